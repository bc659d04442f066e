/*
 * Holds stateless static helpers: an inclusive random integer, a per-axis tolerance test on two
 * vectors, and a look-target lookup for a server player. getMouseOver takes a first trace result
 * within the player's reach-distance attribute. It then calls rayTraceEntities over a box built
 * from the player's bounding box and vec3d1 scaled by that reach. The entity hit is kept when it
 * lies nearer than the first result or when there was no first result.
 */
package com.github.ixrivik.turtlemancy.core.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

public class CoreUtil {

    /**
     * getRandomIntInRange: Output is inclusive, ergo you can recieve both bounds as outputs
     *
     */
    public static int getRandomIntInRange(int min, int max){
        if (min > max)
        {
            throw new IllegalArgumentException("max must be greater than min (getRandomIntInRange)");
        }
        // Math.random() lies in [0, 1), so the cast floors the product to 0 .. max - min, and
        // adding min gives min .. max. For min 3 and max 5 the span is 3 and the results are 3, 4
        // or 5; equal bounds always return min.
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    //Check if vectors in range as a percentage
    public static boolean areThisVectorsInRange(Vector3d vector1, Vector3d vector2, double per){
        double bigNumber = 0;
        double smallNumber = 0;
        boolean equal = true;
        // Signs are dropped before comparing, so (5, 0, 0) and (-5, 0, 0) count as in range.
        double[] v1 = {Math.abs(vector1.func_82615_a()), Math.abs(vector1.func_82617_b()), Math.abs(vector1.func_82616_c())};
        double[] v2 = {Math.abs(vector2.func_82615_a()), Math.abs(vector2.func_82617_b()), Math.abs(vector2.func_82616_c())};
        for(int i = 0; i < v1.length; i++){

            if(v1[i] > v2[i]){
                bigNumber = v1[i];
                smallNumber = v2[i];
            }
            else {
                bigNumber = v2[i];
                smallNumber = v1[i];
            }
            // per is a fraction of the larger magnitude on each axis. With per 0.1, 10 and 9.5
            // differ by 0.5, which is at most 1, and pass; 10 and 8.5 differ by 1.5 and return
            // false at once. Two zero components pass because 0 > 0 is false.
            if(Math.abs(bigNumber-smallNumber) > (bigNumber*per)){
                return false;
            }
        }
        return true;
    }

    /**
     * Gets the block/entity the player is looking at
     *
     */
    public static RayTraceResult getMouseOver(ServerPlayerEntity entity) {
        RayTraceResult result = null;
        float partialTicks = 0;
        // A null player, or one whose func_130014_f_ is null, yields null before any attribute is
        // read.
        if (entity == null || entity.func_130014_f_() == null) {
            return null;
        }

        // d0 is the reach taken from Forge's reach-distance attribute; it bounds both the first
        // trace and the entity sweep.
        double d0 = entity.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e();
        result = entity.func_213324_a(d0, partialTicks, false);
        Vector3d vec3d = entity.func_174824_e(partialTicks);
        boolean flag = false;
        double d1 = d0;


        // d1 starts as the reach squared; when the first trace gave a result, it becomes the
        // func_72436_e value between that hit point and vec3d. rayTraceEntities accepts entities
        // only below this bound.
        d1 = d1 * d1;
        if (result != null) {
            d1 = result.func_216347_e().func_72436_e(vec3d);
        }

        Vector3d vec3d1 = entity.func_70676_i(1.0F);
        Vector3d vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * d0, vec3d1.field_72448_b * d0, vec3d1.field_72449_c * d0);
        AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_216361_a(vec3d1.func_186678_a(d0)).func_72314_b(1.0D, 1.0D, 1.0D);
        EntityRayTraceResult entityraytraceresult = rayTraceEntities(entity, vec3d, vec3d2, axisalignedbb, (candidate) -> {
            return !candidate.func_175149_v() && candidate.func_70067_L();
        }, d1);
        if (entityraytraceresult != null) {
            Vector3d vec3d3 = entityraytraceresult.func_216347_e();
            double d2 = vec3d.func_72436_e(vec3d3);
            if (flag && d2 > 9.0D) {
                result = BlockRayTraceResult.func_216352_a(vec3d3, Direction.func_210769_a(vec3d1.field_72450_a, vec3d1.field_72448_b, vec3d1.field_72449_c), new BlockPos(vec3d3));
            } else if (d2 < d1 || result == null) {
                result = entityraytraceresult;
            }
        }

        return result;
    }


    /**
     * Scores each entity that the world returns inside boundingBox and that passes filter. The
     * score is where the entity's box, grown by func_70111_Y, meets the segment from startVec to
     * endVec. distance is the starting bound, and null is returned when no candidate is chosen.
     */
    public static EntityRayTraceResult rayTraceEntities(Entity shooter, Vector3d startVec, Vector3d endVec, AxisAlignedBB boundingBox, Predicate<Entity> filter, double distance) {
        World world = shooter.field_70170_p;
        double d0 = distance;
        Entity entity = null;
        Vector3d vector3d = null;

        for(Entity entity1 : world.func_175674_a(shooter, boundingBox, filter)) {
            AxisAlignedBB axisalignedbb = entity1.func_174813_aQ().func_186662_g(entity1.func_70111_Y());
            Optional<Vector3d> optional = axisalignedbb.func_216365_b(startVec, endVec);
            // An entity whose grown box already contains startVec is taken at distance 0, using
            // the intersection point or startVec itself.
            if (axisalignedbb.func_72318_a(startVec)) {
                if (d0 >= 0.0D) {
                    entity = entity1;
                    vector3d = optional.orElse(startVec);
                    d0 = 0.0D;
                }
            } else if (optional.isPresent()) {
                Vector3d vector3d1 = optional.get();
                double d1 = startVec.func_72436_e(vector3d1);
                if (d1 < d0 || d0 == 0.0D) {
                    // A candidate with the same func_184208_bv as the shooter that cannot take
                    // rider interaction is taken only while d0 is 0, and it leaves d0 unchanged,
                    // so a later accepted hit replaces it.
                    if (entity1.func_184208_bv() == shooter.func_184208_bv() && !entity1.canRiderInteract()) {
                        if (d0 == 0.0) {
                            entity = entity1;
                            vector3d = vector3d1;
                        }
                    } else {
                        entity = entity1;
                        vector3d = vector3d1;
                        // d0 shrinks to each accepted hit, so the loop keeps the nearest.
                        d0 = d1;
                    }
                }
            }
        }

        return entity == null ? null : new EntityRayTraceResult(entity, vector3d);
    }



}
