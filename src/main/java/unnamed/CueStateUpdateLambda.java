/*
 * Implements two suspending two-argument lambdas in one class, with the variant field choosing
 * between them. Variant 0 takes a stream time and recomputes the scoreboard's playback state. It
 * finds the current score, time, lower-banner and upper-right ad cues at that time, writes them
 * and new view and overlay states into a StateHandleStore over the view model's store, and then
 * launches a coroutine carrying the live banners. Variant 1 seeks the holder's ExoPlayer to a time
 * captured at construction. Each invoke builds a fresh instance through create and runs
 * invokeSuspend on it, so the instance that receives invoke keeps its own fields unchanged.
 */
package unnamed;

import co.eltemex.domain.models.recording.AdRecordingCue;
import co.eltemex.domain.models.recording.ScoreRecordingCue;
import co.eltemex.domain.models.recording.TimeRecordingCue;
import co.eltemex.domain.models.ui.LiveBanners;
import co.eltemex.domain.models.values.OverlayType;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import overlay.BannerState;
import overlay.OverlayState;
import overlay.OverlayViewState;

public final class CueStateUpdateLambda extends SuspendLambdaBase implements BinaryInvokable {
    /**
     * 0 selects the cue update and 1 selects the player seek. It is fixed by the constructor used
     * and carried into every instance that create makes.
     */
    public final int variant;
    /**
     * time and target swap roles between variants. In variant 0, target is the view model and time
     * arrives through create. In variant 1, time is captured at construction and target, the
     * player holder, arrives through create.
     */
    public long time;
    public Object target;

    public CueStateUpdateLambda(ScoreboardViewModel scoreboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.target = scoreboardViewModel;
    }

    public CueStateUpdateLambda(long time, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.time = time;
    }

    /**
     * Binds the first invoke argument. Variant 0 reads obj as a Number, stores its long value as
     * time and keeps this view model. Variant 1 keeps this time and stores obj as target.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                CueStateUpdateLambda lambda = new CueStateUpdateLambda((ScoreboardViewModel) this.target, continuation);
                lambda.time = ((Number) obj).longValue();
                return lambda;
            }
            default: {
                CueStateUpdateLambda lambda = new CueStateUpdateLambda(this.time, continuation);
                lambda.target = obj;
                return lambda;
            }
        }
    }

    /**
     * Variant 0 re-boxes p1 as a Long before create, while variant 1 casts p1 to ExoPlayerHolder.
     * A wrong argument type fails here with ClassCastException, and invokeSuspend's result is
     * discarded in favour of Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((CueStateUpdateLambda) create(Long.valueOf(((Number) p1).longValue()), (Continuation) p2)).invokeSuspend(unit);
                return unit;
            default:
                ((CueStateUpdateLambda) create((ExoPlayerHolder) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                long ts = this.time;
                CoroutineHelpers.throwOnFailure($result);
                ScoreboardViewModel viewModel = (ScoreboardViewModel) this.target;
                // Every state write below goes through this store, keyed by handle name strings.
                StateHandleStore spec = new StateHandleStore(viewModel.store);

                // Each search walks backwards to the latest cue that is not after the current stream time.
                List<ScoreRecordingCue> scores = (List) viewModel.scoreCuesHandle.flow.getValue();
                // Take score cues at 10, 20 and 30. ts 25 yields the cue at 20, ts 30 yields the
                // cue at 30 because an equal time stops the search, and ts 5 finds none and yields
                // null.
                ListIterator<ScoreRecordingCue> scoreIterator = scores.listIterator(scores.size());
                ScoreRecordingCue currentScore;
                do {
                    if (!scoreIterator.hasPrevious()) {
                        currentScore = null;
                        break;
                    }
                    currentScore = scoreIterator.previous();
                } while (currentScore.getStreamTime() > ts);

                List<TimeRecordingCue> timeCues = (List) viewModel.timeCuesHandle.flow.getValue();
                ListIterator<TimeRecordingCue> timeIterator = timeCues.listIterator(timeCues.size());
                TimeRecordingCue currentTime;
                do {
                    if (!timeIterator.hasPrevious()) {
                        currentTime = null;
                        break;
                    }
                    currentTime = timeIterator.previous();
                } while (currentTime.getStreamTime() > ts);

                // When no cue precedes ts, null is written as-is rather than keeping the previous
                // cue.
                spec.set(currentScore, "CURRENT_SCORE_CUE_HANDLE");
                spec.set(currentTime, "CURRENT_TIME_CUE_HANDLE");

                // The offset is computed from whatever currentTimeCueHandle's flow holds at this
                // point, and stays null when that flow holds no cue.
                TimeRecordingCue actualCurrentTime = (TimeRecordingCue) viewModel.currentTimeCueHandle.flow.getValue();

                Long timeSub;
                if (actualCurrentTime != null) {
                    timeSub = TimeCueHelpers.offsetAt(actualCurrentTime, ts);
                } else {
                    timeSub = null;
                }

                // Copies the view state with ts and the offset. One flag is true only when an
                // offset was found; the remaining nulls, falses and the trailing integer are
                // passed to copy unchanged.
                spec.set(OverlayViewState.copy((OverlayViewState) viewModel.viewStateHandle.flow.getValue(),
                        null, new Long(ts), timeSub, false, null, null, null, null, null, null, false, timeSub != null, null, 14329), "VIEW_STATE_HANDLE");

                StateFlow adCuesFlow = viewModel.adCuesHandle.flow;
                Iterable<AdRecordingCue> adCues = (Iterable) adCuesFlow.getValue();
                // Ad cues are filtered by overlay type before the same backward search, so each
                // banner slot gets the latest cue of its own type. Other ad types are ignored for
                // the slots.
                List<AdRecordingCue> lowerBannerCues = new ArrayList<>();
                for (AdRecordingCue cue : adCues) {
                    if (cue.getAdType() instanceof OverlayType.LowerBanner) {
                        lowerBannerCues.add(cue);
                    }
                }
                ListIterator<AdRecordingCue> lowerBannerIterator = lowerBannerCues.listIterator(lowerBannerCues.size());
                AdRecordingCue lowerBannerCue;
                do {
                    if (!lowerBannerIterator.hasPrevious()) {
                        lowerBannerCue = null;
                        break;
                    }
                    lowerBannerCue = lowerBannerIterator.previous();
                } while (lowerBannerCue.getStreamTime() > ts);

                Iterable<AdRecordingCue> adCues2 = (Iterable) adCuesFlow.getValue();
                List<AdRecordingCue> upperRightCues = new ArrayList<>();
                for (AdRecordingCue cue : adCues2) {
                    if (cue.getAdType() instanceof OverlayType.UpperRight) {
                        upperRightCues.add(cue);
                    }
                }
                ListIterator<AdRecordingCue> upperRightIterator = upperRightCues.listIterator(upperRightCues.size());
                AdRecordingCue upperRightCue;
                do {
                    if (!upperRightIterator.hasPrevious()) {
                        upperRightCue = null;
                        break;
                    }
                    upperRightCue = upperRightIterator.previous();
                } while (upperRightCue.getStreamTime() > ts);

                spec.set(lowerBannerCue, "CURRENT_LOWER_BANNER_AD_CUE_HANDLE");
                spec.set(upperRightCue, "CURRENT_UPPER_RIGHT_AD_CUE_HANDLE");

                BannerState lowerBannerInfo;
                BannerState upperRightInfo;

                // A slot without a cue becomes not visible with a null URL instead of keeping its
                // earlier banner.
                if (lowerBannerCue != null) {
                    lowerBannerInfo = new BannerState(lowerBannerCue.isVisible(), lowerBannerCue.getUrl());
                } else {
                    lowerBannerInfo = new BannerState(false, null);
                }

                if (upperRightCue != null) {
                    upperRightInfo = new BannerState(upperRightCue.isVisible(), upperRightCue.getUrl());
                } else {
                    upperRightInfo = new BannerState(false, null);
                }

                OverlayState overlayState = (OverlayState) viewModel.overlayStateHandle.flow.getValue();
                Iterable<AdRecordingCue> allAdCues = (Iterable) adCuesFlow.getValue();
                // The overlay state receives the ids of all ad cues in list order, of every type
                // and regardless of ts.
                ArrayList adCueIds = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(allAdCues, 10));

                for (AdRecordingCue cue : allAdCues) {
                    adCueIds.add(cue.getId());
                }

                spec.set(OverlayState.copy(overlayState, false, lowerBannerInfo, upperRightInfo, adCueIds, 1), "OVERLAY_STATE_HANDLE");

                // Upper-right comes first in the argument order, then the lower banner.
                LiveBanners banners = new LiveBanners(upperRightInfo.getBanner(), lowerBannerInfo.getBanner());

                // Banner delivery runs as its own coroutine on the view model's scope, so this
                // lambda returns Unit without waiting for it.
                Coroutines.launch(CoroutineHelpers.viewModelScope(viewModel), null, null, new CoroutineSwitch(viewModel, banners, null, 15), 3);
                return unit;
            }
            default: {
                CoroutineHelpers.throwOnFailure($result);
                ExoPlayerHolder holder = (ExoPlayerHolder) this.target;
                long time = this.time;
                ExoPlayer controller = holder.player;
                // Seeks to the time captured at construction on the player from the holder passed
                // to invoke.
                controller.seekTo(time);
                return unit;
            }
        }
    }
}
