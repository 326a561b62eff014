package repository

/** Which of a club's offers the club search leads to: its live streams. */
enum class ClubAddon {
    LIVE,
}
