/*
 * Gives Java callers a view model's coroutine scope through the static form of androidx's Kotlin
 * extension.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** androidx's viewModelScope, as compiled code reaches it. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        // androidx cancels this scope when the view model is cleared, ending any jobs launched in
        // it.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
