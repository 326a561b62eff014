/*
 * Empty Tag implementation with no members, usable wherever a Tag is required.
 */
package unnamed;

public final class NoOpImpl implements Tag {
}
