package unnamed

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest

// The names ClubOverlayContent's overlays (mode 1) call: ConstraintLayout for Compose's scope, its
// references and constraints, the locals it reads, and the banner image each corner shows.

/**
 * The inline ConstraintLayout's scope as the content lambda reads it: its helpers' hash before the
 * content ([version]; the overlays add no helpers), [reset], the references of one pass
 * ([snapshot], then one [getTracker] each) and the constraints of a child ([constrain]).
 */
class OverlayScope(@JvmField val layoutScope: ConstraintLayoutScope) {
    @JvmField val version: Int = ConstraintScopes.helpersHashCode(layoutScope)

    private var refs: ConstraintLayoutScope.ConstrainedLayoutReferences? = null
    private var handed = 0

    fun reset() = layoutScope.reset()

    /** createRefs(): this scope, whose trackers are the new references in turn. */
    fun snapshot(): OverlaySnapshot {
        refs = layoutScope.createRefs()
        handed = 0
        current = layoutScope
        return OverlaySnapshot(this)
    }

    fun getTracker(): ValueTracker {
        val all = checkNotNull(refs)
        return ValueTracker(when (handed++) { 0 -> all.component1(); 1 -> all.component2(); 2 -> all.component3(); else -> all.component4() })
    }

    companion object {
        private var current: ConstraintLayoutScope? = null

        /** Modifier.constrainAs(ref, block) in the scope of the pass being composed. */
        @JvmStatic
        fun constrain(modifier: Modifier, tracker: ValueTracker, block: Function1<ConstrainScope, Unit>): Modifier =
            with(checkNotNull(current)) { modifier.constrainAs(tracker.ref, block) }
    }
}

class OverlaySnapshot(@JvmField val scope: Any)

/** A child's reference in the ConstraintLayout. */
class ValueTracker(@JvmField val ref: ConstrainedLayoutReference)

/** The overlays' constraints: the leaderboard lower left, the corner banner upper right. */
object ClubOverlayLambdas {
    @JvmField
    val LEFT_BLOCK: (ConstrainScope) -> Unit = { it.start.linkTo(it.parent.start); it.bottom.linkTo(it.parent.bottom) }

    @JvmField
    val RIGHT_BLOCK: (ConstrainScope) -> Unit = { it.top.linkTo(it.parent.top); it.end.linkTo(it.parent.end) }
}

/** The locals the overlays read: the configuration (its orientation and size) and the context. */
object CompositionLocals {
    @JvmField val Ambient = LocalConfiguration

    @JvmField val Locale = LocalContext
}

/** Where a banner's image is loaded: the screen's context. */
class LeaderboardBridge(@JvmField val context: Context)

object ClubOverlays {
    /** One corner's banner: its image while it is visible, described as [description]. */
    @JvmStatic
    @Composable
    fun renderOverlay(banner: OverlayPosition?, bridge: LeaderboardBridge, description: String, modifier: Modifier) {
        val url = banner?.takeIf { it.isVisible }?.url ?: return
        AsyncImage(ImageRequest.Builder(bridge.context).data(url).build(), description, modifier.height(48.dp))
    }
}
