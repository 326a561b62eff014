/*
 * Shared singleton provider whose get() returns the CacheStore held by a LazyValue, which is
 * created with a fresh store when INSTANCE is initialized.
 */
package unnamed;

public final class CacheProvider implements Provider {
    public static final CacheProvider INSTANCE = new CacheProvider();
    public final LazyValue lazy;

    public CacheProvider() {
        CacheStore store = new CacheStore();
        this.lazy = new LazyValue(store);
    }

    @Override
    public final Object get() {
        return (CacheStore) this.lazy.value;
    }
}
