// Stand-in for Minecraft's EntityClassification.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER("monster"), CREATURE("creature"), AMBIENT("ambient"), WATER_CREATURE("water_creature"),
    WATER_AMBIENT("water_ambient"), MISC("misc");

    /**
     * Minecraft's enum also holds spawn caps.
     */
    private final String name;

    EntityClassification(String name) {
        this.name = name;
    }

}
