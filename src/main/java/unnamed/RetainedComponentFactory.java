package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Makes the activity's RetainedComponentViewModel (kind 0): a retained component over the
 * application's graph, with a holder of the extras it is made with.
 */
public final class RetainedComponentFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Context context;

    public RetainedComponentFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ServiceModule module = EntryPointAccess.get(context.getApplicationContext(), ServiceModule.class);
        return (T) new RetainedComponentViewModel(new RetainedComponent(module), new ExtrasHolder(extras));
    }
}
