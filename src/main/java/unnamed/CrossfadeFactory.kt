package unnamed

import coil.transition.CrossfadeTransition
import coil.transition.Transition

/**
 * Coil's crossfade between the placeholder and the image, [durationMillis] long.
 */
class CrossfadeFactory(durationMillis: Int) : Transition.Factory by CrossfadeTransition.Factory(durationMillis)
