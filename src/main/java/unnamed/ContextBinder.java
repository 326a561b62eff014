/*
 * Defers one of several UI actions behind a no-argument function, picking it by kind and casting
 * its two captured objects to what that kind needs. Actions include logging an analytics event
 * before a callback, sending a rotate event, sharing the selected play stream, clearing a list or
 * calling a clear callback, and forwarding a captured event to a captured handler. The generic
 * constructor accepts any objects, so a pair that does not match its kind fails with
 * ClassCastException only when invoked.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.PlayStreamKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ContextBinder implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 7; the callback, passed first, is stored in second and the list in first, which
     * is how case 7 reads them.
     */
    public ContextBinder(Function0 second, List first) {
        this.kind = 7;
        this.second = second;
        this.first = first;
    }

    /**
     * Generic constructor: {@code (kind, first, second)}.
     */
    public ContextBinder(int kind, Object field0, Object field1) {
        this.kind = kind;
        this.first = field0;
        this.second = field1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MatchDetailsViewState viewState = (MatchDetailsViewState) first;
                Function0 onStreamFinished = (Function0) second;
                String matchId = viewState.playStreamId;
                AnalyticsParam matchIdParam = AnalyticsParam.MATCH_ID;

                EventParam[] params = {new EventParam2(matchIdParam, matchId)};
                // The event is skipped when analytics is disabled, yet onStreamFinished runs
                // either way; a null aggregator ends the call with an exception before the
                // callback runs.
                if (!AnalyticsDisabled.isDisabled()) {
                    Analytics aggregate = AnalyticsEvents.aggregator;
                    if (aggregate == null) {
                        EqualityUtil.throwUninitializedProperty("aggregate");
                        throw null;
                    }
                    // Exactly one parameter, the match id, is sent, passed as a copied array to
                    // the varargs track call.
                    aggregate.track("Event Filter Tapped", Arrays.copyOf(params, params.length));
                }

                onStreamFinished.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                MatchDetailsViewState viewState = (MatchDetailsViewState) first;
                Function1 onEvent = (Function1) second;
                // RotateEvent is sent only while rotationCooldown is true; otherwise nothing
                // happens.
                if (viewState.rotationCooldown) {
                    onEvent.invoke(new RotateEvent());
                }
                return Unit.INSTANCE;
            }

            case 2: {
                MatchDetailsViewState viewState = (MatchDetailsViewState) first;
                Context context = (Context) second;
                PlayerSelection wrapper = StreamLookup.findPlayStream(viewState.streamState);
                String shareUrl = null;
                PlayStream playStream = wrapper != null ? wrapper.playStream : null;
                if (playStream != null) {
                    shareUrl = playStream.getShareUrl();
                }
                // Sharing needs both a selected stream and its share URL; if either is missing the
                // call does nothing.
                if (playStream != null && shareUrl != null) {
                    AppHelpers.shareMatchedStream(
                            context,
                            PlayStreamKt.toStream(playStream),
                            shareUrl,
                            Source.MATCH
                    );
                }
                return Unit.INSTANCE;
            }

            // Kinds 3, 8, 9 and 14 all pass second to the handler in first; only the cast type
            // differs.
            case 3:
                ((Function1) first).invoke((SelectionEvent) second);
                return Unit.INSTANCE;

            case 7:
                Function0 onClear = (Function0) second;
                List mutableHolder = (List) first;
                // A non-null callback replaces clearing, so the list is cleared only when no
                // callback was given.
                if (onClear != null) {
                    onClear.invoke();
                } else {
                    mutableHolder.clear();
                }
                return Unit.INSTANCE;
            case 8:
                ((Function1) first).invoke((OptionEvent) second);
                return Unit.INSTANCE;
            case 9:
                ((Function1) first).invoke((ChoiceEvent) second);
                return Unit.INSTANCE;
            case 14:
                ((Function1) first).invoke((MatchEventType) second);
                return Unit.INSTANCE;
            default:
                // The other kinds are library copies (ContextBinderLibrary): the real libraries run them.
                throw new IllegalArgumentException("ContextBinder kind " + kind);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
