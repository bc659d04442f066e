// Host helper (no game counterpart): a named tag whose members are registry ids, filled with the vanilla tag contents.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class IdTag<T> implements ITag.INamedTag<T> {
    private final ResourceLocation name;
    private final Function<ResourceLocation, T> lookup;
    private final Set<ResourceLocation> ids = new LinkedHashSet<>();
    private final Set<T> extra = new LinkedHashSet<>();
    private final List<ITag<T>> included = new ArrayList<>();

    public IdTag(ResourceLocation name, Function<ResourceLocation, T> lookup, String... memberIds) {
        this.name = name;
        this.lookup = lookup;
        for (String id : memberIds) ids.add(new ResourceLocation(id));
    }

    public IdTag<T> include(ITag<T> tag) { included.add(tag); return this; }

    @Override public ResourceLocation func_230234_a_() { return name; }

    @Override public boolean func_230235_a_(T element) {
        if (element == null) return false;
        if (extra.contains(element)) return true;
        if (element instanceof IForgeRegistryEntry && ids.contains(((IForgeRegistryEntry<?>) element).getRegistryName())) return true;
        for (ITag<T> t : included) if (t.func_230235_a_(element)) return true;
        return false;
    }

    @Override public List<T> func_230236_b_() {
        Set<T> all = new LinkedHashSet<>();
        if (lookup != null) {
            for (ResourceLocation id : ids) {
                T t = lookup.apply(id);
                if (t != null && (!(t instanceof IForgeRegistryEntry) || id.equals(((IForgeRegistryEntry<?>) t).getRegistryName()))) all.add(t);
            }
        }
        all.addAll(extra);
        for (ITag<T> t : included) all.addAll(t.func_230236_b_());
        return new ArrayList<>(all);
    }

    @Override public String toString() { return "Tag[" + name + "]"; }
}
