/*
 * Single-method callback that receives a StreamEvent through onEvent.
 */
package unnamed;

public interface StreamEventListener {
    void onEvent(StreamEvent event);
}
