/*
 * Draws a vertical bar chart with Jetpack Compose, and also holds standalone helpers for text line
 * bounds, selection handle hit tests, transport stream clock reading, window inset flags and
 * conversion of values into script value trees. drawBarChart is the chart's entry point. It
 * resolves defaults and derives a remembered YAxisScale from the entries. It then lays out a row
 * with drawYAxisLabels beside one drawBar per entry, followed by drawBarLabels and an optional
 * caption. Every composable here packs per-parameter change bits into a dirty int, skips its body
 * when nothing changed, and registers a restart lambda that holds its arguments.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.IntIterator;

/**
 * Static-only holder; being abstract it can't be instantiated directly, so every member is reached
 * through the class name.
 */
public abstract class BarChartKt {

    /**
     * Lays out the y-axis tick labels in one box. Each label is placed by its own bias alignment,
     * so its position depends only on tick divided by maxValue, not on the order of the ticks.
     * labelFormat turns each tick into text and labelColor colours it.
     */
    public static final void drawYAxisLabels(
            YAxisScale scale,
            long labelColor,
            UnaryFunction labelFormat,
            Modifier modifier,
            Composer composer,
            int changed) {
        composer.startRestartGroup(1523209553);
        int dirty;
        // changed carries three bits per parameter from the caller: scale in bits 1 to 3,
        // labelColor in 4 to 6 and labelFormat in 7 to 9. A zero slot means the caller knows
        // nothing, so the value is compared with the stored one, and the slot becomes 4 (shifted)
        // for changed or 2 for the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(scale) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelColor) ? 32 : 16;
        }
        // The modifier slot, bits 10 to 12, is forced to 0xc00, so modifier never takes part in
        // the skip decision.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(labelFormat) ? 256 : 128) : dirty)
                | 0xc00;
        // The mask 0x493 picks bit 0 and the lowest bit of each of the four slots; the result
        // equals 1170 only when every slot reports the same value and bit 0 is clear, and only
        // then may the body be skipped. Example: a changed scale sets slot value 4, which leaves
        // bit 1 clear, so the labels are rebuilt.
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier padded = IntUtils.padding(androidx.compose.foundation.layout.b.p(
                    androidx.compose.foundation.layout.b.c(base, 1.0F), 28.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            MeasurePolicy policy = BoxLayout.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            // On the first composition getInserting is true and a new layout node is made from the
            // factory; on later passes the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier must be written between
            // startReusableNode and the matching endNode, because the setters act on the node
            // currently open.
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiNodeSetters.setLocalValues, composer, locals);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash);
            NodeUpdater.init(composer, UiNodeSetters.initialize);
            NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
            // The replace group gives the variable-length label list its own slot range, so a
            // change in the tick count doesn't disturb the groups that follow.
            composer.startReplaceGroup(-308650240);
            for (Number number : (ArrayList<Number>) scale.tickValues) {
                float tick = number.floatValue();
                // vertical bias of the tick: -1 at the top, 1 at the bottom
                float bias = (1.0F - tick / scale.maxValue) * 2.0F - 1.0F;
                String label = (String) labelFormat.invoke(tick);
                // BiasAlignment takes horizontal then vertical bias, and horizontal 1 puts every
                // label at the end edge. With maxValue 20, tick 20 gives -1 (top), tick 10 gives 0
                // and tick 5 gives 0.5. With a scale from drawBarChart, the last tick equals
                // maxValue, so the top label sits at the top.
                BiasAlignment position = new BiasAlignment(1.0F, bias);
                // dirty2 << 3 & 0x380 moves labelColor's slot into the slot the text call uses for
                // its colour argument.
                TextComposable.text(label, BoxScopeImpl.INSTANCE.align(base, position), labelColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).bodyMedium, composer,
                        dirty2 << 3 & 0x380, 0, 65528);
            }
            modifier = base;
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        // endRestartGroup returns a scope only when something read in the group can trigger
        // recomposition; the lambda keeps the arguments so this call can run again on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartRestartLambda(scale, labelColor, labelFormat, restartModifier, changed));
        }
    }

    /**
     * Draws one bar for entry in a selectable box aligned bottom-centre, with a value label shown
     * only while selected. fraction is the bar's share of the height in the range 0 to 1 and is
     * animated, so a new fraction grows or shrinks the bar instead of jumping.
     */
    public static final void drawBar(
            BarEntry entry,
            float fraction,
            boolean selected,
            long barColor,
            long emptyColor,
            float chartHeight,
            UnaryFunction labelFormat,
            Modifier modifier,
            NullaryFunction onClick,
            Composer composer,
            int changed) {
        Shape rectangle = Shapes.RECTANGLE;
        composer.startRestartGroup(1329576960);
        int dirty;
        // Nine parameters fill nine three-bit slots from bit 1 up to bit 27; each slot the caller
        // left at zero is filled by comparing with the stored value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fraction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(barColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(emptyColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(chartHeight) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(labelFormat) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 plus the lowest bit of all nine slots, and 38347922 has exactly
        // those slot bits set, so the body is skipped only when every argument is reported
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // The returned State follows the latest fraction over time; dirty >> 3 & 0xe moves
            // fraction's slot into the first slot of the animation call.
            State animatedFraction = FloatAnimations.animateFloat(fraction, null, "bar_chart_fraction", null,
                    composer, dirty >> 3 & 0xe | 0xc00, 22);
            PixelDensity density = (PixelDensity) composer.consume(UiLocals.LOCAL_DENSITY);
            boolean densityChanged = composer.changed(density);
            Object cornerPxValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The 6 corner radius is converted to pixels once and stored; it is converted again
            // only when the density object changes.
            if (densityChanged || cornerPxValue == empty) {
                cornerPxValue = density.toPx(6.0F);
                composer.updateRememberedValue(cornerPxValue);
            }
            float cornerPx = ((Number) cornerPxValue).floatValue();
            // (dirty & 0x70000) == 131072 tests whether chartHeight's slot says changed, so
            // heightPx is refreshed on a height change or a density change; e.g. chartHeight 176
            // at density 2 gives 352 pixels.
            boolean heightChanged = (dirty & 0x70000) == 131072 | composer.changed(density);
            Object heightPxValue = composer.rememberedValue();
            if (heightChanged || heightPxValue == empty) {
                heightPxValue = density.toPx(chartHeight);
                composer.updateRememberedValue(heightPxValue);
            }
            float heightPx = ((Number) heightPxValue).floatValue();
            Modifier filled = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
            // This slot has no keys, so one interaction source lives as long as this call site
            // stays composed, and selectable receives the same instance on every pass.
            Object interactionSource = composer.rememberedValue();
            if (interactionSource == empty) {
                interactionSource = new InteractionSourceImpl();
                composer.updateRememberedValue(interactionSource);
            }
            // selected sets the box's selected state, and onClick runs when the box is tapped.
            Modifier selectable = Selection.selectable(filled, selected, (InteractionSource) interactionSource, null,
                    true, null, onClick);
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            // Children are aligned bottom-centre, so the bar grows upward from the base as its
            // fraction rises.
            MeasurePolicy policy = BoxLayout.boxPolicy(bottomCenter, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materialize(composer, selectable);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiNodeSetters.setLocalValues, composer, locals);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash);
            NodeUpdater.init(composer, UiNodeSetters.initialize);
            NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
            float value = entry.value;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A value of 0 or below never shows the animated bar; a fixed placeholder with rounded
            // corners in emptyColor marks the slot instead, whatever fraction is.
            if (value <= 0.0F) {
                // The two branches use different group keys, so moving an entry between empty and
                // positive replaces the child rather than reusing the other branch's slots.
                composer.startReplaceGroup(1068629621);
                BoxLayout.box(CommonExtensions.background(IntUtils.clip(androidx.compose.foundation.layout.b.f(
                        androidx.compose.foundation.layout.b.e(base, 0.82F), 3.0F), CornerShapes.rounded(3.0F)),
                        emptyColor, rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1068900499);
                float animated = ((Number) animatedFraction.getValue()).floatValue();
                // The animated value is floored at 0.01, so a positive entry still shows a sliver
                // while animating up from 0; e.g. 0.004 is drawn as 0.01. Only the top two corners
                // are rounded, keeping the base flat.
                float barHeight = animated < 0.01F ? 0.01F : animated;
                BoxLayout.box(CommonExtensions.background(IntUtils.clip(androidx.compose.foundation.layout.b.c(
                        androidx.compose.foundation.layout.b.e(base, 0.82F), barHeight),
                        CornerShapes.roundedCorners(3.0F, 3.0F, 0.0F, 0.0F, 12)), barColor, rectangle), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier aligned = BoxScopeImpl.INSTANCE.align(base, bottomCenter);
            // The draw block captures the pixel height, the corner radius and the animation State,
            // and is rebuilt only when one of them changes, so drawWithContent keeps the same
            // lambda between passes.
            boolean drawChanged = composer.changed(animatedFraction) | composer.changed(heightPx)
                    | composer.changed(cornerPx);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new BarDrawLambda(heightPx, cornerPx, animatedFraction);
                composer.updateRememberedValue(drawBlock);
            }
            Modifier labelModifier = DrawModifiers.drawWithContent(aligned, (UnaryFunction) drawBlock);
            EnterAnim fadeIn = Transitions.fadeIn(null, 3);
            SpringSpec enterSpring = (5 & 1) != 0 ? AnimationSpecs.spring(400.0F, null, 5) : null;
            long enterOrigin = TransformOrigins.CENTER;
            // The label enters by fading in while scaling from 0.8 around its centre, and exits by
            // fading out while shrinking to 0.8; both scales use a spring of stiffness 400.
            EnterAnim enter = fadeIn.plus(new EnterAnim(new TransitionSpecData(null, null, null,
                    new ScaleSpec(0.8F, enterOrigin, enterSpring), null, 119)));
            ExitAnim fadeOut = Transitions.fadeOut(null, 3);
            SpringSpec exitSpring = AnimationSpecs.spring(400.0F, null, 5);
            long exitOrigin = TransformOrigins.CENTER;
            // Visibility follows selected, and dirty >> 6 & 0xe forwards selected's slot; the
            // content lambda is remembered under a fixed key and shows entry formatted by
            // labelFormat.
            Visibility.animatedVisibility(selected, labelModifier, enter, fadeOut.plus(new ExitAnim(
                    new TransitionSpecData(null, null, null, new ScaleSpec(0.8F, exitOrigin, exitSpring), null, 119))),
                    null, ComposableLambdas.remember(-930060194, new ContentLambda(13, labelFormat, entry), composer),
                    composer, dirty >> 6 & 0xe | 0x30d80, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures every argument so the runtime can redraw this bar alone.
            scope.updateScope(new BarRestartLambda(entry, fraction, selected, barColor, emptyColor, chartHeight,
                    labelFormat, modifier, onClick, changed));
        }
    }

    /**
     * Draws the category labels beneath the bars: a leading 28 spacer, then a weighted row spaced
     * by 8 with one equally weighted text per entry. These match the 28 used in drawYAxisLabels
     * and the 8 spacing of the bar row. The entry at selectedIndex takes the palette highlight and
     * the others take surfaceOnVariant; a null selectedIndex highlights none.
     */
    public static final void drawBarLabels(
            List items,
            Integer selectedIndex,
            long surfaceOnVariant,
            Modifier modifier,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-1238980621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(surfaceOnVariant) ? 256 : 128;
        }
        // The modifier slot is forced to 0xc00, leaving items, selectedIndex and surfaceOnVariant
        // to decide whether the row is skipped.
        int dirty2 = dirty | 0xc00;
        Modifier restartModifier;
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            Arrangement.Horizontal start = Arrangements.START;
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(start, top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materialize(composer, fillWidth);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalValues;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeInitializer initializer = UiNodeSetters.initialize;
            NodeUpdater.init(composer, initializer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(base, 28.0F));
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Labels are spaced 8 apart, and the inner row's weight of 1 gives it all the width
            // left after the spacer.
            MeasurePolicy labelRowPolicy = RowLayout.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentFunction(1)),
                    top, composer, 6);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = IntUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, labelRowPolicy);
            NodeUpdater.set(setLocals, composer, labelLocals);
            NodeUpdaterHelpers.setKeyHashAndInit(labelKeyHash, composer, setKeyHash, composer, initializer);
            NodeUpdater.set(setModifier, composer, labelMaterialized);
            composer.startReplaceGroup(-886137156);
            Iterator iterator = items.iterator();
            int index = 0;
            // index counts from 0 in list order beside the iterator, so each label can be matched
            // against selectedIndex.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE; indexOverflow
                // handles it, and if that returns, throw null raises a NullPointerException.
                if (index < 0) {
                    CommonExtensions.indexOverflow();
                    throw null;
                }
                String label = ((BarEntry) item).label;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                WeightModifier cellWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                TextStyle style = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).bodyLarge;
                long color;
                // Example: selectedIndex 2 highlights the third label. Only the selected branch
                // reads the palette local, and each branch has its own group key.
                if (selectedIndex == null || index != selectedIndex.intValue()) {
                    composer.startReplaceGroup(1710381205);
                    composer.endReplaceGroup();
                    color = surfaceOnVariant;
                } else {
                    composer.startReplaceGroup(1710380724);
                    color = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).highlight;
                    composer.endReplaceGroup();
                }
                // Weight 1 on every label makes the labels share the row equally, whatever their
                // text length.
                TextComposable.text(label, cellWeight, color, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65016);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // The two endNode calls close the inner label row and then the outer row, the reverse
            // of the order they were opened.
            composer.endNode();
            composer.endNode();
            restartModifier = base;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartRestartLambda(items, selectedIndex, surfaceOnVariant, restartModifier,
                    changed));
        }
    }

    /**
     * Draws title as a chip: a box clipped to a 6-radius rounded shape, filled with the palette's
     * chipBackground and padded by 8 and 4, holding labelLarge text in the highlight colour.
     */
    public static final void drawChartTitle(String title, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(16931426);
        // title is always compared, and the result is ORed into changed, while the modifier slot
        // is forced to 0x30; (dirty & 0x13) == 18 then means title is unchanged and bit 0 is
        // clear.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | 0x30;
        Modifier restartModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            RoundedCornerShape shape = CornerShapes.rounded(6.0F);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier clipped = IntUtils.clip(base, shape);
            CompositionLocal paletteKey = PaletteLocals.LOCAL_PALETTE;
            Modifier chip = IntUtils.paddingSymmetric(CommonExtensions.background(clipped,
                    ((Palette) composer.consume(paletteKey)).chipBackground, Shapes.RECTANGLE), 8.0F, 4.0F);
            MeasurePolicy policy = BoxLayout.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materialize(composer, chip);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiNodeSetters.setLocalValues, composer, locals);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash);
            NodeUpdater.init(composer, UiNodeSetters.initialize);
            NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
            TextStyle style = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).labelLarge;
            // dirty & 0xe forwards title's slot as the text argument's change bits.
            TextComposable.text(title, null, ((Palette) composer.consume(paletteKey)).highlight, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 65530);
            composer.endNode();
            restartModifier = base;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringRestartLambda(title, restartModifier, changed, 5));
        }
    }

    /**
     * Builds the whole chart as a full-width column spaced by 8. The column holds a row of y-axis
     * labels beside a weighted row of bars, then the label row, then the caption when it isn't
     * null. The selection lives with the caller: it arrives as selectedIndex, and a tap reaches
     * onBarSelected through BarClickLambda.
     */
    public static final void drawBarChart(
            List items,
            Integer selectedIndex,
            UnaryFunction onBarSelected,
            Modifier modifier,
            long barColor,
            long emptyBarColor,
            long axisColor,
            String caption,
            int tickCount,
            float chartHeight,
            UnaryFunction labelFormat,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-1728185780);
        // Changes to items, selectedIndex, onBarSelected, barColor and caption are compared here.
        // The slots for modifier, emptyBarColor, axisColor, tickCount and chartHeight are preset
        // with their same bit set, so they never force the body to run. labelFormat has no slot in
        // this int.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onBarSelected) ? 256 : 128) | 0xc00
                | (composer.changed(barColor) ? 16384 : 8192) | 0x90000
                | (composer.changed(caption) ? 8388608 : 4194304) | 0x36000000;
        Modifier restartModifier;
        UnaryFunction restartLabelFormat;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Object empty = ComposerEmpty.EMPTY;
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // defaults group is skipped and the passed values stand; otherwise the defaults below
            // are evaluated.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                restartModifier = modifier;
                restartLabelFormat = labelFormat;
                // Clearing bits 16 to 21 drops the emptyBarColor and axisColor slots, so their
                // preset bits aren't forwarded to the children.
                dirtyAfterDefaults = dirty & ~0x3f0000;
            } else {
                // In this branch emptyBarColor, axisColor, labelFormat, chartHeight, modifier and
                // tickCount take the palette track colour, the axis colour local, a remembered
                // formatter, 176, the empty modifier and 4, whatever the caller passed.
                emptyBarColor = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).trackColor;
                axisColor = ((ColorValue) composer.consume(ThemeLocals.LOCAL_AXIS_COLOR)).value;
                dirtyAfterDefaults = dirty & ~0x3f0000;
                Object defaultFormat = composer.rememberedValue();
                if (defaultFormat == empty) {
                    // With no keys, the default formatter is created once per call site.
                    defaultFormat = new LabelFormatLambda(0);
                    composer.updateRememberedValue(defaultFormat);
                }
                restartLabelFormat = (UnaryFunction) defaultFormat;
                chartHeight = 176.0F;
                restartModifier = base;
                tickCount = 4;
            }
            composer.endDefaults();
            boolean itemsChanged = composer.changed(items);
            Object scaleValue = composer.rememberedValue();
            // The scale is rebuilt only when composer.changed(items) reports a different list or
            // nothing is stored yet; tickCount is not a key of this slot.
            if (itemsChanged || scaleValue == empty) {
                ArrayList values = new ArrayList<>(Iterables.sizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    values.add(Float.valueOf(((BarEntry) iterator.next()).value));
                }
                int steps;
                // A tickCount below 1, including 0 and negatives, becomes 1, so the division by
                // stepCount below never divides by zero.
                if (tickCount < 1) {
                    steps = 1;
                } else {
                    steps = tickCount;
                }
                // An empty list has no maximum and counts as 0, which selects the integer-tick
                // branch.
                Float maxValue = Lists.maxOrNull(values);
                float max;
                if (maxValue != null) {
                    max = maxValue;
                } else {
                    max = 0.0F;
                }
                // When no value is positive, the ticks are 1 to steps and the top is steps; e.g.
                // steps 4 gives ticks 1, 2, 3, 4 and maxValue 4, and every non-positive value maps
                // to fraction 0.
                if (max <= 0.0F) {
                    float top = steps;
                    IntStepRange range = new ClosedIntRange(1, steps, 1);
                    ArrayList ticks = new ArrayList<>(Iterables.sizeOrDefault(range, 10));
                    Iterator rangeIterator = range.iterator();
                    while (rangeIterator.hasNext()) {
                        ticks.add(Float.valueOf(((IntIterator) rangeIterator).nextInt()));
                    }
                    scaleValue = new YAxisScale(top, ticks);
                } else {
                    float stepCount = steps;
                    // Example: values 3, 7 and 12 with tickCount 4 give max 12 and rawStep 3.
                    float rawStep = max / stepCount;
                    float step;
                    if (rawStep <= 0.0F) {
                        step = 1.0F;
                    } else {
                        // rounds the step up to 1, 2, 5 or 10 times a power of ten
                        float magnitude = (float) Math.pow(10.0, Math.floor(Math.log10(rawStep)));
                        float normalized = rawStep / magnitude;
                        float factor;
                        // Continuing: rawStep 3 has magnitude 1 and normalized 3, above 2 but at
                        // most 5, so factor 5 and step 5. rawStep 30 gives magnitude 10,
                        // normalized 3 and step 50. rawStep 0.12 gives magnitude 0.1, normalized
                        // about 1.2 and step about 0.2.
                        if (normalized <= 1.0F) {
                            factor = 1.0F;
                        } else {
                            factor = 2.0F;
                            if (!(normalized <= 2.0F)) {
                                factor = 5.0F;
                                if (!(normalized <= 5.0F)) {
                                    factor = 10.0F;
                                }
                            }
                        }
                        step = magnitude * factor;
                    }
                    // With step 5 and 4 steps, top is 20 and the ticks are 5, 10, 15, 20, so the
                    // largest tick always equals top.
                    float top = stepCount * step;
                    IntStepRange range = new ClosedIntRange(1, steps, 1);
                    ArrayList ticks = new ArrayList<>(Iterables.sizeOrDefault(range, 10));
                    Iterator rangeIterator = range.iterator();
                    while (rangeIterator.hasNext()) {
                        ticks.add(Float.valueOf(((IntIterator) rangeIterator).nextInt() * step));
                    }
                    scaleValue = new YAxisScale(top, ticks);
                }
                composer.updateRememberedValue(scaleValue);
            }
            YAxisScale scale = (YAxisScale) scaleValue;
            // restartModifier holds either the caller's modifier or the default at this point, and
            // the column is built on it.
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(restartModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentFunction(1)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materialize(composer, fillWidth);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocalValues;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeInitializer initializer = UiNodeSetters.initialize;
            NodeUpdater.init(composer, initializer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // This row and every drawBar receive the same chartHeight, which drawBar converts to
            // pixels for its draw block.
            Modifier chartArea = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.b.e(base, 1.0F), chartHeight);
            Arrangement.Horizontal start = Arrangements.START;
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(start, top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = IntUtils.materialize(composer, chartArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdaterHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initializer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // 384 sets labelFormat's slot in drawYAxisLabels to a nonzero value, so the callee
            // treats it as unchanged without comparing; scale and axisColor are still compared
            // there.
            drawYAxisLabels(scale, axisColor, restartLabelFormat, null, composer, 384);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the bars row the width left after the axis label column; each bar
            // also has weight 1, so the bars share that width equally.
            Modifier barsArea = androidx.compose.foundation.layout.b.c(
                    new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            MeasurePolicy barsPolicy = RowLayout.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentFunction(1)),
                    top, composer, 6);
            int barsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barsLocals = composer.getCurrentCompositionLocalMap();
            Modifier barsMaterialized = IntUtils.materialize(composer, barsArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, barsPolicy);
            NodeUpdater.set(setLocals, composer, barsLocals);
            NodeUpdaterHelpers.setKeyHashAndInit(barsKeyHash, composer, setKeyHash, composer, initializer);
            NodeUpdater.set(setModifier, composer, barsMaterialized);
            composer.startReplaceGroup(-2073810260);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CommonExtensions.indexOverflow();
                    throw null;
                }
                BarEntry entry = (BarEntry) item;
                float value = entry.value;
                float scaleMax = scale.maxValue;
                // Example: value 12 against maxValue 20 gives 0.6. Values above the top clamp to
                // 1, and negatives clamp to 0.
                float fraction = scaleMax <= 0.0F ? 0.0F : Ranges.coerceIn(value / scaleMax, 0.0F, 1.0F);
                boolean isSelected = selectedIndex != null && index == selectedIndex.intValue();
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                WeightModifier barWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // (dirtyAfterDefaults & 0x380) == 256 means onBarSelected changed, and (& 0x70) ==
                // 32 means selectedIndex changed; together with the index test, these rebuild a
                // bar's click lambda only when one of them differs.
                boolean clickChanged = (dirtyAfterDefaults & 0x380) == 256 | composer.changed(index)
                        | (dirtyAfterDefaults & 0x70) == 32;
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    // The lambda captures onBarSelected, this bar's index and the selectedIndex
                    // seen in this pass.
                    onClick = new BarClickLambda(onBarSelected, index, selectedIndex);
                    composer.updateRememberedValue(onClick);
                }
                // dirtyAfterDefaults >> 3 & 0xfc00 moves the barColor slot and the cleared
                // emptyBarColor slot into drawBar's fourth and fifth slots; 0x1b0000 marks
                // chartHeight and labelFormat as unchanged there.
                drawBar(entry, fraction, isSelected, barColor, emptyBarColor, chartHeight, restartLabelFormat,
                        barWeight, (NullaryFunction) onClick, composer, dirtyAfterDefaults >> 3 & 0xfc00 | 0x1b0000);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            // & 0x7e forwards the items and selectedIndex slots, which line up with drawBarLabels'
            // first two parameters; axisColor is compared there as surfaceOnVariant.
            drawBarLabels(items, selectedIndex, axisColor, null, composer, dirtyAfterDefaults & 0x7e);
            // Each branch opens its own replace group, so switching caption between null and text
            // swaps groups instead of reusing slots.
            if (caption != null) {
                composer.startReplaceGroup(-364518290);
                Modifier captionModifier = IntUtils.padding(androidx.compose.foundation.layout.b.e(base, 1.0F),
                        0.0F, 4.0F, 0.0F, 0.0F, 13);
                TextStyle style = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).bodyMedium;
                // dirtyAfterDefaults >> 21 & 0xe moves caption's slot, bits 22 to 24, into the
                // text call's first slot.
                TextComposable.text(caption, captionModifier, axisColor, 0L, null, 0L, new TextAlignment(3), 0L, 0,
                        false, 0, 0, null, style, composer, dirtyAfterDefaults >> 21 & 0xe | 0x30, 0, 65016);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-364245056);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
            restartLabelFormat = labelFormat;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores every argument, including the resolved modifier and formatter, so the whole
            // chart can rerun by itself.
            scope.updateScope(new BarChartRestartLambda(items, selectedIndex, onBarSelected, restartModifier,
                    barColor, emptyBarColor, axisColor, caption, tickCount, chartHeight, restartLabelFormat, changed));
        }
    }

    /**
     * Returns the index of the first '\n' at or after index, or the length when there is none; in
     * "ab\ncd", index 0 gives 2 and index 3 gives 5. An index at or beyond the length returns the
     * length without reading.
     */
    public static final int findLineEnd(CharSequence charSequence, int index) {
        int length = charSequence.length();
        for (; index < length; index++) {
            if (charSequence.charAt(index) == '\n') {
                return index;
            }
        }
        return charSequence.length();
    }

    /**
     * Returns the index just after the nearest '\n' before index, or 0 when there is none. Only
     * characters before index are checked, so in "ab\ncd" index 4 and index 3 both give 3, while
     * index 2 gives 0.
     */
    public static final int findLineStart(CharSequence charSequence, int index) {
        for (; index > 0; index--) {
            if (charSequence.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /**
     * Tells whether the start or end selection handle lies inside the bounds of the laid-out text;
     * it returns false when there is no layout holder or no coordinates.
     */
    public static final boolean isOffsetInBounds(SelectionCallback selectionCallback, boolean isStartHandle) {
        TextLayoutHolder textLayoutHolder = selectionCallback.layoutHolder;
        if (textLayoutHolder != null) {
            Coordinates coordinates = textLayoutHolder.coordinates();
            if (coordinates != null) {
                Rect3 bounds = MatchEventDispatcher.bounds(coordinates);
                long position = selectionCallback.handlePosition(isStartHandle);
                float left = bounds.left;
                float right = bounds.right;
                // the packed position holds x in the high and y in the low 32 bits
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Both tests include the edges, so a handle exactly on a border counts as inside;
                // y is unpacked only after x passes.
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the program clock reference base from an MPEG transport stream packet at position. It
     * returns -9223372036854775807, which is Long.MIN_VALUE + 1, when the packet is too short,
     * flagged as erroneous, on another pid, or carries no clock. The reader's position is left
     * moved.
     */
    public static long readPacketTimestamp(ByteReader reader, int position, int pid) {
        reader.setPosition(position);
        // The 4-byte header and the adaptation field length byte must both remain.
        if (reader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = reader.readInt();
        // transport error indicator
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // Bits 8 to 20 hold the 13-bit pid; e.g. header 0x47010010 gives pid 0x100.
        if ((0x1fff00 & header) >> 8 != pid) {
            return -9223372036854775807L;
        }
        // adaptation field present, long enough and with the PCR flag set
        if ((header & 0x20) != 0 && reader.readUnsignedByte() >= 7 && reader.bytesLeft() >= 7
                && (reader.readUnsignedByte() & 0x10) == 16) {
            // The six bytes hold a 33-bit base, 6 reserved bits and a 9-bit extension; only the
            // base, counted in 90 kHz units, is assembled.
            byte[] pcrBytes = new byte[6];
            reader.readBytes(pcrBytes, 0, 6);
            // Byte 0 supplies bits 32 to 25 and the top bit of byte 4 supplies bit 0; e.g. bytes
            // 00 00 00 01 80 give (1 << 1) | 1 = 3. & 0xffL stops sign extension of negative
            // bytes.
            return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                    | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Applies decorFitsSystemWindows to window. API 35 and up and API 30 to 34 are handed to
     * DecorFitsHelper, and older releases edit the decor view's systemUiVisibility directly.
     */
    public static void setLightStatusBar(Window window, boolean decorFitsSystemWindows) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            DecorFitsHelper.applyApi35(window, decorFitsSystemWindows);
            return;
        }
        if (i >= 30) {
            DecorFitsHelper.applyApi30(window, decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        // The read-modify-write keeps the other visibility bits: true clears the three layout
        // flags, and false sets them so content may draw behind the system bars.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700
                : systemUiVisibility | 0x700);
    }

    /**
     * Recursively turns plain Java values into ScriptValue nodes, converting nested maps and lists
     * depth-first.
     */
    public static ScriptValue toJsonElement(Object obj) {
        if (obj == null) {
            return ScriptValue.NULL;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        if (obj instanceof Long) {
            // Long and Integer are widened to double, so longs beyond 2^53 lose precision:
            // 9007199254740993 becomes 9007199254740992.
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ObjectValue objectValue = new ObjectValue();
            Map map = (Map) obj;
            // Each value is converted before its key is checked, so an unsupported nested value is
            // reported even under a null key, whose entry is then dropped.
            for (Object key : map.keySet()) {
                ScriptValue jsonElement = toJsonElement(map.get(key));
                if (key != null) {
                    // Non-string keys use toString, so Integer 1 and String "1" both map to the
                    // name "1".
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, jsonElement);
                }
            }
            return objectValue;
        }
        if (obj instanceof List) {
            ArrayValue arrayValue = new ArrayValue();
            for (Object element : (List) obj) {
                ScriptValue jsonElement = toJsonElement(element);
                // Storing at the current length appends, keeping the list's order.
                arrayValue.set(arrayValue.length(), jsonElement);
            }
            return arrayValue;
        }
        // Any other type, such as Float, Short or an array, goes to illegalArgument; null is
        // returned only if that call returns.
        ComposeErrors.illegalArgument("Invalid value type");
        return null;
    }

    /**
     * Converts an Entity tree into a ScriptValue; a null entity becomes UNDEFINED, not NULL.
     */
    public static ScriptValue entityToJsonValue(Entity entity) {
        if (entity == null) {
            return ScriptValue.UNDEFINED;
        }
        // getKind is shifted down by one, so kind 2 is a string, 3 a number, 4 a boolean and 5 a
        // call; kind 1 and any other value reach illegalArgument.
        int kind = entity.getKind() - 1;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind == 4) {
                        // Children are converted recursively in order, and each becomes one
                        // argument of a CallValue named after the entity.
                        List children = entity.getChildren();
                        ArrayList arguments = new ArrayList<>();
                        for (Entity child : (List<Entity>) children) {
                            arguments.add(entityToJsonValue(child));
                        }
                        String name = entity.getName();
                        return new CallValue(name, arguments);
                    }
                    ComposeErrors.illegalArgument("Unknown type found. Cannot convert entity");
                    return null;
                }
                // A boolean entity without a value still yields a BooleanValue, holding null;
                // numbers behave the same way.
                if (entity.hasBooleanValue()) {
                    return new BooleanValue(entity.getBooleanValue());
                }
                return new BooleanValue(null);
            }
            if (entity.hasNumberValue()) {
                return new NumberValue(entity.getNumberValue());
            }
            return new NumberValue(null);
        }
        // A string entity without a value yields EMPTY_STRING rather than a wrapped null.
        if (entity.hasStringValue()) {
            return new StringValue(entity.getStringValue());
        }
        return ScriptValue.EMPTY_STRING;
    }
}
