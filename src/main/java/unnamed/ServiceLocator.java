/*
 * Groups the providers the app shares, built around the application context. The constructor
 * rejects null providers, wraps each one, and builds two services from the wrapped primary and
 * secondary providers. ServiceBridge also takes the quaternary provider, while ServiceConnector
 * takes the adapted tertiary one. getPrimary reads the wrapped primary provider. resetInstance
 * only installs a fallback handler, under a shared lock, when none is pending or present.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceLocator {
    public static final Object LOCK = new Object();
    public static final AtomicReference pending = new AtomicReference<>();
    public static volatile ServiceLocator instance = null;
    /**
     * A static value, built once when the class is initialized, that wraps the built-in EMPTY
     * provider the same way the constructor wraps its arguments.
     */
    public static final ValueProvider defaultProvider =
            PlayerUiHelpers.wrapForSerialization(BuiltInProviders.EMPTY);
    public final SizedCache cache = new SizedCache(20);
    public final Context context;
    public final ValueProvider primary;
    public final ValueProvider secondary;
    public final ValueProvider tertiary;
    public final ValueProvider quaternary;
    public final ServiceBridge firstService;
    public final ValueProvider fifth;
    public final ServiceConnector sixth;

    public static void resetInstance() {
        // Holds the shared lock for the check and the write
        synchronized (SharedHelpers.lock) {
            // FallbackHandler(6) is installed only when nothing is pending and no fallback exists
            // yet, so repeated calls leave an existing fallback alone.
            if (pending.get() == null && SharedHelpers.fallback == null) {
                SharedHelpers.fallback = new FallbackHandler(6);
            }
        }
    }

    public ServiceLocator(
            Context context,
            ValueProvider primary,
            ValueProvider secondary,
            ValueProvider tertiary,
            ValueProvider quaternary,
            ValueProvider fifth) {

        // Only the application context is stored, so an Activity or other shorter-lived context
        // passed in is not held.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();

        // Each getClass call throws NullPointerException on a null provider before any wrapping is
        // done.
        primary.getClass();
        secondary.getClass();
        tertiary.getClass();
        quaternary.getClass();
        fifth.getClass();

        ValueProvider primaryProvider = PlayerUiHelpers.wrapForSerialization(primary);

        ValueProvider secondaryProvider =
                PlayerUiHelpers.wrapForSerialization(secondary);

        // The tertiary provider alone goes through ProviderAdapter before it is wrapped.
        ValueProvider tertiaryProvider =
                PlayerUiHelpers.wrapForSerialization(new ProviderAdapter(tertiary, 0));

        ValueProvider quaternaryProvider =
                PlayerUiHelpers.wrapForSerialization(quaternary);

        ValueProvider fifthProvider =
                PlayerUiHelpers.wrapForSerialization(fifth);


        this.context = applicationContext;
        this.primary = primaryProvider;
        this.secondary = secondaryProvider;
        this.tertiary = tertiaryProvider;
        this.quaternary = quaternaryProvider;
        // Both services get the same wrapped instances that the fields hold, so they share one
        // primary and one secondary provider.
        this.firstService = new ServiceBridge(this.context, primaryProvider, quaternaryProvider, secondaryProvider);
        this.fifth = fifthProvider;
        this.sixth = new ServiceConnector(this.context, primaryProvider, tertiaryProvider, secondaryProvider);
    }

    public final PrimaryComponent getPrimary() {
        // The cast is unchecked: a provider that yields anything else throws ClassCastException.
        return (PrimaryComponent) this.primary.get();
    }
}
