// Stand-in for Minecraft's DataParameter.
package net.minecraft.network.datasync;

/**
 * Uses identity equality, while Minecraft's compares ids.
 */
public class DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public IDataSerializer<T> func_187156_b() { return serializer; }
}
