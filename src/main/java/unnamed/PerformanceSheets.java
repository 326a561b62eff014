package unnamed;

import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.TeamSide;

/** A team's performance sheet (FilterScreenParts.PerformanceSheet). */
public final class PerformanceSheets {
    private PerformanceSheets() {
    }

    public static void sheet(int changed, VoidCallback onDismiss, ActionHandler onOption, ActionHandler onSelect,
            AppComposer composer, Modifier modifier, SheetConfig config, SheetStyle style, TeamSide side,
            String teamName, String date, boolean canClaim) {
        FilterScreenParts.PerformanceSheet(onDismiss, onOption, onSelect, config, style, side, teamName, date, canClaim,
                composer.composer, 0);
    }
}
