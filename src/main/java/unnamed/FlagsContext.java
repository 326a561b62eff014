/*
 * Pairs an Android Context with optional hermetic file overrides and gives the pair field-by-field
 * equality, hashing and a string form.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {

    public final Context context;

    public final HermeticFileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagsContext)) return false;
        FlagsContext that = (FlagsContext) other;
        // context is dereferenced directly, so equality assumes it is non-null. The overrides may
        // be null on either side, and two nulls count as equal.
        if (!context.equals(that.context)) return false;
        if (!(hermeticFileOverrides == null ? that.hermeticFileOverrides == null : hermeticFileOverrides.equals(that.hermeticFileOverrides))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = context.hashCode() ^ 1000003;
        // By precedence this is overridesHash ^ (result * 1000003), and a null overrides
        // contributes 0.
        result = (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode()) ^ result * 1000003;
        return result;
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + context.toString() + ", hermeticFileOverrides=" + hermeticFileOverrides + "}";
    }
}
