/*
 * A callback whose behaviour is fixed by an integer kind chosen at construction: invoke switches
 * on that kind, casts its input to the type the kind expects, and returns either a converted value
 * or UnitResult.INSTANCE for the side-effect kinds. Kinds 12 to 28 convert between packed or boxed
 * values and Vector1, Vector2 or Vector4, mostly in to-and-from pairs. Kind 2 rebuilds an
 * OrientedValue from a saved list, kind 3 splits link ranges, and kind 7 reacts to a duration
 * change. Input of the wrong type fails with ClassCastException.
 */
package unnamed;

import co.eltemex.data.models.api.veolive.models.Tag;
import co.eltemex.data.models.api.veolive.models.TimelineDtoKt;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV1;
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2;

import java.util.List;

/* ConverterFunction's library cases (Compose's animation vector converters, text link styles, an animation node's read observation, a saver, a star projection), left out: the real libraries stand for them. */
public final class ConverterFunctionLibrary implements Callback1 {
    public final int kind;

    /**
     * The kind is not checked here; a kind with no case falls to the default branch.
     */
    public ConverterFunctionLibrary(int i) {
        this.kind = i;
    }

    /**
     * The source is not read; this constructor only selects kind 9.
     */
    public ConverterFunctionLibrary(WildcardSource source) {
        this.kind = 9;
    }

    @Override
    public final Object invoke(Object input) {
        ErrorDetail firstError = null;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 2:
                // The list holds [value, isVertical]: for example, [12.5f, false] gives
                // OrientedValue(Horizontal, 12.5).
                List list = (List) input;
                Object saver = OrientedValue.SAVER;
                Object obj2 = list.get(1);
                // A null axis entry throws NullPointerException here, before the unboxing.
                obj2.getClass();
                return new OrientedValue(((Boolean) obj2).booleanValue() ? ScrollAxis.Vertical : ScrollAxis.Horizontal, ((Float) list.get(0)).floatValue());
            case 3:
                AnnotatedRange range = (AnnotatedRange) input;
                Object item = range.item;
                if (item instanceof LinkItem) {
                    LinkStyles styles = ((LinkItem) item).styles();
                    // A second range is added only when the link has at least one of its four
                    // styles set.
                    if (styles != null && (styles.normal != null || styles.focused != null || styles.hovered != null || styles.pressed != null)) {
                        Object item2 = range.item;
                        item2.getClass();
                        LinkStyles styles2 = ((LinkItem) item2).styles();
                        SpanStyleSpec style;
                        // without a base style an empty one is used
                        if (styles2 == null || (style = styles2.normal) == null) {
                            // If a link sets only focused or pressed, normal is null, so the
                            // overlay carries this empty style.
                            style = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        // The original range comes first, followed by a styled copy over the same
                        // start and end; otherwise the list holds the range alone.
                        return ListHelper.listOf(new AnnotatedRange[]{range, new AnnotatedRange(range.start, range.end, style)});
                    }
                }
                return ListHelper.listOf(new AnnotatedRange[]{range});
            case 4:
                SemanticsReceiver receiver3 = (SemanticsReceiver) input;
                receiver3.set(StateKeysRegistry.MARKER_KEY, unit);
                break;
            case 7:
                PlaybackNode node = (PlaybackNode) input;
                // The duration is sampled before and after the observed read block, so a change
                // made inside it can be compared.
                long previous = node.duration;
                ((ReadObserver) PlaybackObservers.OBSERVER.getValue()).observe(node, PlaybackObservers.ON_CHANGED, node.readBlock);
                long current = node.duration;
                if (previous != current) {
                    AnimationRun run = node.activeRun;
                    if (run != null) {
                        // A run already past the new duration restarts. Otherwise the run keeps
                        // going, and with no pending target its remaining time is recomputed:
                        // progress 0.25 with a duration of 400 gives round(0.75 * 400) = 300.
                        if (run.elapsed > current) {
                            node.restart();
                        } else {
                            run.duration = current;
                            if (run.pendingTarget == null) {
                                run.remaining = AppUtils.roundToLong((1.0 - run.progress.valueAt(0)) * node.duration);
                            }
                        }
                    } else if (current != 0) {
                        node.start();
                    }
                }
                break;
            case 8:
                ((VoidCallback) input).invoke();
                break;
            case 9:
                ((ProjectionArg) input).getClass();
                return "*";
            case 12:
                return new Vector1(((Float) input).floatValue());
            case 13:
                return new Vector1(((Integer) input).intValue());
            case 14:
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((Vector1) input).value);
            case 15:
                return new Vector1(((FloatValue) input).value);
            case 16:
                float value = ((Vector1) input).value;
                return new FloatValue(value);
            case 17:
                long packed = ((PackedDpOffset) input).packed;
                // The high 32 bits hold the first float's raw bits and the low 32 bits the
                // second's.
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            case 18:
                Vector2 pair = (Vector2) input;
                // The second float's bits are masked to 32 before the OR, so a negative sign
                // extension cannot overwrite the first float in the high half.
                return new PackedDpOffset(((long) Float.floatToRawIntBits(pair.v1)) << 32 | (Float.floatToRawIntBits(pair.v2) & 4294967295L));
            case 19:
                long packed2 = ((PackedSize) input).packed;
                return new Vector2(Float.intBitsToFloat((int) (packed2 >> 32)), Float.intBitsToFloat((int) (packed2 & 4294967295L)));
            case 20:
                Vector2 pair2 = (Vector2) input;
                return new PackedSize(((long) Float.floatToRawIntBits(pair2.v1)) << 32 | (Float.floatToRawIntBits(pair2.v2) & 4294967295L));
            case 21:
                long packed3 = ((FloatBits) input).packed;
                return new Vector2(Float.intBitsToFloat((int) (packed3 >> 32)), Float.intBitsToFloat((int) (packed3 & 4294967295L)));
            case 22:
                Vector2 pair3 = (Vector2) input;
                return new FloatBits(((long) Float.floatToRawIntBits(pair3.v1)) << 32 | (Float.floatToRawIntBits(pair3.v2) & 4294967295L));
            case 23:
                long packed4 = ((PackedIntOffset) input).packed;
                // The arithmetic shift keeps a negative first half negative, for example -1 stays
                // -1.
                return new Vector2((int) (packed4 >> 32), (int) (packed4 & 4294967295L));
            case 24:
                Vector2 pair4 = (Vector2) input;
                // Halves are rounded before packing: (2.5, -1.5) packs as (3, -1).
                return new PackedIntOffset((((long) Math.round(pair4.v1)) << 32) | (Math.round(pair4.v2) & 4294967295L));
            case 25:
                long packed5 = ((PackedIntPair) input).packed;
                return new Vector2((int) (packed5 >> 32), (int) (packed5 & 4294967295L));
            case 26:
                Vector2 pair5 = (Vector2) input;
                int round = Math.round(pair5.v1);
                // Unlike kind 24, negatives are clamped to 0: (-3.2, 7.6) packs as (0, 8).
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(pair5.v2);
                if (round2 < 0) {
                    round2 = 0;
                }
                return new PackedIntPair((((long) round) << 32) | (round2 & 4294967295L));
            case 27:
                Rect3 rect3 = (Rect3) input;
                // Components go in the order left, top, right, bottom, and kind 28 maps them back
                // in the same order.
                return new Vector4(rect3.left, rect3.top, rect3.right, rect3.bottom);
            case 28:
                Vector4 quad = (Vector4) input;
                return new Rect3(quad.v1, quad.v2, quad.v3, quad.v4);
            case 0: case 1: case 5: case 6: case 10: case 11: // the app's kinds stand in ConverterFunction
                // A new ConverterFunction with the same kind is built for each call and does the
                // work.
                return new ConverterFunction(this.kind).invoke(input);
            default:
                // Every unlisted kind expects a Vector1 and returns its float boxed.
                return ((Vector1) input).value;
        }
        // Kinds 4, 7 and 8 break out of the switch to return the unit value.
        return unit;
    }
}
