/*
 * Renders one of nine composable UI pieces, chosen by an integer kind, from four stored values
 * plus the scope, Composer and change flags passed to invoke. Each call casts the four fields to
 * the types its branch needs. It then either emits layout nodes directly or calls other
 * composables, caching callbacks in the Composer's remembered slots so they are rebuilt only when
 * their inputs change. Branches that test the change flags skip to the group end when nothing
 * relevant changed. Kinds other than 1 through 9 throw.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.PlayerInfo;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.ui.navgraphs.MainTabsNavGraph;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavHostController;

import com.ramcosta.composedestinations.DestinationsNavHostKt;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds four untyped values whose meaning depends on kind; invoke casts them per branch, so a
 * value of the wrong type for its kind fails with ClassCastException only when invoked, not at
 * construction.
 */
public final class ComposeContent implements ActionFunction {
    /**
     * Selects the branch in invoke; values 1 to 9 are handled and any other value makes invoke
     * throw IllegalArgumentException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the kind comes last, after the four values in field order.
     */
    public ComposeContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind to 2; case 2 reads first, third and fourth as the label provider, the row content
     * and the click callback.
     */
    public ComposeContent(Function2 commandFunction, Object outerScope, ActionFunction actionFunction, Function0 noArgFunction) {
        this.kind = 2;
        this.first = commandFunction;
        this.second = outerScope;
        this.third = actionFunction;
        this.fourth = noArgFunction;
    }

    /**
     * p0 is the receiver scope (RowScope in case 2, PaddingValues in case 4), p1 the Composer and
     * p2 the boxed change flags; handled branches return Unit, except case 6, which returns null
     * for an unexpected claiming subtype.
     */
    @Override // unnamed.ActionFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        Modifier baseModifier = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, so comparing against it
        // detects the first composition of each cached callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1: {
                String text = (String) this.first;
                Function1 onClick = (Function1) this.second;
                Integer num = (Integer) this.third;
                String label = (String) this.fourth;
                Composer composer = (Composer) p1;
                // Emits a centered Box node: the node is created when the Composer is inserting
                // and reused otherwise, and the measure policy, composition locals, key hash, init
                // and modifier must be applied after that and before endNode closes it. Cases 5
                // and 7 follow the same sequence.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                Modifier materialized = UiHelpers.materializeModifier(composer, baseModifier);
                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
                Updaters.set(NodeOps.SET_LOCAL_MAP, composer, localValues);
                Updaters.setCompositeHash(composer, hashCode, NodeOps.SET_COMPOSITE_HASH);
                Updaters.applyInit(composer, NodeOps.APPLY_INIT);
                Updaters.set(NodeOps.SET_MODIFIER, composer, materialized);
                // Alert dialog padded by 8 on every side; its body and title are remembered
                // composable lambdas under fixed keys, so they keep their identity across
                // recompositions.
                DialogComponents.alertDialog(UiHelpers.paddingAll(baseModifier, 8.0F),
                        ComposableLambdas.remember(1715956663, new DialogTextLambda(4, text, onClick, num), composer), null, 0L, 0L, 0L, 0L,
                        ComposableLambdas.remember(-1799275857, new TextLambda(label, 0), composer), composer, 805306422);
                composer.endNode();
                return unit;
            }
            case 2: {
                Function2 labelProvider = (Function2) this.first;
                ActionFunction content = (ActionFunction) this.third;
                Function0 onClick = (Function0) this.fourth;
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When bits 2 and 4 carry no stability information (changed & 6 == 0), the
                // Composer is asked whether rowScope differs: 4 marks it changed, 2 marks it the
                // same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // Skips only when changed & 0x13 equals 18, that is rowScope marked same with the
                // 16 flag set and the 1 flag clear; for example changed = 18 skips, while changed
                // = 20 masks to 16 and renders.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The label provider is itself composable and is called with this Composer and
                    // no change flags; a blank result stops composition with
                    // IllegalArgumentException.
                    String str = (String) labelProvider.invoke(composer, 0);
                    if (StringChecks.isBlank(str)) {
                        throw new IllegalArgumentException("Label must not be blank");
                    }
                    // changed << 9 & 0x1c00 moves rowScope's state bits (2, 4, 8) up to 1024, 2048
                    // and 4096; for changed = 4 this passes 2048.
                    LabeledItems.INSTANCE.render(str, Boolean.TRUE, rowScope, content, onClick, composer, changed << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                PlayerInfo member = (PlayerInfo) this.first;
                TeamSide side = (TeamSide) this.second;
                String teamColor = (String) this.third;
                String teamName = (String) this.fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Same skip test with mask 0x11: the row is skipped only when the masked flags are
                // exactly 16.
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    PlayerRows.playerRow(member, side, teamColor, teamName, UiHelpers.paddingSymmetric(baseModifier, 16.0F, 0.0F, 2), composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                NavHostController navigatorState = (NavHostController) this.first;
                DestinationsNavigator cameraState = (DestinationsNavigator) this.second;
                HomeViewModel gameScreenState = (HomeViewModel) this.third;
                UserViewModel playbackController = (UserViewModel) this.fourth;
                PaddingValues contentPadding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Same stability probe as case 2, applied to the content padding supplied in p0.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(contentPadding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, 1 & changed)) {
                    // The nav host is inset by the content padding and starts at the main tabs
                    // graph's default start direction.
                    Modifier padded = UiHelpers.paddingValues(baseModifier, contentPadding);
                    MainTabsNavGraph navGraph = MainTabsNavGraph.INSTANCE;
                    Direction transition = navGraph.getDefaultStartDirection();
                    // Uses | rather than || so all three changed checks run on every composition;
                    // each consumes its own comparison slot, and short-circuiting would shift the
                    // later ones. navigatorState is not a key, so a new controller alone does not
                    // rebuild the callback.
                    boolean stateChanged = composer.changed(cameraState) | composer.changedInstance(gameScreenState) | composer.changedInstance(playbackController);
                    Object rememberedAction = composer.rememberedValue();
                    if (stateChanged || rememberedAction == empty) {
                        // Callback handed to DestinationsNavHost as its lambda argument, capturing
                        // the navigator and both view models; created once and replaced only when
                        // one of those three changes.
                        rememberedAction = new LambdaCallbackHandler(16, cameraState, gameScreenState, playbackController);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // Default mask 88 (8 + 16 + 64) marks arguments 3, 4 and 6, the three nulls,
                    // as using their defaults; navigatorState sits at position 5.
                    DestinationsNavHostKt.DestinationsNavHost(navGraph, padded, transition, null, null, navigatorState, null, (Function1) rememberedAction, composer, 0, 88);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MatchStatsState state = (MatchStatsState) this.first;
                ForegroundState myForegroundState = (ForegroundState) this.second;
                OpponentTabState opponentTabState = (OpponentTabState) this.third;
                Function1 onEventClick = (Function1) this.fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Column node with top arrangement and centered alignment, built with the node
                    // sequence described in case 1; a spacer built from the base modifier and 16
                    // comes first, then the stats panel.
                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.CENTER, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = UiHelpers.materializeModifier(composer, baseModifier);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
                    Updaters.set(NodeOps.SET_LOCAL_MAP, composer, localValues);
                    Updaters.setCompositeHash(composer, hashCode, NodeOps.SET_COMPOSITE_HASH);
                    Updaters.applyInit(composer, NodeOps.APPLY_INIT);
                    Updaters.set(NodeOps.SET_MODIFIER, composer, materialized);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.f(baseModifier, 16.0F));
                    Long startTime = state.startTime;
                    Integer homeCount = state.homeCount;
                    Integer awayCount = state.awayCount;
                    boolean active = state.active;
                    HomeEntry home = myForegroundState.home;
                    // A null home or away entry counts as not selected.
                    boolean homeSelected = home != null && home.selected;
                    AwayEntry away = myForegroundState.away;
                    boolean awaySelected = away != null && away.selected;
                    boolean expanded = opponentTabState.expanded;
                    // Status precedence: active wins, then pending, else NoStatus; for example
                    // active false and pending true gives PendingStatus(false).
                    StatusIndicator status = active ? new ActiveStatus() : state.pending ? new PendingStatus(false) : NoStatus.INSTANCE;
                    // Six remembered callbacks follow, all keyed only on onEventClick and told
                    // apart by the int passed to their constructors; rememberedValue reads slots
                    // in call order, so these blocks must keep their order and must all run each
                    // time.
                    boolean changedClick = composer.changed(onEventClick);
                    Object rememberedClick = composer.rememberedValue();
                    if (changedClick || rememberedClick == empty) {
                        rememberedClick = new EventClickLambda(onEventClick, 4);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    boolean changedFirst = composer.changed(onEventClick);
                    Object rememberedFirst = composer.rememberedValue();
                    if (changedFirst || rememberedFirst == empty) {
                        rememberedFirst = new EventTypeClickLambda(onEventClick, 13);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function1 firstClick = (Function1) rememberedFirst;
                    boolean changedSecond = composer.changed(onEventClick);
                    Object rememberedSecond = composer.rememberedValue();
                    if (changedSecond || rememberedSecond == empty) {
                        rememberedSecond = new EventTypeClickLambda(onEventClick, 14);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function1 secondClick = (Function1) rememberedSecond;
                    boolean changedThird = composer.changed(onEventClick);
                    Object rememberedThird = composer.rememberedValue();
                    if (changedThird || rememberedThird == empty) {
                        rememberedThird = new EventTypeClickLambda(onEventClick, 15);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    Function1 thirdClick = (Function1) rememberedThird;
                    boolean changedFourth = composer.changed(onEventClick);
                    Object rememberedFourth = composer.rememberedValue();
                    if (changedFourth || rememberedFourth == empty) {
                        rememberedFourth = new EventTypeClickLambda(onEventClick, 16);
                        composer.updateRememberedValue(rememberedFourth);
                    }
                    Function1 fourthClick = (Function1) rememberedFourth;
                    boolean changedFifth = composer.changed(onEventClick);
                    Object rememberedFifth = composer.rememberedValue();
                    if (changedFifth || rememberedFifth == empty) {
                        rememberedFifth = new EventTypeClickLambda(onEventClick, 17);
                        composer.updateRememberedValue(rememberedFifth);
                    }
                    // Default mask 512 marks only argument 9, the null after onClick, as
                    // defaulted.
                    StatsPanels.statsPanel(startTime, homeCount, awayCount, active, homeSelected, awaySelected, expanded, status, onClick, null,
                            firstClick, secondClick, thirdClick, fourthClick, (Function1) rememberedFifth, composer, 0, 512);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                JerseyHeaderState state = (JerseyHeaderState) this.first;
                OpponentTabState opponentTabState = (OpponentTabState) this.second;
                Function1 onAvailableClick = (Function1) this.third;
                Function0 onIconClick = (Function0) this.fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The row is centered only when state.enabled holds and the claiming is
                    // AssignedJersey or DidNotPlay; Available and Unavailable give false, and when
                    // disabled the claiming type is not inspected.
                    JerseyClaiming claiming = opponentTabState.jerseyClaiming();
                    boolean isCentered;
                    if (state.enabled) {
                        ArrayList jerseyOptions = JerseyOptions.ALL;
                        if (claiming instanceof JerseyClaiming.AssignedJersey
                                || claiming instanceof JerseyClaiming.DidNotPlay) {
                            isCentered = true;
                        } else {
                            if (!(claiming instanceof JerseyClaiming.Available)
                                    && !(claiming instanceof JerseyClaiming.Unavailable)) {
                                // Any other JerseyClaiming subtype reaches Failures.unreachable,
                                // after which this branch returns null instead of Unit.
                                Failures.unreachable();
                                return null;
                            }
                            isCentered = false;
                        }
                    } else {
                        isCentered = false;
                    }
                    // Row content is a remembered composable under a fixed key carrying both
                    // callbacks and the tab state; default mask 2 marks the null second argument
                    // as defaulted.
                    ExpandableRows.expandableRow(isCentered, null, HeaderTransitions.ENTER, HeaderTransitions.EXIT, "header_jersey_status_row",
                            ComposableLambdas.remember(-597865745, new JerseyStatusRowLambda(onAvailableClick, opponentTabState, onIconClick), composer), composer, 221184, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                OpponentTabState opponentTabState = (OpponentTabState) this.first;
                String opponentTeamName = (String) this.second;
                Function0 onIconClick = (Function0) this.third;
                Function1 onAvailableClick = (Function1) this.fourth;
                Composer composer = (Composer) p1;
                // Item clicks are enabled only when loadState is a LoadedState with non-null data,
                // taking its editable flag; any other load state, including null, disables them.
                Object loadState = opponentTabState.loadState;
                LoadedState loadedState;
                if (loadState instanceof LoadedState) {
                    loadedState = (LoadedState) loadState;
                } else {
                    loadedState = null;
                }
                JerseyData data;
                boolean enableItemClick;
                if (loadedState != null && (data = loadedState.data) != null) {
                    enableItemClick = data.editable;
                } else {
                    enableItemClick = false;
                }
                Modifier fullWidth = androidx.compose.foundation.layout.b.e(baseModifier, 1.0F);
                // Full-width row with a surface-colored background and paddings 16, 0, 16 and 16;
                // children are spread with SpaceBetween and centered vertically.
                Modifier rowModifier = UiHelpers.paddingEach(UiHelpers.background(UiHelpers.surface(composer), fullWidth),
                        16.0F, 0.0F, 16.0F, 16.0F, 2);
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CenterVertically, composer, 54);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                Modifier materialized = UiHelpers.materializeModifier(composer, rowModifier);
                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
                Updaters.set(NodeOps.SET_LOCAL_MAP, composer, localValues);
                Updaters.setCompositeHash(composer, hashCode, NodeOps.SET_COMPOSITE_HASH);
                Updaters.applyInit(composer, NodeOps.APPLY_INIT);
                Updaters.set(NodeOps.SET_MODIFIER, composer, materialized);
                String subtitle = StringResources.get(2131952036, composer);
                long primaryColor = UiHelpers.TEXT_PRIMARY;
                long secondaryColor = UiHelpers.TEXT_SECONDARY;
                // Icon and availability callbacks are remembered against the tab state instance
                // and their own callback; | keeps every changed check running so slot positions
                // stay fixed.
                boolean iconChanged = composer.changedInstance(opponentTabState) | composer.changed(onIconClick);
                Object rememberedIcon = composer.rememberedValue();
                if (iconChanged || rememberedIcon == empty) {
                    rememberedIcon = new IconClickLambda(0, opponentTabState, onIconClick);
                    composer.updateRememberedValue(rememberedIcon);
                }
                TeamHeaders.teamHeader(null, opponentTeamName, subtitle, primaryColor, secondaryColor, (Function0) rememberedIcon, composer, 0);
                boolean availableChanged = composer.changedInstance(opponentTabState) | composer.changed(onAvailableClick);
                Object rememberedAvailable = composer.rememberedValue();
                if (availableChanged || rememberedAvailable == empty) {
                    rememberedAvailable = new AvailableClickLambda(opponentTabState, onAvailableClick, 1);
                    composer.updateRememberedValue(rememberedAvailable);
                }
                // The availability toggle follows the team header inside the same row, using
                // enableItemClick computed above.
                AvailabilityToggles.toggle(enableItemClick, null, (Function1) rememberedAvailable, composer, 0);
                composer.endNode();
                return unit;
            }
            case 8: {
                LifecycleStateHolder lifecycleState = (LifecycleStateHolder) this.first;
                SpacingArrangement source = (SpacingArrangement) this.second;
                Configuration configuration = (Configuration) this.third;
                String splashError = (String) this.fourth;
                Composer composer = (Composer) p1;
                // Mutates the shared lifecycle holder on every invocation: its state becomes
                // source.resolve(), or null when source is null, and it is marked active before
                // build produces the object shown.
                lifecycleState.state = source != null ? source.resolve() : null;
                lifecycleState.setActive(true);
                Object lifecycle = lifecycleState.build();
                // Height is 32 in portrait (orientation 1) and 15% of screen height otherwise; a
                // landscape screen 400 dp tall gives 60.
                Modifier sized = androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.f(baseModifier,
                        configuration.orientation == 1 ? 32.0F : configuration.screenHeightDp * 0.15F), 3);
                // No keys are checked, so the no-op callback is created on first composition and
                // reused afterwards.
                Object rememberedNoOp = composer.rememberedValue();
                if (rememberedNoOp == empty) {
                    rememberedNoOp = new NoOpLambda(27);
                    composer.updateRememberedValue(rememberedNoOp);
                }
                MediaViews.mediaView(lifecycle, splashError, sized, null, null, null, (Function1) rememberedNoOp, ContentScales.FIT, null, composer, 100663296, 6, 64248);
                return unit;
            }
            case 9: {
                String title = (String) this.first;
                Function1 onPeriodSelectClick = (Function1) this.second;
                Iterable periods = (List) this.third;
                MutableState onOpenClick = (MutableState) this.fourth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    // The two replace groups use different keys so the Composer can tell the
                    // title-present and title-absent shapes apart when title switches between null
                    // and non-null; the title item's open action is keyed on onPeriodSelectClick
                    // only.
                    if (title != null) {
                        composer.startReplaceGroup(426139093);
                        ComposableLambda titleContent = ComposableLambdas.remember(2094755058, new TextLambda(title, 3), composer);
                        boolean selectChanged = composer.changed(onPeriodSelectClick);
                        Object rememberedOpen = composer.rememberedValue();
                        if (selectChanged || rememberedOpen == empty) {
                            rememberedOpen = new OpenClickLambda(onPeriodSelectClick, onOpenClick, 2);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        DropdownItems.dropdownItem(titleContent, (Function0) rememberedOpen, null, null, false, null, null, composer, 6, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(426390875);
                        composer.endReplaceGroup();
                    }
                    // One dropdown item per period in list order, and none for an empty list; each
                    // item's action is rebuilt when the select callback or that period instance
                    // changes, while onOpenClick is captured but is not a key.
                    for (Period period : (Iterable<Period>) periods) {
                        ComposableLambda periodContent = ComposableLambdas.remember(-1520735369, new PeriodLabelLambda(16, period), composer);
                        boolean periodChanged = composer.changed(onPeriodSelectClick) | composer.changedInstance(period);
                        Object rememberedPeriod = composer.rememberedValue();
                        if (periodChanged || rememberedPeriod == empty) {
                            rememberedPeriod = new UiActionTask(17, onPeriodSelectClick, period, onOpenClick);
                            composer.updateRememberedValue(rememberedPeriod);
                        }
                        DropdownItems.dropdownItem(periodContent, (Function0) rememberedPeriod, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kinds 0 and the default are library copies (ComposeContentLibrary, left out).
                throw new IllegalArgumentException("ComposeContent " + i);
        }
    }
}
