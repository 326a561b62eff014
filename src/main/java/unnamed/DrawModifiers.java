/*
 * Static Java entry points for drawing modifiers; each one hands its arguments to a Kotlin
 * function and returns the Modifier that function builds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** ui's draw modifiers and foundation's background. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    /**
     * The onDraw lambda receives the content draw scope and decides whether and when the content
     * itself is drawn.
     */
    public static Modifier drawWithContent(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** Modifier.background(color, shape), the color packed. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return CommonExtensions.background(modifier, color, shape);
    }

    public static void throwIndexOverflow() {
        CommonExtensions.indexOverflow();
    }
}
