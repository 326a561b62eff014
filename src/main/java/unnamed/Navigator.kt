package unnamed

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

/** A screen's compose-destinations navigator as the merged click bodies call it (ContinuationFunction 13). */
class Navigator(private val destinations: DestinationsNavigator) {
    companion object {
        @JvmStatic
        fun navigate(navigator: Navigator, direction: Direction) = navigator.destinations.navigate(direction)
    }
}
