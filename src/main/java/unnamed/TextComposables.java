package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

/** material3's Text as the compiled countdown calls it; its text, modifier, alignment and style are used. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, TextAlignment align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            AppComposer composer, int changed, int changed1, int mask) {
        CountdownParts.text(text, modifier, align, style, composer.composer, 0);
    }
}
