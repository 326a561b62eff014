/*
 * Function reference object for createSegment on SemaphoreConstants; invoking it with a segment id
 * and the previous segment returns a new SemaphoreSegmentNode built from both, with 0 as third
 * argument.
 */
package unnamed;

public final class SemaphoreSegmentFunction extends FunctionReferenceBase implements SuspendFunction2 {
   /**
    * Shared instance; arity 2 matches the two arguments invoke takes.
    */
   public static final SemaphoreSegmentFunction CREATE_SEGMENT = new SemaphoreSegmentFunction(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SemaphoreSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number) id).longValue();
      SemaphoreSegmentNode previousSegment = (SemaphoreSegmentNode) previous;
      int spinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
      return new SemaphoreSegmentNode(segmentId, previousSegment, 0);
   }
}
