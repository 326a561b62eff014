package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

/** The what's-new sheet: a title, a text, its features and a button (FilterScreenParts.FeatureSheet). */
public final class IntroSheets {
    private IntroSheets() {
    }

    public static void featureSheet(String title, String text, List items, String button, VoidCallback onButton,
            VoidCallback onDismiss, Modifier modifier, AppComposer composer, int changed) {
        FilterScreenParts.FeatureSheet(title, text, items, button, onButton, onDismiss, composer.composer, 0);
    }
}
