/*
 * Enumerates three named policies, SUSPEND, DROP_OLDEST and DROP_LATEST, with no behavior
 * attached.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
