/*
 * Exposes the main activity's content as a composable function object: on each call it either
 * draws the app theme around the activity or, when the composer may skip, skips to the end of its
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import co.eltemex.ui.main.MainComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main activity's content (kind 12): the app's theme over the activity's Content. */
public final class ActivityContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final MainComposeActivity activity;

    public ActivityContentLambda(int kind, MainComposeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A changed value whose low two bits are 2 marks the inputs as unchanged and lets the
        // composer skip; any other pattern, such as 0 or 3, asks it to run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainActivityContent.theme(activity, composer, 0);
        } else {
            // A skipped call must still close the group opened for it, so the slot table stays in
            // step with the composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
