/*
 * Exercises client rendering and text in a loaded test world. Helpers render an entity or the
 * curios layer into a fresh buffer, and the tests read back vertex counts per texture or the
 * largest x. The tests check which texture each renderer uses, the baby turtle's shadow, the
 * altar's item and the worn curios. They also check the biome water tint, the tooltips, and that
 * every mod translation key has a lang entry.
 */
package com.github.ixrivik.turtlemancy.client;

import static com.github.ixrivik.turtlemancy.core.init.EntityTypeInit.*;
import static com.github.ixrivik.turtlemancy.core.init.ItemInit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.client.render.entity.CuriosRenderer;
import com.github.ixrivik.turtlemancy.client.util.KeyboardHelper;
import com.github.ixrivik.turtlemancy.common.entities.BubbleEntity;
import com.github.ixrivik.turtlemancy.common.entities.BubbleProjectile;
import com.github.ixrivik.turtlemancy.common.entities.MagicPearlEntity;
import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.common.tiles.TurtleAltarTileEntity;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.mojang.blaze3d.matrix.MatrixStack;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.common.CuriosHost;

// The client side: renderers, the curios layer, the water tint, tooltips and names from the lang file.
class RenderTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own world and
     * player.
     */
    final TestWorld tw = new TestWorld();

    static ResourceLocation tex(String path) {
        // Example: tex("entities/nautilus_belt") is
        // turtlemancy:textures/entities/nautilus_belt.png.
        return new ResourceLocation("turtlemancy", "textures/" + path + ".png");
    }

    static IRenderTypeBuffer.Impl render(Entity e) {
        IRenderTypeBuffer.Impl buf = new IRenderTypeBuffer.Impl();
        // The renderer is the one the render manager returns for this entity, called with yaw 0
        // and partial ticks 1.
        Minecraft.func_71410_x().func_175598_ae().func_78713_a(e).func_225623_a_(e, 0, 1, new MatrixStack(), buf, 15728880);
        return buf;
    }

    IRenderTypeBuffer.Impl layer() {
        IRenderTypeBuffer.Impl buf = new IRenderTypeBuffer.Impl();
        // Built with null as its parent renderer and drawn for the test player.
        new CuriosRenderer<PlayerEntity, net.minecraft.client.renderer.entity.model.BipedModel<PlayerEntity>>(null).func_225628_a_(new MatrixStack(), buf, 15728880, tw.player, 0, 0, 1, 0, 0, 0);
        return buf;
    }

    static double maxX(IRenderTypeBuffer.Impl buf) {
        // Largest x over all vertices in all buffers; getAsDouble throws when nothing was drawn.
        return buf.getBuffers().values().stream().flatMap(b -> b.getVertices().stream()).mapToDouble(v -> v.x).max().getAsDouble();
    }

    @Test
    void eachRendererDrawsWithItsTexture() {
        Vector3d at = new Vector3d(0, 64, 0);
        // Entities and expected texture paths alternate. The bubble and projectile built with
        // explicit arguments are the cases expected to use the evil texture.
        Object[] cases = {MAGMA_TURTLE.get().func_200721_a(tw.world), "entities/magma_turtle",
                BUBBLE_ENTITY.get().func_200721_a(tw.world), "entities/bubble_entity",
                new BubbleEntity(BUBBLE_ENTITY.get(), tw.world, 10, false, 1, at, tw.player), "entities/evil_bubble_entity",
                BUBBLE_PROJECTILE_ENTITY.get().func_200721_a(tw.world), "entities/bubble_entity",
                new BubbleProjectile(BUBBLE_PROJECTILE_ENTITY.get(), tw.player, tw.world, 10, 10, false, 1, at), "entities/evil_bubble_entity",
                com.github.ixrivik.turtlemancy.core.init.EntityTypeInit.TURTLE_BOAT.get().func_200721_a(tw.world), "entities/turtle_boat",
                new MagicPearlEntity(tw.world, 0, 64, 0, BLESSED_PEARL.get()), "item/blessed_pearl"};
        // Steps by two over the pairs; the texture path doubles as the failure message.
        for (int i = 0; i < cases.length; i += 2) {
            assertTrue(render((Entity) cases[i]).getVertexCount(tex((String) cases[i + 1])) > 0, (String) cases[i + 1]);
        }
    }

    @Test
    void babyMagmaTurtleCastsHalfTheShadow() {
        MagmaTurtleEntity turtle = MAGMA_TURTLE.get().func_200721_a(tw.world);
        // The turtle is rendered before each read so the shadow size reflects the state just
        // drawn; the baby's 0.35 is half the adult's 0.7.
        turtle.func_82227_f(true);
        render(turtle);
        EntityRenderer<?> renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(turtle);
        assertEquals(0.35F, renderer.getShadowSize(), 1e-6);
        turtle.func_82227_f(false);
        render(turtle);
        assertEquals(0.7F, renderer.getShadowSize(), 1e-6);
    }

    @Test
    void altarDrawsItsItemAboveTheBlockAndNothingWhenEmpty() {
        BlockPos pos = new BlockPos(3, 64, 3);
        // Placing the block creates the tile entity read on the next line.
        tw.world.func_180501_a(pos, BlockInit.TURTLE_ALTAR.get().func_176223_P(), 3);
        TurtleAltarTileEntity altar = (TurtleAltarTileEntity) tw.world.func_175625_s(pos);
        IRenderTypeBuffer.Impl buf = new IRenderTypeBuffer.Impl();
        TileEntityRendererDispatcher.field_147556_a.func_147547_b(altar).func_225616_a_(altar, 0, new MatrixStack(), buf, 15728880, 0);
        // An empty altar adds no buffer at all.
        assertTrue(buf.getBuffers().isEmpty());
        altar.func_70299_a(0, new ItemStack(Items.field_151045_i));
        TileEntityRendererDispatcher.field_147556_a.func_147547_b(altar).func_225616_a_(altar, 0, new MatrixStack(), buf, 15728880, 0);
        // Four vertices is a single quad of the diamond texture.
        assertEquals(4, buf.getVertexCount(new ResourceLocation("textures/item/diamond.png")));
        // Every vertex lies above y 1.5, so the item is drawn over the block.
        assertTrue(buf.getBuffers().values().iterator().next().getVertices().stream().allMatch(v -> v.y > 1.5));
    }

    @Test
    void curiosLayerDrawsWornCurios() {
        // Stacks are set directly in the player's curios handler, in slot 0 of each slot type.
        Map<String, ICurioStacksHandler> slots = CuriosHost.handler(tw.player).getCurios();
        slots.get("necklace").getStacks().setStackInSlot(0, new ItemStack(BEWITCHED_SHELL_NECKLACE.get()));
        // The necklace alone gives the baseline width.
        double bare = maxX(layer());
        tw.player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(TURTLE_CHESTPLATE.get()));
        // Chest armour moves the necklace one pixel, 1/16 of a block, further out.
        assertEquals(bare + 1 / 16.0, maxX(layer()), 1e-4);
        slots.get("belt").getStacks().setStackInSlot(0, new ItemStack(NAUTILUS_BELT.get()));
        IRenderTypeBuffer.Impl buf = layer();
        // Both worn curios draw in the same layer pass.
        assertTrue(buf.getVertexCount(tex("entities/bewitched_shell_necklace")) > 0 && buf.getVertexCount(tex("entities/nautilus_belt")) > 0);
        slots.get("necklace").getStacks().setStackInSlot(0, ItemStack.field_190927_a);
        slots.get("belt").getStacks().setStackInSlot(0, ItemStack.field_190927_a);
        slots.get("ring").getStacks().setStackInSlot(0, new ItemStack(TIDAL_RING.get()));
        // A tidal ring alone draws nothing, so the layer adds no buffers.
        assertTrue(layer().getBuffers().isEmpty());
    }

    @Test
    void cauldronWaterIsTintedByBiome() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // The biome's water colour at the tested position.
        int water = tw.world.func_226691_t_(pos).func_235080_i_();
        assertEquals(water, Minecraft.func_71410_x().func_184125_al().func_228054_a_(BlockInit.TURTLE_CAULDRON.get().func_176223_P(), tw.world, pos, 0));
        assertEquals(water, Minecraft.func_71410_x().func_184125_al().func_228054_a_(Blocks.field_150355_j.func_176223_P(), tw.world, pos, 0));
        // Without a world or position the colour is -1.
        assertEquals(-1, Minecraft.func_71410_x().func_184125_al().func_228054_a_(BlockInit.TURTLE_CAULDRON.get().func_176223_P(), null, null, 0));
    }

    static String tooltip(Item item, ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        // Called with no world; only the first tooltip line is compared.
        item.func_77624_a(stack, null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines.get(0).getString();
    }

    @Test
    void tooltipsAndNamesComeFromTheLangFile() throws Exception {
        assertEquals("Hold Shift for more information", tooltip(TURTLEMANCER_WAND.get(), ItemStack.field_190927_a));
        // With key 340 down the wand's details replace the hint. The key is released afterwards so
        // later checks see it up.
        InputMappings.setKeyDown(340, true);
        assertEquals("Casts the turtlemancer spells, faster", tooltip(TURTLEMANCER_WAND.get(), ItemStack.field_190927_a));
        assertEquals("Use it to be forgiven for killing a turtle", tooltip(NETHER_STAR_OF_FORGIVENESS.get(), ItemStack.field_190927_a));
        InputMappings.setKeyDown(340, false);
        ItemStack shell = new ItemStack(FILLED_SHELL_OF_ENCAPSULATION.get());
        shell.func_77982_d(new CompoundNBT());
        // The tag under turtlemancy:encapsulation names the held entity type, which the tooltip
        // shows by its translated name.
        shell.func_77978_p().func_74778_a("turtlemancy:encapsulation", "turtlemancy:magma_turtle");
        assertEquals("Holds: Magma Turtle", tooltip(shell.func_77973_b(), shell));
        assertEquals("Bubble Yourself", I18n.func_135052_a(KeyboardHelper.selfBubble.func_151464_g()));
        assertEquals("Turtlemancy", I18n.func_135052_a(KeyboardHelper.selfBubble.func_151466_e()));
        // Gathers translation keys from all registered items and entity types and from the
        // translate fields of three advancement files.
        List<String> keys = new ArrayList<>();
        ForgeRegistries.ITEMS.getValues().forEach(i -> keys.add(i.func_77658_a()));
        ForgeRegistries.ENTITIES.getValues().forEach(e -> keys.add(e.func_210760_d()));
        for (String advancement : List.of("turtlemancer", "dark_turtlemancer", "nether_star_of_forgiveness")) {
            Matcher m = Pattern.compile("\"translate\": \"([^\"]+)\"").matcher(new String(getClass().getResourceAsStream("/data/turtlemancy/advancements/" + advancement + ".json").readAllBytes()));
            while (m.find()) keys.add(m.group(1));
        }
        // Keeps only mod keys that I18n returns unchanged, meaning they have no lang entry;
        // comparing with an empty list shows those keys when the test fails.
        keys.removeIf(k -> !k.contains(".turtlemancy.") || !I18n.func_135052_a(k).equals(k));
        assertEquals(List.of(), keys);
    }
}
