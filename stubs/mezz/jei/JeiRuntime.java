// Stand-in for JEI's runtime: finds the mod's @JeiPlugin classes, runs their registrations and lays every recipe out, readable back.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class JeiRuntime implements IRecipeCategoryRegistration, IRecipeCatalystRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Object>> catalysts = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<Layout>> recipes = new LinkedHashMap<>();
    public static JeiRuntime INSTANCE;

    // As JEI does once the game has loaded: every @JeiPlugin class, categories first, then catalysts, then recipes.
    public static JeiRuntime start(List<Class<?>> classes) throws ReflectiveOperationException {
        JeiRuntime jei = new JeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        // Each plugin is built with its public no-argument constructor, and an exception from any
        // plugin, here or in the three passes below, ends start; JEI instead logs a failing plugin
        // and carries on with the rest.
        for (Class<?> c : classes) if (c.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
        plugins.forEach(p -> p.registerCategories(jei));
        plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        plugins.forEach(p -> p.registerRecipes(jei));
        return INSTANCE = jei;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> c : added) {
            if (categories.putIfAbsent(c.getUid(), c) != null) {
                throw new IllegalArgumentException("Duplicate recipe category " + c.getUid());
            }
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height);
    }

    @Override
    public IDrawable getSlotDrawable() {
        return new Drawable(new ResourceLocation("jei", "textures/gui/slot.png"), 0, 0, 18, 18);
    }

    @Override
    public void addRecipeCatalyst(Object catalyst, ResourceLocation... categoryUids) {
        for (ResourceLocation uid : categoryUids) {
            category(uid);
            catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
        }
    }

    @Override
    public void addRecipes(Collection<?> added, ResourceLocation categoryUid) {
        IRecipeCategory<?> category = category(categoryUid);
        List<Layout> list = recipes.computeIfAbsent(categoryUid, k -> new ArrayList<>());
        for (Object recipe : added) {
            // Each recipe gets its ingredients and is laid out at once on registration, while JEI
            // calls setRecipe only when the recipe is shown.
            list.add(layOut(category, recipe));
        }
    }

    private IRecipeCategory<?> category(ResourceLocation uid) {
        IRecipeCategory<?> c = categories.get(uid);
        if (c == null) {
            throw new IllegalArgumentException("Unknown recipe category " + uid);
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    private static <T> Layout layOut(IRecipeCategory<T> category, Object recipe) {
        if (!category.getRecipeClass().isInstance(recipe)) {
            throw new IllegalArgumentException(recipe + " is not a " + category.getRecipeClass());
        }
        Ingredients ingredients = new Ingredients();
        category.setIngredients((T) recipe, ingredients);
        Layout layout = new Layout(recipe, ingredients);
        category.setRecipe(layout, (T) recipe, ingredients);
        return layout;
    }

    public record Drawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static final class Ingredients implements IIngredients {
        public final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
        public final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

        public <T> void setInputLists(IIngredientType<T> type, List<List<T>> lists) {
            inputs.put(type, new ArrayList<>(lists));
        }

        public <T> void setOutput(IIngredientType<T> type, T output) {
            outputs.put(type, new ArrayList<>(List.of(List.of(output))));
        }

        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getInputs(IIngredientType<T> type) {
            return (List<List<T>>) (List<?>) inputs.getOrDefault(type, List.of());
        }

        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getOutputs(IIngredientType<T> type) {
            return (List<List<T>>) (List<?>) outputs.getOrDefault(type, List.of());
        }
    }

    public static final class Slot {
        public final int index;
        public final boolean input;
        public final int x;
        public final int y;
        public List<ItemStack> stacks = List.of();
        public IDrawable background;

        Slot(int index, boolean input, int x, int y) {
            this.index = index;
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }

    public static final class Layout implements IRecipeLayout, IGuiItemStackGroup {
        public final Object recipe;
        public final Ingredients ingredients;
        public final Map<Integer, Slot> slots = new TreeMap<>();

        Layout(Object recipe, Ingredients ingredients) {
            this.recipe = recipe;
            this.ingredients = ingredients;
        }

        public IGuiItemStackGroup getItemStacks() {
            return this;
        }

        public void init(int slot, boolean input, int x, int y) {
            slots.put(slot, new Slot(slot, input, x, y));
        }

        private Slot slot(int slot) {
            Slot s = slots.get(slot);
            if (s == null) {
                throw new IllegalArgumentException("Slot " + slot + " was not initialised");
            }
            return s;
        }

        public void set(int slot, List<ItemStack> stacks) {
            slot(slot).stacks = stacks == null ? List.of() : List.copyOf(stacks);
        }

        public void set(int slot, ItemStack stack) {
            slot(slot).stacks = stack == null ? List.of() : List.of(stack);
        }

        public void setBackground(int slot, IDrawable background) {
            slot(slot).background = background;
        }
    }
}
