// Stand-in for Minecraft's DifficultyInstance (difficulty at a place and time).
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;
    private final float additional;

    public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.difficulty = difficulty;
        this.additional = difficulty == Difficulty.PEACEFUL ? 0.0F : 0.75F + difficulty.ordinal() * 0.25F * moonPhaseFactor;
    }

}
