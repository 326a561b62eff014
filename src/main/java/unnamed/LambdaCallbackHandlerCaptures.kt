package unnamed

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.UserTeamsByClub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * What LambdaCallbackHandler's app cases take from classes found nowhere in the tree, with only the
 * members those cases use: the lazy-list slots of the section list (2), the match-details event
 * list (11 to 13, 18), the lifecycle effects (14, 15), the main tabs' manual calls (16), the search
 * field (17), the player listeners (9, 19) and the club picker (20, 21). The cases of absent screens
 * are reached once those screens create them.
 */

/** A lazy-list item's content held by a class: [invoke] runs [body] in the caller's composition. */
abstract class ItemSlot : (LazyItemScope, Composer, Int) -> Unit {
    abstract val body: @Composable LazyItemScope.() -> Unit

    // The body is a composable lambda (ComposableLambda): kotlin's cast to a function type would check its arity as 2.
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}

/** An indexed lazy-list item's content held by a class. */
abstract class IndexedItemSlot : (LazyItemScope, Int, Composer, Int) -> Unit {
    abstract val body: @Composable LazyItemScope.(Int) -> Unit

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, index, composer, changed)
    }
}

private class SpacerSlot(private val height: Int) : ItemSlot() {
    override val body: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(height.dp)) }
}

/** Case 2: the section list's fixed items. */
object SectionSlots {
    @JvmField val leadingItem: (LazyItemScope, Composer, Int) -> Unit = SpacerSlot(8)
    @JvmField val afterPreviousItem: (LazyItemScope, Composer, Int) -> Unit = SpacerSlot(8)
    @JvmField val previousSpacerItem: (LazyItemScope, Composer, Int) -> Unit = SpacerSlot(16)
    @JvmField val currentHeaderItem: (LazyItemScope, Composer, Int) -> Unit = SpacerSlot(8)
    @JvmField val currentSpacerItem: (LazyItemScope, Composer, Int) -> Unit = SpacerSlot(16)
}

/** Case 2: a section's content type, the section's class (kind 0 the previous, 1 the current list). */
class ContentTypeMapper(private val kind: Int, private val sections: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = sections[index]?.javaClass
}

/** Case 2: a section's row. */
class SectionItemContent(private val sections: List<*>, private val all: List<*>, private val darkTheme: MutableState<*>, private val kind: Int) :
    IndexedItemSlot() {
    override val body: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Text(sections[index].toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/** Case 3: a child between the others (start after [after]'s end, end before [before]'s start, below the parent's top, above [below]'s top), filling the spread. */
object LinkScope {
    @JvmStatic
    fun linkTo(scope: ConstrainScope, after: ConstrainedLayoutReference, before: ConstrainedLayoutReference, below: ConstrainedLayoutReference, mask: Int) {
        scope.linkTo(start = after.end, top = scope.parent.top, end = before.start, bottom = below.top)
    }
}

/** Cases 9 and 19: the player's listeners. */
class PlayerStateListener(private val playWhenReady: MutableState<Any?>, private val playbackState: MutableState<Any?>) : Player.Listener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        this.playWhenReady.value = playWhenReady
    }

    override fun onPlaybackStateChanged(state: Int) {
        playbackState.value = state
    }
}

class PlaybackViewListener(private val block: (Any?) -> Any?, private val view: View) : Player.Listener {
    override fun onRenderedFirstFrame() {
        block(view)
    }
}

/** The player effects' disposal: the listener removed from the player (2: player, listener; 11: listener, player). */
class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    /** ContinuationFunction 23: what undoes an attach of [callback] (kind 8: nothing to undo here). */
    constructor(kind: Int, callback: Any?) : this(kind, callback, null)

    override fun dispose() {
        when (kind) {
            2 -> (first as ExoPlayer).removeListener(second as Player.Listener)
            11 -> if (first != null) (second as ExoPlayer?)?.removeListener(first as Player.Listener)
        }
    }
}

/** Case 11: scrolls the event list to [index]. */
class ScrollToIndexTask(private val state: LazyListState, private val index: Int, private val unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(index)
    }
}

/** Case 12: the event lists' loads under way, by event type. */
abstract class EventLoader {
    @JvmField val pendingJobs: MutableMap<MatchEventType, Job> = LinkedHashMap()
}

/** Case 13: an event's content type (kind 5: its class). */
class IndexContentType(private val kind: Int, private val events: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = events[index]?.javaClass
}

/** Case 13: an event's row, tapped with the event. */
class EventItemContent(private val events: List<*>, private val type: MatchEventType?, private val callback: (Any?) -> Any?, private val kind: Int) :
    IndexedItemSlot() {
    override val body: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val event = events[index]
        Text(event.toString(), Modifier.fillMaxWidth().clickable { callback(event) }.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/** A value shared by an effect's observer and its disposal (and the main screen's bar state). */
class TimeoutToken {
    @JvmField var value: Any? = null

    /** ContinuationFunction 11: the countdown's timeout, kept when it fires. */
    @JvmField var timeout: Any? = null
}

/** Cases 14, 15: a lifecycle's events to [callback] (mode 1: only ON_RESUME), the latest callback read from [current] when it holds one. */
class LifecycleObserverAdapter(private val current: State<*>, private val token: TimeoutToken, private val callback: (Any?) -> Any?, private val mode: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (mode == 1 && event != Lifecycle.Event.ON_RESUME) return
        token.value = event
        @Suppress("UNCHECKED_CAST")
        ((current.value as? (Any?) -> Any?) ?: callback)(event)
    }
}

class DisposeHandle(private val kind: Int, private val owner: LifecycleOwner, private val observer: LifecycleEventObserver, private val token: TimeoutToken) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        token.value = null
    }
}

/** Case 17: the search field's mode and its pending value, and the events it sends. */
class FocusConfig(@JvmField val inlineMode: Boolean)
class SearchState(@JvmField val pendingValue: MutableState<String?>)
enum class FocusTarget { FOCUS_CARD }
data class FocusEvent(val target: FocusTarget)
data class SelectEvent(val value: String, val extra: Any?)

/** Case 18: the event type changed. */
data class EventTypeChange(val previous: MatchEventType, val current: MatchEventType)

/** Case 20: a club of past seasons. */
interface SeasonClubRef : ClubRef

/** Case 21: the picker's clubs (mode 0 the primary list, 1 the secondary). */
class ClubPickerState(
    @JvmField val mode: ClubPickerMode,
    @JvmField val primaryClubs: List<UserTeamsByClub.UserClub>,
    @JvmField val secondaryClubs: List<UserTeamsByClub.UserClub>,
)

enum class ClubPickerMode { PRIMARY, SECONDARY }

/** Case 21: the picker's sticky header: the lists' switch. */
class ClubHeaderContent(private val kind: Int, private val state: ClubPickerState, private val onSelectClub: (Any?) -> Any?) : ItemSlot() {
    override val body: @Composable LazyItemScope.() -> Unit = {
        Text(state.mode.name, Modifier.fillMaxWidth().clickable { onSelectClub(state.mode) }.padding(16.dp), style = MaterialTheme.typography.titleSmall)
    }
}

data class TeamRow(val id: String, val name: String)

/** Case 21: a club's section (its name, country and teams, a team tapped with its id) and the list's end. */
object ClubListSections {
    @JvmField val DEFAULT_CONFIG: (LazyItemScope, Composer, Int) -> Unit = SpacerSlot(24)

    @JvmStatic
    fun addSectionItems(scope: LazyListScope, title: String?, country: String?, teams: List<*>, onSelectTeam: (String) -> Any?, crest: String?) {
        scope.item {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                if (country != null) Text(country, style = MaterialTheme.typography.bodySmall)
            }
        }
        teams.filterIsInstance<TeamRow>().forEach { team ->
            scope.item {
                Text(team.name, Modifier.fillMaxWidth().clickable { onSelectTeam(team.id) }.padding(horizontal = 32.dp, vertical = 12.dp))
            }
        }
    }
}
