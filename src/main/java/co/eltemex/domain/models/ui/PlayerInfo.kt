package co.eltemex.domain.models.ui

/** A line-up member as its row shows it (ComposeContent case 3): name, jersey number, avatar. */
data class PlayerInfo(
    val playerId: String?,
    val name: String?,
    val jerseyNumber: String?,
    val avatar: String?,
)
