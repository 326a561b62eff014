package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.DefaultRequestOptions
import coil.transition.Transition

/**
 * The options an image loader gives each request that sets none (Coil's DefaultRequestOptions).
 */
class RequestDefaults(
    @JvmField val interceptorDispatcher: TaskDispatcher,
    @JvmField val fetcherDispatcher: TaskDispatcher,
    @JvmField val decoderDispatcher: TaskDispatcher,
    @JvmField val transformationDispatcher: TaskDispatcher,
    @JvmField val transitionFactory: Transition.Factory,
    @JvmField val precision: ImagePrecision,
    @JvmField val bitmapConfig: Bitmap.Config,
    @JvmField val allowHardware: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val placeholder: Drawable?,
    @JvmField val error: Drawable?,
    @JvmField val fallback: Drawable?,
    @JvmField val memoryCachePolicy: CacheMode,
    @JvmField val diskCachePolicy: CacheMode,
    @JvmField val networkCachePolicy: CacheMode,
) {
    /** Coil's own defaults. */
    constructor(options: DefaultRequestOptions = DefaultRequestOptions()) : this(
        TaskDispatcher(options.interceptorDispatcher),
        TaskDispatcher(options.fetcherDispatcher),
        TaskDispatcher(options.decoderDispatcher),
        TaskDispatcher(options.transformationDispatcher),
        options.transitionFactory,
        ImagePrecision.valueOf(options.precision.name),
        options.bitmapConfig,
        options.allowHardware,
        options.allowRgb565,
        options.placeholder,
        options.error,
        options.fallback,
        CacheMode.valueOf(options.memoryCachePolicy.name),
        CacheMode.valueOf(options.diskCachePolicy.name),
        CacheMode.valueOf(options.networkCachePolicy.name),
    )
}
