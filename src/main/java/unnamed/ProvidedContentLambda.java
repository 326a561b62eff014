/*
 * A Compose content lambda written as a class: the constructor captures the activity's modifier,
 * snackbar state, view model, activity and update state, and invoke composes
 * MainActivityContent.root with them, or skips when the change flags allow it.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import co.eltemex.ui.main.MainComposeActivity;
import co.eltemex.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What the activity composes inside its controllers' locals: the root navigation and the update's snackbar. */
public final class ProvidedContentLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final SnackbarHostState scaffoldState;
    public final MainViewModel viewModel;
    public final MainComposeActivity activity;
    public final State<Integer> updateState;

    public ProvidedContentLambda(Modifier modifier, SnackbarHostState scaffoldState, MainViewModel viewModel,
            MainComposeActivity activity, State<Integer> updateState) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.viewModel = viewModel;
        this.activity = activity;
        this.updateState = updateState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The first argument is true unless the flags' low two bits are 2, meaning the inputs are
        // unchanged; bit 1 goes along as a flag for the composer.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The 0 change flags make root compare each argument itself.
            MainActivityContent.root(modifier, scaffoldState, activity, updateState, composer, 0);
        } else {
            // Skipping still has to close the group opened for this lambda, so the composer stays
            // in step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
