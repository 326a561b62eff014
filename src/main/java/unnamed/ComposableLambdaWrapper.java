/*
 * Adapts a set of Jetpack Compose content bodies to one two-argument Kotlin function type. Each
 * instance holds three captured values and a switchIndex, and invoke unpacks the captures by
 * casting them to the types its chosen branch expects. Branches that receive a Composer and an
 * Integer of changed flags either call another composable with the captured arguments or emit
 * layout nodes inline. Cases 20 and 23 instead receive a pair of Floats and drive scrolling. The
 * captures are final, so a wrapper always renders the same arguments until a new wrapper is built.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.OwnSide;
import co.eltemex.domain.models.ui.PlayerStat;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.featurestreamadmin.AdminStreamsViewModel;
import co.eltemex.ui.feature.clubsearch.ClubSearchViewModel;
import co.eltemex.ui.feature.profile.settings.SettingsViewModel;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import overlay.BannerState;
import overlay.OverlayViewState;

// Several composable lambdas share this class; switchIndex selects the body
public final class ComposableLambdaWrapper implements Function2 {

    /**
     * Becomes obj4 in invoke. It is often the first argument of the called composable, such as a
     * model, navigator, list or string.
     */
    public final Object stateA;

    /**
     * Becomes obj3 in invoke. It is often the Modifier, but some branches read a state or style
     * object here instead (cases 11, 12, 15, 19, 20, 22, 26 and 27).
     */
    public final Object stateB;

    /**
     * Becomes obj2 in invoke. It usually holds a callback, a view model or a composable content
     * slot.
     */
    public final Object stateC;

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the player-stat default.
     */
    public final int switchIndex;

    /**
     * Stores the captures in declaration order, with switchIndex as the first argument.
     */
    public ComposableLambdaWrapper(int switchIndex, Object stateA, Object stateB, Object stateC) {
        this.switchIndex = switchIndex;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Parameter order matters here: the first Function0 is stored as stateC and the second as
     * stateA. Case 6 reads stateC as its confirm action and stateA as its dismiss action, so
     * swapping the arguments swaps the two actions.
     */
    public ComposableLambdaWrapper(Function0 stateC, Function0 stateA, Object stateB, int marker, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateC = stateC;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Maps the captures the same way as the first constructor; switchIndex is the second int
     * rather than the first argument.
     */
    public ComposableLambdaWrapper(int marker, int switchIndex, Object stateA, Object stateB, Object stateC) {
        this.switchIndex = switchIndex;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Takes the Modifier first and stores it in stateB, the field from which branches read their
     * modifier.
     */
    public ComposableLambdaWrapper(Modifier stateB, Object stateA, Object stateC, int marker, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateB = stateB;
        this.stateA = stateA;
        this.stateC = stateC;
    }

    /**
     * The Modifier comes third here but still lands in stateB; the first two arguments go to
     * stateA and stateC.
     */
    public ComposableLambdaWrapper(Object stateA, Object stateC, Modifier stateB, int marker, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateA = stateA;
        this.stateC = stateC;
        this.stateB = stateB;
    }

    /**
     * Always builds a case 2 wrapper: a box layout node that wraps the content slot and has a
     * layout callback tied to the StateHolder.
     */
    public ComposableLambdaWrapper(Modifier stateB, StateHolder stateA, Function2 stateC) {
        this.switchIndex = 2;
        this.stateB = stateB;
        this.stateA = stateA;
        this.stateC = stateC;
    }

    /**
     * o1 and o2 arrive untyped through Function2, and each branch casts them, so a call with
     * arguments of the wrong kind fails with ClassCastException. Every branch that completes
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int switchIndex = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that has not been written yet.
        // Comparing against it decides when to build and store a new remembered object.
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier fill = Modifier.Companion;
        // The captures are renamed by position (obj2 is stateC, obj3 is stateB, obj4 is stateA),
        // and the cases below read them through these locals.
        Object obj2 = this.stateC;
        Object obj3 = this.stateB;
        Object obj4 = this.stateA;
        switch(switchIndex) {
            case 0: {
                Club club = (Club) obj4;
                Modifier modifier = (Modifier) obj3;
                Function0 voidCallback = (Function0) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // o2 is cast to Integer and dereferenced only to require a non-null Integer. The
                // flags handed to the composable come from updateChangedFlags with a fixed
                // argument, not from o2. Most forwarding branches below follow this same shape.
                ClubViews.clubItem(club, modifier, voidCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                DestinationsNavigator screenContext = (DestinationsNavigator) obj4;
                Modifier modifier = (Modifier) obj3;
                AdminStreamsViewModel savedStreamsViewModel = (AdminStreamsViewModel) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The view model (stateC) is passed before the modifier (stateB), unlike the order
                // the captures are read in.
                AdminStreamsContent.render(screenContext, savedStreamsViewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) obj3;
                StateHolder stateHolder = (StateHolder) obj4;
                Function2 composeSlot = (Function2) obj2;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                // The composer receives whether the low two bits of the flags differ from 2, plus
                // the lowest bit. When it answers false, the else branch skips the whole group,
                // keeping the previous output.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The callback is built only while the slot still holds the empty marker, so
                    // later recompositions reuse the first StateLambda and its StateHolder. No
                    // changed() check guards it.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new StateLambda(stateHolder);
                        composer.updateRememberedValue(remembered);
                    }
                    // Wraps the captured modifier with the remembered function, passed as a
                    // Function1 callback.
                    Modifier layoutModifier = ErrorReporter.withLayoutCallback(modifier, (Function1) remembered);
                    // A box-style measure policy aligned to topStart, with the boolean argument
                    // set to true.
                    MeasurePolicy intrinsicMeasurePolicy = BoxLayout.boxPolicy(Alignments.topStart, true);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are read before the node starts. They are then written onto the
                    // node below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = IntUtils.materialize(composer, layoutModifier);
                    LayoutNodeHolder.companion.getClass();
                    NodeConstructor layoutNodeFactory = LayoutNode2.constructor;
                    // A node is created only while inserting for the first time; on recomposition
                    // useNode picks up the existing node, so state held by the node survives.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written onto the node
                    // before any children are composed.
                    NodeUpdater.set(LayoutNode2.setMeasurePolicy, composer, intrinsicMeasurePolicy);
                    NodeUpdater.set(LayoutNode2.setLocals, composer, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, LayoutNode2.setKeyHash);
                    NodeUpdater.init(composer, LayoutNode2.reuseCheck);
                    NodeUpdater.set(LayoutNode2.setModifier, composer, materialized);
                    // The slot runs between node setup and endNode, with 0 flags, so everything it
                    // emits becomes children of this box.
                    composeSlot.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ActionFunction actionFunction = (ActionFunction) obj4;
                Modifier modifier = (Modifier) obj3;
                Function1 function1 = (Function1) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The captured ActionFunction is passed on as a Function3.
                ActionViews.actionItem((Function3) actionFunction, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                String text = (String) obj4;
                Function1 function1 = (Function1) obj3;
                Integer num = (Integer) obj2;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // For null text an empty replace group is still opened and closed. The group
                    // structure then stays consistent, and the two distinct keys let the composer
                    // tell the branches apart.
                    if (text == null) {
                        composer.startReplaceGroup(1364230339);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1364230340);
                        // The non-short-circuit | makes both changed() calls run every time, so
                        // each records its value. The ActionCallback is rebuilt only when
                        // function1 or num differs, or the slot is empty.
                        boolean changed = composer.changed(function1) | composer.changed(num);
                        Object p02 = composer.rememberedValue();
                        if (changed || p02 == emptyMarker) {
                            p02 = new ActionCallback(4, function1, num);
                            composer.updateRememberedValue(p02);
                        }
                        // The remembered callback is the click action, and the text is drawn
                        // through a remembered content lambda. The other parameters are passed as
                        // null, false or defaults.
                        CommonViews.textButton((Function0) p02, null, false, null, null, null, null, null, null, (Function2) ComposableLambdas.rememberLambda(-2020889371, new TextContentLambda(text), composer), composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                DestinationsNavigator screenContext = (DestinationsNavigator) obj4;
                Modifier modifier = (Modifier) obj3;
                DataStorePreferencesRepository screenOptions = (DataStorePreferencesRepository) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The preferences repository (stateC) goes before the modifier, as in case 1.
                AppearanceContent.render(screenContext, screenOptions, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                ((Integer) o2).getClass();
                // obj2 confirms, obj4 dismisses; obj3 is the modifier.
                DialogViews.confirmDialog((Function0) obj2, (Function0) obj4, (Modifier) obj3, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 7: {
                DestinationsNavigator screenContext = (DestinationsNavigator) obj4;
                Modifier modifier = (Modifier) obj3;
                ClubSearchViewModel style = (ClubSearchViewModel) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The search view model (stateC) is passed second and the modifier third.
                EqualityUtil.render(screenContext, style, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                Modifier modifier = (Modifier) obj3;
                LazyListState listScrollState = (LazyListState) obj4;
                Function2 composeSlot = (Function2) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Forwards the modifier, the list state and the content slot, in that order, to
                // the scroll container.
                WrapperContent.scrollContainer(modifier, listScrollState, composeSlot, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 9: {
                ScoreTimelineEntry scoreUpdate = (ScoreTimelineEntry) obj4;
                Modifier modifier = (Modifier) obj3;
                Function1 function12 = (Function1) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                CommonViews.scoreUpdateRow(scoreUpdate, modifier, function12, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 10: {
                HeatmapViewState heatmapState = (HeatmapViewState) obj4;
                Function1 function13 = (Function1) obj3;
                HeatmapLoadState heatmapModel = (HeatmapLoadState) obj2;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The column fills the width with factor 1.0.
                    Modifier fullWidth = androidx.compose.foundation.layout.b.e(fill, 1.0f);
                    // A column policy with TOP arrangement and start alignment stacks the children
                    // listed below vertically.
                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = IntUtils.materialize(composer, fullWidth);
                    LayoutNodeHolder.companion.getClass();
                    NodeConstructor layoutNodeFactory2 = LayoutNode2.constructor;
                    // Same node creation or reuse sequence as case 2, with the column policy
                    // instead of the box policy.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutNode2.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(LayoutNode2.setLocals, composer, localMap2);
                    NodeUpdater.setKeyHash(composer, hashCode2, LayoutNode2.setKeyHash);
                    NodeUpdater.init(composer, LayoutNode2.reuseCheck);
                    NodeUpdater.set(LayoutNode2.setModifier, composer, materialized);
                    // The selected side is OWN when heatmapState.matchesSelectedCategory() is true
                    // and OPPONENT otherwise. All TeamSide entries are offered as options, and
                    // function13 receives the selection.
                    TeamViews.teamToggle(heatmapState.matchesSelectedCategory() ? TeamSide.OWN : TeamSide.OPPONENT, TeamSide.getEntries(), function13, null, composer, 0);
                    // A spacer of height 16 separates the toggle from the heatmap; the second
                    // spacer, of height 8, separates the heatmap from the label.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.b.f(fill, 16.0f), composer, 6);
                    CompositionHelper.heatmap(heatmapModel, null, false, false, false, composer, 0, 30);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.b.f(fill, 8.0f), composer, 6);
                    // The label's resource id is chosen by the same predicate as the toggle. The
                    // boolean argument is true only when the selected category equals
                    // OwnSide.LEFT's category.
                    ErrorReporter.resourceLabel(heatmapState.matchesSelectedCategory() ? 2131952058 : 2131952713, heatmapState.selectedHeatmapCategory == OwnSide.LEFT.getCategory(), null, composer, 0);
                    composer.endNode();
                    // Returns inside the executed branch after endNode; the skip path follows
                    // below.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                PagerState tabState = (PagerState) obj3;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    int index = 0;
                    // Emits one tab per string in the captured list, in order; an empty list emits
                    // no tabs.
                    for (Object next : (List) obj4) {
                        int nextIndex = index + 1;
                        // A counter that wraps past Integer.MAX_VALUE turns negative and is
                        // reported through throwIndexOverflow.
                        if (index >= 0) {
                            String str = (String) next;
                            boolean selected = false;
                            // A tab is selected when its position equals the pager's current page.
                            // For example, with the list [A, B] and current page 1, only B is
                            // selected.
                            if (tabState.getCurrentPage() == index) {
                                selected = true;
                            }
                            Modifier tabModifier = IntUtils.withPadding(fill, 0.0f);
                            long selectedColor = ColorConstants.highlight;
                            // The click handler is rebuilt when the coroutine scope instance, the
                            // pager state or the index changes. It captures the index so each tab
                            // targets its own page.
                            boolean changed = composer.changedInstance(coroutineScope) | composer.changed(tabState) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == emptyMarker) {
                                onClick = new TabClickLambda(index, coroutineScope, tabState);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each tab gets padding 0, the highlight colour as its selected
                            // colour, and a remembered label lambda built from the selected flag
                            // and the text.
                            TabViews.tab(selected, (Function0) onClick, tabModifier, false, (Function2) ComposableLambdas.rememberLambda(-806711186, new TabLabelLambda(selected, str), composer), null, selectedColor, 0L, null, composer, 1597824, 424);
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Object obj5 = obj4;
                ItemState itemState = (ItemState) obj3;
                Function1 function1 = (Function1) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The first capture is passed through as a plain Object, without a cast.
                ActionViews.detailItem(obj5, itemState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                SectionModel sectionModel = (SectionModel) obj4;
                Modifier modifier = (Modifier) obj3;
                SectionActions sectionActions = (SectionActions) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                CommonViews.section(sectionModel, modifier, sectionActions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                ToastMessage messageModel = (ToastMessage) obj4;
                Function0 voidCallback = (Function0) obj2;
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The callback (stateC) is passed before the modifier (stateB).
                Typography2.messageRow(messageModel, voidCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                ((Integer) o2).getClass();
                // Casts the captures inline: the string first, then the details state, then the
                // actions.
                DetailsViews.detailsPanel((String) obj4, (DetailsState) obj3, (DetailsActions) obj2, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(513));
                return unit;
            }
            case 16: {
                ((Integer) o2).getClass();
                // Forwards the stream, the modifier and the callback to the stream card.
                StreamViews.streamCard((Stream) obj4, (Modifier) obj3, (Function1) obj2, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 17: {
                String str2 = (String) obj4;
                String str3 = (String) obj2;
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                PreviewHelpers.titledText(str2, str3, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                ToggleSection toggleSection = (ToggleSection) obj4;
                Modifier modifier = (Modifier) obj3;
                Function1 function14 = (Function1) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Calls content on the captured ToggleSection itself, passing the modifier and
                // callback.
                toggleSection.content(modifier, function14, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                CarouselState carouselState = (CarouselState) obj4;
                CarouselStyle carouselStyle = (CarouselStyle) obj3;
                Function2 composeSlot2 = (Function2) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Forwards the carousel state, the style and the content slot to the carousel.
                CarouselViews.carousel(carouselState, carouselStyle, composeSlot2, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 20: {
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                TargetedFlingBehavior snapBehavior = (TargetedFlingBehavior) obj3;
                CarouselState carouselState2 = (CarouselState) obj2;
                // In this branch o1 and o2 are Floats, not a Composer and flags. The first is the
                // value carried into the launched ScrollTask along with the snap behaviour and
                // carousel state; the second only has to be a non-null Float.
                float fFloatValue = ((Float) o1).floatValue();
                ((Float) o2).getClass();
                LaunchHelper.launch(coroutineScope, null, null, new ScrollTask(fFloatValue, snapBehavior, carouselState2), 3);
                return unit;
            }
            case 21: {
                Modifier modifier = (Modifier) obj3;
                OverlayViewState overlayModel = (OverlayViewState) obj4;
                BannerState upperRight = (BannerState) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The modifier comes first, then the overlay state and the banner state.
                CoroutineUtils.overlay(modifier, overlayModel, upperRight, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                String className = (String) obj4;
                String str4 = (String) obj3;
                Object[] args = (Object[]) obj2;
                Composer composer = (Composer) o1;
                int i3 = (Integer) o2;
                if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    // Arrays.copyOf hands the callee a fresh array of the same length; an empty
                    // array gives an empty copy.
                    PreviewHelpers.invokeComposable(className, str4, composer, Arrays.copyOf(args, args.length));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Ref.FloatRef accumulator = (Ref.FloatRef) obj4;
                ScrollScope target = (ScrollScope) obj2;
                float fFloatValue2 = ((Float) o1).floatValue();
                ((Float) o2).getClass();
                // Only the part not yet applied is requested: the incoming value minus
                // accumulator.element. For example, with 30 applied and value 50, the request is
                // for 20. The scroll scope turns it into an offset along the scrollable's
                // orientation and direction (obj3's conversions) and the consumed part back.
                float consumed = target.scrollBy(fFloatValue2 - accumulator.element);
                // element grows only by what target actually consumed. If 15 of the 20 is
                // consumed, it becomes 45 and the next call asks for the remainder.
                accumulator.element += consumed;
                return unit;
            }
            case 24: {
                Modifier modifier = (Modifier) obj3;
                Integer num = (Integer) obj4;
                Function2 composeSlot4 = (Function2) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Forwards the modifier, the page number and the content slot.
                ComposeHelpers2.PageNumberLabel(modifier, num, composeSlot4, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 25: {
                DestinationsNavigator screenContext = (DestinationsNavigator) obj4;
                Modifier modifier = (Modifier) obj3;
                SettingsViewModel listModel = (SettingsViewModel) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                SettingsContent.render(screenContext, listModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                Function0 primary = (Function0) obj2;
                Function0 secondary = (Function0) obj4;
                ItemStyle itemStyle = (ItemStyle) obj3;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The primary action is stateC and the secondary is stateA.
                ItemViews.actionRow(primary, secondary, itemStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                List list = (List) obj4;
                SegmentState segmentState = (SegmentState) obj3;
                Function1 function15 = (Function1) obj2;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    int index = 0;
                    // Emits one tab per SegmentItem, with the same overflow guard on the index as
                    // case 11.
                    for (Object next : list) {
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            SegmentItem segmentItem = (SegmentItem) next;
                            Modifier tabModifier = Modifier.Companion;
                            boolean selected = false;
                            // The tab at segmentState.selectedIndex() is the selected one.
                            if (segmentState.selectedIndex() == index) {
                                selected = true;
                            }
                            // A new MutableInteractionSource is created on each run of this body
                            // and passed to the tab.
                            MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
                            // All four changed checks run because of |. The SegmentClickLambda is
                            // rebuilt when the state, index, callback or item instance changes.
                            boolean changed2 = (composer.changed(segmentState) | composer.changed(index)) | composer.changed(function15) | composer.changedInstance(segmentItem);
                            Object p03 = composer.rememberedValue();
                            if (changed2 || p03 == emptyMarker) {
                                p03 = new SegmentClickLambda(index, function15, segmentItem, segmentState);
                                composer.updateRememberedValue(p03);
                            }
                            // The label lambda is remembered with the item, its index and the
                            // segment state, so it can render the item and its selection.
                            TabViews.tab(selected, (Function0) p03, tabModifier, false, (Function2) ComposableLambdas.rememberLambda(-671435512, new LabelLambda(segmentItem, index, segmentState), composer), null, 0L, 0L, interactionSource, composer, 24960, 232);
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                PerformanceModel performanceModel = (PerformanceModel) obj4;
                Modifier modifier = (Modifier) obj3;
                PerformanceStyle performanceStyle = (PerformanceStyle) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The composer is wrapped in UiComposer before being passed to the card renderer.
                PlayerUiHelpers.renderPerformanceCard(performanceModel, modifier, performanceStyle, new UiComposer(composer), RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            }
            default: {
                // Handles every switchIndex without its own case.
                PlayerStat stat = (PlayerStat) obj4;
                Modifier modifier = (Modifier) obj3;
                Function1 function16 = (Function1) obj2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // function16::invoke adapts the captured Function1 to the callback parameter of
                // renderPlayerStat.
                PlayerUiHelpers.renderPlayerStat(stat, modifier, function16::invoke, new UiComposer(composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
