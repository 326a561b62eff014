/*
 * Runs one of several three-argument bodies selected by kind, each of which combines the two
 * stored objects with the three call arguments. Cases 2, 9 and 12 are composable: they cast p1, p2
 * and p3 to a modifier, a Composer and a boxed int, keep values in the composer's remembered slots
 * inside a single replaceable group, and return a remembered holder or a modifier. Case 7 is plain
 * arithmetic that returns one of two float bounds as a pager snap target, case 10 sets a typeface
 * span on a Spannable, and every other kind is forwarded to ComposeContentLambda. Remembered slots
 * are read in a fixed order on each composition, so adding, removing or reordering a remember step
 * shifts what the later steps read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import co.eltemex.domain.models.ui.PlayerStat;
import co.eltemex.domain.models.ui.ThemeMode;

import java.util.List;

/** Shared three-argument lambda; {@link #kind} selects which body runs. */
public final class ComposeContentLambdaLibrary implements TriFunction {
    /**
     * Chooses the body; kinds with no case here are forwarded to ComposeContentLambda.
     */
    public final int kind;
    /**
     * Second stored object; by kind it is a content holder, a layout direction, a modifier
     * factory, a span holder or a drag callback.
     */
    public final Object ownerArg;
    /**
     * First stored object; by kind it is a style provider, a pager state, a value source, a
     * spannable or a drag state.
     */
    public final Object stateArg;

    /**
     * obj becomes stateArg and obj2 becomes ownerArg, the reverse of the Function1 constructor's
     * order.
     */
    public ComposeContentLambdaLibrary(int i, Object obj, Object obj2) {
        this.kind = i;
        this.stateArg = obj;
        this.ownerArg = obj2;
    }

    /**
     * Java picks this overload whenever the second argument's static type is Function1, so the
     * same two objects land in the opposite fields from the other constructor.
     */
    public ComposeContentLambdaLibrary(int i, Function1 function1, Object obj) {
        this.kind = i;
        this.ownerArg = function1;
        this.stateArg = obj;
    }

    /**
     * p1, p2 and p3 mean different things per case: a modifier, a composer and boxed flags for 2,
     * 9 and 12; a velocity and two bounds for 7; a style, a start and an end for 10.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        ModifierCompanion companion = ModifierCompanion.companion;
        int changedBit = 4;
        // Marks a slot that has never been written; every remember step treats it as a signal to
        // compute the value now.
        EmptyMarker empty = ComposerEmpty.empty;
        Unit unit = Unit.INSTANCE;
        Object owner = this.ownerArg;
        Object state = this.stateArg;
        // Font style value used in case 10 when the style spec has none.
        int defaultStyle = 0;
        switch (kind) {
// The library-copy cases of ComposeContentLambda, moved unchanged; left out of the build (the real library stands for them).
            case 2:
                StyleProvider styleProvider = (StyleProvider) state;
                ContentHolderArg holderArg = (ContentHolderArg) owner;
                Modifier2 modifier2 = (Modifier2) p1;
                Composer composer3 = (Composer) p2;
                ((Integer) p3).getClass();
                // The body runs inside one replaceable group that is closed just before returning,
                // so the composer's group stack stays balanced.
                composer3.startReplaceableGroup(-353972293);
                StyleState styleState = styleProvider.resolve(holderArg, composer3);
                boolean styleChanged = composer3.changed(styleState);
                Object rememberedValue3 = composer3.rememberedValue();
                // A new StyleHolder is built on first composition or when the resolved style
                // differs from the last composition's; otherwise the previous holder is returned.
                if (styleChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new StyleHolder(styleState);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                StyleHolder styleHolder = (StyleHolder) rememberedValue3;
                composer3.endReplaceableGroup(false);
                return styleHolder;
            case 7:
                // Picks the snap target from the fling velocity and the current page offset.
                ContextRef pagerState = (ContextRef) state;
                LayoutDirection layoutDirection = (LayoutDirection) owner;
                // The three arguments arrive boxed, so a null or a non-Float value throws during
                // unboxing.
                float velocity = (Float) p1;
                float lowerBound = (Float) p2;
                float upperBound = (Float) p3;
                boolean forward = SwipeUtils.isScrollingForward(pagerState, velocity);
                // For horizontal pagers in a non-Ltr layout the forward flag is inverted; vertical
                // pagers and Ltr layouts keep it as computed.
                if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }
                int pageSize = pagerState.layoutInfo().pageSize;
                float pageOffset;
                // A pageSize of 0 yields an offset of 0 instead of a float division by zero, which
                // would give infinity or NaN.
                if (pageSize == 0) {
                    pageOffset = 0.0f;
                } else {
                    pageOffset = SwipeUtils.currentOffset(pagerState) / pageSize;
                }
                // The int cast truncates toward zero, so fraction keeps the offset's sign: 2.7
                // gives 0.7, and -1.3 gives about -0.3.
                float fraction = pageOffset - ((float) ((int) pageOffset));
                FloatProvider density = pagerState.density;
                int direction;
                // A speed whose magnitude is below density.toPx(400) counts as no fling (0);
                // faster positive speeds are 1 and faster negative ones 2. With toPx(400) = 1000,
                // a velocity of 1500 returns upperBound, -1500 keeps lowerBound, and 600 falls
                // through to the offset checks.
                if (Math.abs(velocity) < density.toPx(400.0f)) {
                    direction = 0;
                } else if (velocity > 0.0f) {
                    direction = 1;
                } else {
                    direction = 2;
                }
                if (direction == 0) {
                    // Without a fling, moving more than half a page decides by direction alone:
                    // upperBound when forward, lowerBound otherwise.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float absOffset = Math.abs(pageOffset);
                        FloatProvider density2 = pagerState.density;
                        SnapThreshold snapThreshold = SnapThresholds.DEFAULT;
                        // The threshold is the smaller of 56 dp and half the page extent, taken as
                        // a fraction of the extent. At or past it, upperBound is chosen when not
                        // forward; below it, the bound with the smaller magnitude wins, with
                        // upperBound on a tie. Example: extent 1000 px and 56 dp = 147 px give
                        // 0.147, and an offset of 0.1 with bounds -200 and 300 keeps -200.
                        if (absOffset >= Math.abs(Math.min(density2.toPx(56.0f), pagerState.pageExtent() / 2.0f) / pagerState.pageExtent())
                                ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f;
                    }
                } else {
                    lowerBound = upperBound;
                }
                // Always one of the two bounds as they were passed in; no value between them is
                // computed.
                return lowerBound;
            case 9:
                VoidCallback valueSource = (VoidCallback) state;
                Function1 modifierFactory = (Function1) owner;
                Modifier2 modifier4 = (Modifier2) p1;
                Composer composer9 = (Composer) p2;
                ((Integer) p3).getClass();
                composer9.startReplaceableGroup(759876635);
                Object rememberedValue6 = composer9.rememberedValue();
                if (rememberedValue6 == empty) {
                    // The holder is created only on the first composition; later changes to
                    // valueSource do not rebuild it.
                    rememberedValue6 = ComposeWidgets.rememberValueHolder(valueSource);
                    composer9.updateRememberedValue(rememberedValue6);
                }
                ValueHolder valueHolder = (ValueHolder) rememberedValue6;
                Object rememberedValue7 = composer9.rememberedValue();
                if (rememberedValue7 == empty) {
                    // The emitter is seeded once with the holder's current packed value plus
                    // SpringDefaults' converter and threshold; it is not rebuilt when the holder's
                    // value later changes.
                    rememberedValue7 = new TimedEmitter(new FloatBits(((FloatBits) valueHolder.getValue()).packed), SpringDefaults.converter, new FloatBits(SpringDefaults.threshold), 8);
                    composer9.updateRememberedValue(rememberedValue7);
                }
                TimedEmitter emitter = (TimedEmitter) rememberedValue7;
                boolean emitterChanged = composer9.changedInstance(emitter);
                Object rememberedValue8 = composer9.rememberedValue();
                // Keyed on the emitter's identity, so the task is created on first composition and
                // reused while the same emitter stays remembered.
                if (emitterChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new SuspendTask(valueHolder, emitter, null, 15);
                    composer9.updateRememberedValue(rememberedValue8);
                }
                StoreReader.effect((SuspendFunction2) rememberedValue8, composer9, unit);
                AnimationState animationState = emitter.animationState;
                boolean stateChanged = composer9.changed(animationState);
                Object rememberedValue9 = composer9.rememberedValue();
                if (stateChanged || rememberedValue9 == empty) {
                    // A new ClickAdapter is made only when the emitter's animation state object
                    // changes; the modifier factory receives it as a VoidCallback.
                    rememberedValue9 = new ClickAdapter(animationState, 1);
                    composer9.updateRememberedValue(rememberedValue9);
                }
                Modifier2 modifier5 = (Modifier2) modifierFactory.invoke((VoidCallback) rememberedValue9);
                composer9.endReplaceableGroup(false);
                return modifier5;
            case 10:
                Spannable spannable = (Spannable) state;
                SpanHolder spanHolder = (SpanHolder) owner;
                ParagraphStyleSpec styleSpec = (ParagraphStyleSpec) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                FontFamily fontFamily = styleSpec.fontFamily;
                FontWeight fontWeight = styleSpec.fontWeight;
                // Missing attributes get defaults: a normal weight, style 0 through defaultStyle,
                // and a synthesis value of 65535.
                if (fontWeight == null) {
                    fontWeight = FontWeight.normal;
                }
                FontStyleValue fontStyle = styleSpec.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : defaultStyle;
                FontSynthesis fontSynthesis = styleSpec.fontSynthesis;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontResolver fontResolver = (FontResolver) spanHolder.fontResolver;
                FontResult result = ((FontFamilyResolver) fontResolver.familyResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                // A result that is not a LoadedFont becomes a new FontCache node linked to the
                // previous one, and the typeface comes from that node; a LoadedFont supplies its
                // value directly. In both paths getClass() throws on a null value before the cast.
                if (!(result instanceof LoadedFont)) {
                    FontCache previous = fontResolver.cache;
                    FontCache current = new FontCache(result, previous);
                    fontResolver.cache = current;
                    Object cached = current.value;
                    cached.getClass();
                    typeface = (Typeface) cached;
                } else {
                    Object loaded = ((LoadedFont) result).value;
                    loaded.getClass();
                    typeface = (Typeface) loaded;
                }
                // The span covers start up to but not including end, so start 3 and end 8 style
                // indexes 3 to 7.
                spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
                return unit;
            case 12:
                Function1 onDrag = (Function1) owner;
                DragState dragState = (DragState) state;
                Modifier2 modifier6 = (Modifier2) p1;
                Composer composer11 = (Composer) p2;
                ((Integer) p3).getClass();
                composer11.startReplaceableGroup(-102778667);
                Object rememberedValue10 = composer11.rememberedValue();
                if (rememberedValue10 == empty) {
                    // The coroutine scope, and the pending state below that starts as null, are
                    // created on first composition only and reused afterwards.
                    rememberedValue10 = StoreReader.rememberCoroutineScope(composer11);
                    composer11.updateRememberedValue(rememberedValue10);
                }
                CoroutineScope scope = (CoroutineScope) rememberedValue10;
                Object rememberedValue11 = composer11.rememberedValue();
                if (rememberedValue11 == empty) {
                    rememberedValue11 = ComposeWidgets.rememberMutableState(null);
                    composer11.updateRememberedValue(rememberedValue11);
                }
                MutableState pending = (MutableState) rememberedValue11;
                // currentOnDrag is derived from onDrag and becomes one of the pointer handler's
                // keys.
                MutableState currentOnDrag = ComposeWidgets.rememberDerived(onDrag, composer11);
                boolean dragChanged = composer11.changed(dragState);
                Object rememberedValue12 = composer11.rememberedValue();
                if (dragChanged || rememberedValue12 == empty) {
                    // This change handler shares pending with the pointer handler; it is rebuilt
                    // whenever dragState changes and is handed to observeDrag.
                    rememberedValue12 = new ValueChangeHandler(6, pending, dragState);
                    composer11.updateRememberedValue(rememberedValue12);
                }
                StoreReader.observeDrag(dragState, (Function1) rememberedValue12, composer11);
                // The non-short-circuit | makes every changed call run on each composition; each
                // call advances the composer's comparison slots, and skipping one would misalign
                // the later reads.
                boolean changedInstance3 = composer11.changedInstance(scope) | composer11.changed(dragState) | composer11.changed(currentOnDrag);
                Object rememberedValue13 = composer11.rememberedValue();
                if (changedInstance3 || rememberedValue13 == empty) {
                    rememberedValue13 = new PointerHandler(scope, pending, dragState, currentOnDrag);
                    composer11.updateRememberedValue(rememberedValue13);
                }
                // The pointer modifier is built on the empty Modifier companion, keyed by
                // dragState, with the remembered handler.
                Modifier2 pointerInput = PointerInput.pointerInput(companion, dragState, (PointerInputEventHandler) rememberedValue13);
                composer11.endReplaceableGroup(false);
                return pointerInput;
            // The forwarded constructor takes kind, then state, then owner.
            default:
                // The app's kinds stand in ComposeContentLambda.
                return new ComposeContentLambda(kind, state, owner).invoke(p1, p2, p3);
        }
    }
}
