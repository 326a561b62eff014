package streaming

import co.eltemex.domain.models.ui.Club

/** The club whose streams the club streams screen lists. */
class ClubStreamSource(@JvmField val club: Club)
