/*
 * Stateless singleton handle for cases with nothing to release: dispose does nothing, tryCancel
 * always returns false and there is no parent.
 */
package unnamed;

public final class NonDisposableHandle implements TimeoutHandle, do0 {
  public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

  @Override
  public final boolean tryCancel(Throwable cause) {
	   return false;
  }

  @Override
  public final void dispose() {
  }

  @Override
  public final ScrollScope getParent() {
	   return null;
  }

  @Override
  public final String toString() {
	   return "NonDisposableHandle";
  }
}
