package unnamed

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.core.splashscreen.SplashScreen
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.StreamKey
import co.eltemex.domain.models.ui.LiveBanners
import co.eltemex.ui.main.MainComposeActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The names SuspendDispatcher and LiveBannersLoader call, handing on to kotlinx.coroutines,
// DataStore and Media3.

/** A flow collector called with its caller's continuation (kotlinx.coroutines' FlowCollector). */
interface FlowCollector {
    fun emit(o: Any?, g: Continuation<Any?>): Any?
}

/** A suspend lambda of two arguments (the scope and the continuation). */
interface CommandFunction : (Any?, Any?) -> Any?

/** Kotlin's Unit, as the compiled code reads it. */
class UnitValue {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}

/** Runs [block] as a suspend call on [continuation]; the suspended marker, or its result. */
@Suppress("UNCHECKED_CAST")
internal fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Hands each value of a real flow to a [FlowCollector]. */
internal suspend fun Flow<*>.collectInto(collector: FlowCollector) {
    collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> collector.emit(value, c) } }
}

/** kotlinx.coroutines' distinctUntilChanged with an equivalence. */
class DistinctFlow(@JvmField val upstream: Flow<*>, @JvmField val areEquivalent: (Any?, Any?) -> Any?) {
    fun collect(collector: FlowCollector, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { upstream.distinctUntilChanged { a, b -> areEquivalent(a, b) == true }.collectInto(collector); Unit }
}

/**
 * The equivalence of distinct sources (case 19): equal values; kinds 20 to 22 the restarts of
 * VideoPlayerHelpers' context effects, called with the composer.
 */
class ListItemMapper(@JvmField val flags: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    constructor(kind: Int) : this(0, kind)

    override fun invoke(old: Any?, new: Any?): Any? {
        val changed = VideoPlayerHelpers2.updateChangedFlags(flags or 1)
        when (kind) {
            20 -> VideoPlayerHelpers.LaunchContextEffectSecond(changed, old as androidx.compose.runtime.Composer)
            21 -> VideoPlayerHelpers.LaunchContextEffectAlt(changed, old as androidx.compose.runtime.Composer)
            22 -> VideoPlayerHelpers.LaunchContextEffect(changed, old as androidx.compose.runtime.Composer)
            else -> return old == new
        }
        return Unit
    }

    /** Kind 16: a timeline card's key in the match details' list, its item's id. */
    fun key(item: Any?): Any = (item as co.eltemex.domain.models.ui.TimelineItem).id
}

/** kotlin.jvm.internal.TypeIntrinsics' arity check before a cast to a function type. */
object TypeChecks {
    @JvmStatic
    fun checkFunctionArity(arity: Int, function: Any?) {
        if (function !is Function<*>) throw ClassCastException("$function is not a function of arity $arity")
    }
}

/** The IO dispatcher. */
object IoDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}

/** Flow operators called with their caller's continuation. */
object Flows {
    @JvmStatic
    fun flowOn(flow: Flow<*>, dispatcher: CoroutineDispatcher): Flow<*> = flow.flowOn(dispatcher)

    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.first() }

    @JvmStatic
    fun firstOrNull(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.firstOrNull() }
}

/** DataStore's catch of a failed read: an IOException reads as empty preferences, others rethrow. */
class CatchHandler(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?, @JvmField val arity: Int)

/** The preferences flow with [handler]'s catch. */
class CatchingFlow(upstream: Flow<*>, @JvmField val handler: CatchHandler, @JvmField val kind: Int) :
    Flow<Preferences> by (upstream as Flow<Preferences>).catch({ e -> if (e is IOException) emit(emptyPreferences()) else throw e })

/** One preference's value, [default] while it is unset. */
class PreferenceFlow<T>(upstream: Flow<Preferences>, key: Preferences.Key<T>, default: T) :
    Flow<T> by upstream.map({ it[key] ?: default })

/** The stored live banners, null while none are stored. */
class LiveBannersFlow(upstream: Flow<String>, store: LiveBannersStore, @JvmField val kind: Int) :
    Flow<LiveBanners?> by upstream.map({ if (it.isEmpty()) null else store.serializer.decodeFromString(LiveBanners.serializer(), it) })

/** The preferences as the player reads and keeps its live banners and sound setting. */
class LiveBannersStore(@JvmField val repository: DataStorePreferencesRepository) {
    @JvmField val dataStore = PreferencesSource(repository.dataStore)
    @JvmField val serializer: Json = repository.serializer

    fun saveLiveBanners(liveBanners: LiveBanners?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { repository.saveLiveBanners(liveBanners) }

    companion object {
        @JvmField val liveBannersJsonKey = DataStorePreferencesRepository.liveBannersJsonKey
        @JvmField val playerVolumeOnKey = DataStorePreferencesRepository.playerVolumeOnKey
    }
}

/** A DataStore read as `data()`. */
class PreferencesSource(@JvmField val store: DataStore<Preferences>) {
    fun data(): Flow<Preferences> = store.data
}

/** The splash's keep condition once the start has loaded (case 27): keep it no longer. */
class ActivityCallback(@JvmField val kind: Int, @JvmField val activity: MainComposeActivity) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = false
}

/** Media3's MediaItem parts, as SuspendDispatcher 13 assembles a media item. */
typealias EmptyTag = MediaItem.ClippingConfiguration.Builder
typealias LiveConfigBuilder = MediaItem.LiveConfiguration.Builder

/** A DRM builder the request leaves unused. */
class DrmConfigBuilder

object MediaType {
    @JvmField val EMPTY: List<MediaItem.SubtitleConfiguration> = emptyList()
}

object MediaFactory {
    @JvmField val DEFAULT: MediaItem.RequestMetadata = MediaItem.RequestMetadata.EMPTY
}

object MediaDefaults {
    @JvmField val metadata: MediaMetadata = MediaMetadata.EMPTY
}

/** A media item's local configuration: its uri, mime type, DRM, stream keys, subtitles, image duration. */
class MediaLocation(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val drm: MediaItem.DrmConfiguration?,
    @JvmField val streamKeys: List<*>,
    @JvmField val subtitles: List<MediaItem.SubtitleConfiguration>,
    @JvmField val imageDurationMs: Long,
)

fun MediaSource(clipping: MediaItem.ClippingConfiguration.Builder): MediaItem.ClippingConfiguration = clipping.build()

fun MediaSourceConfig(live: MediaItem.LiveConfiguration.Builder): MediaItem.LiveConfiguration = live.build()

/** MediaItem's constructor, through its builder. */
fun MediaRequest(
    mediaId: String,
    clipping: MediaItem.ClippingConfiguration,
    location: MediaLocation?,
    live: MediaItem.LiveConfiguration,
    metadata: MediaMetadata,
    requestMetadata: MediaItem.RequestMetadata,
): MediaItem {
    val builder = MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping)
        .setLiveConfiguration(live).setMediaMetadata(metadata).setRequestMetadata(requestMetadata)
    if (location != null) {
        @Suppress("UNCHECKED_CAST")
        builder.setUri(location.uri).setMimeType(location.mimeType).setDrmConfiguration(location.drm)
            .setStreamKeys(location.streamKeys as List<StreamKey>).setSubtitleConfigurations(location.subtitles)
            .setImageDurationMs(location.imageDurationMs)
    }
    return builder.build()
}
