package unnamed

import android.content.Context
import co.eltemex.domain.models.ui.LeaderboardEntry

/** Shares the stream from the full-screen player (case 21); hands a leaderboard entry to its row's click (case 28). */
class o8(private val which: Int, private val first: Any, private val second: Any) : yu2 {
    override fun invoke() {
        if (which == 28) {
            (first as av2).invoke(second as LeaderboardEntry)
            return
        }
        check(which == 21) { "o8 case $which is not written" }
        (first as pu2).share(second as Context)
    }
}
