/*
 * Supplies one SharedState. The first instance, built during static initialisation while INSTANCE
 * is still null, creates the state, and any later instance reuses INSTANCE's state.
 */
package unnamed;

public final class SharedStateProvider implements StateSupplier {
   public static final SharedStateProvider INSTANCE = new SharedStateProvider();
   public final LazyHolder lazyState;

   public SharedStateProvider() {
      SharedState state = INSTANCE != null ? (SharedState) INSTANCE.lazyState.value : new SharedState();
      lazyState = new LazyHolder(state);
   }

   @Override
   public final Object get() {
      return (SharedState) lazyState.value;
   }
}
