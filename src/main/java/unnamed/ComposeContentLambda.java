/*
 * Runs one of several Compose UI bodies picked by kind, so one TriFunction class serves many
 * composable lambdas. Each call casts the two stored values and the three arguments, which are a
 * scope, the Composer and the change flags. It then emits UI and returns Unit. Bodies that read
 * their scope first fill in its change bits, then ask the composer whether to run or to skip to
 * the group end. Bodies that emit a layout node follow one sequence: start a reusable node, create
 * or reuse it, write its policy, locals, key hash and modifier, emit the children, then end the
 * node.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.paging.compose.LazyPagingItems;

import co.eltemex.domain.models.ui.PlayerStat;
import co.eltemex.domain.models.ui.ThemeMode;

import java.util.List;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.scope.DestinationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shared three-argument lambda; {@link #kind} selects which body runs. */
public final class ComposeContentLambda implements TriFunction {
    /**
     * Picks the branch in invoke; a value without its own case, such as 2, 7, 9, 10 or 12, runs
     * the default player-stat row body.
     */
    public final int kind;
    /**
     * Each branch casts this value to its own type, so a value of the wrong type for the kind
     * fails with ClassCastException inside invoke.
     */
    public final Object ownerArg;
    public final Object stateArg;

    /**
     * Stores obj as state and obj2 as owner, which is the reverse of the argument order in the
     * Function1 constructor.
     */
    public ComposeContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.stateArg = obj;
        this.ownerArg = obj2;
    }

    /**
     * Stores the function as owner and obj as state; Java overload resolution picks this
     * constructor whenever the second argument is statically a Function1.
     */
    public ComposeContentLambda(int i, Function1 function1, Object obj) {
        this.kind = i;
        this.ownerArg = function1;
        this.stateArg = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Modifier companion = ModifierCompanion.INSTANCE;
        // Bit value recorded for a scope the composer reports as changed; 2 marks the scope as
        // unchanged.
        int changedBit = 4;
        // Sentinel the composer returns for a slot that has never been remembered; callbacks and
        // builders are created on first composition when they see it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object owner = this.ownerArg;
        Object state = this.stateArg;
        int defaultStyle = 0;
        switch (kind) {
            case 0:
                ThemeMode themeMode = (ThemeMode) state;
                Function1 onThemeSelected = (Function1) owner;
                SideSpec sideSpec = (SideSpec) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                // Dereferencing the scope makes a null argument throw here, before any UI is
                // emitted.
                sideSpec.getClass();
                // When neither bit of 6 is set, the caller left the scope's state open, so it is
                // filled in with 4 if changed and 2 if not; for example, dirty 0 with an unchanged
                // spec becomes 2.
                if ((dirty & 6) == 0) {
                    dirty |= !composer.changed(sideSpec) ? 2 : changedBit;
                }
                // The body runs unless the masked flags equal 18: dirty 18 gives 18 & 19 = 18, so
                // the composer may skip, while dirty 19 keeps bit 0 set and passes 1 as the force
                // argument.
                if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    // Builds the container modifier from a scroll with remembered scroll state,
                    // padding from 16 and the side spec's maximum size, and then a semantics
                    // action.
                    Modifier padding = SemanticsModifiers.semantics(
                            ThemeOptions.padding(
                                    ScrollModifiers.scroll(androidx.compose.foundation.layout.b.c, ScrollModifiers.rememberScrollState(composer)),
                                    16.0f,
                                    sideSpec.getMaxSize()),
                            false,
                            new SemanticsAction(6));
                    AlignmentAdjuster alignment = new AlignmentAdjuster(1);
                    // The measure policy is built from a CornerSpec of 14 with start alignment;
                    // case 11 builds the same thing with 12.
                    MeasurePolicy measurePolicy = ShapeHelpers.getShapeColor(new CornerSpec(14.0f, true, alignment), Alignments.START, composer, 6);
                    // These three values are captured now and written into the node by the
                    // updaters below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifier = IntUtils.materialize(composer, padding);
                    NodeOps.Constructor.getClass();
                    NodeFactory layoutNodeFactory = NodeOps.Constructor;
                    // Inserting creates a fresh layout node, and recomposition reuses the existing
                    // one; either way, the updaters below write into the node the composer has
                    // just made current.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The updaters must come after the create-or-reuse step, because they target
                    // the current node.
                    Updater.set(NodeOps.SetMeasurePolicy, composer, measurePolicy);
                    Updater.set(NodeOps.SetLocals, composer, currentCompositionLocalScope);
                    Updater.setKeyHash(composer, hashCode, NodeOps.SetKeyHash);
                    Updater.apply(composer, NodeOps.ApplyNode);
                    Updater.set(NodeOps.SetModifier, composer, resolveModifier);
                    // Wraps the loop in one replaceable group, so a change in the number of
                    // entries does not shift the slots that follow.
                    composer.startReplaceableGroup(-218438830);
                    for (ThemeMode mode : (Iterable<ThemeMode>) ThemeMode.getEntries()) {
                        boolean selected = mode == themeMode;
                        // The click callback is rebuilt only on first composition or when the
                        // handler or this entry's ordinal changed; otherwise the remembered
                        // instance is passed again, so ThemeOptions sees a stable lambda.
                        boolean changed = composer.changed(onThemeSelected) | composer.changed(mode.ordinal());
                        // Remembered slots are consumed in loop order, so each ThemeMode entry
                        // pairs with the slot at its position.
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionCallback(5, onThemeSelected, mode);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ThemeOptions.themeOption(mode, selected, null, (Function0) rememberedValue, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    // Closes the node started above; it comes after the group end so that the
                    // children stay inside the node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Function1 builderContent = (Function1) owner;
                Object themeState = state;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer2 = (Composer) p2;
                int dirty2 = (Integer) p3;
                // Masks with 17 and compares to 16; the column scope's own bits are not filled in,
                // since this body never reads the scope.
                if (composer2.shouldExecute((dirty2 & 17) != 16, dirty2 & 1)) {
                    // The builder is remembered once with no key, so the same instance survives
                    // every recomposition.
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ListBuilder();
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ListBuilder builder = (ListBuilder) rememberedValue2;
                    // Clearing first stops items from the previous composition from piling up
                    // before the content function adds the current set.
                    builder.items.clear();
                    builderContent.invoke(builder);
                    builder.content(themeState, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                // In cases 3 and 4, the navigator is the stored state and the view model is the
                // owner; the destination scope is only null-checked.
                DestinationsNavigator headerSpec = (DestinationsNavigator) state;
                HomeViewModel headerState = (HomeViewModel) owner;
                DestinationScope cell = (DestinationScope) p1;
                Composer composer4 = (Composer) p2;
                int dirty4 = (Integer) p3;
                cell.getClass();
                if (composer4.shouldExecute((dirty4 & 17) != 16, dirty4 & 1)) {
                    HeaderComposables.render(headerSpec, headerState, composer4, 64);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                DestinationsNavigator headerSpec2 = (DestinationsNavigator) state;
                UserViewModel itemSpec = (UserViewModel) owner;
                DestinationScope cell2 = (DestinationScope) p1;
                Composer composer5 = (Composer) p2;
                int dirty5 = (Integer) p3;
                cell2.getClass();
                if (composer5.shouldExecute((dirty5 & 17) != 16, dirty5 & 1)) {
                    ImmutableList.render(headerSpec2, itemSpec, composer5, 64);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                LabelSpec labelSpec = (LabelSpec) state;
                Function0 onClick = (Function0) owner;
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer6 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope.getClass();
                // Null and non-null specs use groups with different keys, so switching between
                // them replaces the slot contents instead of reusing them.
                if (labelSpec == null) {
                    composer6.startReplaceableGroup(-68020969);
                    composer6.endReplaceableGroup();
                } else {
                    composer6.startReplaceableGroup(-68020968);
                    LabelItems.text(labelSpec.primary, labelSpec.secondary, null, onClick, composer6, 0);
                    composer6.endReplaceableGroup();
                }
                return unit;
            case 6:
                LazyPagingItems loadHolder = (LazyPagingItems) state;
                LazyPagingItems itemsHolder = (LazyPagingItems) owner;
                LazyItemScope eventScope = (LazyItemScope) p1;
                Composer composer7 = (Composer) p2;
                int dirty7 = (Integer) p3;
                eventScope.getClass();
                if ((dirty7 & 6) == 0) {
                    dirty7 |= !composer7.changed(eventScope) ? 2 : changedBit;
                }
                if (composer7.shouldExecute((dirty7 & 19) != 18, dirty7 & 1)) {
                    // Checks run in priority order: refresh loading, append loading, refresh
                    // error, then append error. For example, a refresh in progress while items
                    // exist emits an empty group and hides any append error.
                    if (loadHolder.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Loading) {
                        composer7.startReplaceableGroup(1833582785);
                        // The full loading indicator shows only for an empty list; when items are
                        // already on screen, the refresh continues with no indicator.
                        if (itemsHolder.getItemCount() == 0) {
                            composer7.startReplaceableGroup(1833639515);
                            ComposeWidgets.loadingIndicator(0, 0, composer7, PagingFooter.fillModifier(eventScope));
                            composer7.endReplaceableGroup();
                        } else {
                            composer7.startReplaceableGroup(1833758679);
                            composer7.endReplaceableGroup();
                        }
                        composer7.endReplaceableGroup();
                    } else if (loadHolder.getLoadState().getAppend() instanceof androidx.paging.LoadState.Loading) {
                        composer7.startReplaceableGroup(1444630040);
                        ComposeWidgets.nextPageIndicator(null, composer7, 0);
                        composer7.endReplaceableGroup();
                    } else if (loadHolder.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Error) {
                        composer7.startReplaceableGroup(1833956800);
                        if (itemsHolder.getItemCount() == 0) {
                            composer7.startReplaceableGroup(1834048994);
                            // Converts the load state to text using the Android context taken from
                            // the composition.
                            String message = PagingFooter.asText(StatusMapper.toText(loadHolder.getLoadState()), (Context) composer7.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                            Modifier fillModifier = PagingFooter.fillModifier(eventScope);
                            // The retry callback is rebuilt only on first composition or when
                            // loadHolder is a different instance.
                            boolean changedInstance = composer7.changed((Object) null) | composer7.changedInstance(loadHolder);
                            Object rememberedValue4 = composer7.rememberedValue();
                            if (changedInstance || rememberedValue4 == empty) {
                                // StatusCallback is built with 1 for refresh errors and with 2 for
                                // append errors.
                                rememberedValue4 = new StatusCallback(loadHolder, 1);
                                composer7.updateRememberedValue(rememberedValue4);
                            }
                            ComposeWidgets.textButton(fillModifier, null, message, null, 0.0f, (Function0) rememberedValue4, composer7, 0, 122);
                            composer7.endReplaceableGroup();
                        } else {
                            composer7.startReplaceableGroup(1834471927);
                            composer7.endReplaceableGroup();
                        }
                        composer7.endReplaceableGroup();
                    } else if (loadHolder.getLoadState().getAppend() instanceof androidx.paging.LoadState.Error) {
                        composer7.startReplaceableGroup(1834580489);
                        // Reads the error from itemsHolder's append state and shows it in a button
                        // without the fill modifier used for refresh errors.
                        androidx.paging.LoadState appendState = itemsHolder.getLoadState().getAppend();
                        appendState.getClass();
                        String appendMessage = PagingFooter.asText(((androidx.paging.LoadState.Error) appendState).getError(), (Context) composer7.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        boolean changedInstance2 = composer7.changed((Object) null) | composer7.changedInstance(loadHolder);
                        Object rememberedValue5 = composer7.rememberedValue();
                        if (changedInstance2 || rememberedValue5 == empty) {
                            rememberedValue5 = new StatusCallback(loadHolder, 2);
                            composer7.updateRememberedValue(rememberedValue5);
                        }
                        ComposeWidgets.textButton(null, null, appendMessage, null, 0.0f, (Function0) rememberedValue5, composer7, 0, 123);
                        composer7.endReplaceableGroup();
                    } else {
                        // With no load in progress and no error, this emits an empty keyed group,
                        // so every branch leaves a group in the slot table.
                        composer7.startReplaceableGroup(1834958007);
                        composer7.endReplaceableGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                ErrorSpec errorSpec = (ErrorSpec) state;
                WindowInsets insets = (WindowInsets) owner;
                LazyItemScope itemScope2 = (LazyItemScope) p1;
                Composer composer8 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope2.getClass();
                // A null spec emits an empty keyed group; otherwise the error item is drawn with
                // window-insets padding plus extra padding.
                if (errorSpec == null) {
                    composer8.startReplaceableGroup(-476442320);
                    composer8.endReplaceableGroup();
                } else {
                    composer8.startReplaceableGroup(-476442319);
                    ErrorItems.render(errorSpec, IntUtils.padding(WindowInsetsPaddingKt.windowInsetsPadding(companion, insets), 0.0f, 8.0f, 0.0f, 16.0f, 5), composer8, 0);
                    composer8.endReplaceableGroup();
                }
                return unit;
            case 11:
                Iterable iterable = (List) state;
                ListSpec listSpec = (ListSpec) owner;
                LazyItemScope itemScope3 = (LazyItemScope) p1;
                Composer composer10 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope3.getClass();
                // This body has no skip check, so it rebuilds the padded node on every call.
                Modifier padding2 = IntUtils.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                AlignmentAdjuster alignment2 = new AlignmentAdjuster(1);
                MeasurePolicy measurePolicy2 = ShapeHelpers.getShapeColor(new CornerSpec(12.0f, true, alignment2), Alignments.START, composer10, 6);
                int hashCode2 = Long.hashCode(composer10.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope2 = composer10.getCurrentCompositionLocalMap();
                Modifier resolveModifier2 = IntUtils.materialize(composer10, padding2);
                NodeOps.Constructor.getClass();
                NodeFactory layoutNodeFactory2 = NodeOps.Constructor;
                composer10.startReusableNode();
                if (composer10.getInserting()) {
                    composer10.createNode(layoutNodeFactory2);
                } else {
                    composer10.useNode();
                }
                Updater.set(NodeOps.SetMeasurePolicy, composer10, measurePolicy2);
                Updater.set(NodeOps.SetLocals, composer10, currentCompositionLocalScope2);
                Updater.setKeyHash(composer10, hashCode2, NodeOps.SetKeyHash);
                Updater.apply(composer10, NodeOps.ApplyNode);
                Updater.set(NodeOps.SetModifier, composer10, resolveModifier2);
                composer10.startReplaceableGroup(-1449153519);
                // Items are drawn in list order; an empty list leaves the node with no children.
                for (Object item : iterable) {
                    listSpec.item(item, composer10, 0);
                }
                composer10.endReplaceableGroup();
                composer10.endNode();
                return unit;
            case 13:
                Function1 titleFormatter = (Function1) owner;
                BarSpec barSpec = (BarSpec) state;
                LazyItemScope itemScope4 = (LazyItemScope) p1;
                Composer composer12 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope4.getClass();
                // The formatter's result is cast to String, so a formatter that returns anything
                // else makes this line throw.
                BarChartKt.drawChartTitle((String) titleFormatter.invoke(barSpec.label), null, composer12, 0);
                return unit;
            default:
                Iterable stats = (List) state;
                Function1 onStatClick = (Function1) owner;
                RowScope listHolder = (RowScope) p1;
                Composer composer13 = (Composer) p2;
                int dirty13 = (Integer) p3;
                // This body also serves every kind that has no case of its own.
                listHolder.getClass();
                if ((dirty13 & 6) == 0) {
                    dirty13 |= !composer13.changed(listHolder) ? 2 : changedBit;
                }
                if (composer13.shouldExecute((dirty13 & 19) != 18, dirty13 & 1)) {
                    for (PlayerStat playerStat : (Iterable<PlayerStat>) stats) {
                        // Each stat gets weight 1 with fill, so n stats split the row equally; for
                        // example, three stats each take a third of the width. The click handler
                        // is adapted through a method reference.
                        PlayerUiHelpers.renderPlayerStat(playerStat, listHolder.weight(companion, 1.0f, true), onStatClick::invoke, new UiComposer(composer13), 0);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
