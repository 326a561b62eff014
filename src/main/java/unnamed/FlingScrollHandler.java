/*
 * Per-frame callback for a decay fling animation that drives a Placement. Each call clamps the
 * animated value to a threshold and feeds only the change since the last frame into the placement.
 * It stops the fling when the placement can't take the whole change, when the value passes the
 * drag threshold, or when the placement overscrolls. When index is out of bounds it throws
 * FlingException.
 */
package unnamed;

public final class FlingScrollHandler implements Function1 {

   public final Placement placement;
   public final int index;
   public final float velocityThreshold;
   /**
    * Running total of the delta the placement has already taken, so each frame applies only the
    * difference.
    */
   public final FloatHolder decayState;
   /**
    * Cleared whenever this callback ends the fling early.
    */
   public final FlagHolder flingState;
   public final boolean isReversed;
   public final float dragThreshold;
   public final ScrollState scrollState;
   public final int spacing;
   public final int visibleCount;
   public final TimeoutToken exceptionFactory;

   public FlingScrollHandler(
           Placement placement,
           int index,
           float velocityThreshold,
           FloatHolder decayState,
           FlagHolder flingState,
           boolean isReversed,
           float dragThreshold,
           ScrollState scrollState,
           int spacing,
           int visibleCount,
           TimeoutToken exceptionFactory
   ) {
      this.placement = placement;
      this.index = index;
      this.velocityThreshold = velocityThreshold;
      this.decayState = decayState;
      this.flingState = flingState;
      this.isReversed = isReversed;
      this.dragThreshold = dragThreshold;
      this.scrollState = scrollState;
      this.spacing = spacing;
      this.visibleCount = visibleCount;
      this.exceptionFactory = exceptionFactory;
   }

   @Override
   public final Object invoke(Object value) {
      DecayScope animation = (DecayScope)value;
      Placement placement = this.placement;
      int index = this.index;
      // When index is already out of bounds, no delta is applied and control falls through to the
      // final checks.
      boolean outOfBounds = ScrollBounds.isOutOfBounds(placement, index);
      FlagHolder flingState = this.flingState;
      boolean reversed = this.isReversed;
      int visibleCount = this.visibleCount;
      Unit result = Unit.INSTANCE;
      if (!outOfBounds) {
         float target = this.velocityThreshold;
         float current;
         // clamp the animated value to the threshold
         if (target > 0.0F) {
            current = ((Number)animation.valueState.getValue()).floatValue();
            if (!(current > target)) {
               target = current;
            }
         } else {
            current = ((Number)animation.valueState.getValue()).floatValue();
            if (!(current < target)) {
               target = current;
            }
         }

         FloatHolder decayState = this.decayState;
         // Only the unapplied part is consumed; e.g. a target of 80 with 50 already applied gives
         // a delta of 30.
         float delta = target - decayState.value;
         float consumed = placement.consumeDelta(delta);
         if (!ScrollBounds.isOutOfBounds(placement, index) && !ScrollBounds.isOverscrolled(reversed, placement, index, visibleCount)) {
            // A partial consume means the placement reached an edge, so the fling ends here and
            // the delta is not added to the running total.
            if (delta != consumed) {
               animation.cancel();
               flingState.value = false;
               return result;
            }

            // The total is updated only after a full consume, which keeps it equal to what the
            // placement has actually taken.
            decayState.value += delta;
            float dragThreshold = this.dragThreshold;
            // The raw animated value is tested against the drag threshold in the scroll direction:
            // above it when reversed, below its negation otherwise.
            if (reversed) {
               if (((Number)animation.valueState.getValue()).floatValue() > dragThreshold) {
                  animation.cancel();
               }
            } else if (((Number)animation.valueState.getValue()).floatValue() < -dragThreshold) {
               animation.cancel();
            }

            // From stage 2 on, if the placement is more than spacing away from index, it jumps to
            // index shifted by spacing; e.g. index 10, spacing 3 and length 20 unreversed give
            // scrollTo(13, 0).
            int stage = this.scrollState.stage;
            int spacing = this.spacing;
            if (reversed) {
               if (stage >= 2 && index - placement.getSize() > spacing) {
                  placement.scrollTo(index - spacing, 0);
               }
            } else if (stage >= 2 && placement.getLength() - index > spacing) {
               placement.scrollTo(spacing + index, 0);
            }
         }
      }

      // Checked even when the first bounds check skipped the frame; it snaps the placement to
      // index with visibleCount and ends the fling.
      if (ScrollBounds.isOverscrolled(reversed, placement, index, visibleCount)) {
         placement.scrollTo(index, visibleCount);
         flingState.value = false;
         animation.cancel();
         return result;
      }

      // Out of bounds is reported by throwing, with the page offset for index and the token's
      // source.
      if (ScrollBounds.isOutOfBounds(placement, index)) {
         int pageOffset = placement.getPageOffset(index);
         throw new FlingException(pageOffset, (ExceptionSource)this.exceptionFactory.source);
      }

      return result;
   }

}
