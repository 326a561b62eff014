package unnamed

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.Transformation
import kotlinx.coroutines.CoroutineScope

// The names LoadBitmapJob calls, on Coil and Kotlin.

/** Coil's ImageRequest.Builder with its data, hardware flag and transformations set as fields. */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    @JvmField
    var data: Any? = null

    @JvmField
    var allowHardware: Boolean = true

    @JvmField
    var transformations: List<*> = emptyList<Transformation>()

    @Suppress("UNCHECKED_CAST")
    fun build(): ImageRequest =
        builder.data(data).allowHardware(allowHardware).transformations(transformations as List<Transformation>).build()
}

/** The block that executes [request] on [loader] and gives its result. */
class ImageExecuteBlock(
    private val loader: ImageLoader,
    private val request: ImageRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.execute(request)
}

/** An array as a list. */
object ArrayUtils {
    @JvmStatic
    fun toList(array: Array<*>): List<*> = array.asList()
}

/** A read-only copy of [list]. */
fun ListUtils.toImmutableList(list: List<*>): List<*> = list.toList()

/** Throws the failure a resumed suspend body was given (a Result's), else nothing. */
fun Any?.throwIfFailure() {
    if (this is Result<*>) getOrThrow()
}
