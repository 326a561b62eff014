package unnamed;

import android.app.Application;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.eltemex.ui.feature.clubmembership.ClubMembershipsViewModel;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.result.ResultRecipient;

import timber.log.Timber;

/** App-wide helpers. */
public final class CompositionHelper {
    /** The running application, set at its start. */
    public static Application application;

    private CompositionHelper() {
    }

    /** Logs through Timber at the given android.util.Log priority. */
    /** Play services' check that the cast UI is set up from the main thread. */
    public static void ensureInitialized() {
        ThreadAssertions.assertMainThread();
    }

    public static void log(int priority, Throwable t, String message) {
        Timber.Forest.log(priority, t, message);
    }

    /**
     * The admin clubs screen (AdminClubsScreen.kt): [settingsResult] receives the club settings'
     * result; a null view model is the screen's own.
     */
    public static void showScreen(DestinationsNavigator navigator, ResultRecipient settingsResult, ClubMembershipsViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        AdminClubsScreenKt.AdminClubsScreen(navigator, settingsResult, viewModel, modifier, composer, changed);
    }

    /**
     * The team heatmap's image (WrapperContent.heatmap), with its defaults' mask: mirrored,
     * rounded, a progress indicator while it loads.
     */
    public static void heatmap(HeatmapLoadState state, Modifier modifier, boolean mirrored, boolean rounded, boolean showProgress, Composer composer, int changed, int defaults) {
        WrapperContent.heatmap(state, modifier, mirrored, rounded, showProgress, composer, changed, defaults);
    }
}
