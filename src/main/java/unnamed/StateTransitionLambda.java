/*
 * One suspend lambda class whose branch field selects among four actions, each driven by a boolean
 * flag. Branch 0 connects or disconnects a WebSocketViewModel, branch 1 passes the flag to a
 * Function1 in a BooleanEvent, branch 2 writes an inverted flag into a view state handle, and
 * branch 3 shows or hides a view inside a PlayerView. invoke always creates a fresh copy through
 * create, runs invokeSuspend on it with Unit and returns Unit. Branch 2 takes its flag from the
 * first argument, while the other branches reuse the flag fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StateTransitionLambda extends SuspendLambdaBase implements SuspendFunction2 
{
    /**
     * Selects the action, from 0 to 2 and any other value for the PlayerView branch. The
     * two-argument constructor always sets 2.
     */
    public final int branch;
    public final Object target;
    /**
     * Not final, because branch 2 fills it in only after creating the copy.
     */
    public boolean flag;

    public StateTransitionLambda(ViewStateModel model, Continuation continuation) 
    {
        super(2, continuation);
        this.branch = 2;
        this.target = model;
    }

    public StateTransitionLambda(Object target, boolean flag, Continuation continuation, int branch) 
    {
        super(2, continuation);
        this.branch = branch;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) 
    {
        int branch = this.branch;
        Object target = this.target;
        switch (branch) {
            case 0:
                // Branches 0, 1 and 3 copy the stored flag and ignore obj.
                StateTransitionLambda lambda = new StateTransitionLambda((WebSocketViewModel) target, this.flag, continuation, 0);
                return lambda;
            case 1:
                lambda = new StateTransitionLambda((Function1) target, this.flag, continuation, 1);
                return lambda;
            case 2:
                lambda = new StateTransitionLambda((ViewStateModel) target, continuation);
                // Branch 2 unboxes obj as the Boolean flag, and a null or non-Boolean argument
                // throws.
                lambda.flag = ((Boolean) obj).booleanValue();
                return lambda;
            default:
                return new StateTransitionLambda((PlayerView) target, this.flag, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) 
    {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0:
                ((StateTransitionLambda) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((StateTransitionLambda) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((StateTransitionLambda) create((Boolean) arg1, (Continuation) arg2)).invokeSuspend(unit);
                return unit;
            default:
                ((StateTransitionLambda) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) 
    {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (branch) 
        {
            case 0:
                // throwOnFailure receives the resumed value before any state is changed.
                CoroutineUtils.throwOnFailure(obj);
                WebSocketViewModel viewModel = (WebSocketViewModel) target;
                if (this.flag) 
                {
                    // connected is set before collecting starts or the socket closes, so readers
                    // see the new state even if those calls fail.
                    viewModel.connected = true;
                    viewModel.startCollecting();
                    return unit;
                }
                viewModel.connected = false;
                viewModel.closeSocket();
                return unit;
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                ((Function1) target).invoke(new BooleanEvent(this.flag));
                return unit;
            case 2:
                boolean flag = this.flag;
                CoroutineUtils.throwOnFailure(obj);
                ViewStateModel model = (ViewStateModel) target;
                StateHandle stateHandle = model.stateHandle;
                // Reads the current FlagPair so its second value is carried into the new pair
                // unchanged.
                FlagPair copy = (FlagPair) model.stateStore.state.getValue();
                boolean second = copy.second;
                copy.getClass();
                // Stores the inverse of the flag as the first value under VIEW_STATE_HANDLE: with
                // flag true and a current pair of (x, true) the new pair is (false, true).
                stateHandle.set(new FlagPair(!flag, second), "VIEW_STATE_HANDLE");
                return unit;
            default:
                CoroutineUtils.throwOnFailure(obj);
                // Looks the child view up by its resource id and sets its visibility from the
                // flag, and a missing view throws before visibility is changed.
                View shutterView = ((PlayerView) target).findViewById(2131362104);
                shutterView.getClass();
                ViewUtils.setVisible(shutterView, this.flag);
                return unit;
        }
    }
}
