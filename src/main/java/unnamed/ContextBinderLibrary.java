/*
 * A single VoidCallback whose invoke switches on kind and reads its two stored fields as that
 * branch's inputs. The typed constructors fix the kind and the field order: 4 takes a nav state
 * and an entry, 15 a dispatcher factory and a service list, and 19 an action holder and a
 * launcher. The generic constructor leaves both the kind and the fields to the caller. Kinds the
 * switch lists for ContextBinder are forwarded there unchanged, and any unlisted kind falls to the
 * link-action branch. Side-effect branches return Unit, the others the value they build.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.PlayStreamKt;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

// The library copies of ContextBinder's cases, moved here unchanged (left out of the build: the real
// libraries stand for them): 4 navigation's back stack, 5 a reference count, 6 kotlinx.serialization's
// descriptor, 11 and 13 datastore's files, 12 collection's ScatterSet, 15 kotlinx-coroutines-test's
// main dispatcher, 16 text classification, 18 Compose text selection, default Compose's link
// annotations. Cases 10 (a callback stored in a slot) and 17 (a launch of SuspendBlock 26) take no
// app type and have no creator; they stand here with them.
public final class ContextBinderLibrary implements VoidCallback {
    /**
     * Chooses the invoke branch. The typed constructors set it, and the generic one takes it as
     * given.
     */
    public final int kind;
    /**
     * These are cast to the branch's types only inside invoke, so a pair that doesn't fit the kind
     * fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Generic constructor: {@code (kind, first, second)}.
     */
    public ContextBinderLibrary(int kind, Object field0, Object field1) {
        this.kind = kind;
        this.first = field0;
        this.second = field1;
    }

    /**
     * Kind 4: the navigation state and the entry to remove from it.
     */
    public ContextBinderLibrary(NavState first, NavEntry second, boolean third_) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 19, which the default branch serves: this stores the action holder and the launcher in
     * the order that branch reads them.
     */
    public ContextBinderLibrary(LinkHost first, ActionHolder second, IntentLauncher third_) {
        this.kind = 19;
        this.first = second;
        this.second = third_;
    }

    /**
     * Kind 15: the dispatcher factory and the service list handed to it.
     */
    public ContextBinderLibrary(DispatcherFactory first, ArrayList second, TestMainDispatcherFactory third_) {
        this.kind = 15;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4: {
                NavState navState = (NavState) first;
                NavEntry removedEntry = (NavEntry) second;

                // The read of the entries and the write-back happen under one lock, so a change
                // made between them by another holder of the lock is not lost.
                synchronized (navState.lock) {
                    StateCell entriesState = navState.entries;
                    Iterable list = (Iterable) entriesState.getValue();
                    ArrayList remaining = new ArrayList();

                    // Keeps only the entries before the removed one; it and everything after it are dropped
                    for (Object current : list) {
                        if (EqualityUtil.areEqual(current, removedEntry)) {
                            break;
                        }
                        remaining.add(current);
                    }

                    // Example: entries [a, b, c] with b removed become [a]. If the entry is
                    // absent, the loop runs out and all entries are written back as a new list.
                    entriesState.setState(null, remaining);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RefCount counter = (RefCount) first;
                ZeroCallback onZero = (ZeroCallback) second;
                // onZero runs only when the count reads zero at this moment. Any other count
                // leaves it uncalled.
                if (((AtomicCounter) counter.counter).get() == 0) {
                    onZero.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String name = (String) first;
                ChangeListener onChange = (ChangeListener) second;
                // Builds a descriptor under name with no type parameters and passes onChange,
                // wrapped in an IndexedConsumer of kind 14, as the last argument.
                return SerialDescriptors.build(name, DescriptorKind.DEFAULT, new Descriptor[0],
                        new IndexedConsumer(14, onChange));
            }
            case 10:
                ((CallbackSlot) first).callback = (SuspendFunction2) second;
                return Unit.INSTANCE;
            case 11:
                // The file name is the store's name with .preferences_pb appended; for example,
                // settings gives settings.preferences_pb.
                return FileLocator.dataStoreFile(
                        (Context) first,
                        ((LazyDataStore) second).name.concat(".preferences_pb")
                );
            case 12: {
                FlatSet set = (FlatSet) first;
                ElementConsumer consumer = (ElementConsumer) second;
                Object[] values = set.values;
                long[] controls = set.controls;
                // With fewer than two control words, last is negative and no element is visited.
                int last = controls.length - 2;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        long control = controls[i];
                        // Each control byte below 0x80 marks an occupied slot
                        if ((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for each group before the last and 7 for the last. With i
                            // equal to last, ~0 >>> 31 is 1, while a negative i - last gives 0.
                            int count = 8 - (~(i - last) >>> 31);
                            for (int l = 0; l < count; l++) {
                                // The low byte belongs to slot l of group i, whose value sits at
                                // i*8 + l; for example, group 2, slot 3 reads values[19]. The
                                // shift below then brings the next slot's byte down.
                                long j = control & 255;
                                if (j < 128) {
                                    consumer.accept(values[(i << 3) + l]);
                                }
                                control >>= 8;
                            }
                            // A count of 7 means the last group was just scanned, so the loop ends
                            // here.
                            if (count != 8) {
                                break;
                            }
                        }
                        // This also ends the loop when the last group's word failed the mask test
                        // and its bytes were never looked at.
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                // Opens the named preferences with mode 0, which is Context.MODE_PRIVATE.
                return ((Context) first).getSharedPreferences((String) second, 0);
            case 15: {
                DispatcherFactory actual = (DispatcherFactory) first;
                ArrayList services = (ArrayList) second;
                MainDispatcher dispatcher;
                try {
                    // Any failure of the factory, checked or not, is rethrown wrapped with the
                    // setMain guidance.
                    dispatcher = actual.createDispatcher(services);
                } catch (Throwable th) {
                    throw new IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", th);
                }
                // A dispatcher with a real delegate is handed back. Only the missing-dispatcher
                // case goes on to throw.
                if (!(dispatcher.getDelegate() instanceof MissingDispatcher)) {
                    return dispatcher;
                }
                Object result;
                try {
                    dispatcher.dispatch(dispatcher, new SwitchRunnable(2));
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                // Dispatching on the missing dispatcher supplies the failure used as the cause
                Throwable e = Results.exceptionOrNull(result);
                throw new IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", e);
            }
            case 16: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                // The request code comes from the text's hash, or 0 when there is no text, so the
                // same text always yields the same code.
                int requestCode = classification.getText() != null ? classification.getText().hashCode() : 0;
                PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, requestCode, classification.getIntent(), 201326592);
                // Below API 34, a cancelled intent is rethrown unchecked out of invoke. From API
                // 34 on, the intent is sent with the options
                // AndroidCompat.withBackgroundStartAllowed gives a basic ActivityOptions, and a
                // cancellation is only logged.
                if (Build.VERSION.SDK_INT < 34) {
                    try {
                        pendingIntentActivity.send();
                    } catch (PendingIntent.CanceledException ex) {
                        throw sneakyThrow(ex);
                    }
                } else {
                    try {
                        pendingIntentActivity.send(AndroidCompat.withBackgroundStartAllowed(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException ex) {
                        io.sentry.android.core.SentryLogcatAdapter.d("TextClassification", "error sending pendingIntent: " + pendingIntentActivity + " error: " + ex);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                // Launches a SuspendBlock of kind 26 that wraps second on the scope in first,
                // starting undispatched.
                LaunchHelper.launch(
                        (CoroutineScope) first,
                        null,
                        StartMode.UNDISPATCHED,
                        new SuspendBlock(26, null, (Function1) second),
                        1
                );
                return Unit.INSTANCE;
            case 18: {
                SelectionCallback manager = (SelectionCallback) first;
                // The high 32 bits of this packed pair are used below as a width. A packed value
                // of 0 turns the distance check off.
                long maxWidth = ((PackedIntPair) ((MutableState) second).getValue()).packed;
                FloatBits start = manager.getDragOffset();
                // This value is returned unchanged when any check below fails: no drag offset,
                // empty text, no handle, no holder, layout or text, or an x too far from the line.
                long defaultPosition = 9205357640488583168L;
                if (start != null) {
                    long startF = start.packed;
                    AnnotatedText text = manager.getText();
                    if (text != null && text.text.length() != 0) {
                        HandleKind selectionAdjustment = (HandleKind) manager.stateHolder.getValue();
                        // A null handle, or a kind the switch map leaves out, gives -1 and keeps
                        // the default.
                        int i = selectionAdjustment == null ? -1 : HandleKindSwitch.$SwitchMap$unnamed$HandleKind[selectionAdjustment.ordinal()];
                        if (i != -1) {
                            int j;
                            // Kinds 1 and 2 take the selection start from the high 32 bits, and
                            // kind 3 takes the end from the low 32 bits. Any other mapped value
                            // ends in noWhenBranchMatched and a null result instead of a position.
                            if (i == 1 || i == 2) {
                                long selection = manager.getFieldValue().selection;
                                int marker = TextRangeUtils.marker;
                                j = (int) (selection >> 32);
                            } else if (i == 3) {
                                long selection = manager.getFieldValue().selection;
                                int marker = TextRangeUtils.marker;
                                j = (int) (selection & 4294967295L);
                            } else {
                                Logger3.noWhenBranchMatched();
                                return null;
                            }

                            SelectionHolder currentHolder = manager.holder;
                            if (currentHolder != null) {
                                LineLayoutResult layout = currentHolder.getLayout();
                                if (layout != null) {
                                    SelectionHolder holder = manager.holder;
                                    if (holder != null) {
                                        AnnotatedText text2 = holder.input.text;
                                        if (text2 != null) {
                                            int offset = manager.textField.mapOffset(j);
                                            int textLength = text2.text.length();
                                            // Clamping into 0..length means an offset past the
                                            // text end picks the last line.
                                            int offset2 = MathUtils.clampInt(offset, 0, textLength);

                                            // Only the x of the drag offset, converted into the
                                            // layout's local space, is used.
                                            float f = Float.intBitsToFloat((int) (layout.toLocal(startF) >> 32));
                                            CursorLayoutResult cursorLayoutResult = layout.layout;
                                            TextPainter multiParagraph = cursorLayoutResult.paragraph;
                                            int lineNumber = multiParagraph.lineForOffset(offset2);

                                            float lineLeft = cursorLayoutResult.lineLeft(lineNumber);
                                            float lineRight = cursorLayoutResult.lineRight(lineNumber);
                                            // Taking min and max lets the clamp work whichever of
                                            // lineLeft and lineRight is larger.
                                            float x = MathUtils.clampFloat(
                                                    f,
                                                    Math.min(lineLeft, lineRight),
                                                    Math.max(lineLeft, lineRight)
                                            );

                                            // Example: a drag x of 250 on a line spanning 10 to
                                            // 200 clamps to 200. With width 120 the limit is 60,
                                            // so the gap of 50 passes; with width 80 the limit is
                                            // 40, so it fails and the default stays. The halving
                                            // is integer division, so 121 gives 60.
                                            if (PackedIntPair.isEqual(maxWidth, 0L) ||
                                                    !(Math.abs(f - x) > ((int) (maxWidth >> 32)) / 2)) {
                                                float lineTop = multiParagraph.lineTop(lineNumber);
                                                // centerY is the middle of the line; for example,
                                                // top 40 and bottom 60 give 50.
                                                float centerY = (multiParagraph.lineBottom(lineNumber) - lineTop) / 2.0f + lineTop;
                                                // x goes into the high 32 bits and centerY into the
                                                // low 32 bits as raw float bits, the same layout the
                                                // drag x was read from.
                                                defaultPosition = (long) Float.floatToRawIntBits(x) << 32
                                                        | Float.floatToRawIntBits(centerY) & 4294967295L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new FloatBits(defaultPosition);
            }
            case 0: case 1: case 2: case 3: case 7: case 8: case 9: case 14: // the app's kinds stand in ContextBinder
                // The same kind and fields are passed on, and ContextBinder's result is returned
                // as this call's result.
                return new ContextBinder(this.kind, this.first, this.second).invoke();
            default: {
                // Reached by kind 19 and by any kind no case lists. first must be an ActionHolder
                // and second an IntentLauncher.
                ActionHolder screen = (ActionHolder) first;
                IntentLauncher intentHandler = (IntentLauncher) second;
                LinkAction action = (LinkAction) screen.action;
                if (action instanceof OpenUrlAction) {
                    try {
                        String url = ((OpenUrlAction) action).url;
                        // getClass throws NullPointerException for a null launcher before any
                        // intent is built, and nothing below catches that exception.
                        intentHandler.getClass();
                        try {
                            intentHandler.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException ex) {
                            // Only a missing activity for the URL becomes this exception. Failures
                            // of other types from Uri.parse or startActivity pass out of invoke.
                            throw new IllegalArgumentException(TextFormat.format('.', "Can't open ", url), ex);
                        }
                    } catch (IllegalArgumentException ignored) {
                        // A link that cannot be opened is ignored
                    }
                } else if (action instanceof CallbackAction) {
                    // A CallbackAction with no callback does nothing, and actions of any other
                    // type are ignored as well.
                    ActionCallback callback = ((CallbackAction) action).callback;
                    if (callback != null) {
                        callback.onAction(action);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the caught exception is thrown as is. The
        // RuntimeException return type only lets a caller write throw sneakyThrow(ex), which never
        // returns normally.
        throw (T) thrown;
    }
}
