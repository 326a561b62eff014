/*
 * Creates a new ProcessingTransform from the source and flag on every invoke and keeps the latest
 * one in cachedValue; getClass rejects a null source at construction.
 */
package unnamed;

public final class LazyInstanceProvider implements VoidCallback {
    public final TransformSource source;
    public final boolean enabled;
    public ProcessingTransform cachedValue;

    public LazyInstanceProvider(TransformSource normalizedSource, boolean enabled) {
        normalizedSource.getClass();
        this.source = normalizedSource;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        ProcessingTransform transform = new ProcessingTransform(this.source, this.enabled);
        this.cachedValue = transform;
        return transform;
    }
}
