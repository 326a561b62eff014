/*
 * Pending result for Google Play services calls whose failure result is a StatusResult wrapping
 * the given Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
   @Override
   public final StatusProvider createFailedResult(Status status) {
      return new StatusResult(status, 0);
   }
}
