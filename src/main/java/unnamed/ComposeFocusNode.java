/*
 * Bridges a Compose view to key-driven focus, layout and scrolling. Key events become a numeric
 * focus direction, which Compose focus search handles first; a one-dimensional move that finds
 * nothing is checked against the Android FocusFinder before Compose moves focus itself. Measuring
 * passes the child through at its own size while attaching insetsRulerHandler to the layout, and
 * bring-into-view requests become screen rectangles requested on the wrapped view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeFocusNode extends Node implements BringIntoViewResponder, SemanticsListener, KeyInputHandler, MeasuringNode, KeyedNode {
    public final IndexedLambda insetsRulerHandler;
    public final AndroidComposeView composeView;

    public ComposeFocusNode(AndroidComposeView androidComposeView) {
        this.composeView = androidComposeView;
        this.insetsRulerHandler = new IndexedLambda(2, this);
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        FocusDirection direction;
        AndroidComposeView androidComposeView = this.composeView;
        int[] codes = FocusDirectionUtils.codes;
        long keyCode = KeyEventHelper.toKeyCode(keyEvent);
        // Keys map to direction codes: navigatePrevious and Shift+Tab give 2, navigateNext and
        // plain Tab 1, right 4, left 3, up or page up 5, down or page down 6, center or either
        // Enter 7, back or escape 8; any other key yields null.
        if (KeyCodes.isSame(keyCode, KeyCodes.navigatePrevious)) {
            direction = new FocusDirection(2);
        } else if (KeyCodes.isSame(keyCode, KeyCodes.navigateNext)) {
            direction = new FocusDirection(1);
        } else if (KeyCodes.isSame(keyCode, KeyCodes.tab)) {
            direction = new FocusDirection(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.isSame(keyCode, KeyCodes.directionRight)) {
            direction = new FocusDirection(4);
        } else if (KeyCodes.isSame(keyCode, KeyCodes.directionLeft)) {
            direction = new FocusDirection(3);
        } else if (KeyCodes.isSame(keyCode, KeyCodes.directionUp) || KeyCodes.isSame(keyCode, KeyCodes.pageUp)) {
            direction = new FocusDirection(5);
        } else if (KeyCodes.isSame(keyCode, KeyCodes.directionDown) || KeyCodes.isSame(keyCode, KeyCodes.pageDown)) {
            direction = new FocusDirection(6);
        } else if (KeyCodes.isSame(keyCode, KeyCodes.directionCenter) || KeyCodes.isSame(keyCode, KeyCodes.enter) || KeyCodes.isSame(keyCode, KeyCodes.numPadEnter)) {
            direction = new FocusDirection(7);
        } else {
            direction = (KeyCodes.isSame(keyCode, KeyCodes.back) || KeyCodes.isSame(keyCode, KeyCodes.escape)) ? new FocusDirection(8) : null;
        }
        // Unmapped keys are rejected before the action is checked, so they return false for every
        // action.
        if (direction == null) {
            return false;
        }
        final int directionValue = direction.value;
        // Only events whose action code from KeyEventHelper is 2 go on; all others return false.
        if (KeyEventHelper.keyEventAction(keyEvent) != 2) {
            return false;
        }
        NodeData activeNode = ((FocusController) androidComposeView.getFocusOwner()).getActiveNode();
        // When a focused active node exists and composeView.v accepts the direction, the event
        // counts as handled with no search; otherwise Compose searches from the embedded view's
        // focus rectangle.
        if (activeNode == null || !activeNode.isFocused || !androidComposeView.v(directionValue)) {
            Rect3 embeddedViewFocusRect = androidComposeView.getEmbeddedViewFocusRect();
            KeyHandler focusOwner = androidComposeView.getFocusOwner();
            IndexedLambda searchCallback = new IndexedLambda(1, direction);
            Boolean searchResult = ((FocusController) focusOwner).findFocus(directionValue, embeddedViewFocusRect, searchCallback);
            // A null search result is treated as handled, like true; only an explicit false
            // reaches the fallback.
            if (searchResult != null ? !searchResult.booleanValue() : false) {
                // A one-dimensional move that found no target falls back to the view system's focus search
                if (directionValue != 1 && directionValue != 2) {
                    return false;
                }
                Integer androidDirection = FocusDirectionUtils.toViewDirection(directionValue);
                // A direction with no view-system equivalent uses 2.
                int viewDirection = androidDirection != null ? androidDirection.intValue() : 2;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View rootView = androidComposeView.getRootView();
                rootView.getClass();
                View nextView = focusFinder.findNextFocus((ViewGroup) rootView, androidComposeView.getView(), viewDirection);
                // If the view system would move focus to some other view, returning false lets
                // that view take it; when it finds nothing or the Compose view itself, Compose
                // moves focus and its result is returned.
                if (nextView != null && !nextView.equals(androidComposeView)) {
                    return false;
                }
                return ((FocusController) androidComposeView.getFocusOwner()).moveFocus(directionValue);
            }
        }
        return true;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasureTarget measurable, long constraints) {
        // The reported layout is exactly the child's measured width and height, so this node adds
        // no size of its own.
        PlacedItem placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, LayoutDefaults.NONE, this.insetsRulerHandler, new PlaceAction(placeable, 0));
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Pre-key events are never consumed; all handling happens in onKeyEvent.
        return false;
    }

    @Override
    public final Object getDebugName() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final Object bringIntoView(Coordinates coordinates, RectSupplier rectSupplier, Continuation2 continuation) {
        // toRoot(0L) gives this node's origin in root coordinates, which shifts the supplied
        // rectangle; a null rectangle requests nothing, and false for immediate lets the view
        // scroll with animation.
        long offset = coordinates.toRoot(0L);
        Rect3 rect3 = (Rect3) rectSupplier.invoke();
        Rect3 translated = rect3 != null ? rect3.translate(offset) : null;
        if (translated != null) {
            Rect rect = ComposeHelpers2.toRect(translated);
            this.composeView.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onSemanticsChange(SemanticsConfig config) {
    }
}
