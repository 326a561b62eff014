/*
 * Holds one ValueProvider, set at construction and never replaced.
 */
package unnamed;

public final class ProviderHolder2 {
    public final ValueProvider provider;

    public ProviderHolder2(ValueProvider provider) {
        this.provider = provider;
    }
}
