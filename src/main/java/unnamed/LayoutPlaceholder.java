/*
 * Carries the width, height and alignment lines reported for a measured node. getPlacementBlock
 * returns placementBlock, but placeChildren runs placeAction, so the two are separate functions.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Map;

/** Measure result whose placement runs the given action with the node's placement scope. */
public final class LayoutPlaceholder implements MeasuredLayout {
  public final int width;
  public final int height;
  public final Map alignmentLines;
  public final Function1 placementBlock;
  public final LookaheadAwareScope scope;
  public final NodeMeasureScope nodeScope;
  public final Function1 placeAction;

  public LayoutPlaceholder(
      int width,
      int height,
      Map alignmentLines,
      Function1 placementBlock,
      LookaheadAwareScope scope,
      NodeMeasureScope nodeScope,
      Function1 placeAction) {
    this.width = width;
    this.height = height;
    this.alignmentLines = alignmentLines;
    this.placementBlock = placementBlock;
    this.scope = scope;
    this.nodeScope = nodeScope;
    this.placeAction = placeAction;
  }

  @Override
  public final Map getAlignmentLines() {
    return this.alignmentLines;
  }

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final Function1 getPlacementBlock() {
    return this.placementBlock;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }

  @Override
  public final void placeChildren() {
    LayoutNode layoutNode = this.nodeScope.layoutNode;
    boolean lookingAhead = this.scope.isLookingAhead();
    Function1 placeAction = this.placeAction;
    // During lookahead the action gets the lookahead placement scope if the inner coordinator has
    // one; otherwise, or when not looking ahead, it falls back to the coordinator's regular
    // placement scope. For example, lookingAhead true with a null lookahead still uses
    // placementScope.
    if (lookingAhead) {
      // The cast assumes the inner coordinator is an InnerLayoutCoordinator; any other type throws
      // ClassCastException.
      LookaheadPlacement lookahead = ((InnerLayoutCoordinator) layoutNode.V.innerCoordinator).lookahead;
      if (lookahead != null) {
        placeAction.invoke(lookahead.placementScope);
        return;
      }
    }
    placeAction.invoke(((InnerLayoutCoordinator) layoutNode.V.innerCoordinator).placementScope);
  }
}
