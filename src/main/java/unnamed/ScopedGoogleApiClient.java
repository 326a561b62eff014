/*
 * Client base that connects through Play Services with a fixed set of scopes taken from its
 * configuration. The constructor wraps the connected and failure listeners and passes them, with
 * the configured client name, to the base class. It then keeps the configuration's required scopes
 * as the client's scope set. No account and no callback executor are supplied.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Play Services에 연결하고 접근하는 클래스
 */

public abstract class ScopedGoogleApiClient extends ApiClientBase {
    public final Set scopes;

    public ScopedGoogleApiClient(Context context, Looper looper, int clientId, ClientConfig builder, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener, int i) {

        ClientSupervisor gmsClient = ClientSupervisor.fromContext(context);
        PlayAvailability GOOGLE_PLAY_COMMON_AVAILABILITY = PlayAvailability.DEFAULT;
        CompositionHelper.checkNotNull(connectedListener);
        CompositionHelper.checkNotNull(connectionFailedListener);
        super(context, looper, gmsClient, GOOGLE_PLAY_COMMON_AVAILABILITY, clientId, new DelegateHolder(25, connectedListener), new ListenerAdapter(0, connectionFailedListener), (String) builder.clientName);
        Set<Scope> required = (Set) builder.requiredScopes;
        // The required scopes double as the implied scopes, so every scope passes.
        for (Scope scope : required) {
            if (!required.contains(scope)) {
                Logger3.warn("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = required;
    }

    /**
     * 계정
     */

    @Override
    public final Account getAccount() {
        // No account is bound to this client, so callers always receive null.
        return null;
    }

    @Override
    public final Executor getCallbackExecutor() {
        return null;
    }

    /**
     * Returns the same set object the configuration held, since the constructor stores that
     * reference directly; a change to one shows in the other.
     */
    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
