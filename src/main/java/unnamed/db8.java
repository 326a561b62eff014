package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * androidx's ViewModel, as the app's view models extend it.
 */
public abstract class db8 extends ViewModel {
}
