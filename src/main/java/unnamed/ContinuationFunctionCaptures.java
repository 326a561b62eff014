package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/*
 * What ContinuationFunction's app cases of other areas capture, with the members they use, as
 * SuspendTask2Captures.kt does: no class of the build creates these cases yet (the match details'
 * and the player's screens join them). Case 12's constrain block is DimensionSolver.kt.
 */

/** A view event kept to send (case 0). */
interface PendingEvent {
}

/** A countdown's timeout value (case 11). */
interface TimeoutValue {
}

/** The player whose listeners a sink joins (case 19). */
abstract class PlayerImpl implements androidx.media3.exoplayer.ExoPlayer {
    public List<Object> listeners;
}

/** The function a case returns to undo what it did (cases 6, 19, 27). */
final class DelegateFunction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    DelegateFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

/** A key by item (case 20). */
final class SwitchLambda implements Function1<Object, Object> {
    public final int kind;

    SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}

/** An item's content type by index (case 20). */
final class IndexedKey implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    IndexedKey(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

/** An item's content: the list, its modifier and the content lambda (case 20). */
final class ItemContent {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 content;

    ItemContent(List items, androidx.compose.ui.Modifier modifier, Function1 content, int kind) {
        this.items = items;
        this.modifier = modifier;
        this.content = content;
    }
}

/** A player controller with its holder (case 23). */
final class PlayerController {
    public PlayerTrackerHolder holder;
}

/** The player and its tracker as a controller holds them (case 23). */
final class PlayerTrackerHolder {
    public androidx.media3.exoplayer.ExoPlayer player;
    public Object tracker;
}

/** The remote tracker attached to a player (case 23). */
final class RemoteTrackerImpl {
    RemoteTrackerImpl(PlayerTrackerHolder holder, androidx.media3.exoplayer.ExoPlayer player) {
    }
}

/** A controller's callback by kind (case 23). */
final class ControllerCallback {
    ControllerCallback(PlayerController controller, int kind) {
    }
}

/** An analytics parameter with a text value (cases 1, 13): EventParam2's key and value. */
final class StringEventParam extends EventParam2 {
    StringEventParam(AnalyticsParam key, String value) {
        super(key, value);
    }
}
