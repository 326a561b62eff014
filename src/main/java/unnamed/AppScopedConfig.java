/*
 * Builds the per-app configuration from a Context, settings and listener. It picks a namespace,
 * validates it, and keeps the application context, settings and listener alongside a
 * ComponentRegistry that is given this object. With no extension namespaces, the namespace comes
 * straight from the application id; otherwise a NamespaceBuilder combines the id with the
 * extension list.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class AppScopedConfig {
    public final ComponentRegistry componentRegistry;
    public final Context appContext;
    public final String namespace;
    public final AppSettings settings;
    public final AppListener listener;

    public AppScopedConfig(Context context, AppSettings settings, AppListener listener) {
        boolean empty = Collections.unmodifiableList(settings.extensionNamespaces).isEmpty();
        String applicationId = settings.applicationId;
        String namespace;
        if (empty) {
            namespace = CommonUtils.namespaceFor(applicationId);
        } else {
            List extensionNamespaces = Collections.unmodifiableList(settings.extensionNamespaces);
            if (applicationId == null) {
                Logger.error("applicationId cannot be null");
                // Logs the reason, then throw null raises a NullPointerException, so construction
                // stops before any field is assigned.
                throw null;
            }
            if (extensionNamespaces == null) {
                Logger.error("namespaces cannot be null");
                throw null;
            }
            namespace = NamespaceBuilder.build(new NamespaceBuilder(19, applicationId, extensionNamespaces));
        }
        this.componentRegistry = new ComponentRegistry(this);
        this.appContext = context.getApplicationContext();
        Validation.validate(namespace);
        this.namespace = namespace;
        this.settings = settings;
        this.listener = listener;
    }
}
