package unnamed

import co.eltemex.domain.models.ui.Club

/** The club settings' arguments (AdminClubSettingsScreenDestination): the club's id [a] and the club [b]. */
data class e9(@JvmField val a: String, @JvmField val b: Club)
