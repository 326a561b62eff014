package unnamed;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

/** ConstraintLayout for Compose's members that Kotlin code outside the library can't read. */
public final class ConstraintScopes {
    private ConstraintScopes() {
    }

    /** The hash of the scope's helpers (barriers, guidelines, chains), which the inline layout compares around its content. */
    public static int helpersHashCode(ConstraintLayoutScope scope) {
        return scope.getHelpersHashCode();
    }
}
