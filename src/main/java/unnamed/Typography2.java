package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import co.eltemex.ui.feature.profile.deleteaccount.DeleteAccountViewModel;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.result.ResultCommonsKt;
import com.ramcosta.composedestinations.result.ResultRecipient;

import kotlin.reflect.KClass;

/**
 * Screen contents that the destinations call: the delete-account screen, and the result recipient
 * of a destination's screen.
 */
public final class Typography2 {
    /** A column's top arrangement and a row's start, as LoadingState's pickers lay them out. */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal START =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    private Typography2() {
    }

    /** The delete-account screen (delete_account_screen): {@link DeleteAccountContent#render}. */
    public static void render(DestinationsNavigator navigator, DeleteAccountViewModel viewModel, Composer composer, int changed) {
        DeleteAccountContent.render(navigator, viewModel, composer, changed);
    }

    /**
     * compose-destinations' result recipient for the results of type {@code resultType} that the
     * screens of {@code origin} send back to the screen of {@code navEntry}.
     */
    public static ResultRecipient resultRecipient(NavBackStackEntry navEntry, KClass origin, DestinationsNavType resultType, Composer composer) {
        return ResultCommonsKt.resultRecipient(navEntry, origin, resultType, composer, 0);
    }

    /** A message of the match page; a tap dismisses it (WrapperContent.messageRow). */
    public static void messageRow(ToastMessage message, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        WrapperContent.messageRow(message, onDismiss, modifier, composer, changed);
    }
}
