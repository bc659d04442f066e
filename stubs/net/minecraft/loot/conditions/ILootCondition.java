// Stand-in for Minecraft's ILootCondition: a test on a loot context,.
package net.minecraft.loot.conditions;

import java.util.function.Predicate;

import net.minecraft.loot.LootContext;

@FunctionalInterface
public interface ILootCondition extends Predicate<LootContext> {
}
