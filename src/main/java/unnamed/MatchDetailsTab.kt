package unnamed

/** The match details screen's tabs; it opens on [Overview], or on [Events] for a highlight or filter link. */
enum class MatchDetailsTab {
    Events,
    Overview,
}
