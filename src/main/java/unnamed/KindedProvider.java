/*
 * Supplier whose kind selects what get returns. Kinds 0 and 1 fetch from a Provider and wrap the
 * result in a new ConfigSourceImpl or MigrationStatusModule on every call. Any other kind returns
 * the stored object itself, as wrapInstance sets up with kind 2.
 */
package unnamed;

public final class KindedProvider implements Supplier {
   public final int kind;
   public final Object provider;

   public KindedProvider(int kind, Object provider) {
      this.kind = kind;
      this.provider = provider;
   }

   /**
    * Null is reported through NullChecks.reportError, and null is returned if that call returns.
    */
   public static KindedProvider wrapInstance(Object instance) {
      if (instance != null) {
         return new KindedProvider(2, instance);
      } else {
         NullChecks.reportError("instance cannot be null");
         return null;
      }
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object provider = this.provider;
      switch (kind) {
         case 0:
            ConfigSource source = (ConfigSource)((Provider)provider).get();
            return new ConfigSourceImpl(source);
         case 1:
            MigrationStatus status = (MigrationStatus)((Provider)provider).get();
            return new MigrationStatusModule(status);
         default:
            return provider;
      }
   }
}
