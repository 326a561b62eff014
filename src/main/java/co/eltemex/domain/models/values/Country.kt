/*
 * Country code and name, both optional with null defaults, parcelable and serializable.
 */
package co.eltemex.domain.models.values

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Country(
    val code: String? = null,
    val name: String? = null
) : Parcelable
