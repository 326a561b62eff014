// Stands in for the experiment SDK's client, which can't be had here (it fetches the user's
// variants and the flags' configs from its server, keeps them on the device and evaluates flags
// there): with the system property stub.server set, the user's variants are fetched from the stub
// server (GET experiment/variants, each read by the SDK's own parser SettingsScreens.parseVariant)
// when the kept variants are first read; without it, or when the fetch fails, nothing is kept. The
// flags' configs are not fetched, so a flag answers from the fetched variant, else the initial
// variants of its config, else the fallback. MatchStateUpdater case 7 inlines its flag lookup.
package unnamed

import android.os.Build
import java.io.IOException
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class tk1(
    /** The client's config. */
    @JvmField val a: Config,
    /** The product-analytics client: its user is the client's, exposures are tracked to it. */
    private val analytics: DataStore,
) {
    /** The variants kept from the fetch by flag key (fetched when first read). */
    @JvmField val f = Store<r58> { fetchVariants() }

    /** The flags' configs kept from the last fetch by flag key (none: nothing is fetched). */
    @JvmField val g = Store<c62> { emptyMap() }

    /** Where flags are evaluated on the device. */
    @JvmField val e = Engine()

    /** The user's variants by flag key from the stub server, none without it or when the fetch fails. */
    private fun fetchVariants(): Map<String, r58> {
        val base = System.getProperty(stubserver.StubHosts.PROPERTY)?.trimEnd('/') ?: return emptyMap()
        val url = "$base/experiment/variants".toHttpUrl().newBuilder().addQueryParameter("user_id", analytics.userId).build()
        return try {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return emptyMap()
                val json = JSONObject(response.body!!.string())
                json.keys().asSequence().mapNotNull { key -> SettingsScreens.parseVariant(json.getJSONObject(key))?.let { key to it } }.toMap()
            }
        } catch (e: IOException) {
            emptyMap()
        }
    }

    /** The user flags are evaluated for: the analytics client's user on this device. */
    fun e(): User = User(
        a = analytics.userId,
        g = Locale.getDefault().language,
        h = "Android",
        j = "Android " + Build.VERSION.RELEASE,
        k = Build.MANUFACTURER,
        l = Build.BRAND,
        m = Build.MODEL,
    )

    /**
     * Tracks that the user was shown [result]'s variant: an experiment's variant (one with an
     * experiment key), not a fallback or a default, goes to the analytics client as "Exposure".
     */
    fun c(result: s58) {
        val variant = result.a ?: return
        val experimentKey = variant.c ?: return
        if (result.b == 6 || result.c) return
        analytics.track("Exposure", mapOf("experiment_key" to experimentKey, "variant" to variant.a))
    }

    /**
     * The client's config: the fallback variant [b], the initial variants by flag key [c], which
     * of the kept and initial variants comes first [d], and whether exposures are tracked
     * automatically [j].
     */
    class Config(
        @JvmField val b: r58,
        @JvmField val c: Map<String, r58>,
        @JvmField val d: Source,
        @JvmField val j: Boolean,
    )

    /** Which variants a flag is answered from first. */
    enum class Source { LOCAL_STORAGE, INITIAL_VARIANTS }

    /** Values by flag key ([g]), read from [storage] on first use ([a] once loaded). */
    class Store<V>(private val storage: () -> Map<String, V>) {
        @JvmField var a = false
        @JvmField val g = HashMap<String, V>()

        /** Reads the kept values. */
        fun a() {
            g.putAll(storage())
            a = true
        }
    }

    /** Evaluates flags on the device, logging to [q] when set. */
    class Engine(@JvmField val q: gm1? = null) {
        /** The key of the variant [segment] gives [target]: the segment's variant. */
        fun j(target: x52, segment: f62): String? = segment.c
    }

    /**
     * A user: id [a], device id [b], country [c], region [d], DMA [e], city [f], language [g],
     * platform [h], app version [i], OS [j], device manufacturer [k], brand [l] and model [m],
     * carrier [n], library [o], user properties [p], group names by group type [q], and group
     * properties by group type and name [r].
     */
    class User(
        @JvmField val a: String? = null,
        @JvmField val b: String? = null,
        @JvmField val c: String? = null,
        @JvmField val d: String? = null,
        @JvmField val e: String? = null,
        @JvmField val f: String? = null,
        @JvmField val g: String? = null,
        @JvmField val h: String? = null,
        @JvmField val i: String? = null,
        @JvmField val j: String? = null,
        @JvmField val k: String? = null,
        @JvmField val l: String? = null,
        @JvmField val m: String? = null,
        @JvmField val n: String? = null,
        @JvmField val o: String? = null,
        @JvmField val p: Map<String, Any?>? = null,
        @JvmField val q: Map<String, Set<String>>? = null,
        @JvmField val r: Map<String, Map<String, Map<String, Any?>>>? = null,
    )
}
