/*
 * Maps API timeline entries into domain objects: toTimelineItem builds a TimelineItem, and
 * toShotEvent builds a ShotEvent for entries that carry a shot location. Both convert millisecond
 * times to whole seconds by integer division. Both resolve the team by comparing each TeamSide
 * value with the entry's team association, yielding null when none matches. Private helpers turn
 * the type string, outcome, box location and involved players into their domain forms.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.Player;
import co.eltemex.domain.models.ui.ShotBoxLocation;
import co.eltemex.domain.models.ui.ShotEvent;
import co.eltemex.domain.models.ui.ShotOutcome;
import co.eltemex.domain.models.ui.StreamStatus;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.ClipBounds;
import unnamed.ClipOffset;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Exceptions;
import unnamed.ListHelper;
import kotlin.collections.EmptyList;
import unnamed.MapperLambda;
import unnamed.StringUtil;

public final class TimelineDtoKt {
    public static final String FOOTBALL_GOAL_EVENT_TYPE = "FootballGoal";
    public static final String FOOTBALL_SHOT_EVENT_TYPE = "FootballShot";

    public static CharSequence getTagName(Tag tag) {
        return toTagName(tag);
    }

    public static final TimelineItem toTimelineItem(TimelineDto dto) {
        String publicIdentifier = dto.getPublicIdentifier();
        // An entry without a public identifier gets a random UUID, so that item's id differs each
        // time the same data is mapped.
        String id = publicIdentifier == null ? UUID.randomUUID().toString() : publicIdentifier;
        MatchEventType eventType = eventTypeFromString(dto.getType());
        List<Tag> tags = dto.getTags();
        String tagNames;
        if (tags == null) {
            tagNames = null;
        } else {
            // Null tags give null tag names rather than an empty string. Otherwise the tags are
            // joined with ", " between them.
            tagNames = ListHelper.joinToString$default(tags, ", ", null, null, new MapperLambda(6), 30);
        }

        Iterable involvedPlayers = dto.getInvolvedPlayers();
        List players;
        if (involvedPlayers != null) {
            ArrayList playerList = new ArrayList<>();
            players = playerList;
            // Players that toPlayer maps to null are dropped, so the list may be shorter than the
            // source. A missing list becomes an empty list.
            for (InvolvedPlayerDto playerDto : (Iterable<InvolvedPlayerDto>) involvedPlayers) {
                Player player = toPlayer(playerDto);
                if (player != null) {
                    playerList.add(player);
                }
            }
        } else {
            players = EmptyList.INSTANCE;
        }

        // Integer division truncates, so 90500 ms gives 90 seconds, and the long result is then
        // cast to int.
        int startSeconds = (int) (dto.getMatchTimeMs() / 1000L);
        int recordingSeconds = (int) (dto.getRecordingTimeMs() / 1000L);
        ClipDto clip = dto.getClip();
        Long startOffset = clip != null ? Long.valueOf(clip.getStartOffsetMs()) : null;
        clip = dto.getClip();
        // The clip's start and end offsets (both null when there is no clip) are resolved together
        // with the recording time. The first and second parts of the result give the clip's start
        // and end seconds.
        int clipStartSeconds = ((ClipOffset) ClipBounds.resolve(startOffset,
                clip != null ? Long.valueOf(clip.getEndOffsetMs()) : null, dto.getRecordingTimeMs()).getFirst()).seconds;
        clip = dto.getClip();
        startOffset = clip != null ? Long.valueOf(clip.getStartOffsetMs()) : null;
        clip = dto.getClip();
        int clipEndSeconds = ((ClipOffset) ClipBounds.resolve(startOffset,
                clip != null ? Long.valueOf(clip.getEndOffsetMs()) : null, dto.getRecordingTimeMs()).getSecond()).seconds;
        // For 90500 ms the minute is 1 and matchSecond is 90, which is the total number of
        // seconds, not the seconds within the minute.
        int matchMinute = (int) (dto.getMatchTimeMs() / 60000L);
        int matchSecond = (int) (dto.getMatchTimeMs() / 1000L);
        String matchIdentifier = dto.getPublicIdentifier();
        if (matchIdentifier == null) {
            matchIdentifier = "";
        }

        Data data = dto.getData();
        int awayScore = 0;
        Integer home;
        int homeScore;
        // A missing data object or a missing home score counts as 0, and the away score below
        // follows the same rule.
        if (data != null && (home = data.getHome()) != null) {
            homeScore = home;
        } else {
            homeScore = 0;
        }
        data = dto.getData();
        if (data != null) {
            Integer away = data.getAway();
            if (away != null) {
                awayScore = away;
            }
        }

        StreamStatus.Recording status = StreamStatus.Recording.INSTANCE;
        String shareUrl = dto.getShareUrl();
        // Finds the first TeamSide whose value equals the team association. If the loop runs out,
        // found is null, so an unknown or absent association gives a null side.
        Iterator iterator = TeamSide.getEntries().iterator();
        Object entry;
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = entry = iterator.next();
        } while (!Intrinsics.areEqual(((TeamSide) entry).getValue(), dto.getTeamAssociation()));

        TeamSide side = (TeamSide) found;
        return new TimelineItem(id, status, eventType, matchIdentifier, players, true, true, startSeconds,
                recordingSeconds, clipStartSeconds, clipEndSeconds, matchMinute, matchSecond, null, null, null,
                tagNames, Integer.valueOf(homeScore), Integer.valueOf(awayScore), null, shareUrl, null, side);
    }

    private static final MatchEventType eventTypeFromString(String type) {
        MatchEventType eventType = MatchEventType.Companion.fromValue(type);
        return eventType == null ? MatchEventType.UNKNOWN : eventType;
    }

    private static final CharSequence toTagName(Tag tag) {
        return tag.getName();
    }

    /**
     * Returns null when the entry has no location, so only entries with a location become shot
     * events.
     */
    public static final ShotEvent toShotEvent(TimelineDto dto) {
        ShotLocationDto location = dto.getLocation();
        if (location == null) {
            return null;
        } else {
            float x = (float) location.getX();
            // The shot's y coordinate is taken from the location's z value.
            float y = (float) location.getZ();
            ShotOutcome outcome = resolveShotOutcome(dto);
            Iterator iterator = TeamSide.getEntries().iterator();

            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object entry = iterator.next();
                if (Intrinsics.areEqual(((TeamSide) entry).getValue(), dto.getTeamAssociation())) {
                    found = entry;
                    break;
                }
            } while (true);

            TeamSide side = (TeamSide) found;
            int seconds = (int) (dto.getMatchTimeMs() / 1000L);
            String boxValue = location.getBoxLocation();
            ShotBoxLocation boxLocation = toShotBoxLocation(boxValue);
            return new ShotEvent(x, y, outcome, side, seconds, boxLocation);
        }
    }

    private static final ShotOutcome resolveShotOutcome(TimelineDto dto) {
        String outcome = dto.getOutcome();
        String type = dto.getType();
        // An explicit outcome of "goal" or "no_goal" takes priority. Otherwise the event type
        // decides: FootballGoal gives GOAL, FootballShot gives NO_GOAL, and anything else is
        // UNKNOWN. For example, a null outcome with type FootballGoal gives GOAL.
        return Intrinsics.areEqual(outcome, "goal") ? ShotOutcome.GOAL
                : (Intrinsics.areEqual(outcome, "no_goal") ? ShotOutcome.NO_GOAL
                : (Intrinsics.areEqual(type, "FootballGoal") ? ShotOutcome.GOAL
                : (Intrinsics.areEqual(type, "FootballShot") ? ShotOutcome.NO_GOAL : ShotOutcome.UNKNOWN)));
    }

    private static final ShotBoxLocation toShotBoxLocation(String boxLocation) {
        if (boxLocation == null) {
            return ShotBoxLocation.UNKNOWN;
        } else {
            // The value is tested as a prefix, "out" before "in", and any value matching neither
            // is UNKNOWN.
            return StringUtil.startsWith(boxLocation, "out", true) ? ShotBoxLocation.OUTSIDE_BOX
                    : (StringUtil.startsWith(boxLocation, "in", true) ? ShotBoxLocation.INSIDE_BOX : ShotBoxLocation.UNKNOWN);
        }
    }

    private static final Player toPlayer(InvolvedPlayerDto dto) {
        if (dto instanceof IdBasedInvolvedPlayerDto) {
            IdBasedInvolvedPlayerDto idBased = (IdBasedInvolvedPlayerDto) dto;
            // An id-based player gets an id of "user:" followed by its id. A jersey-based player
            // gets the team association, a colon and the jersey number, with no name or avatar.
            return new Player("user:" + idBased.getId(), idBased.getName(),
                    idBased.getAvatar(), idBased.getJerseyNumber(), idBased.getEventRole());
        } else if (dto instanceof JerseyBasedInvolvedPlayerDto) {
            JerseyBasedInvolvedPlayerDto jerseyBased = (JerseyBasedInvolvedPlayerDto) dto;
            return new Player(jerseyBased.getTeamAssociation() + ":" +
                    jerseyBased.getJerseyNumber(), null, null, jerseyBased.getJerseyNumber(), jerseyBased.getEventRole());
        } else if (dto instanceof UnknownInvolvedPlayerDto) {
            return null;
        } else {
            Exceptions.noWhenBranchMatched();
            return null;
        }
    }
}
