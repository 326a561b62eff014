/*
 * Forwards an options-sheet call to FilterScreenParts.OptionsSheet, passing the callbacks through
 * unchanged and unwrapping AppComposer into the Compose Composer it holds.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The match's options sheet (FilterScreenParts.OptionsSheet). */
public final class OptionsSheets {
    private OptionsSheets() {
    }

    public static void optionsSheet(OptionsStyle config, ActionHandler onOption, VoidCallback onShare, VoidCallback onDismiss,
            Modifier modifier, AppComposer composer, int changed) {
        // The wrapped Composer is what the composable reads; 0 goes as its changed flags.
        FilterScreenParts.OptionsSheet(config, onOption, onShare, onDismiss, composer.composer, 0);
    }
}
