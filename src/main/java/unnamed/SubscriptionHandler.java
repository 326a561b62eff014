/*
 * Passes each connection state to that state's own handler, which executes a ProfileRepository
 * task built from the scope and the state.
 */
package unnamed;

public final class SubscriptionHandler implements ConnectionHandler {
    public final SubscriptionScope scope;

    public SubscriptionHandler(SubscriptionScope subscriptionScope) {
        this.scope = subscriptionScope;
    }

    @Override
    public final void handle(ConnectionState state) {
        state.handler.execute(new ProfileRepository(18, this.scope, state));
    }
}
