// Stand-in for Forge's KeyConflictContext; the stand-in client is always in game.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
    UNIVERSAL {
        @Override
        public boolean conflicts(IKeyConflictContext other) { return true; }
    },
    GUI {
        // False here, whereas in Forge the GUI context is active while a screen is open, and
        // IN_GAME is active only when GUI is not.
        @Override
        public boolean isActive() { return false; }

        @Override
        public boolean conflicts(IKeyConflictContext other) { return this == other; }
    },
    IN_GAME {
        @Override
        public boolean conflicts(IKeyConflictContext other) { return this == other; }
    };

    @Override
    public boolean isActive() {
        return true;
    }
}
