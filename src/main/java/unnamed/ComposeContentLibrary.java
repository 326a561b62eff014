/*
 * Runs one of several composable bodies, chosen by an int kind and fed four untyped captured
 * values. Kind 0 remembers a sheet value state and a draggable state, ties the sheet content to a
 * view helper through a disposable effect, and lays out the sheet. Kinds 1 to 9 are forwarded to a
 * new ComposeContent built from the same four values. Any other kind composes a highlight modifier
 * for a timeline row. Each case casts the four fields to its own types, so the caller must pass
 * objects that match the kind. Each case also reads the composer's remembered slots in a fixed
 * order, which must stay the same from one recomposition to the next.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.PlayerInfo;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.ui.navgraphs.MainTabsNavGraph;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContentLibrary implements ActionFunction {
    /**
     * Picks the branch in invoke: 0 for the sheet, 1 to 9 for forwarding, and any other value for
     * the row highlight.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The kind comes last here, after the four captures; no types are checked until invoke casts
     * them.
     */
    public ComposeContentLibrary(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Always sets kind 2, so invoke hands these four values on to ComposeContent's kind 2.
     */
    public ComposeContentLibrary(CommandFunction commandFunction, OuterScope outerScope, ActionFunction actionFunction, NoArgFunction noArgFunction) {
        this.kind = 2;
        this.first = commandFunction;
        this.second = outerScope;
        this.third = actionFunction;
        this.fourth = noArgFunction;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        // The default case returns this empty modifier unchanged when the highlight conditions do
        // not hold.
        UiModifier baseModifier = ModifierCompanion.INSTANCE;
        // A rememberedValue equal to this sentinel means the slot has never been written, so each
        // remember block below creates its value on first composition.
        CompositionSentinel empty = CompositionSentinels.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
// The library-copy cases of ComposeContent, moved unchanged; left out of the build (the real library stands for them).
            case 0: {
                SheetContentState sheetContent = (SheetContentState) this.first;
                UiModifier modifier = (UiModifier) this.second;
                LockedOpenCallback onOpenLocked = (LockedOpenCallback) this.third;
                ClickHandler onSaveClick = (ClickHandler) this.fourth;
                ChallengeViewModel challengeViewModel = (ChallengeViewModel) p0;
                UiComposer composer = (UiComposer) p1;
                // No key is checked here, so the sheet value state, with onSaveClick wrapped in
                // its callback, is created once and kept across recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SheetValueState(challengeViewModel, new StateCallbackLambda(onSaveClick, 13));
                    composer.updateRememberedValue(remembered);
                }
                SheetValueState sheetValueState = (SheetValueState) remembered;
                // The draggable state listens to the sheet value state remembered just above, so
                // these two remember steps must keep their order.
                Object rememberedDraggable = composer.rememberedValue();
                if (rememberedDraggable == empty) {
                    rememberedDraggable = new SheetDraggableState(new SheetStateListener(sheetValueState));
                    composer.updateRememberedValue(rememberedDraggable);
                }
                SheetDraggableState draggableState = (SheetDraggableState) rememberedDraggable;
                if (sheetContent != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // A set override is used as it is; otherwise a helper is taken from the
                    // current View.
                    ViewHelper viewHelper = ViewHelperOverride.current;
                    if (viewHelper != null) {
                        composer.startReplaceGroup(1345554384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345603457);
                        View view = (View) composer.readLocal(AndroidLocals.VIEW);
                        boolean viewChanged = composer.changed(view);
                        Object rememberedHelper = composer.rememberedValue();
                        // The helper is looked up again only when the View instance changes or the
                        // slot is fresh.
                        if (viewChanged || rememberedHelper == empty) {
                            ViewHelper tagHelper = null;
                            // A helper already stored under this tag on the view is reused, so
                            // compositions sharing the view share one helper; a missing or
                            // non-helper tag is replaced by a new DefaultViewHelper.
                            Object tag = view.getTag(2131362015);
                            if (tag instanceof ViewHelper) {
                                tagHelper = (ViewHelper) tag;
                            }
                            if (tagHelper == null) {
                                tagHelper = new DefaultViewHelper(view);
                                view.setTag(2131362015, tagHelper);
                            }
                            rememberedHelper = tagHelper;
                            composer.updateRememberedValue(rememberedHelper);
                        }
                        viewHelper = (ViewHelper) rememberedHelper;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    Object[] keys = {sheetContent, sheetValueState, draggableState, viewHelper};
                    // Bitwise | rather than || makes every changed check run and record its key,
                    // so the slots the later steps read stay aligned.
                    boolean keysChanged = composer.changed(sheetContent) | composer.changedInstance(sheetValueState)
                            | composer.changedInstance(draggableState) | composer.changedInstance(viewHelper);
                    Object rememberedEffect = composer.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        EffectLambda effectLambda = new EffectLambda(sheetContent, sheetValueState, draggableState, viewHelper, 5);
                        composer.updateRememberedValue(effectLambda);
                        rememberedEffect = effectLambda;
                    }
                    // The effect is disposed and started again whenever any of the four keys
                    // changes.
                    Effects.disposableEffect(keys, (SingleArgFunction) rememberedEffect, composer);
                } else {
                    // An empty group is opened for null content, so the endGroup below closes a
                    // group on both paths.
                    composer.startReplaceGroup(1737291469);
                }
                composer.endGroup(false);
                int initialValue = SheetDefaults.INITIAL_VALUE;
                if (sheetContent != null) {
                    // The content element is chained onto the caller's modifier only when content
                    // exists. If then returns null, the original modifier is kept.
                    UiModifier withContent = modifier.then(new SheetContentElement(sheetContent));
                    if (withContent != null) {
                        modifier = withContent;
                    }
                }
                // The open callback is rebuilt when the sheet state or the locked-open callback
                // changes.
                boolean openChanged = composer.changed(sheetValueState) | composer.changed(onOpenLocked);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new PairLambda(1, sheetValueState, onOpenLocked);
                    composer.updateRememberedValue(rememberedOpen);
                }
                UiHelpers.sheetLayout(draggableState, modifier, (CommandFunction) rememberedOpen, composer, 8);
                return unit;
            }
            // Each call builds a fresh ComposeContent and invokes it with the same arguments.
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                // The app's kinds stand in ComposeContent.
                return new ComposeContent(this.first, this.second, this.third, this.fourth, i).invoke(p0, p1, p2);
            default: {
                TimelineItem item = (TimelineItem) this.first;
                Capabilities capabilities = (Capabilities) this.second;
                StyleEvent styleEvent = (StyleEvent) this.third;
                long rowBackground = styleEvent.background;
                MarkerManager markerManager = (MarkerManager) this.fourth;
                UiModifier composed = (UiModifier) p0;
                UiComposer composer = (UiComposer) p1;
                composer.startReplaceGroup(-84507373);
                // The expansion state is recreated whenever this inspection-mode flag flips
                // between compositions.
                boolean isAlpha = (Boolean) composer.readLocal(UiLocals.INSPECTION_MODE);
                boolean alphaChanged = composer.changedBoolean(isAlpha);
                Object rowExpanded = composer.rememberedValue();
                if (alphaChanged || rowExpanded == empty) {
                    rowExpanded = new ExpansionState(isAlpha);
                    composer.updateRememberedValue(rowExpanded);
                }
                ExpansionState expansionState = (ExpansionState) rowExpanded;
                // 16 marks an unspecified item color
                boolean hasColor = item.color != 16L;
                // All four must hold for a highlight: the tappable local reports enabled, the
                // capabilities allow highlighting, the row background is a specified colour, and
                // the item has its own colour. Otherwise an empty group is recorded and the base
                // modifier is returned.
                if (((TappableImpl) (Tappable) composer.readLocal(UiLocals.TAPPABLE)).isEnabled() && capabilities.supportsHighlight()
                        && PackedColor.isSpecified(rowBackground) && hasColor) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedText text = styleEvent.text;
                    PackedColor packedColor = new PackedColor(rowBackground);
                    boolean expansionChanged = composer.changedInstance(expansionState);
                    Object rememberedEffect = composer.rememberedValue();
                    if (expansionChanged || rememberedEffect == empty) {
                        rememberedEffect = new ExpansionEffectLambda(25, null, expansionState);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The launched effect restarts when the row text or its background colour
                    // changes.
                    Effects.launchedEffect(text, packedColor, (CommandFunction) rememberedEffect, composer);
                    // The highlight factory captures five values and is rebuilt if any of them
                    // changes.
                    boolean highlightChanged = composer.changedInstance(expansionState) | composer.changedInstance(markerManager)
                            | composer.changed(styleEvent) | composer.changedInstance(capabilities) | composer.changed(item);
                    Object rememberedHighlight = composer.rememberedValue();
                    if (highlightChanged || rememberedHighlight == empty) {
                        rememberedHighlight = new HighlightModifierLambda(expansionState, markerManager, styleEvent, capabilities, item);
                        composer.updateRememberedValue(rememberedHighlight);
                    }
                    // The incoming modifier p0 is wrapped with the highlight factory, and the
                    // result replaces the empty base modifier.
                    baseModifier = ComposedModifiers.composed(composed, (SingleArgFunction) rememberedHighlight);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                // Closes the group opened at the start of this case.
                composer.endGroup(false);
                return baseModifier;
            }
        }
    }
}
