/*
 * Value key built from a context, a data source, a timeout and a config. equals requires the exact
 * same class and then compares all four fields pairwise, and hashCode mixes the same four fields.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
    public final Context context;
    public final lq1 dataSource;
    public final long timeoutMillis;
    public final fh5 config;

    public CacheKey(Context context, lq1 dataSource, long timeoutMillis, fh5 config) {
        this.context = context;
        this.dataSource = dataSource;
        this.timeoutMillis = timeoutMillis;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the exact runtime classes, so a null argument, whose class here is null,
        // returns false before the cast below.
        if (!tk3.V(CacheKey.class, other != null ? other.getClass() : null)) {
            return false;
        }
        CacheKey other1 = (CacheKey) other;
        if (!tk3.V(this.context, other1.context) || !tk3.V(this.dataSource, other1.dataSource)) {
            return false;
        }
        return av0.c(this.timeoutMillis, other1.timeoutMillis) && tk3.V(this.config, other1.config);
    }

    @Override
    public final int hashCode() {
        // Context and dataSource are folded in with multiplier 31, the timeout follows through
        // fr3.d, and config's hash is added last; keep this aligned with the fields that equals
        // compares.
        int result = (this.dataSource.hashCode() + (this.context.hashCode() * 31)) * 31;
        return this.config.hashCode() + fr3.d(result, 31, this.timeoutMillis);
    }
}
