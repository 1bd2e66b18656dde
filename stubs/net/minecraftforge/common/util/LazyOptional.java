// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
    private NonNullSupplier<T> supplier;
    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public void invalidate() { supplier = null; }

    /**
     * This stub calls the supplier on every call, where Forge resolves it once and caches the
     * value.
     */
    public void ifPresent(NonNullConsumer<? super T> consumer) {
        if (supplier != null) {
            consumer.accept(supplier.get());
        }
    }
}
