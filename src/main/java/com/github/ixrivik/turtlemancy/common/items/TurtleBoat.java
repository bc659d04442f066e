/*
 * Places a scute-type TurtleBoatEntity where the player's look ray hits a block. The use ends with
 * the stack unchanged on a miss, on a non-block hit, or when the func_174824_e point lies inside
 * any nearby entity's grown box. The new boat takes the player's field_70177_z. If its shrunk box
 * collides the use fails; otherwise it spawns on the server, one item is used unless field_75098_d
 * is set, and a use stat is recorded.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.common.entities.TurtleBoatEntity;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class TurtleBoat extends Item{

    private static final Predicate<Entity> field_219989_a = EntityPredicates.field_180132_d.and(Entity::func_70067_L);

    public TurtleBoat(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // FluidMode.ANY lets the ray stop on fluid, so placement on water works.
        RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.ANY);
        if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
            return ActionResult.func_226250_c_(itemstack);
        } else {

            Vector3d vector3d = playerIn.func_70676_i(1.0F);
            double reach = 5.0D;
            // Collects entities in a box around the player, stretched by the reach along the look
            // vector and grown by 1.
            List<Entity> list = worldIn.func_175674_a(playerIn, playerIn.func_174813_aQ().func_216361_a(vector3d.func_186678_a(reach)).func_186662_g(1.0D), field_219989_a);
            if (!list.isEmpty()) {

                // Each candidate's box, grown by its func_70111_Y value, is tested against the
                // func_174824_e(1.0F) position, and any hit blocks placement.
                Vector3d vector3d1 = playerIn.func_174824_e(1.0F);
                for(Entity entity : list) {

                    AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_186662_g(entity.func_70111_Y());
                    if (axisalignedbb.func_72318_a(vector3d1)) {

                        return ActionResult.func_226250_c_(itemstack);

                    }

                }

            }

            if (raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK) {

                // The boat is built at the exact hit point, not at a block centre.
                TurtleBoatEntity turtleBoat = new TurtleBoatEntity(worldIn, raytraceresult.func_216347_e().field_72450_a, raytraceresult.func_216347_e().field_72448_b, raytraceresult.func_216347_e().field_72449_c);
                turtleBoat.setTurtleBoatType(TurtleBoatEntity.TurtleBoatType.SCUTE);
                turtleBoat.field_70177_z = playerIn.field_70177_z;

                // Shrinking the box by 0.1 per side means merely touching neighbours does not
                // count as a collision.
                if (!worldIn.func_226665_a__(turtleBoat, turtleBoat.func_174813_aQ().func_186662_g(-0.1D))) {

                    return ActionResult.func_226251_d_(itemstack);

                } else {

                    // Spawning and shrinking happen only when field_72995_K is false, but both
                    // sides still record the stat.
                    if (!worldIn.field_72995_K) {

                        worldIn.func_217376_c(turtleBoat);
                        if (!playerIn.field_71075_bZ.field_75098_d) {

                            itemstack.func_190918_g(1);

                        }
                    }

                    playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));

                    return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());

                }

            } else {

                // Non-block hits, such as an entity, place nothing.
                return ActionResult.func_226250_c_(itemstack);

            }

        }

    }


}
