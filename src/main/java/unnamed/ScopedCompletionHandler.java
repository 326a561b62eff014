/*
 * Completion callback that runs the handler only if the job has not completed when it is called.
 * The Throwable argument is cast but not otherwise used, and both kinds behave the same way.
 */
package unnamed;

public final class ScopedCompletionHandler extends Lambda implements Function1 {
   public final int kind;
   public final JobRef job;
   public final VoidCallback handler;

   public ScopedCompletionHandler(JobRef job, VoidCallback handler, int kind) {
      super(1);
      this.kind = kind;
      this.job = job;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      VoidCallback handler = this.handler;
      JobRef job = this.job;
      switch (kind) {
         case 0: {
            Throwable cause = (Throwable) value;
            // When the job has already completed, the handler is skipped and Unit is still
            // returned.
            if (!job.isCompleted()) {
               handler.invoke();
            }

            return result;
         }
         default: {
            Throwable cause = (Throwable) value;
            if (!job.isCompleted()) {
               handler.invoke();
            }

            return result;
         }
      }
   }
}
