package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * What an activity's lazily made view model takes from the activity (as `by viewModels()` does):
 * kind 0 its default factory, 1 its view-model store, 2 its default creation extras.
 */
public final class ViewModelArgsLambda implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelArgsLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
