/*
 * Static helpers that pack and clamp a text range held in one long, append an element to a
 * StringBuilder by its kind, derive a typeface from the configuration's font weight adjustment,
 * run a window side effect inside a composer's restart group, and hand a log task to an executor.
 * The two range methods share one layout, start in the upper 32 bits and end in the lower, and
 * coerceTextRange repacks through packTextRange only when a bound moved.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.logging.Level;

// Library copies out of VideoPlayerHelpers (left out of the build): Compose ui-text's TextRange and
// TextRange.coerceIn, Kotlin's appendElement, the weight-adjusted typeface of Material's TypefaceUtils,
// a SideEffect on a dialog window, and a logger's executor hand-off. Moved unchanged.
public abstract class VideoPlayerHelpersLibrary {
    /**
     * Negative bounds are passed to ArgumentChecks.raise before packing; for start 2 and end 5 the
     * result is 2 << 32 | 5, which is 8589934597.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentChecks.raise("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // start goes into the upper 32 bits, end into the lower 32 bits
        long range = end & 0xffffffffL | (long) start << 32;
        int token = TextRangeUtils.token;
        return range;
    }

    /**
     * Finds the window through the parent of the view read from CompositionLocals.Focus when that
     * parent is a WindowOwner, remembers a WindowAction for it and runs that action as a side
     * effect.
     */
    public static final void LaunchWindowEffect(int flags, Composer composer) {
        composer.startRestartGroup(-1753334458);
        ScopeUpdate scope;
        ListItemMapper mapper;
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            ViewParent parent = ((View) composer.consume(CompositionLocals.Focus)).getParent();
            WindowOwner owner;
            if (parent instanceof WindowOwner) {
                owner = (WindowOwner) parent;
            } else {
                owner = null;
            }
            Window window;
            // Without an owner or a window nothing is remembered or run; the group still ends, and
            // the scope's restart block is made with kind 23 instead of 24.
            if (owner == null || (window = owner.getOwnerWindow()) == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    mapper = new ListItemMapper(flags, 23);
                    scope.block = mapper;
                    return;
                }
                return;
            }
            boolean changed = composer.changedInstance(window);
            Object value = composer.rememberedValue();
            // A new WindowAction is built only when the window instance changed or nothing was
            // remembered yet.
            if (changed || value == CompositionSentinels.empty) {
                value = new WindowAction(23, window);
                composer.updateRememberedValue(value);
            }
            JetpackHelpers.sideEffect((Callback12) value, composer);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        mapper = new ListItemMapper(flags, 24);
        scope.block = mapper;
    }

    /**
     * A transform takes precedence over the element's type; null and CharSequence are appended
     * directly, where StringBuilder writes a null as the text null, a Character as one char, and
     * anything else by toString.
     */
    public static void appendElement(StringBuilder builder, Object element, Callback1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    /**
     * Clamps each bound into 0..maxValue: for maxValue 4 and the range (2, 9), start stays 2 and
     * end becomes 4, giving packTextRange(2, 4); if neither bound moves, the same long comes back.
     */
    public static final long coerceTextRange(int maxValue, long range) {
        int token = TextRangeUtils.token;
        int start = (int) (range >> 32);
        int end = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > maxValue) {
            coercedStart = maxValue;
        }
        int rawEnd = (int) (0xffffffffL & range);
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        // From here maxValue holds the coerced end, the smaller of the end and the limit.
        if (end <= maxValue) {
            maxValue = end;
        }
        if (coercedStart == start && maxValue == rawEnd) {
            return range;
        }
        return packTextRange(coercedStart, maxValue);
    }

    /**
     * Returns null before API 31, when the adjustment is undefined (Integer.MAX_VALUE) or 0, or
     * when no typeface is given; otherwise the weight plus the adjustment goes through
     * LaunchHelper.coerceIn with bounds 1 and 1000, and italic is kept.
     */
    public static Typeface createWeightAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            return Typeface.create(typeface, LaunchHelper.coerceIn(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    public static final void logAsync(Level level, Executor executor, Exception error, String message,
            Object... args) {
        LogTask task = new LogTask(17, level, error, message, args, false);
        int token = LogConfig.token;
        // The log context is read here on the calling thread, before the task is handed to the
        // executor.
        LogContext context = LogContexts.current();
        TimeoutToken timeoutToken = new TimeoutToken();
        executor.execute(new ContextRunnable(26, timeoutToken, context, task, false));
    }
}
