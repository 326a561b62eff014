/*
 * Joins the status-listener and event-listener contracts into one implementable type.
 */
package unnamed;

public interface CombinedClientInterface extends ClientStatusListener, ClientEventListener {
}
