/*
 * Holds one shared instance and declares no other members.
 */
package unnamed;

public final class DefaultInstances {

  public static final DefaultInstances INSTANCE = new DefaultInstances();
}
