/*
 * Holds one of two callbacks over a shared GestureState and picks between them by an integer fixed
 * at construction. Variant 0 ignores its argument, marks the gesture consumed and fires onGesture.
 * Any other variant treats the argument as a DrawScope and draws the state's content scaled by its
 * factors.
 */
package unnamed;

public final class StateUpdateLambda extends BaseLambda implements Function1 {
    public final int variant;
    public final GestureState state;

    public StateUpdateLambda(GestureState gestureState, int i) {
        super(1);
        this.variant = i;
        this.state = gestureState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        GestureState gestureState = this.state;
        switch(i){
            case 0:
                // The flag is set before onGesture runs, so the callback already sees the gesture
                // as consumed.
                gestureState.consumed = true;
                gestureState.onGesture.invoke();
                    return unit;

             default:
                // A non-DrawScope argument throws ClassCastException here.
                DrawScope drawScope = (DrawScope) obj;
                ContentDrawer content = gestureState.content;
                float scaleX = gestureState.scaleX;
                float scaleY = gestureState.scaleY;
                DrawingContext drawContext = drawScope.getDrawContext();
                long previousSize = drawContext.getSize();
                // Draw the content scaled, then restore the canvas and its size
                drawContext.getCanvas().save();
                try {
                    ((CanvasTransform) drawContext.transform).scale(scaleX, scaleY, 0L);
                    content.draw(drawScope);
                } finally {
                    // Runs in finally so that the canvas and size are restored even if drawing
                    // throws. Otherwise the scale would leak into later draws.
                    DrawingContexts.restore(drawContext, previousSize);
                }
                    return unit;

        }}
    }
