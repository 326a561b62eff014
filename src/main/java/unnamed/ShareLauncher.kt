package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.eltemex.domain.models.ui.Stream

/** Shares links through the system's chooser. */
object ShareLauncher {
    /**
     * Offers [link] as plain text to the apps that send text, in the chooser titled [title];
     * [prepare] adds the shared item's details to the send intent first.
     */
    @JvmStatic
    fun shareUrl(context: Context, link: Uri, title: String, prepare: (Intent) -> Unit) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.toString())
        prepare(send)
        val chooser = Intent.createChooser(send, title)
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}

/** A shared match's subject: the stream's title (its teams). */
class ShareCallback(@Suppress("UNUSED_PARAMETER") id: Int, private val context: Context, private val stream: Stream) : (Intent) -> Unit {
    override fun invoke(send: Intent) {
        send.putExtra(Intent.EXTRA_SUBJECT, StreamTitles.format(stream, context))
    }
}
