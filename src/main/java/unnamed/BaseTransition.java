/*
 * Declares an abstract subtype of TransitionCore that adds no members.
 */
package unnamed;

public abstract class BaseTransition extends TransitionCore {
}
