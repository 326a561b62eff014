/*
 * Implements several one-argument conversions chosen by kind. Kinds 0 and 1 give a semantics
 * receiver the content description of the password or email field and return Unit. Kind 5 clears
 * part of a loaded match timeline. Kind 6 maps a Tag to its name. Kinds 10 and 11 pull the first
 * error detail out of two error-response shapes. Any other kind throws IllegalArgumentException
 * naming the kind.
 */
package unnamed;

import co.eltemex.data.models.api.veolive.models.Tag;
import co.eltemex.data.models.api.veolive.models.TimelineDtoKt;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV1;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

public final class ConverterFunction implements Callback1 {
    public final int kind;

    public ConverterFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object input) {
        ErrorDetail firstError = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                // getClass() dereferences the receiver, so a null input throws before any
                // description is set.
                receiver.getClass();
                SemanticsHelper.setContentDescription(receiver, "password input field");
                break;
            case 1:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) input;
                receiver2.getClass();
                SemanticsHelper.setContentDescription(receiver2, "email input field");
                break;
            case 5:
                MatchDetailsViewState matchDetailsViewState = (MatchDetailsViewState) input;
                matchDetailsViewState.getClass();
                TimelineState timelineState = matchDetailsViewState.timelineState;
                // Only a TimelineLoaded state is rebuilt. Any other state, including null, makes
                // content null, and the view state is returned unchanged.
                TimelineLoaded content = timelineState instanceof TimelineLoaded ? (TimelineLoaded) timelineState : null;
                // copy$default rebuilds both the timeline content and the view state from existing
                // fields. The new content becomes the timeline argument.
                return content != null ? MatchDetailsViewState.copy$default(matchDetailsViewState, false, null, false, null, TimelineContent.copy$default(content, null, null, null, null, 7), null, null, null, false, null, null, null, 0, false, 0, null, null, null, null, 4194175) : matchDetailsViewState;
            case 6:
                return TimelineDtoKt.getTagName((Tag) input);
            case 10:
                VlsErrorResponseV2 vlsErrorResponseV2 = (VlsErrorResponseV2) input;
                // A null response gives null rather than an exception, since firstError still
                // holds its initial null.
                return vlsErrorResponseV2 != null ? vlsErrorResponseV2.getFirstError() : firstError;
            case 11:
                VlsErrorResponseV1 vlsErrorResponseV1 = (VlsErrorResponseV1) input;
                // The V1 shape nests its errors one level deeper, so both the response and its
                // error object must be non-null. Otherwise null is returned.
                if (vlsErrorResponseV1 != null) {
                    VlsErrorResponseV1.Error error = vlsErrorResponseV1.getError();
                    if (error != null) {
                        firstError = error.getFirstError();
                    }
                }
                return firstError;
            default:
                throw new IllegalArgumentException("ConverterFunction: no app case " + this.kind);
        }
        // Reached only by kinds 0 and 1, which break out of the switch after setting a
        // description.
        return unit;
    }
}
