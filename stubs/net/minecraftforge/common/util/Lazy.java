// Stand-in for Forge's Lazy: a supplier computed once, on first get().
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public interface Lazy<T> extends Supplier<T> {

    static <T> Lazy<T> concurrentOf(Supplier<T> supplier) {
        return new Once<>(supplier);
    }

    final class Once<T> implements Lazy<T> {
        private Supplier<T> supplier;
        private T value;

        Once(Supplier<T> supplier) {
            this.supplier = supplier;
        }

        @Override
        public synchronized T get() {
            if (supplier != null) {
                value = supplier.get();
                supplier = null;
            }
            return value;
        }
    }
}
