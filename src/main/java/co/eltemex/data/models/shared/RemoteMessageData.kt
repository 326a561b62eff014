/*
 * Turns push message data into notification settings, reading either an Intent's extras bundle or
 * a plain string map. Both factories read the same keys, except the channel key: "channelId" for
 * the Intent and "channel_id" for the map. Both turn the avatar and image strings into Uri values
 * and map the priority strings -2..2 to Notification priority constants. The two differ on missing
 * data. The Intent path falls back to DEFAULT_CHANNEL_ID, or to an all-null object when extras are
 * absent. The map path leaves channelId null when no enum name matches.
 */
package co.eltemex.data.models.shared

import android.app.Notification
import android.content.Intent
import android.net.Uri

/**
 * priority always holds one of the Notification.PRIORITY_* constants produced by the factories,
 * never the raw pushed number.
 */
data class RemoteMessageData(
    val title: String?,
    val body: String?,
    val channelId: ChannelId?,
    val avatar: Uri?,
    val ticker: String?,
    val image: Uri?,
    val deeplink: String?,
    val tag: String?,
    val priority: Int
) {
    companion object {
        /**
         * Bundle.getString returns null for extras stored under another type, so such values read
         * as absent.
         */
        fun fromIntent(intent: Intent): RemoteMessageData {
            // return@let only leaves the lambda; when extras are null the lambda never runs and
            // the elvis branch supplies the defaults object.
            return intent.extras?.let { bundle ->
                return@let RemoteMessageData(
                    title = bundle.getString("title"),
                    body = bundle.getString("body"),
                    channelId = ChannelId.values().firstOrNull {
                        "${it.name}".equals(
                            bundle.getString("channelId"),
                            ignoreCase = true
                        )
                    } ?: ChannelId.DEFAULT_CHANNEL_ID,
                    avatar = bundle.getString("avatar")?.let {
                        Uri.parse(
                            it
                        )
                    },
                    ticker = bundle.getString("ticker"),
                    image = bundle.getString("image")?.let {
                        Uri.parse(
                            it
                        )
                    },
                    deeplink = bundle.getString("deeplink"),
                    tag = bundle.getString("tag"),
                    priority = bundle.getString("priority")?.let {
                        // Example: "2" gives PRIORITY_MAX, while "3" or "high" (toIntOrNull is
                        // null) fall to PRIORITY_DEFAULT; a missing key reaches the same default
                        // through the outer elvis.
                        when (it.toIntOrNull()) {
                            -2 -> Notification.PRIORITY_MIN
                            -1 -> Notification.PRIORITY_LOW
                            1 -> Notification.PRIORITY_HIGH
                            2 -> Notification.PRIORITY_MAX
                            else -> Notification.PRIORITY_DEFAULT
                        }
                    } ?: Notification.PRIORITY_DEFAULT
                )
            } ?: RemoteMessageData(
                title = null,
                body = null,
                channelId = ChannelId.DEFAULT_CHANNEL_ID,
                avatar = null,
                ticker = null,
                image = null,
                deeplink = null,
                tag = null,
                priority = Notification.PRIORITY_DEFAULT
            )
        }

        /**
         * Unlike fromIntent, an unmatched or missing "channel_id" leaves channelId null rather
         * than DEFAULT_CHANNEL_ID.
         */
        fun fromRemoteMessage(dataMap: Map<String, String>): RemoteMessageData {
            return RemoteMessageData(
                title = dataMap["title"],
                body = dataMap["body"],
                channelId = ChannelId.values().firstOrNull {
                    // The match is case-insensitive on the enum constant name; comparing against a
                    // missing (null) map value is simply false.
                    it.name.equals(
                        dataMap["channel_id"],
                        ignoreCase = true
                    )
                },
                avatar = dataMap["avatar"]?.let {
                    Uri.parse(
                        it
                    )
                },
                ticker = dataMap["ticker"],
                image = dataMap["image"]?.let {
                    Uri.parse(
                        it
                    )
                },
                deeplink = dataMap["deeplink"],
                tag = dataMap["tag"],
                priority = dataMap["priority"]?.let {
                    // This uses the same table as fromIntent, so any value outside -2..2 or
                    // non-numeric maps to PRIORITY_DEFAULT.
                    when (it.toIntOrNull()) {
                        -2 -> Notification.PRIORITY_MIN
                        -1 -> Notification.PRIORITY_LOW
                        1 -> Notification.PRIORITY_HIGH
                        2 -> Notification.PRIORITY_MAX
                        else -> Notification.PRIORITY_DEFAULT
                    }
                } ?: Notification.PRIORITY_DEFAULT
            )
        }
    }
}
