/*
 * Holds request defaults and components in two fields that callers replace whole before building.
 * build copies every default and the component registry into a Coil ImageLoader.Builder and wraps
 * the result in AppImageLoader.
 */
package unnamed

import android.content.Context
import coil.ImageLoader

/**
 * Coil's ImageLoader.Builder with its request defaults and components open to the caller, which
 * replaces them whole.
 */
class ImageLoaderBuilder(context: Context) {
    /**
     * One Coil builder serves the instance, so each build call sets every listed option on it
     * again.
     */
    private val builder = ImageLoader.Builder(context)

    @JvmField
    var defaults = RequestDefaults()

    @JvmField
    var components = ImageComponents()

    fun build(): AppImageLoader {
        // The field is read once, so every option comes from the same defaults object.
        val defaults = defaults
        // The app's wrapper types are unwrapped here into Coil's own values: dispatchers,
        // precision and cache policies.
        builder.interceptorDispatcher(defaults.interceptorDispatcher.dispatcher)
            .fetcherDispatcher(defaults.fetcherDispatcher.dispatcher)
            .decoderDispatcher(defaults.decoderDispatcher.dispatcher)
            .transformationDispatcher(defaults.transformationDispatcher.dispatcher)
            .transitionFactory(defaults.transitionFactory)
            .precision(defaults.precision.precision)
            .bitmapConfig(defaults.bitmapConfig)
            .allowHardware(defaults.allowHardware)
            .allowRgb565(defaults.allowRgb565)
            .placeholder(defaults.placeholder)
            .error(defaults.error)
            .fallback(defaults.fallback)
            .memoryCachePolicy(defaults.memoryCachePolicy.policy)
            .diskCachePolicy(defaults.diskCachePolicy.policy)
            .networkCachePolicy(defaults.networkCachePolicy.policy)
            .components(components.toRegistry())
        return AppImageLoader(builder.build())
    }
}
