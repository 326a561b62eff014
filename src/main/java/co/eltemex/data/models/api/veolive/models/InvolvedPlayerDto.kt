/*
 * An abstract player DTO whose JSON is read and written by InvolvedPlayerDtoSerializer.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.Serializable

@Serializable(with = InvolvedPlayerDtoSerializer::class)
abstract class InvolvedPlayerDto
