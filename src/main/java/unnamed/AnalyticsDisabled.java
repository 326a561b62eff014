package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Analytics are off while the app runs under Espresso or JUnit. */
public final class AnalyticsDisabled {
    public static final Lazy primaryFlag = LazyKt.lazy(new LazyValueFactory(22));
    public static final Lazy secondaryFlag = LazyKt.lazy(new LazyValueFactory(23));
    private static final Lazy disabled = LazyKt.lazy(new LazyValueFactory(21));

    private AnalyticsDisabled() {
    }

    public static boolean isDisabled() {
        return (Boolean) disabled.getValue();
    }
}
