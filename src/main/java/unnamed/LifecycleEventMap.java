/*
 * Ordinal table for switches on LifecycleEvent: ON_RESUME maps to 1 and every other event to 0,
 * Java's default int value.
 */
package unnamed;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] ordinals = new int[LifecycleEvent.values().length];
        try {
            ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; leave it unmapped.
        }
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
