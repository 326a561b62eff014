package unnamed;

import android.app.Application;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.eltemex.ui.feature.clubsearch.ClubSearchViewModel;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsics as the app's Java code calls them.
 */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    /** Kotlin's Long.toDuration(unit), kept as milliseconds (the form {@link Durations} reads). */
    public static long toDuration(long value, kotlin.time.DurationUnit unit) {
        return java.util.concurrent.TimeUnit.valueOf(unit.name()).toMillis(value);
    }

    /** Kotlin's ==: equal when both are null or first.equals(second). */
    /** [modifier] drawing [draw] (called with the draw scope) behind its content. */
    public static androidx.compose.ui.Modifier withBackgroundDrawing(androidx.compose.ui.Modifier modifier, ActionFunction draw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, scope -> {
            draw.invoke(scope, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException for the lateinit property [name].
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * True in a secondary process of the app (a process name with a ":" suffix, such as a
     * library's own service process), where the app's start does only the process-wide part.
     */
    public static boolean shouldSkipInit(Application application) {
        String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return process != null && process.startsWith(application.getPackageName() + ":");
    }

    /**
     * The club search screen (ClubSearchScreen.kt); a null view model is the screen's own.
     */
    public static void render(DestinationsNavigator navigator, ClubSearchViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        ClubSearchScreenKt.ClubSearchScreen(navigator, viewModel, modifier, composer, changed);
    }
}
