/*
 * One function object whose behaviour is fixed by an integer id given at construction: invoke
 * switches on that id, casts the two captured values to whatever that case works on, and takes its
 * one argument as the third input. The cases cover navigation (deep-link options, restoring a
 * saved back stack by route, moving the lifecycle observer), placing measured elements, map
 * bindings, serial descriptors, event buffering, a file-name watch and, for every id not listed, a
 * shutdown guard. Ids 3, 5, 6, 7, 9, 10, 11, 12, 13, 24 and 27 go to a DispatchingFunction built
 * with the same id and captures. Most cases return UnitValue.INSTANCE; a few return a
 * DeferredAction or DisposeAction built from their captures instead.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.Jersey;
import co.eltemex.domain.models.ui.LeaderboardEntry;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.UserTeamsByClub;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// One function object shared by many call sites; the id picks the behaviour and the two captured values.
public final class DispatchingFunctionLibrary implements UnaryFunction {
    /**
     * Chooses the case in invoke; it never changes after construction.
     */
    public final int id;
    /**
     * First captured value; its type depends on id, so an id paired with captures of other types
     * fails with a ClassCastException only when invoke runs.
     */
    public final Object holder;
    /**
     * Second captured value, cast per case like holder; despite its name it is a route, a set, an
     * error or a serializer in some cases.
     */
    public final Object layoutHelper;

    /**
     * Stores the id and both captures without checking them.
     */
    public DispatchingFunctionLibrary(final int id, final Object obj, final Object obj2) {
        this.id = id;
        this.holder = obj;
        this.layoutHelper = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        // A local copy of the id, so the switch below reads it once.
        int id = this.id;
        switch (id) {
// The library-copy cases of DispatchingFunction, moved unchanged; left out of the build (the real library stands for them).
            // 25: media3-ui-compose's PlayerSurface (a SurfaceView's size change on API 34 registers a
            // SurfaceSyncGroup, CaseLambda 26); the real PlayerSurface stands for it.
            case 25: {
                // The captured scope the surface job is launched in; the view comes in as the
                // argument.
                final TaskScope coroutineScope = (TaskScope) holder;
                final MutableValue mutableValue3 = (MutableValue) layoutHelper;
                final SurfaceView view = (SurfaceView) p1;
                // Only on SDK level 34, and only when the build fingerprint does not contain
                // "robolectric", is the CaseLambda 26 job launched; on any other level the view's
                // change is ignored.
                if (Build.VERSION.SDK_INT == 34 && !TextUtil.contains(Build.FINGERPRINT, "robolectric", true)) {
                    final MainDispatcher main = DispatcherProvider.main;
                    CoroutineHelpers.launch(coroutineScope, ImmediateMain.dispatcher, null,
                            new CaseLambda(view, mutableValue3, null, 26), 2);
                }
                return UnitValue.INSTANCE;
            }
            // 17: navigation-runtime's NavController.handleDeepLink options (no animation; a graph
            // outside the current destination's hierarchy pops to the start destination, state saved).
            case 17: {
                // The destination being navigated to; when it is not a graph, only the zeroed size
                // is set.
                final RouteNode navDestination = (RouteNode) holder;
                final RouteController navController = ((NavHolder) layoutHelper).controller;
                final Event2 event2 = (Event2) p1;
                final Dimensions size = event2.size;
                // A zero width and height in the options' size.
                size.width = 0;
                size.height = 0;
                // For a graph, each node of its hierarchy is compared with the current
                // destination's parent; a match ends the loop with no pop target set, so the back
                // stack stays as it is.
                if (navDestination instanceof RouteGraph) {
                    final Iterator iterator5 = RouteNodes.hierarchyOf(navDestination).iterator();
                    RouteNode next;
                    RouteNode current;
                    do {
                        // Reached only when no node in the hierarchy matched (or the hierarchy is
                        // empty): the pop target becomes the id of the first entry that
                        // SwitchFunction 20 keeps, the target itself is not popped, and the popped
                        // state is kept.
                        if (!iterator5.hasNext()) {
                            event2.anchorId = ((RouteNode) SequenceOps.first(
                                    SequenceOps.filter(navController.entries(), new SwitchFunction(20)))).ref.id;
                            event2.includeAnchor = false;
                            event2.keepState = true;
                            break;
                        }
                        next = (RouteNode) iterator5.next();
                        current = navController.current();
                    } while (!Checks.areEqual(next, current != null ? current.parent : null));
                }
                return UnitValue.INSTANCE;
            }
            // case 5 (app) inlined NavController.clearBackStack(route); the app case calls it:
            case 105: {
                    final NavHolder navHolder = (NavHolder) holder;
                    final String route = (String) layoutHelper;
                    final RouteController navController = navHolder.controller;
                    // Every saved navigation state is marked restoring before the lookup and
                    // unmarked after it, whichever branch runs, so they are flagged only for the
                    // length of the restore.
                    final LinkedHashMap states = navController.states;
                    final Iterator iterator2 = ((Iterable) states.values()).iterator();
                    while (iterator2.hasNext()) {
                        ((NavState) iterator2.next()).restoring = true;
                    }
                    // The route's key in backStackIds is the hash code of the route behind the
                    // fixed navigation prefix; a saved stack under that key is restored by id
                    // directly.
                    final int hashCode = "android-app://androidx.navigation/".concat(route).hashCode();
                    final LinkedHashMap l = navController.backStackIds;
                    boolean b;
                    if (l.containsKey(hashCode)) {
                        b = navController.restoreById(hashCode, null, null);
                    }
                    else {
                        // The node to restore is the graph itself when its route equals the route
                        // or its ref matches it; otherwise the top graph is searched for the
                        // route; no graph gives null and the throw below.
                        final RouteNode c = navController.graph;
                        RouteNode b2;
                        if (c == null) {
                            b2 = null;
                        }
                        else if (!Checks.areEqual((String) c.ref.route, route)) {
                            final RouteNode c2 = navController.graph;
                            if (c2.ref.match(route) == null) {
                                b2 = navController.topGraph().findNode(route);
                            }
                            else {
                                b2 = navController.graph;
                            }
                        }
                        else {
                            b2 = navController.graph;
                        }
                        if (b2 == null) {
                            throw new IllegalStateException(Helpers.builderOf("Restore State failed: route ", route,
                                    " cannot be found from the current destination ").append(navController.current())
                                    .toString());
                        }
                        final NodeRef r = b2.ref;
                        // The saved back-stack id stored under the node's id; every mapping with
                        // that same value is removed, so one saved stack cannot be restored again
                        // under another key.
                        final String s = (String) l.get(r.id);
                        final Iterator iterator3 = ((Iterable) l.values()).iterator();
                        while (iterator3.hasNext()) {
                            if (Checks.areEqual((String) iterator3.next(), s)) {
                                iterator3.remove();
                            }
                        }
                        // The saved entry queue is taken out of savedQueues, so it is consumed
                        // whether or not the arguments match.
                        final EntryQueue queue = (EntryQueue) MapCasts.asMutable(navController.savedQueues).remove(s);
                        final NavMatch match = r.match(route);
                        Bundle bundle;
                        EntryData entryData;
                        // Only the first entry of the saved queue supplies the arguments checked
                        // against the route match; it stays in the queue to be restored.
                        if (queue != null && (entryData = (EntryData) queue.peekFirst()) != null) {
                            bundle = (Bundle) entryData.state.args;
                        }
                        else {
                            bundle = null;
                        }
                        // When the route match rejects the first entry's arguments (or the bundle
                        // is null and the match refuses that), nothing is restored and b stays
                        // false.
                        b = !match.matchesArgs(bundle) ? false
                                : navController.restoreEntries(navController.entriesFrom(queue), null, null);
                    }
                    final Iterator iterator4 = ((Iterable) states.values()).iterator();
                    while (iterator4.hasNext()) {
                        ((NavState) iterator4.next()).restoring = false;
                    }
                    // Changes are dispatched only when the restore succeeded and popTo for the
                    // route also returns true.
                    if (b && navController.popTo(true, false, route)) {
                        navController.dispatchChanges();
                    }
                    return UnitValue.INSTANCE;
            }
            case 0: {
                final ItemSource itemSource = (ItemSource) holder;
                final LayoutHelper layoutHelper = (LayoutHelper) this.layoutHelper;
                // The argument is the position; spanEnd gives the end of its span, and the range
                // covers the items from 0 up to that end.
                int px = (Integer) p1;
                PaintHolder paint = (PaintHolder) itemSource.paint;
                int rows = paint.rows;
                int nx = paint.spanEnd(px);
                return layoutHelper.createRange(px, itemSource.getRange(0, nx), 0, nx, layoutHelper.flags);
            }
            case 1: {
                final MapBinding mapBinding = (MapBinding) holder;
                final Object value = layoutHelper;
                // The value is registered with the binding's listener first, then a DeferredAction
                // of kind 5 holding the same binding and value is returned to the caller.
                mapBinding.listener.register(value);
                return new DeferredAction(5, mapBinding, value);
            }
            case 2: {
                final KeyValueStore keyValueStore = (KeyValueStore) holder;
                final ValueFactory valueFactory = (ValueFactory) layoutHelper;
                // The argument map becomes the binding's map, with the captured store and value
                // factory.
                Map map = (Map) p1;
                return new MapBinding(keyValueStore, map, valueFactory);
            }
            case 4: {
                final List list = (List) holder;
                final ItemContext itemContext = (ItemContext) layoutHelper;
                final PlacingScope scope = (PlacingScope) p1;
                // Each collected pair is an element and an optional position callback; a null
                // callback places the element at the packed position 0, and a null list places
                // nothing.
                final ArrayList collect = ListUtils.collect(list, (VoidCallback) itemContext.provider);
                if (collect != null) {
                    int size = collect.size();
                    for (int i = 0; i < size; i++) {
                        final Tuple pair = (Tuple) collect.get(i);
                        final Element element = (Element) pair.first;
                        VoidCallback voidCallback = (VoidCallback) pair.second;
                        PlacingScope.placeAtPosition(scope, element,
                                voidCallback != null ? ((PackedSize) voidCallback.invoke()).packedValue : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                final ValueSerializer keySerializer = (TypeSerializer) holder;
                final ValueSerializer valueSerializer = (TypeSerializer) layoutHelper;
                final DescriptorBuilder builder = (DescriptorBuilder) p1;
                // Elements are added as "key" then "value", so the key is element 0 and the value
                // element 1 of the descriptor.
                DescriptorBuilder.element(builder, "key", keySerializer.getDescriptor());
                DescriptorBuilder.element(builder, "value", valueSerializer.getDescriptor());
                return UnitValue.INSTANCE;
            }
            case 14: {
                final EventBuffer eventBuffer = (EventBuffer) holder;
                final StateRunner stateRunner = (StateRunner) layoutHelper;
                // Nothing runs here: the argument is queued with the captured runner, to be
                // handled when the buffer's pending list is drained.
                eventBuffer.pending.add(new BufferedEvent(p1, stateRunner));
                return UnitValue.INSTANCE;
            }
            case 15: {
                final Set set = (Set) holder;
                final EventBuffer eventBuffer2 = (EventBuffer) layoutHelper;
                // Only arguments in the captured set are looked up; a cache entry is either one
                // runner or an ItemSet of runners, and every runner found is added to the buffer's
                // items.
                if (set.contains(p1)) {
                    final CacheMap cache = eventBuffer2.cache;
                    final ItemSet items = eventBuffer2.items;
                    final Object value2 = cache.get(p1);
                    if (value2 != null) {
                        if (value2 instanceof ItemSet) {
                            final ItemSet set2 = (ItemSet) value2;
                            final Object[] elements = set2.elements;
                            final long[] metadata = set2.metadata;
                            // The last index scanned; with three metadata words, length is 1, so
                            // word 0 covers slots 0 to 7 and word 1 slots 8 to 14.
                            final int length = metadata.length - 2;
                            if (length >= 0) {
                                int index = 0;
                                // Each metadata word covers eight slots; a low byte under 0x80 marks a filled slot.
                                while (true) {
                                    long word = metadata[index];
                                    // Words whose eight slots are all empty are skipped whole.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Eight slots for every word before the last one and seven
                                        // for the last: at index == length the shift gives 1,
                                        // elsewhere 0.
                                        final int count = 8 - (~(index - length) >>> 31);
                                        for (int i = 0; i < count; ++i) {
                                            if ((0xFFL & word) < 128L) {
                                                // The slot number is the word's index times eight
                                                // plus the byte's place in it.
                                                items.add((StateRunner) elements[(index << 3) + i]);
                                            }
                                            word >>= 8;
                                        }
                                        // Fewer than eight slots means the last word was just
                                        // scanned, so the scan ends there.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == length) {
                                        break;
                                    }
                                    ++index;
                                }
                            }
                        }
                        else {
                            items.add((StateRunner) value2);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                final File file = (File) holder;
                final ScanState scanState = (ScanState) layoutHelper;
                final String name = (String) p1;
                final UnitValue unit = UnitValue.INSTANCE;
                // Only a name equal to the captured file's name signals the scan state; other
                // names do nothing.
                if (Checks.areEqual(name, file.getName())) {
                    final Object o5 = scanState.cache.trySend(unit);
                    // When the channel refuses the send, ListEntry 17 runs instead, blocking this
                    // thread until it finishes.
                    if (!(o5 instanceof Failure)) {
                        UnitValue sent = (UnitValue) o5;
                    }
                    else {
                        ListEntry block = new ListEntry(17, null, scanState);
                        Object value = ((Success) CoroutineHelpers.runBlocking(Contexts.empty, block)).value;
                    }
                }
                return unit;
            }
            case 18: {
                final NavHolder navHolder3 = (NavHolder) holder;
                final LifecycleProvider lifecycleOwner2 = (LifecycleProvider) layoutHelper;
                final RouteController b7 = navHolder3.controller;
                final NavObserver r = b7.lifecycleObserver;
                // The controller's observer is moved only when the owner changed: removed from the
                // previous owner's lifecycle, if any, then added to the new one; the same owner
                // twice adds nothing.
                if (!lifecycleOwner2.equals(b7.lifecycleOwner)) {
                    final LifecycleProvider previousOwner = b7.lifecycleOwner;
                    if (previousOwner != null) {
                        final LifecycleSource lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(r);
                        }
                    }
                    b7.lifecycleOwner = lifecycleOwner2;
                    lifecycleOwner2.getLifecycle().addObserver(r);
                }
                // A DisposeAction of kind 4 is returned whether or not the owner changed.
                return new DisposeAction(4);
            }
            case 19: {
                final ValueHolder valueHolder = (ValueHolder) holder;
                final Mapper mapper = (Mapper) layoutHelper;
                // Returns a DeferredAction of kind 9 over both captures without reading the
                // argument.
                return new DeferredAction(9, valueHolder, mapper);
            }
            case 20: {
                final BorderConfig borderConfig = (BorderConfig) holder;
                final Element borderPath = (Element) layoutHelper;
                final PlacingScope scope = (PlacingScope) p1;
                // Both branches put the element at x 0 and at the configured offset as y,
                // converted to pixels; only the placement call differs.
                if (borderConfig.reversed) {
                    PlacingScope.placeRelative(scope, borderPath, scope.toPx(0.0F), scope.toPx(borderConfig.offset));
                }
                else {
                    scope.place(borderPath, scope.toPx(0.0F), scope.toPx(borderConfig.offset), 0.0F);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                final ArcConfig arcConfig = (ArcConfig) holder;
                final Element clipPath = (Element) layoutHelper;
                final PlacingScope scope = (PlacingScope) p1;
                // The offset comes packed in one long: the high 32 bits are x, the low 32 bits y;
                // 0x0000000A00000014 places at x 10, y 20.
                final long packed = ((PackedSize) arcConfig.offsetProvider.invoke(scope)).packedValue;
                if (arcConfig.reversed) {
                    PlacingScope.placeRelativeAt(scope, clipPath, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
                }
                else {
                    PlacingScope.placeWithLayer(scope, clipPath, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL),
                            null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                final ShapeConfig config = (ShapeConfig) holder;
                final Element clipPath2 = (Element) layoutHelper;
                final PlacingScope scope = (PlacingScope) p1;
                final boolean reversed = config.reversed;
                final float offsetX = config.offsetX;
                // The same choice as case 20, with both offsets taken from the configuration.
                if (reversed) {
                    PlacingScope.placeRelative(scope, clipPath2, scope.toPx(offsetX), scope.toPx(config.offsetY));
                }
                else {
                    scope.place(clipPath2, scope.toPx(offsetX), scope.toPx(config.offsetY), 0.0F);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                final ValueHolder valueHolder = (MutableValue) holder;
                final ArrayList list2 = (ArrayList) layoutHelper;
                final PlacingScope scope = (PlacingScope) p1;
                final BatchAction batchAction = new BatchAction(1, list2);
                // The batching flag is set only while the batch places the list, and cleared
                // before the holder's value is read.
                scope.batching = true;
                batchAction.invoke(scope);
                scope.batching = false;
                valueHolder.getValue();
                return UnitValue.INSTANCE;
            }
            case 26: {
                final ScopeHolder scopeHolder2 = (ScopeHolder) holder;
                final Listener listener2 = (Listener) layoutHelper;
                // Attaches the listener now and returns a DeferredAction of kind 12 over the same
                // holder and listener.
                scopeHolder2.attach(listener2);
                return new DeferredAction(12, scopeHolder2, listener2);
            }
            case 28: {
                final Emitter emitter = (Emitter) holder;
                final ItemSet set3 = (ItemSet) layoutHelper;
                // Every argument is emitted; it is also recorded in the set only when one was
                // captured.
                emitter.emit(p1);
                if (set3 != null) {
                    set3.add(p1);
                }
                return UnitValue.INSTANCE;
            }
            case 3: case 5: case 6: case 7: case 9: case 10: case 11: case 12: case 13: case 24: case 27: // the app's ids stand in DispatchingFunction
                // A new DispatchingFunction is built on each call and invoked with the same
                // argument.
                return new DispatchingFunction(this.id, this.holder, this.layoutHelper).invoke(p1);
            default: {
                final ShutdownGuard shutdownGuard = (ShutdownGuard) holder;
                Throwable error = (Throwable) layoutHelper;
                Throwable cause = (Throwable) p1;
                // The error and the guard's state change together under the guard's lock, so a
                // reader holding it never sees one without the other.
                synchronized (shutdownGuard.lock) {
                    if (error != null) {
                        if (cause != null) {
                            // A cancellation cause is dropped; any other cause is added to the
                            // error as suppressed. With an IOException as the error and a
                            // CancellationException as the cause, the stored error has nothing
                            // suppressed.
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                ErrorUtil.addSuppressed(error, cause);
                            }
                        }
                    }
                    else {
                        error = null;
                    }
                    // With no captured error, null is stored, and the state goes to ShutDown in
                    // either case.
                    shutdownGuard.error = error;
                    final StateBox state = shutdownGuard.state;
                    state.updateState(null, ShutdownState.ShutDown);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
