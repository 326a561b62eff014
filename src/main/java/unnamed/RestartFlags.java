package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's updateChangedFlags (a restart's changed flags as its call passes them on), for Kotlin callers. */
public final class RestartFlags {
    private RestartFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
