package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.eltemex.domain.models.ui.MatchEventType

/*
 * What UiActionTask's app cases take from their captures, and the events they send, where the tree
 * has them nowhere: each type names only the members its body uses.
 */

/** Case 5: the value of a picked option (the map entry's value), kept in its state. */
interface OptionValue

/** Case 10: a screen's model (its arguments are the club screen's ScreenArgs), whose state holds the screen's config. */
interface ScreenModel {
    val state: ScreenModelState
}

interface ScreenModelState {
    val config: State<*>
}

interface ConfigValue

interface EventScope

/** Case 10: the handler of a screen, for its config and arguments. */
class Handler3(@JvmField val config: ConfigValue?, @JvmField val args: ScreenArgs?)

/** Case 10: a screen's model, arguments, event scope and handler, together. */
class ScreenHandle(
    @JvmField val model: ScreenModel,
    @JvmField val args: ScreenArgs?,
    @JvmField val scope: EventScope?,
    @JvmField val handler: Handler3,
)

/** Case 13: a text submitted from an input, with its second field (empty). */
data class TextInput(val text: String, val extra: String)

/** Case 13: an input whose draft is cleared once its text is submitted. */
interface InputState {
    val draft: MutableState<Any?>
}

/** Case 16: an event type picked in the event-type filter. */
data class EventTypeSelected(val eventType: MatchEventType)
