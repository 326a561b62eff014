/*
 * Runs one of several composable bodies chosen by an integer kind, as a two-argument function that
 * takes a composer and a boxed changed-flags value. Each constructor stores a target, an argument
 * and an int param beside the kind. invoke casts these to the types the chosen case expects, so a
 * kind paired with the wrong payload fails with a ClassCastException only when it is called.
 * Re-entry cases pass param to a render function as flags, item cases pass it as renderItem's
 * leading int, and kinds 10 and 11 are rebuilt as a ComposableLambda and run there.
 */
package unnamed;

import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.List;

// The cases of ComposableLambda that stay out, moved unchanged (left out of the build): the library
// copies 2 and 5 (slot content), 3 and 4 (LaunchedEffect restarts), 7, 8, 9 and 13 (lazy list, grid
// and pager items), 14 (a content slot), and the app cases no caller in the tree makes: 0 (annotated
// text), 1 (a Typography2 render), 6 (a destination content), 12 (a labeled action), default (a
// labeled item's text in the selected or unselected color). The timeline's restarts, 10 (CommentText)
// and 11 (MinuteBadge), stay in ComposableLambda.
public final class ComposableLambdaLibrary implements SuspendFunction2 {
    /**
     * Selects the body that invoke runs; 10 and 11 go to ComposableLambda, and any value without
     * its own case runs the default labeled-item body.
     */
    public final int kind;
    /**
     * Its meaning depends on the case: the caller's changed flags for re-entered render calls,
     * renderItem's leading int for the item cases, and the position compared with selectedIndex in
     * the default case.
     */
    public final int param;
    /**
     * The case's receiver or first value, cast inside invoke to whatever type that case needs.
     */
    public final Object target;
    /**
     * The case's second value, such as a list, a callback, effect content or a selection state.
     */
    public final Object argument;

    /**
     * Note the parameter order: target first, then param, then argument, and the kind last.
     */
    public ComposableLambdaLibrary(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.param = i;
        this.argument = obj2;
    }


    /**
     * Fixes the kind at 12, which renders a labeled action from this string and callback, with
     * param used as its flags.
     */
    public ComposableLambdaLibrary(String str, VoidCallback yu, int i) {
        this.kind = 12;
        this.target = str;
        this.argument = yu;
        this.param = i;
    }

    /**
     * The last int becomes the kind and the first becomes param.
     */
    public ComposableLambdaLibrary(LazyItemContent itemContent, int i, Object obj, int i2, int i3) {
        this.kind = i3;
        this.target = itemContent;
        this.param = i;
        this.argument = obj;
    }

    /**
     * Returns UnitResult.INSTANCE from every case handled here, while kinds 10 and 11 return
     * whatever ComposableLambda.invoke returns. changed must be a boxed Integer: the unboxing or
     * getClass calls whose results are discarded throw on null or on another type before anything
     * is rendered.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        Object argument = this.argument;
        final int param = this.param;
        Object target = this.target;
        switch (kind) {
            case 0:
                AnnotatedText annotatedText = (AnnotatedText) target;
                List list = (List) argument;
                UiComposer composer2 = (UiComposer) composer;
                ((Integer) changed).intValue();
                // param, with its lowest bit set, goes through IntUtils.updateFlags as the new
                // call's flags; cases 1, 3, 4, 5, 6, 12 and 14 build their flags the same way.
                AnnotatedTextContent.render(annotatedText, list, composer2, IntUtils.updateFlags(param | 1));
                return unit;
            case 1:
                Modifier2 modifier2 = (Modifier2) target;
                Callback1 callback = (Callback1) argument;
                UiComposer composer3 = (UiComposer) composer;
                ((Integer) changed).getClass();
                Typography2.render(modifier2, callback, composer3, IntUtils.updateFlags(param | 1));
                return unit;
            case 2:
                ComposeSlot composeSlot = (ComposeSlot) target;
                UiComposer composer4 = (UiComposer) composer;
                ((Integer) changed).getClass();
                composeSlot.render(argument, composer4, IntUtils.updateFlags(param) | 1);
                return unit;
            case 3:
                EffectKey key = (EffectKey) target;
                SuspendFunction2 content = (SuspendFunction2) argument;
                UiComposer composer5 = (UiComposer) composer;
                ((Integer) changed).intValue();
                LaunchHelper.launch(key, content, composer5, IntUtils.updateFlags(param | 1));
                return unit;
            case 4:
                EffectKey[] keys = (EffectKey[]) target;
                SuspendFunction2 content2 = (SuspendFunction2) argument;
                UiComposer composer6 = (UiComposer) composer;
                ((Integer) changed).getClass();
                LaunchHelper.launchAll(keys, content2, composer6, IntUtils.updateFlags(param | 1));
                return unit;
            case 5:
                ((SlotRenderer) target).render((SlotContent) argument, (UiComposer) composer, IntUtils.updateFlags(param | 1));
                return unit;
            case 6:
                DestinationRenderer.render((DefaultArgsDestination) target, (DestinationArgs) argument, (UiComposer) composer, IntUtils.updateFlags(param | 1));
                return unit;
            case 7:
                LazyItemProvider itemProvider = (LazyItemProvider) target;
                UiComposer composer7 = (UiComposer) composer;
                ((Integer) changed).getClass();
                // Item cases 7, 9 and 13 pass param as the item's int and use updateFlags(1) as
                // flags, so the stored param never reaches the flags in these cases.
                itemProvider.renderItem(param, argument, composer7, IntUtils.updateFlags(1));
                return unit;
            case 8:
                LazyItemContent itemContent = (LazyItemContent) target;
                UiComposer composer8 = (UiComposer) composer;
                int intValue = ((Integer) changed).intValue();
                // shouldRender receives the lowest changed bit and whether the low two bits differ
                // from 2; when it answers false, the item body is not run and skipGroup is called
                // instead.
                if (composer8.shouldRender(1 & intValue, (intValue & 3) != 2)) {
                    itemContent.renderItem(param, argument, composer8, 0);
                } else {
                    composer8.skipGroup();
                }
                return unit;
            case 9:
                GridItemProvider gridProvider = (GridItemProvider) target;
                UiComposer composer9 = (UiComposer) composer;
                ((Integer) changed).getClass();
                gridProvider.renderItem(param, argument, composer9, IntUtils.updateFlags(1));
                return unit;
            case 12:
                LabeledAction.render((String) target, (VoidCallback) argument, (UiComposer) composer, IntUtils.updateFlags(param | 1));
                return unit;
            case 13:
                ((PagerItemProvider) target).renderItem(param, argument, (UiComposer) composer, IntUtils.updateFlags(1));
                return unit;
            case 14:
                ((ContentSlot) target).render(argument, (UiComposer) composer, IntUtils.updateFlags(param | 1));
                return unit;
            case 10: case 11: // the app's kinds stand in ComposableLambda
                // The fields are passed in the order target, argument, param, kind, which differs
                // from this class's own constructor order.
                return new ComposableLambda(this.target, this.argument, this.param, this.kind).invoke(composer, changed);
            default:
                LabeledItem labeled = (LabeledItem) target;
                SelectionState selection = (SelectionState) argument;
                UiComposer composer10 = (UiComposer) composer;
                int intValue2 = ((Integer) changed).intValue();
                if (composer10.shouldRender(1 & intValue2, (intValue2 & 3) != 2)) {
                    // The label text comes from the item's string resource and is drawn in the
                    // typography's body style.
                    String label = StringResources.stringResource(labeled.labelRes(), composer10);
                    TextStyleSpec textStyle = ((AppTypography) composer10.read(TypographyLocals.LOCAL)).bodyStyle;
                    long color;
                    // Example: with param 2, a selectedIndex of 2 takes selectedColor from
                    // ColorLocals, while a selectedIndex of 0 reads the unselected color token.
                    if (selection.selectedIndex() == param) {
                        // Each color branch opens its own keyed group, so the composition records
                        // which branch ran when the selection moves.
                        composer10.startGroup(-1072408204);
                        color = ((AppColors) composer10.read(ColorLocals.LOCAL)).selectedColor;
                        composer10.endGroup(false);
                    } else {
                        composer10.startGroup(-1072301037);
                        color = ((ColorValue) composer10.read(ColorTokens.UNSELECTED_COLOR)).value;
                        composer10.endGroup(false);
                    }
                    // Only the label, the chosen color and the body style are supplied; the other
                    // arguments are passed as null, zero or false.
                    TextRenderer.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer10, 0, 0, 65530);
                } else {
                    composer10.skipGroup();
                }
                return unit;
        }
    }
}
