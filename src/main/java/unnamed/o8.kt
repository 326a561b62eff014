package unnamed

import android.content.Context

/** Shares the stream from the full-screen player (case 21). */
class o8(private val which: Int, private val model: pu2, private val context: Context) : () -> Unit {
    override fun invoke() {
        check(which == 21) { "o8 case $which is not written" }
        model.share(context)
    }
}
