/*
 * An abstract player facet, handled by PlayerFacetDtoSerializer, whose implementations must give a
 * team side.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable(with = PlayerFacetDtoSerializer::class)
abstract class PlayerFacetDto {
    abstract val teamSide: String
}
