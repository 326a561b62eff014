package unnamed

/** The match details' route arguments: the match, and what a link asks it to open with. */
data class MatchDetailsArgs(
    @JvmField
    val playStreamId: String,
    val thumbnailUrl: String?,
    val highlightId: String?,
    val userPlayerFilter: String?,
    val jerseyPlayerFilter: String?,
    val teamFilter: String?,
    val eventFilter: String?,
) {
    /** The match's id, as the route's Java callers read it. */
    fun getPlayStreamId(): String = playStreamId
}
