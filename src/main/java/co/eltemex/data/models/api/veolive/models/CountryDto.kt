/*
 * Holds an optional country code and name that can be serialized and parcelled, and converts them
 * to the domain Country.
 */
package co.eltemex.data.models.api.veolive.models

import android.os.Parcelable
import co.eltemex.domain.models.values.Country
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CountryDto(
    val code: String? = null,
    val name: String? = null,
) : Parcelable {

    companion object {
        fun mock() = CountryDto("dk", "Mock Country")
    }

    fun toCountry(displayName: String? = null): Country {
        // A null code leaves locale null, so the name falls back to displayName or null; a given
        // displayName always wins over the locale's name.
        val locale = code?.let { Locale.Builder().setRegion(code).build() }
        return Country(code, displayName ?: locale?.displayCountry)
    }
}
