/*
 * Static helpers that create a platform LineBreakConfig builder and attach a finished
 * LineBreakConfig to a StaticLayout builder.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class LineBreakSupport {
    public static LineBreakConfig.Builder newConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
