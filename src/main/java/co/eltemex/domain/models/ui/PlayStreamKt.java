/*
 * Turns a PlayStream into what a scoreboard shows: a score label and a short team code for each
 * side. It also converts the stream into a full Stream. Each helper works out home and away from
 * getOwnTeamPlayingHome, so the own team's data moves between the two sides depending on where it
 * plays.
 */
package co.eltemex.domain.models.ui;

import co.eltemex.domain.models.values.BroadcastStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStreamKt {
    private static final String SCORE_PLACEHOLDER = "-";

    /**
     * A score shows only when both scores are present. A missing home score therefore hides the
     * away score too, and both sides show "-".
     */
    public static final String awayScoreLabel(PlayStream stream) {
        Integer awayScore = stream.getAwayScore();
        if (awayScore != null && stream.getHomeScore() != null) {
            return String.valueOf(awayScore.intValue());
        }
        return SCORE_PLACEHOLDER;
    }

    /**
     * When the own team plays at home, the away code is the opponent's short name; otherwise it is
     * the own team's short name. Either way a missing short name falls back to getOwnClubShort,
     * even on the opponent's side.
     */
    public static final String awayTeamCode(PlayStream stream) {
        if (stream.getOwnTeamPlayingHome()) {
            String opponentTeamNameShort = stream.getOpponentTeamNameShort();
            return opponentTeamNameShort != null ? opponentTeamNameShort : stream.getOwnClubShort();
        }
        String ownTeamShort = stream.getOwnTeamShort();
        return ownTeamShort != null ? ownTeamShort : stream.getOwnClubShort();
    }

    public static final String homeScoreLabel(PlayStream stream) {
        Integer homeScore = stream.getHomeScore();
        if (homeScore != null && stream.getAwayScore() != null) {
            return String.valueOf(homeScore.intValue());
        }
        return SCORE_PLACEHOLDER;
    }

    /**
     * Mirrors awayTeamCode. For example, when the own team plays away, the home code is the
     * opponent's short name, or the own club's short name if that is null.
     */
    public static final String homeTeamCode(PlayStream stream) {
        if (stream.getOwnTeamPlayingHome()) {
            String ownTeamShort = stream.getOwnTeamShort();
            return ownTeamShort != null ? ownTeamShort : stream.getOwnClubShort();
        }
        String opponentTeamNameShort = stream.getOpponentTeamNameShort();
        return opponentTeamNameShort != null ? opponentTeamNameShort : stream.getOwnClubShort();
    }

    /**
     * Fills Stream's constructor by position. The home and away short names swap on
     * getOwnTeamPlayingHome, and unlike homeTeamCode they have no fallback to the own club's short
     * name. The live flag is true only when the status equals StreamStatus.Live, and the broadcast
     * status is always DISCONNECTED. Several other arguments are empty strings, null or zero.
     */
    public static final Stream toStream(PlayStream stream) {
        return new Stream(stream.getId(), "", "", stream.getRecordingUrl(),
                Boolean.valueOf(stream.getOwnTeamPlayingHome()), stream.getOwnClubName(), stream.getOpponentTeamName(),
                stream.getOwnTeamPlayingHome() ? stream.getOwnTeamShort() : stream.getOpponentTeamNameShort(),
                stream.getOwnTeamPlayingHome() ? stream.getOpponentTeamNameShort() : stream.getOwnTeamShort(),
                stream.getOwnTeamShort(), "", null, 0L, null, null, null, stream.getOwnClubCrest(), null, null,
                stream.getThumbnail(), BroadcastStatus.DISCONNECTED,
                Intrinsics.areEqual(stream.getStatus(), StreamStatus.Live.INSTANCE), false, null, null, 0);
    }
}
