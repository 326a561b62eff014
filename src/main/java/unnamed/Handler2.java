/*
 * Single-method callback that receives one Payload describing a change.
 */
package unnamed;

public interface Handler2 {
    void handle(Payload change);
}
