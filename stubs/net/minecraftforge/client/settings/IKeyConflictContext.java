// Stand-in for Forge's IKeyConflictContext: when a key binding is active and whom it conflicts with.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
    boolean isActive();

    boolean conflicts(IKeyConflictContext other);
}
