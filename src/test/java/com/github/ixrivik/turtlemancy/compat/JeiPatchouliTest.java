/*
 * Checks what the mod hands to JEI and to Patchouli once StandInHost.load has run, which the
 * @BeforeAll hook does before any test. JEI results are read from the JeiRuntime.INSTANCE maps of
 * categories, catalysts and per-category recipe layouts. Patchouli results come from
 * BookRegistry.PAGES and from the two component processors, each fed a fixed recipe id. The static
 * helpers item, layout and setup turn those structures into single items that the assertions
 * compare against ItemInit entries.
 */
package com.github.ixrivik.turtlemancy.compat;

import static com.github.ixrivik.turtlemancy.core.init.ItemInit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipes;
import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.compat.patchouli.RitualProcessor;
import com.github.ixrivik.turtlemancy.compat.patchouli.TurtlemyProcessor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mezz.jei.JeiRuntime;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.api.IVariableProvider;
import vazkii.patchouli.common.book.BookRegistry;

// JEI and Patchouli, run by their stand-ins once the mod has loaded.
class JeiPatchouliTest {
    /**
     * T and R are the two category ids. The first test compares the category key set as a list, so
     * it expects T to come before R.
     */
    static final ResourceLocation T = new ResourceLocation("turtlemancy:turtlemy"), R = new ResourceLocation("turtlemancy:ritual");

    @BeforeAll
    static void load() {
        StandInHost.load();
    }

    static Item item(Object stacks) {
        // Takes either a Patchouli IVariable, whose source is cast to ItemStack, or a list of
        // stacks, from which the first is used; an empty list maps to ItemStack.field_190927_a.
        // Any other type throws ClassCastException, and null throws NullPointerException at
        // isEmpty, which is why the tests assert absent keys with assertNull instead of passing
        // them here.
        return (stacks instanceof IVariable v ? (ItemStack) v.source() : ((List<?>) stacks).isEmpty() ? ItemStack.field_190927_a : (ItemStack) ((List<?>) stacks).get(0)).func_77973_b();
    }

    static Map<Integer, JeiRuntime.Slot> layout(ResourceLocation uid, Item output) {
        // Slot 0 is treated as the output: this returns the slots of the first layout whose slot 0
        // holds output. When no layout matches, get() throws NoSuchElementException, so the test
        // fails instead of receiving null.
        return JeiRuntime.INSTANCE.recipes.get(uid).stream().filter(l -> item(l.slots.get(0).stacks) == output).findFirst().get().slots;
    }

    static IComponentProcessor setup(IComponentProcessor p, String id) {
        // The provider answers every key with the same id and claims every key exists, so the
        // processor sees this recipe id whatever variable name it asks for.
        p.setup(new IVariableProvider() {
            public IVariable get(String key) { return IVariable.wrap(id); }
            public boolean has(String key) { return true; }
        });
        return p;
    }

    @Test
    void jeiListsBothCategoriesAndLaysOutEveryRecipe() {
        JeiRuntime jei = JeiRuntime.INSTANCE;
        assertEquals(List.of(T, R), List.copyOf(jei.categories.keySet()));
        assertEquals("Turtlemy", jei.categories.get(T).getTitle());
        assertEquals(113, jei.categories.get(T).getBackground().getWidth());
        assertEquals(TURTLE_CAULDRON.get(), item(jei.catalysts.get(T)));
        assertEquals(TURTLE_ALTAR.get(), item(jei.catalysts.get(R)));
        // Each category must hold exactly as many layouts as the mod's recipe map for it, one
        // layout per recipe.
        assertEquals(TurtlemyRecipes.recipes.size(), jei.recipes.get(T).size());
        assertEquals(AltarRecipes.recipes.size(), jei.recipes.get(R).size());
        // Slots are keyed by index, so these checks pin the positions the ritual category gives
        // its inputs; renumbering slots there breaks them.
        Map<Integer, JeiRuntime.Slot> ritual = layout(R, INDESTRUCTIBLE_PEARL.get());
        assertEquals(EMPTY_PEARL.get(), item(ritual.get(1).stacks));
        assertEquals(IMPROVED_SCUTE.get(), item(ritual.get(5).stacks));
    }

    @Test
    void onlyAPearlRecipeShowsTheCookedOyster() {
        // Slot 6 exists, with a background, in the pearl recipe's layout but is missing from the
        // bless recipe's layout, so the category adds it only for some recipes.
        Map<Integer, JeiRuntime.Slot> pearl = layout(T, PEARL.get()), bless = layout(T, TURTLE_BLESS.get());
        assertEquals(OYSTER.get(), item(pearl.get(1).stacks));
        assertEquals(COOKED_OYSTER.get(), item(pearl.get(6).stacks));
        assertNotNull(pearl.get(6).background);
        assertFalse(bless.containsKey(6));
    }

    @Test
    void bookPagesResolveToStacks() {
        // A page key is the entry json path, a colon, then the page type. A key that is missing
        // gives null here, and the next get then throws NullPointerException.
        Map<String, IVariable> t = BookRegistry.PAGES.get("turtlemancy/en_us/entries/turtlemy.json:turtlemancy:turtlemy");
        Map<String, IVariable> r = BookRegistry.PAGES.get("turtlemancy/en_us/entries/rituals.json:turtlemancy:ritual");
        assertEquals(OYSTER.get(), item(t.get("input1")));
        assertEquals(PEARL.get(), item(t.get("output")));
        // An unused input comes back as null, not as an empty stack.
        assertNull(t.get("input2"));
        assertEquals(TURTLE_BOOTS.get(), item(r.get("altar_item")));
        assertEquals(30, ((ItemStack) r.get("input1").source()).func_190916_E());
        assertNull(r.get("input2"));
        // The expected text is built with I18n.func_135052_a, so it tracks whatever that returns
        // for the chicken key.
        assertEquals("Sacrifice: " + I18n.func_135052_a("entity.minecraft.chicken"), r.get("sacrifice").asString());
        assertEquals(TURTLE_BOOTS.get(), item(r.get("output")));
        assertEquals(FOB.get(), item(BookRegistry.PAGES.get("turtlemancy/en_us/entries/bedrock_fragments.json:turtlemancy:turtlemy").get("output")));
        // These two spotlight pages are the ones ConfigTest expects to disappear when their items
        // are turned off.
        assertTrue(BookRegistry.PAGES.containsKey("turtlemancy/en_us/entries/bedrock_pickaxe.json:patchouli:spotlight"));
        assertTrue(BookRegistry.PAGES.containsKey("turtlemancy/en_us/entries/shell_of_encapsulation.json:patchouli:spotlight"));
    }

    @Test
    void processorRules() {
        // With an unknown recipe id, both processors return null for every key tried, including
        // keys that only the other processor uses.
        for (IComponentProcessor p : new IComponentProcessor[] {setup(new TurtlemyProcessor(), "turtlemancy:none"), setup(new RitualProcessor(), "turtlemancy:none")})
            for (String key : new String[] {"input1", "altar_item", "sacrifice", "output"}) assertNull(p.process(key));
        assertEquals(1, ((ItemStack) setup(new TurtlemyProcessor(), "turtlemancy:turtlemy_ender_pearl").process("output").source()).func_190916_E());
        IComponentProcessor fob = setup(new TurtlemyProcessor(), FOB.getId().toString());
        assertEquals(1, ((ItemStack) fob.process("output").source()).func_190916_E());
        assertNull(fob.process("input2"));
        // For the indestructible pearl ritual, input3 holds FOB while input5 and sacrifice are
        // null, so a ritual without a sacrifice yields null instead of text.
        IComponentProcessor materials = setup(new RitualProcessor(), "turtlemancy:indestructible_pearl");
        assertEquals(FOB.get(), item(materials.process("input3")));
        assertNull(materials.process("input5"));
        assertNull(materials.process("sacrifice"));
    }
}
