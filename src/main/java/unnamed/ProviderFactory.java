/*
 * Produces one of three objects from a Context on each get call, chosen by variant, and this class
 * keeps no cache. Variant 0 assembles a ServiceLocator from a ComponentBuilder, filling each part
 * that is still null with a default. Its client provider is another ProviderFactory with variant
 * 1, wrapped through wrapForSerialization. Variant 1 builds a ClientHolder, and every other
 * variant delegates to StoreFactory.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderFactory implements InstanceProvider {
    public final int variant;
    public final Context context;

    public ProviderFactory(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Context context = this.context;
        // Variant 0 builds the service locator, 1 the client holder, any other the local store.
        switch (i) {
            case 0:
                Object obj = ServiceLocator.lock;
                ComponentBuilder builder = new ComponentBuilder();
                builder.context = context;
                // Fails with NullPointerException for a null context before anything is built.
                context.getClass();
                // Each default applies only while that builder part is still null, so parts
                // already present on the builder are kept.
                if (((InstanceProvider) builder.baseProvider) == null) {
                    builder.baseProvider = ServiceLocator.defaultProvider;
                }
                if (((InstanceProvider) builder.clientProvider) == null) {
                    Context context2 = (Context) builder.context;
                    builder.clientProvider = PlayerUiHelpers.wrapForSerialization(new ProviderFactory(context2, 1));
                }
                if (((BuilderFactory) builder.clientFactory) == null) {
                    // Both factories receive the builder itself, with 1 here and 0 for the service
                    // factory below.
                    builder.clientFactory = new BuilderFactory(builder, 1);
                }
                if (((InstanceProvider) builder.sourcesProvider) == null) {
                    Context context3 = (Context) builder.context;
                    ArrayList arrayList = new ArrayList();
                    ContextSource contextSource = new ContextSource(new ContextBinding(context3, 5));
                    new ConcurrentHashMap();
                    // The sources list holds the context-backed source first and DefaultSource
                    // second, and ListProvider receives them in this order.
                    Collections.addAll(arrayList, new SourceEntry[]{contextSource, new DefaultSource()});
                    builder.sourcesProvider = PlayerUiHelpers.wrapForSerialization(new ListProvider(0, arrayList));
                }
                if (((BuilderFactory) builder.serviceFactory) == null) {
                    builder.serviceFactory = new BuilderFactory(builder, 0);
                }
                return new ServiceLocator((Context) builder.context, (InstanceProvider) builder.baseProvider, (InstanceProvider) builder.clientProvider, (BuilderFactory) builder.clientFactory, (InstanceProvider) builder.sourcesProvider, (BuilderFactory) builder.serviceFactory);
            case 1:
                Object obj2 = ServiceLocator.lock;
                SystemClockSource clock = ClockSources.system;
                ModeSetting mode = ModeSetting.DEFAULT;
                ViewHandle handle = CallbackDefaults.handle;
                // The client configuration combines the context with the system clock source, the
                // DEFAULT mode and the shared default handle.
                return new ClientHolder(new ClientConfig(context, handle, clock, mode));
            default:
                Object obj3 = LocalStore.lock;
                return StoreFactory.create(context);
        }
    }
}
