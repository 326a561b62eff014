package unnamed;

import androidx.compose.runtime.CompositionLocal;

import repository.ChromecastController;

/** The cast button's view-model local: the app's cast controller (the graph's CastViewModel), AppLocals'. */
public final class ViewModelLocals {
    public static final CompositionLocal<ChromecastController> LOCAL = AppLocals.LocalChromecastController;

    private ViewModelLocals() {
    }
}
