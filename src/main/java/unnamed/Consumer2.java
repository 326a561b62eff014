/*
 * Callback contract that receives one ConsumerEvent per accept call.
 */
package unnamed;

public interface Consumer2 {
    public void accept(ConsumerEvent event);
}
