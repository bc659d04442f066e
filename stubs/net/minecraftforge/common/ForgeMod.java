// Stand-in for Forge's ForgeMod attributes (swim speed, reach distance).
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;

public class ForgeMod {
    /**
     * Forge also marks both attributes to be synced to clients, which these stub attributes are
     * not.
     */
    public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.ofValue(new ResourceLocation("forge", "swim_speed"),
            new RangedAttribute("forge.swimSpeed", 1.0D, 0.0D, 1024.0D));
    public static final RegistryObject<Attribute> REACH_DISTANCE = RegistryObject.ofValue(new ResourceLocation("forge", "reach_distance"),
            new RangedAttribute("generic.reachDistance", 5.0D, 0.0D, 1024.0D));
}
