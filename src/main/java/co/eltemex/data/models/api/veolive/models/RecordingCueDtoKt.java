/*
 * Converts raw recording cue DTOs into domain cues grouped as score, period and ad lists, with cue
 * times turned from milliseconds into whole seconds. Cues are sorted by recording time and then
 * walked once. Each period start cue sets state that later period end cues use to work out their
 * match time. Any DTO subtype outside the four handled makes the whole call return null.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.recording.AdRecordingCue;
import co.eltemex.domain.models.recording.PeriodEndRecordingCue;
import co.eltemex.domain.models.recording.PeriodStartRecordingCue;
import co.eltemex.domain.models.recording.RecordingCues;
import co.eltemex.domain.models.recording.ScoreRecordingCue;
import co.eltemex.domain.models.values.OverlayType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.Exceptions;
import unnamed.ListHelper;

public final class RecordingCueDtoKt {
    public static final RecordingCues toRecordingCues(List<? extends RecordingCueDto> list) {
        // Sorting must come first: a period end is paired with the latest start before it only
        // when cues are visited in recording-time order. sortedWith is stable, so cues with equal
        // times keep their input order.
        Iterable sortedCues = CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                return Intrinsics.compare(((RecordingCueDto)a).getRecordingTimeMs(), ((RecordingCueDto)b).getRecordingTimeMs());
            }
        });
        ArrayList<ScoreRecordingCue> scoreCues = new ArrayList<>();
        ArrayList<AdRecordingCue> adCues = new ArrayList<>();
        ArrayList periodCues = new ArrayList<>();
        // Recording time (seconds) and period start time (ms) of the last period start cue
        Number periodStartRecordingTime = null;
        Number periodStartTimeMs = null;
        for(RecordingCueDto cueDto : (Iterable<RecordingCueDto>)sortedCues) {
            if(cueDto instanceof AdRecordingCueDto) {
                AdRecordingCueDto adCueDto = (AdRecordingCueDto)cueDto;
                String adType = adCueDto.getData().getAdType();
                // Only leaderboard maps to the lower banner; top_right_corner and every other or
                // missing type fall back to the upper right corner.
                OverlayType overlayType = Intrinsics.areEqual(adType, "top_right_corner") ? new OverlayType.UpperRight()
                        : Intrinsics.areEqual(adType, "leaderboard") ? new OverlayType.LowerBanner()
                        : new OverlayType.UpperRight();
                String adUrl;
                // The id uses the raw milliseconds, so 90500 ms gives recording-cue-90500, and two
                // ad cues at the same millisecond share an id. The flag is true only for show_ad,
                // and a missing URL becomes an empty string.
                adCues.add(new AdRecordingCue("recording-cue-" + adCueDto.getRecordingTimeMs(),
                        adCueDto.getRecordingTimeMs() / 1000L, Intrinsics.areEqual(adCueDto.getType(), "show_ad"), overlayType,
                        (adUrl = adCueDto.getData().getAdUrl()) == null ? "" : adUrl));
                continue;
            }
            if(cueDto instanceof ScoreChangedRecordingCueDto) {
                ScoreChangedRecordingCueDto scoreCueDto = (ScoreChangedRecordingCueDto)cueDto;
                // Integer division truncates, so 90999 ms becomes 90 s.
                scoreCues.add(new ScoreRecordingCue(scoreCueDto.getRecordingTimeMs() / 1000L,
                        scoreCueDto.getData().getHome(), scoreCueDto.getData().getAway()));
                continue;
            }
            if(cueDto instanceof PeriodStartRecordingCueDto) {
                PeriodStartRecordingCueDto periodStartDto = (PeriodStartRecordingCueDto)cueDto;
                periodStartTimeMs = periodStartDto.getData().getStartTimeMs();
                periodStartRecordingTime = periodStartDto.getRecordingTimeMs() / 1000L;
                periodCues.add(new PeriodStartRecordingCue(periodStartDto.getRecordingTimeMs() / 1000L,
                        periodStartDto.getData().getStartTimeMs() / 1000L));
                continue;
            }
            if(cueDto instanceof PeriodEndRecordingCueDto) {
                long recordingTime = ((PeriodEndRecordingCueDto)cueDto).getRecordingTimeMs() / 1000L;
                long periodEndTime;
                if(periodStartRecordingTime != null && periodStartTimeMs != null) {
                    long elapsed = recordingTime - periodStartRecordingTime.longValue();
                    // The end match time is the period's start time in seconds plus the recording
                    // seconds elapsed since that start. For example, a start at recording 600 s
                    // with startTimeMs 2700000 and an end at recording 3300 s gives 2700 + 2700 =
                    // 5400.
                    periodEndTime = periodStartTimeMs.longValue() / 1000L + elapsed;
                }
                else {
                    // With no earlier period start, the end time falls back to 0.
                    periodEndTime = 0L;
                }
                periodCues.add(new PeriodEndRecordingCue(recordingTime, periodEndTime));
                continue;
            }
            Exceptions.noWhenBranchMatched();
            return null;
        }
        return new RecordingCues(scoreCues, periodCues, adCues);
    }
}
