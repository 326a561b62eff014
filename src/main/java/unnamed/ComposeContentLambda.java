package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import co.eltemex.domain.models.ui.PlayerStat;
import co.eltemex.domain.models.ui.ThemeMode;

import java.util.List;

/** Shared three-argument lambda; {@link #kind} selects which body runs. */
public final class ComposeContentLambda implements TriFunction {
    /**
     * Selects the body in invoke: 0 to 13 each have a case, and any other value runs the
     * player-stats body.
     */
    public final int kind;
    public final Object ownerArg;
    public final Object stateArg;

    /**
     * The first object becomes stateArg and the second ownerArg, the reverse of the other
     * constructor's order.
     */
    public ComposeContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.stateArg = obj;
        this.ownerArg = obj2;
    }

    /**
     * Here the Function1 becomes ownerArg and the object becomes stateArg.
     */
    public ComposeContentLambda(int i, Function1 function1, Object obj) {
        this.kind = i;
        this.ownerArg = function1;
        this.stateArg = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        ModifierCompanion companion = ModifierCompanion.companion;
        int changedBit = 4;
        EmptyMarker empty = ComposerEmpty.empty;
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
                // getClass() acts as a null check, so a null sideSpec throws before anything is
                // composed.
                sideSpec.getClass();
                // Bits 1 and 2 of dirty describe sideSpec. When the caller left them zero they are
                // filled here: 4 if the composer reports a change, 2 if not.
                if ((dirty & 6) == 0) {
                    dirty |= !composer.changed(sideSpec) ? 2 : changedBit;
                }
                // The second argument is false only when dirty & 19 equals 18, meaning sideSpec is
                // marked unchanged (2), bit 16 is set and bit 0 is clear. Any other combination
                // runs the body.
                if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    Modifier2 padding = SemanticsModifiers.semantics(
                            IntUtils.padding(
                                    ScrollModifiers.scroll(androidx.compose.foundation.layout.b.c, ScrollModifiers.rememberScrollState(composer)),
                                    16.0f,
                                    sideSpec.getMaxSize()),
                            false,
                            new SemanticsAction(6));
                    AlignmentAdjuster alignment = new AlignmentAdjuster(1);
                    Shape3 measurePolicy = ShapeHelpers.getShapeColor(new CornerSpec(14.0f, true, alignment), ColorScheme.start, composer, 6);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    Modifier2 resolveModifier = IntUtils.resolveModifier(composer, padding);
                    LayoutNodeHolder.constructor.getClass();
                    LayoutNodeFactory layoutNodeFactory = LayoutNode2.nodeFactory;
                    // Node setup order is: start the reusable node, create or reuse it, then apply
                    // measure policy, locals, key hash, attach and modifier. The final
                    // endReplaceableGroup(true) closes this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AnimationComposeUtils.set(LayoutNode2.setMeasurePolicy, composer, measurePolicy);
                    AnimationComposeUtils.set(LayoutNode2.setDensity, composer, currentCompositionLocalScope);
                    AnimationComposeUtils.setHash(composer, hashCode, LayoutNode2.setCompositeKeyHash);
                    AnimationComposeUtils.reconcile(composer, LayoutNode2.onAttach);
                    AnimationComposeUtils.set(LayoutNode2.setModifier, composer, resolveModifier);
                    // This inner group must close before the node's own end call, so the two end
                    // calls cannot be swapped.
                    composer.startReplaceableGroup(-218438830);
                    // Remembered slots are read in entry order, giving each mode its own slot. A
                    // mode's callback is rebuilt when onThemeSelected or that mode's ordinal
                    // changes.
                    for (ThemeMode mode : (Iterable<ThemeMode>) ThemeMode.getEntries()) {
                        boolean selected = mode == themeMode;
                        boolean changed = composer.changed(onThemeSelected) | composer.changed(mode.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionCallback(5, onThemeSelected, mode);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IntUtils.themeOption(mode, selected, null, (VoidCallback) rememberedValue, composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Function1 builderContent = (Function1) owner;
                ThemeState themeState = (ThemeState) state;
                ColumnContentScope columnScope = (ColumnContentScope) p1;
                Composer composer2 = (Composer) p2;
                int dirty2 = (Integer) p3;
                // Only bits 0 and 4 are consulted (17 against 16), so the scope argument is not
                // tracked for changes.
                if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 17) != 16)) {
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ListBuilder();
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ListBuilder builder = (ListBuilder) rememberedValue2;
                    // The builder survives recompositions, so it is emptied before builderContent
                    // refills it. Without this, items from every pass would pile up.
                    builder.items.clear();
                    builderContent.invoke(builder);
                    builder.content(themeState, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                HeaderSpec headerSpec = (HeaderSpec) state;
                HeaderState headerState = (HeaderState) owner;
                ContentCell cell = (ContentCell) p1;
                Composer composer4 = (Composer) p2;
                int dirty4 = (Integer) p3;
                cell.getClass();
                if (composer4.shouldExecute(dirty4 & 1, (dirty4 & 17) != 16)) {
                    HeaderComposables.render(headerSpec, headerState, composer4, 64);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                HeaderSpec headerSpec2 = (HeaderSpec) state;
                ItemSpec itemSpec = (ItemSpec) owner;
                ContentCell cell2 = (ContentCell) p1;
                Composer composer5 = (Composer) p2;
                int dirty5 = (Integer) p3;
                cell2.getClass();
                if (composer5.shouldExecute(dirty5 & 1, (dirty5 & 17) != 16)) {
                    ImmutableList.render(headerSpec2, itemSpec, composer5, 64);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                LabelSpec labelSpec = (LabelSpec) state;
                VoidCallback onClick = (VoidCallback) owner;
                ContentItemScope itemScope = (ContentItemScope) p1;
                Composer composer6 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope.getClass();
                // A null spec still opens and closes an empty group under its own key, so both
                // outcomes occupy a group at this position.
                if (labelSpec == null) {
                    composer6.startReplaceableGroup(-68020969);
                    composer6.endReplaceableGroup(false);
                } else {
                    composer6.startReplaceableGroup(-68020968);
                    StringResources.text(labelSpec.primary, labelSpec.secondary, null, onClick, composer6, 0);
                    composer6.endReplaceableGroup(false);
                }
                return unit;
            case 6:
                MutableHolder loadHolder = (MutableHolder) state;
                MutableHolder itemsHolder = (MutableHolder) owner;
                EventScope eventScope = (EventScope) p1;
                Composer composer7 = (Composer) p2;
                int dirty7 = (Integer) p3;
                eventScope.getClass();
                if ((dirty7 & 6) == 0) {
                    dirty7 |= !composer7.changed(eventScope) ? 2 : changedBit;
                }
                if (composer7.shouldExecute(dirty7 & 1, (dirty7 & 19) != 18)) {
                    // Checked in order: left error, right error, left loaded, right loaded. The
                    // first match wins, and every branch opens a group with its own key.
                    if (loadHolder.get().left instanceof ErrorState) {
                        composer7.startReplaceableGroup(1833582785);
                        // The indicator appears only when itemsHolder reports index 0. Otherwise
                        // an empty group holds the slot.
                        if (itemsHolder.getIndex() == 0) {
                            composer7.startReplaceableGroup(1833639515);
                            ComposeWidgets.loadingIndicator(0, 0, composer7, EventScope.fillModifier(eventScope));
                            composer7.endReplaceableGroup(false);
                        } else {
                            composer7.startReplaceableGroup(1833758679);
                            composer7.endReplaceableGroup(false);
                        }
                        composer7.endReplaceableGroup(false);
                    } else if (loadHolder.get().right instanceof ErrorState) {
                        composer7.startReplaceableGroup(1444630040);
                        ComposeWidgets.emptyState(null, composer7, 0);
                        composer7.endReplaceableGroup(false);
                    } else if (loadHolder.get().left instanceof LoadedState) {
                        composer7.startReplaceableGroup(1833956800);
                        if (itemsHolder.getIndex() == 0) {
                            composer7.startReplaceableGroup(1834048994);
                            String message = LoadingState.asText(StatusMapper.toText(loadHolder.get()), (Context) composer7.consume(CompositionLocals.Locale));
                            Modifier2 fillModifier = EventScope.fillModifier(eventScope);
                            boolean changedInstance = composer7.changed((Object) null) | composer7.changedInstance(loadHolder);
                            Object rememberedValue4 = composer7.rememberedValue();
                            // The retry callback is rebuilt whenever loadHolder changes instance.
                            if (changedInstance || rememberedValue4 == empty) {
                                rememberedValue4 = new StatusCallback(loadHolder, 1);
                                composer7.updateRememberedValue(rememberedValue4);
                            }
                            ComposeWidgets.textButton(fillModifier, null, message, null, 0.0f, (VoidCallback) rememberedValue4, composer7, 0, 122);
                            composer7.endReplaceableGroup(false);
                        } else {
                            composer7.startReplaceableGroup(1834471927);
                            composer7.endReplaceableGroup(false);
                        }
                        composer7.endReplaceableGroup(false);
                    } else if (loadHolder.get().right instanceof LoadedState) {
                        composer7.startReplaceableGroup(1834580489);
                        LoadState appendState = itemsHolder.get().right;
                        appendState.getClass();
                        String appendMessage = LoadingState.asText(((LoadedState) appendState).message, (Context) composer7.consume(CompositionLocals.Locale));
                        boolean changedInstance2 = composer7.changed((Object) null) | composer7.changedInstance(loadHolder);
                        Object rememberedValue5 = composer7.rememberedValue();
                        if (changedInstance2 || rememberedValue5 == empty) {
                            rememberedValue5 = new StatusCallback(loadHolder, 2);
                            composer7.updateRememberedValue(rememberedValue5);
                        }
                        ComposeWidgets.textButton(null, null, appendMessage, null, 0.0f, (VoidCallback) rememberedValue5, composer7, 0, 123);
                        composer7.endReplaceableGroup(false);
                    } else {
                        composer7.startReplaceableGroup(1834958007);
                        composer7.endReplaceableGroup(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                ErrorSpec errorSpec = (ErrorSpec) state;
                HandlerRunner insets = (HandlerRunner) owner;
                ContentItemScope itemScope2 = (ContentItemScope) p1;
                Composer composer8 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope2.getClass();
                if (errorSpec == null) {
                    composer8.startReplaceableGroup(-476442320);
                    composer8.endReplaceableGroup(false);
                } else {
                    composer8.startReplaceableGroup(-476442319);
                    ErrorReporter.render(errorSpec, IntUtils.padding4(HandlerFactory.insetsPadding(companion, insets), 0.0f, 8.0f, 0.0f, 16.0f, 5), composer8, 0);
                    composer8.endReplaceableGroup(false);
                }
                return unit;
            case 11:
                Iterable iterable = (List) state;
                ListSpec listSpec = (ListSpec) owner;
                ContentItemScope itemScope3 = (ContentItemScope) p1;
                Composer composer10 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope3.getClass();
                // Uses top padding of 12 and the same node setup order as the theme list.
                Modifier2 padding2 = IntUtils.padding4(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                AlignmentAdjuster alignment2 = new AlignmentAdjuster(1);
                Shape3 measurePolicy2 = ShapeHelpers.getShapeColor(new CornerSpec(12.0f, true, alignment2), ColorScheme.start, composer10, 6);
                int hashCode2 = Long.hashCode(composer10.compositeKeyHash);
                CompositionLocalMap currentCompositionLocalScope2 = composer10.currentCompositionLocalScope();
                Modifier2 resolveModifier2 = IntUtils.resolveModifier(composer10, padding2);
                LayoutNodeHolder.constructor.getClass();
                LayoutNodeFactory layoutNodeFactory2 = LayoutNode2.nodeFactory;
                composer10.startReusableNode();
                if (composer10.inserting) {
                    composer10.createNode(layoutNodeFactory2);
                } else {
                    composer10.useNode();
                }
                AnimationComposeUtils.set(LayoutNode2.setMeasurePolicy, composer10, measurePolicy2);
                AnimationComposeUtils.set(LayoutNode2.setDensity, composer10, currentCompositionLocalScope2);
                AnimationComposeUtils.setHash(composer10, hashCode2, LayoutNode2.setCompositeKeyHash);
                AnimationComposeUtils.reconcile(composer10, LayoutNode2.onAttach);
                AnimationComposeUtils.set(LayoutNode2.setModifier, composer10, resolveModifier2);
                composer10.startReplaceableGroup(-1449153519);
                // Items are emitted in list order. An empty list leaves an empty group.
                for (Object item : iterable) {
                    listSpec.item(item, composer10, 0);
                }
                composer10.endReplaceableGroup(false);
                composer10.endReplaceableGroup(true);
                return unit;
            case 13:
                Function1 titleFormatter = (Function1) owner;
                BarSpec barSpec = (BarSpec) state;
                ContentItemScope itemScope4 = (ContentItemScope) p1;
                Composer composer12 = (Composer) p2;
                ((Integer) p3).getClass();
                itemScope4.getClass();
                // There is no group or skip check, so titleFormatter runs on every invocation.
                BarChartKt.drawChartTitle((String) titleFormatter.invoke(barSpec.label), null, composer12, 0);
                return unit;
            default:
                Iterable stats = (List) state;
                Function1 onStatClick = (Function1) owner;
                ListHolder listHolder = (ListHolder) p1;
                Composer composer13 = (Composer) p2;
                int dirty13 = (Integer) p3;
                listHolder.getClass();
                if ((dirty13 & 6) == 0) {
                    dirty13 |= !composer13.changed(listHolder) ? 2 : changedBit;
                }
                if (composer13.shouldExecute(dirty13 & 1, (dirty13 & 19) != 18)) {
                    // Every stat gets the same weight of 1 with fill enabled.
                    for (PlayerStat playerStat : (Iterable<PlayerStat>) stats) {
                        PlayerUiHelpers.renderPlayerStat(playerStat, listHolder.weight(companion, 1.0f, true), onStatClick, composer13, 0);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
