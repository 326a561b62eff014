/*
 * Loads an image from a Uri into a Bitmap and passes it to a callback, as a coroutine state
 * machine with two kinds. Kind 1 launches a kind-0 job on the IO dispatcher and waits for it. Kind
 * 0 builds an image loader and a request, with hardware bitmaps turned off and the optional
 * transformation added. It runs the request through LaunchHelper.async on the immediate main
 * dispatcher and passes the resulting bitmap, or null, to the callback. label records whether the
 * job is starting or resuming after its single suspension.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.SuccessResult as ImageSuccessResult
import coil.transform.Transformation as ImageTransformation
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadBitmapJob(val appContext: Context, val uri: Uri, val options: ImageTransformation?, val callback: (Bitmap?) -> Unit, completion: Continuation<*>?, val kind: Int) : SuspendLambdaBase(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    var label: Int = 0

    /**
     * Creates a fresh job for the given completion and starts it with a successful Unit result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = (create(scope, completion) as LoadBitmapJob).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        when (kind) {
            // The copy keeps the kind, so a kind-0 job always copies to kind 0 and any other kind
            // to kind 1.
            0 -> LoadBitmapJob(appContext, uri, options, callback, completion, 0)
            else -> LoadBitmapJob(appContext, uri, options, callback, completion, 1)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                var bitmap: Bitmap? = null
                // On failure the outcome is a failure Result; on success it is the plain value.
                var outcome: Any? = result.getOrElse { Result.failure<Any?>(it) }
                try {
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        outcome.throwIfFailure()
                    } else {
                        outcome.throwIfFailure()
                        val imageLoader = ImageLoaderBuilder(appContext).build()
                        val requestBuilder = ImageRequestBuilder(appContext)
                        requestBuilder.data = uri
                        // Hardware bitmaps are turned off, so the returned bitmap can be read in
                        // software.
                        requestBuilder.allowHardware = false
                        val transformation = options
                        if (transformation != null) {
                            // The single transformation is wrapped into a one-element immutable
                            // list.
                            requestBuilder.transformations = ListUtils.toImmutableList(ArrayUtils.toList(arrayOf(transformation)))
                        }
                        val loadImageRequest = requestBuilder.build()
                        label = 1
                        outcome = LaunchHelper.async(MainDispatcherHolder.dispatcher.immediate, ImageExecuteBlock(imageLoader, loadImageRequest, null, 4), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Only IOException is caught. A non-success result or a drawable that is not a
                    // BitmapDrawable leaves the bitmap null, and the callback gets null.
                    val drawable: Drawable? = (outcome as? ImageSuccessResult)?.drawable
                    bitmap = (drawable as? BitmapDrawable)?.bitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The callback runs after a caught IOException as well, and then it receives null.
                callback(bitmap)
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwIfFailure()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    result.throwIfFailure()
                    val dispatcher = IoDispatcher.instance
                    // The inner kind-0 job gets no completion of its own; this job waits for it
                    // through LaunchHelper.async.
                    val job = LoadBitmapJob(appContext, uri, options, callback, null, 0)
                    label = 1
                    if (LaunchHelper.async(dispatcher, job, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
