package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * A constrain block as ContinuationFunction 12 calls it, handing on to constraintlayout-compose's
 * [ConstrainScope] (whose linkTo Java cannot name): its parent, its links and its width.
 */
class DimensionSolver(@JvmField val scope: ConstrainScope) {
    @JvmField val parent: ConstrainedLayoutReference = scope.parent

    /** The width, as `width = ...` sets it. */
    fun applySpec(spec: Dimension) {
        scope.width = spec
    }

    companion object {
        /** ConstrainScope.linkTo(start, top, end, bottom) with its default margins and biases ([mask]). */
        @JvmStatic
        @JvmName("solve\$default")
        fun solve(
            solver: DimensionSolver,
            start: ConstraintLayoutBaseScope.VerticalAnchor,
            top: ConstraintLayoutBaseScope.HorizontalAnchor,
            end: ConstraintLayoutBaseScope.VerticalAnchor,
            bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ) = solver.scope.linkTo(start, top, end, bottom)
    }
}
