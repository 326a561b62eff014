/*
 * Hands a view-model request to lifecycle-viewmodel-compose's viewModel, unwrapping the
 * ModelStoreOwner and passing no key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/** lifecycle-viewmodel-compose's viewModel(), as ScreenComposables calls it. */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    /**
     * The two trailing zeros are compose's change and default masks, so the null key is taken as
     * given.
     */
    public static ViewModel resolve(KClass modelClass, ModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner.owner, null, factory, extras, composer, 0, 0);
    }
}
