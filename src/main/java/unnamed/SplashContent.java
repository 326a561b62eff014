package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The splash's content slot (the animated visibility's content, 1): the ways to sign in and to
 * sign up through [navigator], with the legal links opened from [context].
 */
public final class SplashContent extends Lambda implements Function3 {
    public final Context context;
    public final DestinationsNavigator navigator;

    public SplashContent(int id, Context context, DestinationsNavigator navigator) {
        super(3);
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only bit 0 (forced) of the changed flags is handed on: the captures are compared by the
        // remembered lambda that holds this body.
        LoginContent.welcomeActions(this.context, this.navigator, composer, changed & 1);
        return Unit.INSTANCE;
    }
}
