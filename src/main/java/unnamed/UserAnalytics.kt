package unnamed

import co.eltemex.domain.models.ui.User

/**
 * Tells analytics who the signed-in user is.
 */
interface UserAnalytics {
    fun setUser(user: User)
}
