package unnamed;

import overlay.OverlayViewState;
import overlay.BannerState;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.internal.DraggableAnchorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.AutofillModifierKt;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineUtils {
    /** The view model's scope (viewModelScope). */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Rethrows the failure a resumed suspend body was handed (Kotlin's Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same, under the name EffectSuspendLambda calls. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private CoroutineUtils() {
    }

    /** The view model's coroutine scope (androidx's viewModelScope). */
    public static CoroutineScope M(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Lays the content out at the anchored state's offset and gives the state the anchors that
     * {@code anchors} computes from the measured size: material3's draggableAnchors for foundation's
     * AnchoredDraggableState.
     */
    public static <T> Modifier anchoredModifier(Modifier modifier, AnchoredDraggableState<T> state,
            Orientation orientation,
            Function2<? super IntSize, ? super Constraints, ? extends Pair<? extends DraggableAnchors<T>, ? extends T>> anchors) {
        return DraggableAnchorsKt.draggableAnchorsV2(modifier, state, orientation, anchors);
    }

    /**
     * A text field offered to autofill as the given types (the names a sign-up form asks for):
     * the field's content type. A fill reaches the field through its own text, that is its
     * onValueChange, the same view-model method as {@code onFill}.
     */
    public static Modifier autofill(Modifier modifier, List<AutofillType> types, Function1 onFill, Composer composer) {
        ContentType contentType = null;
        for (AutofillType type : types) {
            ContentType each;
            switch (type) {
                case PersonFirstName:
                    each = ContentType.Companion.getPersonFirstName();
                    break;
                case PersonLastName:
                    each = ContentType.Companion.getPersonLastName();
                    break;
                default:
                    continue;
            }
            contentType = contentType == null ? each : contentType.plus(each);
        }
        return contentType == null ? modifier : AutofillModifierKt.contentType(modifier, contentType);
    }

    /** The scoreboard and the upper-right banner over the video (WrapperContent.overlay). */
    public static void overlay(Modifier modifier, OverlayViewState state, BannerState upperRight, Composer composer, int changed) {
        WrapperContent.overlay(modifier, state, upperRight, composer, changed);
    }
}
