package unnamed

/*
 * The match-details view events that ContextBinder's app cases hand to the screen's event callback,
 * where the tree has them nowhere: written from the cases, with only what they use.
 */

/** Case 1: the player is to rotate (sent only while the view state's rotation cooldown is on). */
class RotateEvent

/** Case 3: a selection made on the screen. */
interface SelectionEvent

/** Case 8: an option chosen on the screen. */
interface OptionEvent

/** Case 9: a choice made on the screen. */
interface ChoiceEvent
