/*
 * Pairs an ejection config with an IntUtils instance, tagged by kind.
 */
package unnamed;

public final class OutlierConfig {
    public final int kind;
    public final EjectionConfig config;
    public final IntUtils bins;

    public OutlierConfig(EjectionConfig ejectionConfig, IntUtils pointerKeyHandler, int kind) {
        this.kind = kind;
        // Only kind 1 requires successRateEjection to be present and fails the check otherwise.
        // Other kinds store both values unchecked.
        switch (kind) {
            case 1:
                Checks.verify("success rate ejection config is null", ejectionConfig.successRateEjection != null);
                this.config = ejectionConfig;
                this.bins = pointerKeyHandler;
                return;
            default:
                this.config = ejectionConfig;
                this.bins = pointerKeyHandler;
                return;
        }
    }
}
