package unnamed;

/*
 * What SwitchCallback's app case 13 (a scoreboard goal selected) captures, with the members it
 * uses: no class of the build creates the case yet (the scoreboard's screen joins it).
 */

/** A score change: both scores, the game clock if known, and what the goal listener gets. */
final class ScoreUpdate {
    public int homeScore;
    public int awayScore;
    public Long gameClock;
    public Object payload;
}

/** The stream a scoreboard belongs to. */
final class StreamInfo {
    public String streamId;
}
