/*
 * Jersey number with a claimed flag and optional name, image and player id.
 */
package co.eltemex.domain.models.ui

data class Jersey(
    val claimed: Boolean,
    val number: String,
    val name: String? = null,
    val imageUrl: String? = null,
    val playerId: String? = null
)
