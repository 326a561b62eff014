package unnamed;

import java.util.List;

/**
 * The producer panel's view state as MatchEventHandler writes it (the producer view model keeps it
 * under "VIEW_STATE"): its flags, the position and game clock, the score, and the timed events.
 */
public final class StreamViewState implements java.io.Serializable {
    public final boolean[] flags;
    public final long position;
    public final Long gameClock;
    public final int homeScore;
    public final int awayScore;
    public final List timedEvents;

    public StreamViewState(boolean[] flags, long position, Long gameClock, int homeScore, int awayScore, List timedEvents) {
        this.flags = flags;
        this.position = position;
        this.gameClock = gameClock;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.timedEvents = timedEvents;
    }

    /** A copy: a field whose bit (1 to 16, in argument order) is set in mask keeps source's value. */
    public static StreamViewState copy$default(StreamViewState source, boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, long position, Long gameClock, int homeScore, int awayScore, boolean f11, boolean f12, boolean f13, boolean f14, boolean f15, List timedEvents, int mask) {
        boolean[] given = {source.flags[0], f1, f2, f3, f4, f5, f6, false, false, false, false, f11, f12, f13, f14, f15};
        boolean[] flags = source.flags.clone();
        for (int bit = 1; bit < given.length; bit++) {
            if ((bit < 7 || bit > 10) && (mask & (1 << bit)) == 0) {
                flags[bit] = given[bit];
            }
        }
        return new StreamViewState(flags,
                (mask & 128) != 0 ? source.position : position,
                (mask & 256) != 0 ? source.gameClock : gameClock,
                (mask & 512) != 0 ? source.homeScore : homeScore,
                (mask & 1024) != 0 ? source.awayScore : awayScore,
                (mask & 65536) != 0 ? source.timedEvents : timedEvents);
    }
}
