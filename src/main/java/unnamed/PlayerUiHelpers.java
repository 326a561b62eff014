/*
 * Compose UI pieces for a player stats screen, written against the composer's low-level API. Each
 * function opens a restart group and folds per-argument change bits into a flags int. It runs its
 * body only when composer.shouldExecute allows it and otherwise skips to the group's end. On exit
 * it attaches an update object that holds its arguments so the call can be replayed on
 * recomposition. Click handlers, effect tasks and per-card state are cached in the composer's
 * remembered slots between passes.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.PlayerStat;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public abstract class PlayerUiHelpers {
    public static Thread thread;

    public static final void renderStatList(final List list, final Modifier modifier, final ValueCallback onClick, UiComposer composer, final int i) {
        composer.startRestartGroup(1666804938);
        // Slot 0 (list) adds 4 if changed or 2 if not, slot 2 (onClick) adds 256 or 128, and the
        // modifier slot is fixed at 48. Example: with both unchanged and i = 0, the flags are 2 |
        // 48 | 128 = 178, and 178 & 147 = 146, so the body may be skipped. If the list changed,
        // 180 & 147 = 144 and the body runs.
        int i2 = (composer.changedInstance(list) ? 4 : 2) | i | 48 | (composer.changedInstance(onClick) ? 256 : 128);
        Modifier restartModifier;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Fill fill = Fill.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(fill, 1.0f);
            BorderStrokeSpec borderStroke = BorderSpecs.of(2.0f, ((ColorPalette) composer.consume(ThemeLocals.LocalColors)).outline);
            RoundedShape borderShape = RoundedShapes.of(26.0f);
            // Builds a full-width card: a 2-unit outline-coloured border and the card background
            // share the 26-unit rounded shape, with 12 units of inner padding. Inside is a flow
            // layout spaced 12 units apart, whose content lambda receives the list and onClick.
            Composables.flowLayout(IntUtils.padding(Backgrounds.background(Borders.border(fillWidth, borderStroke.width, borderStroke.brush, borderShape), ((ExtendedColors) composer.consume(ExtendedLocals.LocalExtended)).cardBackground, RoundedShapes.of(26.0f)), 12.0f), Arrangements.gridArrangement,
                    new SpacedArrangement(12.0f, true, new AlignmentProvider(1)), null, 3, 0, Composables.composableLambda(-2116170299, new ComposeContentLambda(14, list, onClick), composer), composer,
                    1597872);
            // When the body runs, it lays out from Fill.INSTANCE rather than the modifier
            // argument. That same value is handed to the restart block, so a replayed call starts
            // from it too.
            restartModifier = fill;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // The replay block is attached only when a scope comes back. It captures the arguments so
        // recomposition can call this function again with them.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new RenderStatListUpdate(list, restartModifier, onClick, i, 1);
        }
    }

    /**
     * Here the flags int comes first and the modifier last. Slot 0 is onClick (4 changed, 2 same)
     * and slot 1 is forced to 48, so with onClick unchanged and i = 0 the flags are 50, and 50 &
     * 19 = 18, which allows a skip.
     */
    public static final void renderLabeledButton(final int i, final VoidCallback onClick, UiComposer composer, Modifier modifier) {
        composer.startRestartGroup(192382274);
        int i2 = (composer.changedInstance(onClick) ? 4 : 2) | i | 48;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // i2 << 6 & 8064 moves slots 0 and 1 up by two slots, so onClick's bits land in slot
            // 2, matching its place as textButton's third argument. For example, changed 4 becomes
            // 256. The label comes from a string resource and is drawn in the accent colour.
            PaddingHelpers.textButton(StringResources.get(2131952456, composer), ((ExtendedColors) composer.consume(ExtendedLocals.LocalExtended)).accent, onClick, composer, i2 << 6 & 8064);
            modifier = Fill.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new LabeledButtonUpdate(onClick, modifier, i, 6);
        }
    }


    public static final void renderPlayerStat(final PlayerStat stat, final Modifier modifier, final ValueCallback onClick, UiComposer composer, final int i) {
        composer.startRestartGroup(-2025704098);
        // Unlike the other helpers, this one also compares the modifier (32 changed, 16 same), so
        // a new modifier alone makes the body run.
        int i2 = i | (composer.changedInstance(stat) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // A stat is clickable only if its own flag is set and its value is not exactly 0.0. A
            // flagged stat with value 0.0 renders with no click handler, no leading element and no
            // trailing icon.
            final boolean z = stat.isClickable() && stat.getValue() != 0.0d;
            Modifier modifier2;
            // Both branches open and close a replace group with distinct keys, so the slot table
            // keeps a consistent shape whether or not the remembered handler exists.
            if (z) {
                composer.startReplaceGroup(834928335);
                // (i2 & 896) == 256 tests whether the onClick slot reported a change. The
                // ClickAction is rebuilt when onClick or the stat instance changed, or when the
                // slot is still empty on first composition; otherwise the cached one is reused.
                boolean z2 = (i2 & 896) == 256 | composer.changedInstance(stat);
                Object objNextSlot = composer.rememberedValue();
                if (z2 || objNextSlot == SlotMarkers.EMPTY) {
                    objNextSlot = new ClickAction(stat, onClick, 1);
                    composer.updateRememberedValue(objNextSlot);
                }
                modifier2 = androidx.compose.foundation.b.b(modifier, false, null, null, (VoidCallback) objNextSlot, 15);
                composer.end(false);
            } else {
                composer.startReplaceGroup(835016964);
                composer.end(false);
                modifier2 = modifier;
            }
            ColumnMeasurePolicy columnMeasurePolicy = ColumnHelper.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsSnapshot currentLocals = composer.currentLocals();
            Modifier modifierMaterialize = IntUtils.materialize(composer, modifier2);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // Opens the column node: while inserting, a new node comes from the factory, otherwise
            // the existing node is reused. Measure policy, locals, key hash, initializer and the
            // materialized modifier are then written to it in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Object setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdaters.set(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdaters.set(setLocals, composer, currentLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdaters.setKeyHash(composer, compoundKeyHash, setKeyHash);
            NodeInitializer initializer = NodeSetters.initializer;
            NodeUpdaters.initialize(composer, initializer);
            Object setModifier = NodeSetters.setModifier;
            NodeUpdaters.set(setModifier, composer, modifierMaterialize);
            // The label text comes from the stat's type resolved against the current Context,
            // drawn in the palette's secondary colour.
            String label = StatTypeLabels.labelFor(stat.getType(), (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            Object typographyLocal = TypographyLocals.LOCAL_PROVIDER;
            TextStyleSpec labelStyle = ((TypographyProvider) composer.consume(typographyLocal)).labelStyle;
            PaletteLocal paletteLocal = ThemeLocals.LocalColors;
            TextComponents.text(label, null, ((ColorPalette) composer.consume(paletteLocal)).secondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55290);
            Fill fill = Fill.INSTANCE;
            AppHelpers.renderRootLayout(composer, androidx.compose.foundation.layout.b.f(fill, 2.0f));
            Modifier modifierE = androidx.compose.foundation.layout.b.e(fill, 1.0f);
            // A full-width row holds the optional leading element, the formatted value and the
            // optional icon, applying the same node setup steps as the column.
            RowMeasurePolicy rowMeasurePolicy = RowHelper.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 54);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsSnapshot currentLocals2 = composer.currentLocals();
            Modifier modifierMaterialize2 = IntUtils.materialize(composer, modifierE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdaters.set(setLocals, composer, currentLocals2);
            NodeUpdateSupport.setKeyHashAndInitialize(compoundKeyHash2, composer, setKeyHash, composer, initializer);
            NodeUpdaters.set(setModifier, composer, modifierMaterialize2);
            // The 16-unit leading element and the 16-unit trailing icon are gated on the same
            // flag, so the row gains both or neither.
            if (z) {
                composer.startReplaceGroup(-1399002941);
                AppHelpers.renderRootLayout(composer, androidx.compose.foundation.layout.b.l(fill, 16.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1398934710);
                composer.end(false);
            }
            String formattedValue = StatFormatter.formatValue(stat.getValue(), stat.getUnit(), composer);
            TextStyleSpec valueStyle = ((TypographyProvider) composer.consume(typographyLocal)).valueStyle;
            TextComponents.text(formattedValue, null, ((ExtendedColors) composer.consume(ExtendedLocals.LocalExtended)).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530);
            if (z) {
                composer.startReplaceGroup(-1398690554);
                IconComponents.icon(Throwables.drawableResource(2131231063, 0, composer), null, androidx.compose.foundation.layout.b.l(fill, 16.0f),
                        ((ColorPalette) composer.consume(paletteLocal)).secondary, composer, 440, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1398379190);
                composer.end(false);
            }
            // The first end(true) closes the row node and the second closes the column node. They
            // must pair with the two startReusableNode calls above, in reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // This shares PlayerStatUpdate with renderPerformanceCard, which passes 28 here
            // instead of 29.
            scopeUpdateEndRestartGroup.block = new PlayerStatUpdate(i, 29, stat, modifier, onClick);
        }
    }

    public static final void renderPerformanceCard(final PerformanceCard card, final Modifier modifier, final PerformanceAction onAction, UiComposer composer, final int i) {
        composer.startRestartGroup(-976517367);
        // Only the card's change bits are computed. The modifier and onAction contribute only
        // whatever bits the caller already put in i.
        int i2 = i | (composer.changedInstance(card) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            int i3 = i2 & 14;
            composer.startReplaceGroup(-1006141136);
            composer.startReplaceGroup(2097651363);
            Object objNextSlot = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (objNextSlot == empty) {
                // PerformanceState is created only when the slot is empty and no key is checked,
                // so one state object survives every recomposition at this position, even when the
                // card changes.
                objNextSlot = new PerformanceState();
                composer.updateRememberedValue(objNextSlot);
            }
            final PerformanceState performanceState = (PerformanceState) objNextSlot;
            composer.end(false);
            composer.startReplaceGroup(2097653782);
            boolean z = composer.changedInstance(performanceState) | composer.changedInstance(card);
            Object objNextSlot2 = composer.rememberedValue();
            Modifier backgroundModifier = null;
            // The task is rebuilt when the state or card instance changes, and the effect below
            // receives card as its key.
            if (z || objNextSlot2 == empty) {
                objNextSlot2 = new CoroutineDispatchTask(performanceState, card, null);
                composer.updateRememberedValue(objNextSlot2);
            }
            kotlin.jvm.functions.Function2 cardEffect = (kotlin.jvm.functions.Function2) objNextSlot2;
            composer.end(false);
            StoreReader.launchEffect(cardEffect, composer, card);
            composer.startReplaceGroup(2097656206);
            // The flag effect is keyed on the constant false, so its key never changes; it is
            // rebuilt only if the state instance changes.
            boolean z2 = composer.changedInstance(performanceState) | composer.changedBoolean(false);
            Object objNextSlot3 = composer.rememberedValue();
            if (z2 || objNextSlot3 == empty) {
                objNextSlot3 = new FlagEffect(14, null, performanceState);
                composer.updateRememberedValue(objNextSlot3);
            }
            kotlin.jvm.functions.Function2 flagEffect = (kotlin.jvm.functions.Function2) objNextSlot3;
            composer.end(false);
            StoreReader.launchEffect(flagEffect, composer, Boolean.FALSE);
            composer.end(false);
            BoxMeasurePolicy boxMeasurePolicy = BoxHelper.measurePolicy(Alignments.boxAlignment, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsSnapshot currentLocals = composer.currentLocals();
            Modifier modifierMaterialize = IntUtils.materialize(composer, modifier);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(NodeSetters.setMeasurePolicy, composer, boxMeasurePolicy);
            NodeUpdaters.set(NodeSetters.setLocals, composer, currentLocals);
            NodeUpdaters.setKeyHash(composer, compoundKeyHash, NodeSetters.setKeyHash);
            NodeUpdaters.initialize(composer, NodeSetters.initializer);
            NodeUpdaters.set(NodeSetters.setModifier, composer, modifierMaterialize);
            PerformanceValue performanceValue = (PerformanceValue) performanceState.valueState.getValue();
            composer.startReplaceGroup(-363477779);
            FloatProvider floatProvider = (FloatProvider) composer.consume(DensityLocals.LocalDensity);
            Modifier modifierS = androidx.compose.foundation.layout.b.s(androidx.compose.foundation.layout.b.c, null, 3);
            Fill fill = Fill.INSTANCE;
            // When the state holds a value, a BackgroundDrawer is remembered from the density,
            // onAction and rawValue but keyed only on density and rawValue, so a new onAction
            // alone does not rebuild it. With no value, Fill stands in for the background
            // modifier.
            if (performanceValue != null) {
                long j = performanceValue.rawValue;
                composer.startReplaceGroup(-1859173400);
                boolean z3 = composer.changed(floatProvider) | composer.changedLong(j);
                Object objNextSlot4 = composer.rememberedValue();
                if (z3 || objNextSlot4 == empty) {
                    objNextSlot4 = new BackgroundDrawer(floatProvider, onAction, j);
                    composer.updateRememberedValue(objNextSlot4);
                }
                ActionFunction drawAction = (ActionFunction) objNextSlot4;
                composer.end(false);
                backgroundModifier = EqualityUtil.withBackgroundDrawing(fill, drawAction);
            }
            Modifier modifierG = modifierS.then(backgroundModifier == null ? fill : backgroundModifier);
            composer.end(false);
            // i3 = i2 & 14 passes only the card's slot-0 bits to the header, whose first argument
            // is also the card.
            PerformanceCardHeader.render(card, modifierG, 0, composer, i3);
            // The overlay fills the parent and is emitted after the header inside the box, and it
            // exists only while expandedState is true.
            if (((Boolean) performanceState.expandedState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-2007137914);
                BoxHelper.box(Backgrounds.background(BoxScopes.INSTANCE.fillParent(fill), AlignmentHolder.overlay, PaddingHelpers.overlayShape), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2006971661);
                composer.end(false);
            }
            // Closes the box node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PlayerStatUpdate(i, 28, card, modifier, onAction);
        }
    }

    public static final void renderPerformanceSection(final PerformanceSection section, final VoidCallback onViewDetailsClick, final Modifier modifier, final ValueCallback onCardAction, UiComposer composer, final int i) {
        composer.startRestartGroup(-910371833);
        int i2;
        // Each argument's change bits are computed only when the caller left that slot at zero in
        // i; otherwise the caller's bits are kept. The modifier slot is always forced to 384.
        if ((i & 6) == 0) {
            i2 = (composer.changed(section) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onViewDetailsClick) ? 32 : 16;
        }
        i2 |= 384;
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onCardAction) ? 2048 : 1024;
        }
        Modifier restartModifier;
        // Example: with all arguments unchanged and i = 0, the flags are 2 | 16 | 384 | 1024 =
        // 1426, and 1426 & 1171 = 1170, so the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            PerformanceSectionData data = PerformanceMapper.toData(section);
            List listTake = null;
            if (data != null) {
                // At most the first six cards are shown. A null mapping result and an empty card
                // list both leave listTake null, which hides the section.
                List cards = ListUtils.take(6, data.cards);
                if (!cards.isEmpty()) {
                    listTake = cards;
                }
            }
            List list = (List) RememberUtils.rememberLatest(listTake, composer);
            Fill fill = Fill.INSTANCE;
            // Visibility follows whether listTake is null, while the content lambda receives the
            // list returned by rememberLatest. i2 >> 3 & 112 moves the modifier's 384 down to 48
            // in slot 1, matching fill as the second argument.
            CardComponents.animatedSection(listTake != null, fill, SectionDefaults.enter, SectionDefaults.exit, "your_performance_section", Composables.composableLambda(-424634145, new SectionContent(list, onViewDetailsClick, onCardAction), composer), composer, i2 >> 3 & 112 | 221184, 0);
            restartModifier = fill;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PerformanceSectionUpdate(section, onViewDetailsClick, restartModifier, onCardAction, i, 15);
        }
    }

}
