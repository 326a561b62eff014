/*
 * Provides one of three context-based values chosen by kind, fetching the Context from the
 * provider again on each get() call, with no caching.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ContextServiceFactory implements ProviderFactory {

  public final int kind;
  public final ValueProvider contextProvider;

  public ContextServiceFactory(ContextProvider provider, int kind) {
    this.kind = kind;
    this.contextProvider = provider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        // Kinds 0 and 1 pass their result through checkProvidesNotNull before returning it.
        ContextDependency dependency = ContextDependency.from((Context) this.contextProvider.get());
        ComposeHelpers2.checkProvidesNotNull(dependency);
        return dependency;
      case 1:
        Resources resources = ((Context) this.contextProvider.get()).getResources();
        ComposeHelpers2.checkProvidesNotNull(resources);
        return resources;
      // Any kind other than 0 or 1 returns a new ConfiguredValue(8) on each call.
      default:
        Context context = (Context) this.contextProvider.get();
        return new ConfiguredValue(8);
    }
  }
}
