/*
 * Turns each upstream value into what the downstream collector needs, with one transformation
 * chosen by variant. Layout sizes or constraints become image sizes, and cached paging data is
 * rewrapped with start and completion hooks. Holder results and non-null values pass through,
 * data-store states unwrap or throw, and back-stack entries resolve to their destination route.
 * Emissions are independent, since only the two fields are kept. A case that yields null, or a
 * graph route, emits nothing; a variant without a case goes to a new MappingFlowCollector with the
 * same downstream and variant.
 */
package unnamed

import co.eltemex.domain.models.ui.ThemeMode
import co.eltemex.domain.models.ui.User

import java.time.Instant
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

// MappingFlowCollector's library variants (Coil's size resolvers, paging's cachedIn, DataStore's data,
// filterNotNull, compose-destinations' route()), left out: the real libraries stand for them.
/**
 * Flow collector that maps or filters each value according to [variant]
 * before passing the result on to [downstream].
 */
class MappingFlowCollectorLibrary(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            // A pixel size becomes an image size. The unspecified marker maps to the original
            // size, a side under half a pixel drops the value, and an infinite side becomes
            // undefined. For example, 120.4 by 80.6 rounds to 120 by 81.
            0 -> {
                val size = value as LayoutSize
                // Packed value of an unspecified size.
                val imageSize = if (size.packedValue == 9205357640488583168L) {
                    ImageSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width = if (size.width.isFinite()) {
                        PixelDimension(size.width.roundToInt())
                    } else {
                        Dimensions.UNDEFINED
                    }
                    val height = if (size.height.isFinite()) {
                        PixelDimension(size.height.roundToInt())
                    } else {
                        Dimensions.UNDEFINED
                    }
                    ImageSize(width, height)
                } else {
                    null
                }
                if (imageSize != null) {
                    downstream.emit(imageSize)
                }
            }
            // The accumulated events get an on-start and an on-completion action bound to the same
            // cached instance. The parent's UI and hint receivers are carried over unchanged.
            1 -> {
                val cached = value as SharedPagingData
                val events = cached.accumulated.events as PageEventFlow
                val started = OnStartFlow(events, FlowStartAction(11, null, cached))
                val completed = OnCompletionFlow(started, FlowCompletionAction(1, null, cached), 0)
                val parent = cached.parent
                val payload = PagingPayload(
                    completed,
                    parent.uiReceiver,
                    parent.hintReceiver,
                    CachedEventProvider(21, cached),
                )
                downstream.emit(payload)
            }
            // A holder whose result is null emits nothing.
            2 -> {
                val result = (value as ResultHolder).result
                if (result != null) {
                    downstream.emit(result)
                }
            }
            // This works like variant 0 but reads packed constraints. The low two bits set how the
            // 31 bits for the two maxima are split, and each field holds its maximum plus one.
            // With focus 1 the shift is 2, so width is 15 bits from bit 33 and height 16 bits from
            // bit 48.
            3 -> {
                val constraints = value as LayoutConstraints
                val packed = constraints.packedValue
                val focus = (3L and packed).toInt()
                val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                // Skip when either packed maximum dimension is zero.
                val maxHeightIsZero =
                    (((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1 == 0
                val maxWidthIsZero =
                    ((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0
                var imageSize: ImageSize? = null
                // A bounded side becomes its maximum in pixels and an unbounded one becomes
                // undefined.
                if (!(maxHeightIsZero or maxWidthIsZero)) {
                    val width = if (constraints.hasBoundedWidth) {
                        PixelDimension(constraints.maxWidth)
                    } else {
                        Dimensions.UNDEFINED
                    }
                    val height = if (constraints.hasBoundedHeight) {
                        PixelDimension(constraints.maxHeight)
                    } else {
                        Dimensions.UNDEFINED
                    }
                    imageSize = ImageSize(width, height)
                }
                if (imageSize != null) {
                    downstream.emit(imageSize)
                }
            }
            // A read failure rethrows its exception and a data state emits its value. The other
            // listed states raise an IllegalStateException through error.
            7 -> {
                when (val state = value as StoreState) {
                    is ReadFailureState -> throw state.exception
                    is DataState -> downstream.emit(state.value)
                    is FinalStoreState, is UninitializedStoreState, is PendingStoreState ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // Nulls are dropped.
            8 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            // The outermost graph in the entry's hierarchy picks the registered graphs whose host
            // root has the same route. If there are several, the first one that resolves the
            // entry's own route back to that entry wins, otherwise the first candidate is used.
            10 -> {
                val entry = value as BackStackEntry
                val graphRoute = destinationHierarchy(entry.destination).last().routeInfo.route
                val candidates = NavGraphRegistry.graphs.keys.filter {
                    it.hostGraph.rootDestination().routeInfo.route == graphRoute
                }
                val routes = if (candidates.size == 1) {
                    NavGraphRegistry.graphs[candidates.first()]
                } else if (candidates.isNotEmpty()) {
                    // Prefer the graph that resolves the entry's own route back to this entry.
                    val matched = candidates.firstOrNull { graph ->
                        val route = entry.destination.routeInfo.route
                        if (route != null) {
                            runCatching { graph.resolve(route) }.getOrNull() == entry
                        } else {
                            false
                        }
                    }
                    matched?.let { NavGraphRegistry.graphs[it] }
                        ?: NavGraphRegistry.graphs[candidates.first()]
                } else {
                    null
                }
                // With no candidate graph there are no routes, and the call fails with an
                // IllegalStateException.
                if (routes == null) {
                    error("Cannot call NavBackStackEntry.route() before DestinationsNavHost!")
                }
                val byRoute = routes.destinationsByRoute
                var target: Any? = byRoute[entry.destination.routeInfo.route!!]
                // A route missing from the map falls back to the parent graph's entry: that route
                // looked up inside the graph, or the graph's start route. A parent or route that
                // is null here throws.
                if (target == null) {
                    val graph = entry.destination.parent?.let { byRoute[it.routeInfo.route!!] }!!
                    val route = entry.destination.routeInfo.route
                    target = if (route != null) {
                        findDestination(graph, route) ?: startRoute(graph)
                    } else {
                        startRoute(graph)
                    }
                }
                // Only a destination route is emitted; a graph route emits nothing, and any other
                // target throws.
                when (target) {
                    is DestinationRoute -> downstream.emit(target)
                    is GraphRoute -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> MappingFlowCollector(downstream, variant).emit(value) // the app's variants stand in MappingFlowCollector
        }
    }
}
