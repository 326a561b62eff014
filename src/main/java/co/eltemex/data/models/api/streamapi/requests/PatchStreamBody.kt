package co.eltemex.data.models.api.streamapi.requests

import kotlinx.serialization.Serializable

/**
 * Saves a stream's place in the admin lists: hidden streams leave the visible list for the hidden
 * one, and back.
 */
@Serializable
data class PatchStreamBody(
    val hidden: Boolean,
)
