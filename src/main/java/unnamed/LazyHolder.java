/*
 * Holds a value exposed through a mutable state object that is seeded with the initial value, so
 * getValue() reads that state rather than the initialValue field. The constructor also builds a
 * LoadJob from the loader, dispatcher, initial value and fallback value.
 */
package unnamed;

public final class LazyHolder implements ValueHolder {
   public LazyHolder(ExtendedScope scope, Object initialValue, Object fallbackValue, LazyDispatcher dispatcher, LazyLoader loader) {
      this.scope = scope;
      this.initialValue = initialValue;
      this.fallbackValue = fallbackValue;
      this.dispatcher = dispatcher;
      this.state = StateFactory.mutableStateOf(initialValue);
      this.job = new LoadJob(loader, dispatcher, this.initialValue, this.fallbackValue, null);
   }

   @Override
   public Object getValue() {
      return this.state.getValue();
   }

   public final ExtendedScope scope;
   public Object initialValue;
   public Object fallbackValue;
   public long timestamp;
   public boolean initialized;
   public final LazyDispatcher dispatcher;
   public boolean computing;
   public LoadJob job;
   public final MutableValue state;
}
