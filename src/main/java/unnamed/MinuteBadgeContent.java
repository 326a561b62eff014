/*
 * A composable lambda that holds a minute and a packed color and draws them with
 * TimelineParts.minuteText when the composer decides the content must run.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The minute badge's content: the minute in the badge's color (TimelineParts.minuteText). */
public final class MinuteBadgeContent implements Function2<Composer, Integer, Unit> {
    public final int minute;
    public final long color;

    public MinuteBadgeContent(int minute, long color) {
        this.minute = minute;
        this.color = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // A value of 2 in the low two bits marks the arguments as unchanged, so the body may be
        // skipped. Bit 0 forces execution.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Passing 0 lets minuteText compare minute and color itself.
            TimelineParts.minuteText(minute, color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
