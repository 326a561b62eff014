package unnamed

import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Converts request and response bodies as JSON with kotlinx.serialization (Retrofit's
 * kotlinx-serialization converter).
 */
class JsonConverterFactory @JvmOverloads constructor(json: Json = JSON) : Converter.Factory() {
    /**
     * The form the DI graph calls: the mask of the Kotlin defaults constructor, all defaults.
     */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    private val factory = json.asConverterFactory("application/json".toMediaType())

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        /**
         * Keys the DTOs don't name are skipped, and a missing nullable key reads as null (a last
         * page may leave out next_page_token).
         */
        @JvmField
        val JSON = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
