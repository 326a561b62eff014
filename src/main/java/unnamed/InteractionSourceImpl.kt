package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A remembered interaction source: foundation's MutableInteractionSource(). */
class InteractionSourceImpl : MutableInteractionSource by MutableInteractionSource()
