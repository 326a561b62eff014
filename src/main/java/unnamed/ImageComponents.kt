package unnamed

import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper

/**
 * An image loader's components, in the order of Coil's ComponentRegistry: interceptors, mappers,
 * keyers, fetcher factories (each of the last three with the class of data it takes), decoder
 * factories.
 */
class ImageComponents(
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val mappers: List<Pair<Mapper<Any, *>, Class<Any>>>,
    @JvmField val keyers: List<Pair<Keyer<Any>, Class<Any>>>,
    @JvmField val fetcherFactories: List<Pair<Fetcher.Factory<Any>, Class<Any>>>,
    @JvmField val decoderFactories: List<Decoder.Factory>,
) {
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    fun toRegistry(): ComponentRegistry = ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it) }
        mappers.forEach { (mapper, type) -> add(mapper, type) }
        keyers.forEach { (keyer, type) -> add(keyer, type) }
        fetcherFactories.forEach { (factory, type) -> add(factory, type) }
        decoderFactories.forEach { add(it) }
    }.build()
}
