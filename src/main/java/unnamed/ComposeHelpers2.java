package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide holders the app's code shares.
 */
public final class ComposeHelpers2 {
    /**
     * Google Analytics for Firebase, made on first use under [lock].
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    private ComposeHelpers2() {
    }

    /**
     * The factory a screen's injected view model comes from: the hosting activity's, which builds
     * the app's view models from the graph; without an activity, the owner's own [delegate].
     */
    public static ViewModelProvider.Factory createViewModelFactory(ViewModelProvider.Factory delegate, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return ((ComponentActivity) context).getDefaultViewModelProviderFactory();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return delegate;
    }

    /** The factory that makes a screen's view model from [key], the owner's default factory (createViewModelFactory). */
    public static HostHolder currentScope(ViewModelProvider.Factory key, Composer composer) {
        return new HostHolder(createViewModelFactory(key, composer));
    }

    /** The page number before the content (WrapperContent.pageNumberLabel). */
    public static void PageNumberLabel(Modifier modifier, Integer page, Function2 content, Composer composer, int changed) {
        WrapperContent.pageNumberLabel(modifier, page, content, composer, changed);
    }

    /** The countdown's timer: onTimeout with a tick each second while it is shown (CountdownParts.timeoutTicker). */
    public static void TimeoutSelector(Modifier modifier, kotlin.jvm.functions.Function1 onTimeout, AppComposer composer, int changed) {
        CountdownParts.timeoutTicker(onTimeout, composer.composer, 0);
    }
}
