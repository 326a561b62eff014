/*
 * Maps each LifecycleEvent ordinal to a switch case number: ON_START 1, ON_RESUME 2, ON_DESTROY 3,
 * and 0 for every other event.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] iArr = new int[LifecycleEvent.values().length];
        // Each write catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead
        // of failing class setup.
        try {
            iArr[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = iArr;
    }
}
