// Stand-in for Minecraft's LockableTileEntity (a tile entity that is a named inventory).
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;

public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
    @Nullable private ITextComponent customName;

    protected LockableTileEntity(TileEntityType<?> type) { super(type); }

    @Override
    public ITextComponent func_145748_c_() { return customName != null ? customName : func_213907_g(); }

    protected abstract ITextComponent func_213907_g();

    protected abstract Container func_213906_a(int id, PlayerInventory playerInventory);

    /**
     * Minecraft checks the lock first and returns null if it fails; this stub always builds the
     * menu.
     */
    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) { return func_213906_a(id, playerInventory); }

    @Override
    public int func_70297_j_() { return 64; }

    @Override
    public boolean func_94041_b(int index, net.minecraft.item.ItemStack stack) { return true; }
}
