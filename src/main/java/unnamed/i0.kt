package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

/** The full-screen player's model follows the player (case 23) and keeps where it stopped when it leaves. */
class i0(private val which: Int, private val model: pu2, private val player: ExoPlayer) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        check(which == 23) { "i0 case $which is not written" }
        model.attach(player)
        return scope.onDispose { model.detach(player) }
    }
}
