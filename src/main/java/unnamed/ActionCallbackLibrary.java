/*
 * Runs one small stored action picked by an integer case: each instance keeps a case id, a target
 * and an argument, and invoke casts those two objects to the types that case expects, does the
 * work and returns either a value or UnitResult.INSTANCE. Any case id without a branch here goes
 * on to ActionCallback with the same three values. Anything a case throws, checked exceptions
 * included, leaves invoke as it was thrown through rethrowUnchecked. The three fields are set once
 * by the constructor and only read afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.webkit.WebView;

import co.eltemex.domain.models.ui.LeaderboardEntry;
import co.eltemex.domain.models.ui.MatchFilter;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.PlayStreamKt;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.Team;
import co.eltemex.domain.models.ui.ThemeMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The library copies of ActionCallback's cases, moved here unchanged (left out of the build: the real
// libraries stand for them): 7 Compose's shape background, 8 and 12-13 Compose text input, 9 text
// transforms, 11 and 18 Compose's composition slots and locals, 14 snapshot invalidation, 15 and 24
// kotlinx.serialization's enum descriptor and JSON names, 22 a combined spec, 23 Coil's animated GIF
// decoder, 25-27 a DI component and section state. Cases 2, 3 and 6 (a value, sink or action stored
// in a holder) take no app type and have no creator; they stand here with them.
public final class ActionCallbackLibrary implements NoArgCallback {

    /**
     * Picks the branch of invoke's switch; any id without a case of its own, such as 0, 10, 16 or
     * 20, falls to the default and goes to ActionCallback.
     */
    public final int caseId;

    /**
     * The object the case acts on; its runtime type must match what the chosen case casts it to,
     * or invoke fails with a ClassCastException.
     */
    public final Object target;

    /**
     * The case's second input, typed by the case just as target is.
     */
    public final Object argument;

    @Override
    public final Object invoke() {
        // Wraps the whole switch, so every failure, checked or not, comes out through
        // rethrowUnchecked.
        try {
            switch (this.caseId) {
                // Calls the argument as a callback and stores what it returns in the ValueRef.
                case 2:
                    ((ValueRef) this.target).value = ((NoArgCallback) this.argument).invoke();
                    return UnitResult.INSTANCE;
                case 3:
                    ((ValueSink) this.target).accept(this.argument);
                    return UnitResult.INSTANCE;
                case 6:
                    ((ActionHolder) this.target).action = (NoArgCallback) this.argument;
                    return UnitResult.INSTANCE;
                // Rebuilds the node's outline from its shape at the draw scope's current size and
                // layout direction and keeps it in lastOutline.
                case 7: {
                    ShapeBackgroundNode node = (ShapeBackgroundNode) this.target;
                    ContentDrawHost drawHost = (ContentDrawHost) this.argument;
                    node.lastOutline = node.shape.createOutline(drawHost.drawScope.size(), drawHost.getLayoutDirection(), drawHost);
                    return UnitResult.INSTANCE;
                }
                case 8: {
                    EditorValue editorValue = (EditorValue) this.target;
                    MutableState state = (MutableState) this.argument;
                    // The state is written only when the selection or the composition differs from
                    // the state's current value; when both match, the state keeps its existing
                    // value.
                    if (!TextRangeOps.rangeEquals(editorValue.selection, ((EditorValue) state.getValue()).selection) || !Checks.areEqual(editorValue.composition, ((EditorValue) state.getValue()).composition)) {
                        state.setValue(editorValue);
                    }
                    return UnitResult.INSTANCE;
                }
                case 9: {
                    TextTransformChain chain = (TextTransformChain) this.target;
                    StyledText result = (StyledText) this.argument;
                    // With a null chain the argument is returned as it is; otherwise each
                    // transform runs in list order on one scope seeded with the cached text, and
                    // the final text is cached. With no transforms the cached text is kept; if
                    // that text is null, the argument is returned.
                    if (chain != null) {
                        CallbackList transforms = chain.transforms;
                        boolean isEmpty = transforms.isEmpty();
                        StyledText text = chain.cachedText;
                        if (!isEmpty) {
                            TextTransformScope scope = new TextTransformScope(text);
                            int size = transforms.size();
                            for (int i = 0; i < size; i++) {
                                ((OneArgCallback) transforms.get(i)).invoke(scope);
                            }
                            text = scope.text;
                        }
                        chain.cachedText = text;
                        if (text != null) {
                            result = text;
                        }
                    }
                    return result;
                }
                // Looks for the argument in the composer's slot store and returns a
                // CompositionTrace of the path to it followed by the composer's current path, or
                // an empty list when nothing holds it.
                case 11: {
                    Composer composer = ((ComposerHolder) this.target).composer;
                    SlotStore store = composer.slotStore;
                    SlotCursor cursor = store.openCursor();
                    SlotLocation location = null;
                    int group = 0;
                    // Find the first group aux or slot that holds the argument, directly or wrapped
                    try {
                        int nextGroup;
                        outer:
                        for (; group < store.groupCount; group = nextGroup) {
                            auxCheck:
                            {
                                // A group's aux matches when it is the argument itself or a
                                // RememberedWrapper around it; then the location names the group
                                // with a null slot, and the plain break ends the group loop.
                                if (cursor.hasAux(group)) {
                                    Object aux = cursor.auxAt(group);
                                    if (aux != this.argument) {
                                        RememberedWrapper wrapper;
                                        if (aux instanceof RememberedWrapper) {
                                            wrapper = (RememberedWrapper) aux;
                                        } else {
                                            wrapper = null;
                                        }
                                        if ((wrapper != null ? wrapper.wrapped : null) != this.argument) {
                                            break auxCheck;
                                        }
                                    }
                                    location = new SlotLocation(group, null);
                                    break;
                                }
                            }
                            int[] groups = cursor.groups;
                            int dataStart = SlotMath.dataIndex(groups, group);
                            nextGroup = group + 1;
                            // The slot count runs from this group's data index to the next group's
                            // entry at nextGroup*5+4, or to slotsSize for the last group; for
                            // example, a data index of 10 and a next entry of 14 give 4 slots.
                            int slotCount = (nextGroup < cursor.groupsSize ? groups[nextGroup * 5 + 4] : cursor.slotsSize) - dataStart;
                            int slot = 0;
                            while (slot < slotCount) {
                                Object value = cursor.slotAt(group, slot);
                                if (value != this.argument) {
                                    RememberedWrapper wrapper;
                                    if (value instanceof RememberedWrapper) {
                                        wrapper = (RememberedWrapper) value;
                                    } else {
                                        wrapper = null;
                                    }
                                    if ((wrapper != null ? wrapper.wrapped : null) != this.argument) {
                                        slot++;
                                        continue;
                                    }
                                }
                                // The first matching slot wins, and break outer ends both loops,
                                // so later groups are not scanned.
                                location = new SlotLocation(group, slot);
                                break outer;
                            }
                        }
                    } finally {
                        // Closed in finally, so the cursor is released even when a read throws.
                        cursor.close();
                    }
                    List list;
                    if (location != null) {
                        int locationGroup = location.group;
                        Integer locationSlot = location.slot;
                        // A second cursor builds the path to the found group or slot and is closed
                        // in the same way.
                        SlotCursor pathCursor = store.openCursor();
                        ArrayList path;
                        try {
                            path = SlotTraversal.collectPath(pathCursor, locationGroup, locationSlot);
                        } finally {
                            pathCursor.close();
                        }
                        list = ListOps.concat(path, composer.currentPath());
                    } else {
                        list = NoItemsList.INSTANCE;
                    }
                    return new CompositionTrace(list, composer.groupKey);
                }
                // Calls the argument for the coordinates, asks the text layout handle for their
                // local position, rounds it and packs it.
                case 12:
                    return new PackedOffset(OffsetMath.round(((TextLayoutHandle) this.target).localPositionOf((PlacementCoordinates) ((NoArgCallback) this.argument).invoke())));
                case 13:
                    ((EditProcessor) this.target).onCommit.invoke((EditState) this.argument);
                    return UnitResult.INSTANCE;
                // Releases the tracked scope from the tracker, passing false.
                case 14:
                    ((InvalidationTracker) this.target).release((TrackedScope) this.argument, false);
                    return UnitResult.INSTANCE;
                case 15: {
                    EnumCodec codec = (EnumCodec) this.target;
                    String serialName = (String) this.argument;
                    // An overridden descriptor is returned as it is; otherwise a new EnumShape
                    // named serialName is built on each call, with one element per constant in
                    // declaration order, so an enum with A and B gives two elements named "A" and
                    // "B".
                    DescriptorBase descriptor = (EnumShape) codec.overriddenDescriptor;
                    if (descriptor == null) {
                        Enum[] values = (Enum[]) codec.values;
                        descriptor = new EnumShape(serialName, values.length);
                        for (Enum value : values) {
                            descriptor.addElement(value.name(), false);
                        }
                    }
                    return descriptor;
                }
                case 18:
                    ((ValueRef) this.target).value = ComposeHelpers2.readCompositionLocal((LocalsOwner) this.argument, LocalKeyHolder.key);
                    return UnitResult.INSTANCE;
                case 22: {
                    SpecHead head = (SpecHead) this.target;
                    SpecValues values = (SpecValues) this.argument;
                    // Copies the head's base and the nine values, in order, into one CombinedSpec.
                    return new CombinedSpec(head.base, values.firstValue, values.secondValue, values.thirdValue, values.fourthValue, values.fifthValue, values.sixthValue, values.seventhValue, values.eighthValue, values.ninthValue);
                }
                case 23: {
                    AnimatedDrawableDecoder decoder = (AnimatedDrawableDecoder) this.target;
                    DecodeRequest request = (DecodeRequest) this.argument;
                    ValueRef decoderRef = new ValueRef();
                    ImageSourceHandle imageSource = decoder.imageSource;
                    PeekableSource peek = imageSource.buffer();
                    // When the source starts with either GIF header, a fresh buffer of it is
                    // wrapped in a DelayRewritingSource and read through a new StreamImageSource
                    // instead of the original.
                    if (peek.rangeEquals(0L, GifHeaders.altGifHeader) || peek.rangeEquals(0L, GifHeaders.gifHeader)) {
                        DelayRewritingSource rewriting = new DelayRewritingSource(imageSource.buffer());
                        BufferedByteSource buffered = new BufferedByteSource(rewriting);
                        Context context = decoder.options.context;
                        imageSource = new StreamImageSource(buffered, new ContextAction(context, 7), null);
                    }
                    try {
                        // Decodes a drawable; the listener gets decoderRef along with the decoder
                        // and the request.
                        return ImageDecoder.decodeDrawable(decoder.toImageSource(imageSource), new HeaderDecodedListener(decoderRef, decoder, request));
                    } finally {
                        // In finally, whether decoding succeeds or throws, the ImageDecoder held
                        // in decoderRef is closed if there is one, and then the image source is
                        // closed.
                        ImageDecoder imageDecoder = (ImageDecoder) decoderRef.value;
                        if (imageDecoder != null) {
                            imageDecoder.close();
                        }
                        imageSource.close();
                    }
                }
                // Maps each alternative JSON name to its element's index; only an element with
                // exactly one JsonNamesAnnotation counts. For example, names a and b on element 0
                // and c on element 1 give {a=0, b=0, c=1}, and if element 1 also listed a, the
                // loop would throw.
                case 24: {
                    SerialShape shape = (SerialShape) this.target;
                    JsonContext json = (JsonContext) this.argument;
                    Map map = new LinkedHashMap<>();
                    JsonSettings settings = json.settings;
                    SharedUtils.checkNamingStrategy(json, shape);
                    int count = shape.elementsCount();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = shape.elementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNamesAnnotation) {
                                list.add(annotation);
                            }
                        }
                        JsonNamesAnnotation namesAnnotation = (JsonNamesAnnotation) (list.size() == 1 ? list.get(0) : null);
                        if (namesAnnotation != null) {
                            String[] names = namesAnnotation.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kindLabel;
                                    if (Checks.areEqual(shape.kind(), EnumKind.INSTANCE)) {
                                        kindLabel = "enum value";
                                    } else {
                                        kindLabel = "property";
                                    }
                                    // Only names already taken from annotations are checked, not
                                    // the elements' own names; the message names both elements and
                                    // calls them an enum value or a property by the shape's kind.
                                    if (map.containsKey(name)) {
                                        throw new JsonNamingException("The suggested name '" + name + "' for " + kindLabel + " " + shape.elementName(index)
                                                + " is already one of the names for " + kindLabel + " "
                                                + shape.elementName(((Number) MapOps.requireValue(name, map)).intValue()) + " in " + shape);
                                    }
                                    map.put(name, index);
                                }
                            }
                        }
                    }
                    // With no names found, the shared empty map is returned instead of the new
                    // one.
                    return !map.isEmpty() ? map : NoEntriesMap.INSTANCE;
                }
                case 25: {
                    LazyValue lazy = (LazyValue) this.target;
                    FeatureModule module = (FeatureModule) this.argument;
                    // Reading the lazy value gives the config; it is paired with the parent
                    // scope's value in a ScopedValue, and all three go into the component.
                    FeatureConfig config = (FeatureConfig) lazy.getValue();
                    ScopedValue scopedValue = new ScopedValue((ScopeOwner) module.parent.scope.getValue(), config);
                    return new FeatureComponent(module, config, scopedValue);
                }
                case 26: {
                    LazyValue lazy = (LazyValue) this.target;
                    Public owner = (Public) this.argument;
                    WindowConfig config = (WindowConfig) lazy.getValue();
                    // The same as case 25, but the parent scope is cast to a PagingWindow before
                    // its value is read.
                    ScopedValue scopedValue = new ScopedValue((ScopeOwner) ((PagingWindow) owner.parent.scope).getValue(), config);
                    return new WindowComponent(owner, config, scopedValue);
                }
                case 27:
                    // Builds the section state with an empty map between the spec and the
                    // callbacks.
                    return new SectionState((SectionSpec) this.target, NoEntriesMap.INSTANCE, (SectionCallbacks) this.argument);
                default:
                    // The app's cases stand in ActionCallback.
                    return new ActionCallback(this.caseId, this.target, this.argument).invoke();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws by itself; the throw keyword only tells Java that this path
            // ends.
            throw rethrowUnchecked(thrown);
        }
    }

    public ActionCallbackLibrary(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged whatever
        // its type, without a throws clause on invoke.
        throw (T) thrown;
    }
}
