/*
 * Converts failures into display strings and emits several composable pieces of a match screen: an
 * animated period heading, a centred progress indicator, a pass-length bar chart, a duration
 * dialog, an hour-and-minute wheel dialog, and a remembered boolean flag state fed by a launched
 * effect. Every composable follows the same UiComposer protocol. It opens a restart group and
 * folds per-parameter change bits into a flags word. It runs the body only when shouldExecute
 * allows it, and otherwise calls skipToGroupEnd. Finally it stores its arguments in the scope's
 * update block. Layout nodes are opened with startReusableNode, then createNode or useNode, filled
 * through the LayoutNode2 setters and closed with end(true), while state that must outlive one
 * composition lives in rememberedValue slots, where ComposerEmpty.EMPTY marks a slot not yet
 * filled.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import retrofit2.HttpException;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import co.eltemex.domain.models.ui.MatchPassingPeriod;
import co.eltemex.domain.models.ui.PassStringBin;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.TeamSide;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly, so callers use it
 * purely as a namespace.
 */
public abstract class LoadingState {

    /**
     * Picks the text by testing the throwable's type in a fixed order, so a type matching several
     * checks gets the first branch reached. Connection and unknown-host failures share the string
     * at the final return, while anything unrecognised falls back to genericErrorMessage.
     */
    public static final String errorMessage(Throwable e, Context context) {
        if (e instanceof NoInternetException) {
            // Only this branch goes through StringResources.formatString instead of
            // Context.getString.
            return StringResources.formatString(context, 2131952112);
        }
        if (e instanceof ApiException) {
            ApiException ev = (ApiException) e;
            // The server-supplied message is shown as is; only a null message falls back to the
            // generic text.
            return ev.message == null ? genericErrorMessage(context) : ev.message;
        }
        // ConnectionException and UnknownHostException skip this whole block and reach the shared
        // string at the end.
        if (!(e instanceof ConnectionException) && !(e instanceof UnknownHostException)) {
            if (e instanceof ServerUnavailableException) {
                return context.getString(2131951953);
            }
            if (e instanceof ServiceException) {
                return context.getString(2131951952);
            }
            if (!(e instanceof HttpException)) {
                // Both outcomes of the UnknownException test are the generic text, so every
                // non-HTTP throwable not matched earlier ends up there.
                return e instanceof UnknownException ? genericErrorMessage(context) : genericErrorMessage(context);
            }
            // Only server-side HTTP status codes get their own string. For example, a 503 returns
            // this resource, while a 404 drops to the generic message below.
            if (((HttpException) e).code() >= 500) {
                return context.getString(2131951960);
            }
            return genericErrorMessage(context);
        }
        return context.getString(2131951964);
    }


    public static final String genericErrorMessage(Context context) {
        return context.getString(2131951967);
    }

    /**
     * Shows a heading and an optional detail line for a period code, animating it in and out. The
     * int i carries the caller's change bits for num, modifier and onAction in 3-bit slots (masks
     * 6, 48 and 384).
     */
    public static final void periodTitle(Integer num, Modifier modifier, ValueCallback onAction, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(1796539464);
        // For each parameter whose slot the caller left at zero, the composer is asked instead.
        // The slot gets the middle bit (4, 32, 256) when the argument changed and the low bit (2,
        // 16, 128) when it did not.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(num) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // Mask 147 covers bit 0 plus the "unchanged" bit of each of the three slots. The second
        // argument is false only when all three read as unchanged (2 + 16 + 128 = 146), which is
        // the case where the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Integer titleRes = null;
            // Only codes 6, 2, 11 and 5 have a heading resource. Any other value, or null, leaves
            // titleRes null, and the heading then stays hidden.
            if (num != null && num.intValue() == 6) {
                titleRes = 2131951751;
            } else if (num != null && num.intValue() == 2) {
                titleRes = 2131951753;
            } else if (num != null && num.intValue() == 11) {
                titleRes = 2131951752;
            } else if (num != null && num.intValue() == 5) {
                titleRes = 2131951754;
            }
            String s = null;
            // The two branches use different replace-group keys so the slot table records which
            // branch ran. A code switching between having and lacking a heading then replaces that
            // group rather than misreading its slots.
            if (titleRes == null) {
                composer.startReplaceGroup(1120210084);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1120210085);
                s = StringResources.resolveStringResource(titleRes.intValue(), new FormatArg[0], composer);
                composer.end(false);
            }
            String s2 = null;
            // Codes 6, 11 and 5 have a detail string; code 2 has a heading but leaves s2 null.
            Integer detailRes = null;
            if (num != null && num.intValue() == 6) {
                detailRes = 2131951759;
            } else if (num != null && num.intValue() == 11) {
                detailRes = 2131951748;
            } else if (num != null && num.intValue() == 5) {
                detailRes = 2131951965;
            }
            if (detailRes == null) {
                composer.startReplaceGroup(1120534468);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1120534469);
                s2 = StringResources.resolveStringResource(detailRes.intValue(), new FormatArg[0], composer);
                composer.end(false);
            }
            // Example: num = 3 resolves no heading, so visible is false and the section animates
            // out even though num is non-null.
            boolean visible = (num != null) && (s != null);
            // The enter and exit callbacks each occupy their own remembered slot, created once on
            // first composition and reused afterwards.
            Object tapAction = composer.rememberedValue();
            Object emptyClick = ComposerEmpty.EMPTY;
            if (tapAction == emptyClick) {
                tapAction = new Mapper(27);
                composer.updateRememberedValue(tapAction);
            }
            EnterAnimation enter = ActionCallbacks.enterTransition(null, (ValueCallback) tapAction, 1);
            Object longClick = composer.rememberedValue();
            if (longClick == emptyClick) {
                longClick = new Mapper(27);
                composer.updateRememberedValue(longClick);
            }
            // The content lambda receives the detail text, the action, the raw code and the
            // heading, and is remembered under a fixed key so it is not rebuilt needlessly.
            OptionItem optionItem = new OptionItem(s2, onAction, num, s, 1);
            // (i2 & 0x70) passes the modifier's change bits into the callee's second slot, and
            // 0x30d80 adds the bits the callee expects for the remaining fixed arguments.
            PeriodSection.animatedVisibility(visible, modifier, enter, ActionCallbacks.exitTransition((ValueCallback) longClick, 1), null,
                    ComposableLambdas.rememberComposableLambda(630703728, optionItem, composer), composer, (i2 & 0x70) | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can trigger a recomposition. Otherwise the original arguments
        // and flags are stored so the same call can be replayed.
        ScopeUpdate c1 = composer.endRestartGroup();
        if (c1 != null) {
            PeriodTitleUpdate update = new PeriodTitleUpdate(i, 1, num, modifier, onAction);
            c1.updateBlock = update;
        }
    }

    /**
     * Emits a box layout node carrying the caller's modifier and places a progress indicator
     * centred inside it. Only the modifier's change bits (mask 3) decide whether the body runs.
     */
    public static final void sectionContainer(Modifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(-451289952);
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The caller's modifier is extended with a fixed layout modifier before being
            // materialised for the node.
            Modifier cardModifier = modifier.then(androidx.compose.foundation.layout.b.c);
            BoxMeasurePolicy box = BoxHelper.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materializeModifier(composer, cardModifier);
            LayoutNodeHolder.Companion.getClass();
            LayoutNodeFactory factory = LayoutNode2.CONSTRUCTOR;
            // When the composer is inserting, a fresh node is built from the factory; otherwise
            // the existing node at this position is reused. The setters below must then run in
            // this order to refresh the node's measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNode2.SET_MEASURE_POLICY, composer, box);
            NodeUpdater.set(LayoutNode2.SET_LOCALS, composer, locals);
            NodeUpdater.setKeyHash(composer, keyHash, LayoutNode2.SET_KEY_HASH);
            NodeUpdater.update(composer, LayoutNode2.UPDATE_NODE);
            NodeUpdater.set(LayoutNode2.SET_MODIFIER, composer, materialized);
            Fill base = Fill.INSTANCE;
            Alignment center = Alignments.Center;
            Modifier containerModifier = ComposeUiUtils.INSTANCE.align(base, center);
            // The semantics block is remembered once so the indicator's modifier chain keeps the
            // same lambda instance across recompositions.
            Object clickSetter = composer.rememberedValue();
            if (clickSetter == ComposerEmpty.EMPTY) {
                clickSetter = new Mapper(23);
                composer.updateRememberedValue(clickSetter);
            }
            MaterialDefaults.progressIndicator(SemanticsModifierKt.semantics(containerModifier, false, (kotlin.jvm.functions.Function1) clickSetter), 0L,
                    0.0F, 0L, 0, composer, 0, 30);
            // Closes the node opened by startReusableNode above; the true argument marks it as a
            // node group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate c = composer.endRestartGroup();
        if (c != null) {
            SectionContainerUpdate update = new SectionContainerUpdate(modifier, i, 3);
            c.updateBlock = update;
        }
    }


    /**
     * Draws a titled bar chart of pass counts per length bucket for the summary's period and side.
     * Both the aggregated bars and the tapped-bar selection are cached in remembered slots keyed
     * on the summary's key, period id and side.
     */
    public static final void passSummary(PassSummary passSummary, Modifier modifier, UiComposer composer, int i) {
        Period period = passSummary.period;
        TeamSide side = passSummary.side;
        composer.startRestartGroup(-1813409993);
        // 0x30 marks the modifier slot as fixed, so only the summary's own bit varies. For
        // example, an unchanged summary gives 2 | 0x30, whose (& 0x13) is 18, and the body may be
        // skipped. A changed one gives 4 | 0x30, which yields 16 and forces the body to run.
        int i2 = i | (composer.changedInstance(passSummary) ? 4 : 2) | 0x30;
        Modifier out;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // The selection is reset to null whenever the period id or side changes, so a bar
            // index picked for one period is never carried over to another.
            boolean periodIdChanged = composer.changed(period != null ? period.getId() : null) | composer.changedInt(side.ordinal());
            Object selectionState = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (periodIdChanged || selectionState == empty) {
                selectionState = StateHolders.mutableStateOf(null);
                composer.updateRememberedValue(selectionState);
            }
            ObservableValue selectedBinIndex = (ObservableValue) selectionState;
            Object winKey = passSummary.key;
            String periodId = period != null ? period.getId() : null;
            boolean keyChanged = composer.changed(winKey);
            boolean dataChanged = composer.changed(periodId) | keyChanged | composer.changedInt(side.ordinal());
            Object cachedData = composer.rememberedValue();
            // Recomputes the bar data only when the key, period id or side changed, or on first
            // composition; otherwise the cached list from the slot is used as is.
            if (dataChanged || cachedData == empty) {
                Iterable periods = passSummary.getPassingPeriods();
                ArrayList selectedBins = new ArrayList<>();
                // Collects the bins of every passing period, taking the own or opponent list
                // according to the side.
                for (MatchPassingPeriod passingPeriod : (Iterable<MatchPassingPeriod>) periods) {
                    List<PassStringBin> bins;
                    switch (side) {
                        case OWN:
                            bins = passingPeriod.getOwn();
                            break;
                        case OPPONENT:
                            bins = passingPeriod.getOpponent();
                            break;
                        default:
                            // A side that is neither OWN nor OPPONENT leaves the method here
                            // without drawing anything.
                            WhenBranches.unreachable();
                            return;
                    }
                    IterableAdds.addAll(selectedBins, bins);
                }
                LinkedHashMap binsByBucket = new LinkedHashMap<>();
                Iterator binIterator = selectedBins.iterator();
                EnumEntryList buckets;
                // Groups each bin under a bucket. The loop reads PassLengthBucket.ENTRIES on every
                // pass so that buckets is set once iteration ends, since the later steps use it.
                while (true) {
                    boolean hasNext = binIterator.hasNext();
                    buckets = PassLengthBucket.ENTRIES;
                    if (!hasNext) {
                        break;
                    }
                    Object bin = binIterator.next();
                    int length = ((PassStringBin) bin).getLength();
                    PassLengthBucket.Companion.getClass();
                    Iterator bucketIterator = buckets.iterator();
                    Object match;
                    PassLengthBucket candidate;
                    // First bucket with an exact length that is not open-ended.
                    do {
                        if (!bucketIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = bucketIterator.next();
                        candidate = (PassLengthBucket) match;
                    } while (candidate.useShortFieldFallback || candidate.rangeRes != length);
                    // When no closed bucket's rangeRes equals the length, the length alone picks
                    // the fallback. For example, length 12 goes to EIGHT_PLUS, while length 0 or
                    // any other unmatched value below 8 goes to TWO.
                    PassLengthBucket bucket = (PassLengthBucket) match;
                    if (bucket == null) {
                        bucket = length >= 8 ? PassLengthBucket.EIGHT_PLUS : PassLengthBucket.TWO;
                    }
                    Object existing = binsByBucket.get(bucket);
                    if (existing == null) {
                        existing = new ArrayList<>();
                        binsByBucket.put(bucket, existing);
                    }
                    ((List) existing).add(bin);
                }
                // Sums getCount over each bucket's bins, so the bar height is the total pass
                // count, not the number of bins.
                LinkedHashMap countsByBucket = new LinkedHashMap<>(MapCapacity.mapCapacity(binsByBucket.size()));
                for (Map.Entry entry : (Set<Map.Entry>) binsByBucket.entrySet()) {
                    Object key = entry.getKey();
                    Iterator countIterator = ((List) entry.getValue()).iterator();
                    int total = 0;
                    while (countIterator.hasNext()) {
                        total += ((PassStringBin) countIterator.next()).getCount();
                    }
                    countsByBucket.put(key, total);
                }
                // Walks every bucket in ENTRIES order and gives 0 to buckets that received no
                // bins. The chart therefore has one bar per bucket in a fixed order, whatever
                // order the map was filled in.
                ArrayList bucketCounts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(buckets, 10));
                for (PassLengthBucket bucket : (Iterable<PassLengthBucket>) buckets) {
                    Integer count = (Integer) countsByBucket.get(bucket);
                    bucketCounts.add(new PassLengthCount(bucket, count != null ? count.intValue() : 0));
                }
                ArrayList barEntries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bucketCounts, 10));
                cachedData = barEntries;
                // Open-ended buckets get their rangeRes with a "+" appended through
                // TextFormat.appendSuffix; the others show the plain number.
                for (PassLengthCount bucketCount : (ArrayList<PassLengthCount>) bucketCounts) {
                    PassLengthBucket lengthBucket = bucketCount.bucket;
                    boolean openEnded = lengthBucket.useShortFieldFallback;
                    int length = lengthBucket.rangeRes;
                    String label = openEnded ? TextFormat.appendSuffix(length, "+") : String.valueOf(length);
                    barEntries.add(new BarEntry(label, bucketCount.count));
                }
                composer.updateRememberedValue(cachedData);
            }
            List entries = (List) cachedData;
            Fill base = Fill.INSTANCE;
            // The layout is built from Fill.INSTANCE at full width, so the modifier argument is
            // not applied to this column.
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            CoroutineSwitchHolder column = ScaffoldHelper.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ArrangementAnchor(1)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materializeModifier(composer, fullWidth);
            LayoutNodeHolder.Companion.getClass();
            LayoutNodeFactory factory = LayoutNode2.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNode2.SET_MEASURE_POLICY, composer, column);
            NodeUpdater.set(LayoutNode2.SET_LOCALS, composer, locals);
            NodeUpdater.setKeyHash(composer, keyHash, LayoutNode2.SET_KEY_HASH);
            NodeUpdater.update(composer, LayoutNode2.UPDATE_NODE);
            NodeUpdater.set(LayoutNode2.SET_MODIFIER, composer, materialized);
            String title = ComposeStrings.stringResource(2131952445, composer);
            TextStyleHolder titleStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall;
            TextComponents.text(title, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).contentColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            Integer selectedIndex = (Integer) selectedBinIndex.getValue();
            // The handler is recreated only when the selection state object itself changes, which
            // happens after the reset above. It is built around that state, so taps update the
            // selected index read just before.
            boolean selectionChanged = composer.changed(selectedBinIndex);
            Object selectionHandler = composer.rememberedValue();
            if (selectionChanged || selectionHandler == empty) {
                selectionHandler = new BarSelectionHandler(selectedBinIndex, 11);
                composer.updateRememberedValue(selectionHandler);
            }
            // The chart gets the cached entries, the current selection or null, and a colour
            // chosen from the side.
            BarCharts.barChart(entries, selectedIndex, (ValueCallback) selectionHandler, null, PickerTools.sideColor(side, composer),
                    0L, 0L, ComposeStrings.stringResource(2131952446, composer), 0, 0.0F, null, composer, 0);
            composer.end(true);
            // After the body runs, Fill.INSTANCE rather than the caller's modifier is handed to
            // the update block for replays.
            out = base;
        } else {
            composer.skipToGroupEnd();
            out = modifier;
        }
        ScopeUpdate c1 = composer.endRestartGroup();
        if (c1 != null) {
            PassSummaryUpdate update = new PassSummaryUpdate(passSummary, out, i, 18);
            c1.updateBlock = update;
        }
    }

    /**
     * Opens a dialog that dismisses through onDismiss and hosts duration content built from the
     * initial value and onConfirm.
     */
    public static final void durationPicker(Long l, VoidCallback onDismiss, Modifier modifier, ValueCallback onConfirm,
            UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-364823867);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(l) ? 4 : 2);
        } else {
            i2 = i;
        }
        i2 |= ((i & 48) == 0) ? ((composer.changedInstance(onDismiss) ? 32 : 16)) : 0;
        // 0x180 marks the modifier slot as fixed, so only the value and the two callbacks can
        // report changes.
        i2 |= 0x180;
        i2 |= ((i & 3072) == 0) ? ((composer.changedInstance(onConfirm) ? 2048 : 1024)) : 0;
        Modifier out = modifier;
        // 1171 masks bit 0 and the "unchanged" bits of all four slots. The body is skippable only
        // when l, onDismiss and onConfirm all read unchanged, together with the fixed modifier
        // bit.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            DurationContent dc = new DurationContent(l, onConfirm, 0);
            // Shifting right by 3 and masking with 14 moves onDismiss's change bits from its own
            // slot into the dialog's first slot.
            PickerTools.dialog(onDismiss, null, ComposableLambdas.rememberComposableLambda(394943566, dc, composer), composer,
                    ((i2 >> 3) & 14) | 384, 2);
            out = Fill.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate c2 = composer.endRestartGroup();
        if (c2 != null) {
            DurationPickerUpdate update = new DurationPickerUpdate(l, onDismiss, out, onConfirm, i, 14);
            c2.updateBlock = update;
        }
    }

    /**
     * Shows a titled card with hour and minute wheels and a confirm button. The second int is a
     * defaults mask, in which bit 4 means onConfirm was not supplied.
     */
    public static final void timePickerDialog(Long l, Modifier modifier, ValueCallback onConfirm, UiComposer composer, int i,
            int i2) {
        composer.startRestartGroup(-567141385);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(l) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i3 | 0x30;
        int defaultConfirm = i2 & 4;
        int flags;
        ValueCallback confirmAction = onConfirm;
        // With the default callback in use, 0x1b0 marks both the modifier and onConfirm slots as
        // fixed, so neither is checked for changes.
        if (defaultConfirm != 0) {
            flags = i3 | 0x1b0;
        } else {
            flags = i4 | (composer.changedInstance(onConfirm) ? 256 : 128);
        }
        Modifier out;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object empty = ComposerEmpty.EMPTY;
            // The default callback is remembered once and then stands in for onConfirm for the
            // rest of the call and in the update block.
            if (defaultConfirm != 0) {
                Object defaultAction = composer.rememberedValue();
                if (defaultAction == empty) {
                    defaultAction = new SwitchHandler(13);
                    composer.updateRememberedValue(defaultAction);
                }
                confirmAction = (ValueCallback) defaultAction;
            }
            // The hour labels are built once from IntSpan(0, 300, 1), each number passed through
            // StringUtil.padStart with 2. The minute labels below are built the same way from
            // IntSpan(0, 59, 1).
            Object hoursValue = composer.rememberedValue();
            if (hoursValue == empty) {
                IntSpanBase range = new IntSpan(0, 300, 1);
                ArrayList hourLabels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (((SpanIterator) it).hasNext) {
                    hourLabels.add(StringUtil.padStart(2, String.valueOf(((IntValueIterator) it).nextInt())));
                }
                composer.updateRememberedValue(hourLabels);
                hoursValue = hourLabels;
            }
            List hours = (List) hoursValue;
            Object minutesValue = composer.rememberedValue();
            if (minutesValue == empty) {
                IntSpanBase range = new IntSpan(0, 59, 1);
                ArrayList minuteLabels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
                Iterator it2 = range.iterator();
                while (((SpanIterator) it2).hasNext) {
                    minuteLabels.add(StringUtil.padStart(2, String.valueOf(((IntValueIterator) it2).nextInt())));
                }
                composer.updateRememberedValue(minuteLabels);
                minutesValue = minuteLabels;
            }
            List minutes = (List) minutesValue;
            // The wheel holders start from l split into whole hours and leftover minutes, for
            // example 135 gives 2 and 15, and null gives 0 and 0. They are remembered without a
            // key, so a later change to l does not move the wheels.
            Object hourState = composer.rememberedValue();
            if (hourState == empty) {
                int initialHours = l != null ? (int) (l.longValue() / 60L) : 0;
                IntHolder holder = new IntHolder(initialHours);
                composer.updateRememberedValue(holder);
                hourState = holder;
            }
            IntHolder hs = (IntHolder) hourState;
            Object minuteState = composer.rememberedValue();
            if (minuteState == empty) {
                int initialMinutes = l != null ? (int) (l.longValue() % 60L) : 0;
                IntHolder holder = new IntHolder(initialMinutes);
                composer.updateRememberedValue(holder);
                minuteState = holder;
            }
            IntHolder ms = (IntHolder) minuteState;
            long cardBg = IntUtils.colors(composer).cardBackground;
            RectShape shape = AppUtils.RECTANGLE_SHAPE;
            Fill base = Fill.INSTANCE;
            Modifier cardModifier = ListUtils.background(base, cardBg, shape);
            Arrangement.Vertical top = Typography2.TOP;
            Alignment.Horizontal start = Alignments.START;
            CoroutineSwitchHolder column = ScaffoldHelper.columnMeasurePolicy(top, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = IntUtils.materializeModifier(composer, cardModifier);
            LayoutNodeHolder.Companion.getClass();
            LayoutNodeFactory factory = LayoutNode2.CONSTRUCTOR;
            // The column is the first of four nested nodes (column, digit box, wheel row, footer
            // row), and each is closed by a matching end(true) further down.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNode2.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            NodeSetter setLocals = LayoutNode2.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutNode2.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
            NodeUpdater updateNode = LayoutNode2.UPDATE_NODE;
            NodeUpdater.update(composer, updateNode);
            NodeSetter setModifier = LayoutNode2.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            String title = ComposeStrings.stringResource(2131952512, composer);
            Modifier titleModifier = IntUtils.padding(new HorizontalAlignModifier(start), 24.0F, 16.0F, 0.0F, 0.0F, 12);
            TextStyleHolder titleStyle = IntUtils.typography(composer).titleLarge;
            TextComponents.text(title, titleModifier, IntUtils.colors(composer).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528);
            String text = ComposeStrings.stringResource(2131952502, composer);
            Modifier textModifier = IntUtils.padding(new HorizontalAlignModifier(start), 24.0F, 8.0F, 0.0F, 0.0F, 12);
            TextStyleHolder textStyle = IntUtils.typography(composer).bodyMedium;
            TextComponents.text(text, textModifier, IntUtils.colors(composer).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65528);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.b.f(base, 22.0F));
            // The digit box is clipped to an 8-dp rounded shape and filled with the surfaceVariant
            // colour.
            Modifier digitCardModifier = ListUtils.background(IntUtils.clip(base, RoundedShapes.rounded(8.0F)),
                    IntUtils.colors(composer).surfaceVariant, shape);
            BoxMeasurePolicy box = BoxHelper.boxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = IntUtils.materializeModifier(composer, digitCardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, box);
            NodeUpdater.set(setLocals, composer, boxLocals);
            LayoutNodeHelper.setKeyHashAndUpdate(boxKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier rowModifier = IntUtils.clip(ListUtils.background(base, IntUtils.colors(composer).surfaceVariant, shape),
                    RoundedShapes.rounded(8.0F));
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy row = MeasurePolicies.rowMeasurePolicy(Typography2.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = IntUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, row);
            NodeUpdater.set(setLocals, composer, rowLocals);
            LayoutNodeHelper.setKeyHashAndUpdate(rowKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            Modifier hourWheelModifier = androidx.compose.foundation.layout.b.p(base, 80.0F);
            int selectedHour = hs.getIntValue();
            Modifier hourContentModifier = IntUtils.paddingAll(base, 4.0F);
            TextStyleHolder hourStyle = IntUtils.typography(composer).headlineSmall;
            // Each wheel's selection callback is remembered once and bound to its own holder, with
            // 1 for hours and 2 for minutes.
            Object hourSetter = composer.rememberedValue();
            if (hourSetter == empty) {
                hourSetter = new WheelSelection(hs, 1);
                composer.updateRememberedValue(hourSetter);
            }
            ShimmerHelper.wheelPicker(hours, hourWheelModifier, hourContentModifier, selectedHour, 3, hourStyle,
                    (ValueCallback) hourSetter, composer, 1597872);
            Modifier hourLabelModifier = androidx.compose.foundation.layout.b.s(
                    IntUtils.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, 3);
            TextComponents.text(ComposeStrings.stringResource(2131952490, composer), hourLabelModifier, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, IntUtils.typography(composer).labelMedium, composer, 48, 0, 65532);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.b.p(base, 22.0F));
            Modifier minuteWheelModifier = androidx.compose.foundation.layout.b.p(base, 80.0F);
            int selectedMinute = ms.getIntValue();
            Modifier minuteContentModifier = IntUtils.paddingAll(base, 4.0F);
            TextStyleHolder minuteStyle = IntUtils.typography(composer).headlineSmall;
            Object minuteSetter = composer.rememberedValue();
            if (minuteSetter == empty) {
                minuteSetter = new WheelSelection(ms, 2);
                composer.updateRememberedValue(minuteSetter);
            }
            ShimmerHelper.wheelPicker(minutes, minuteWheelModifier, minuteContentModifier, selectedMinute, 3, minuteStyle,
                    (ValueCallback) minuteSetter, composer, 1597872);
            Modifier minuteLabelModifier = androidx.compose.foundation.layout.b.s(
                    IntUtils.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, 3);
            TextComponents.text(ComposeStrings.stringResource(2131952491, composer), minuteLabelModifier, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, IntUtils.typography(composer).labelMedium, composer, 48, 0, 65532);
            // Closes the wheel row. The following box is drawn after the row inside the digit box
            // as a full-width 36-dp band tinted with the content colour at 0.3 alpha.
            composer.end(true);
            BoxHelper.box(ListUtils.background(IntUtils.clip(androidx.compose.foundation.layout.b.f(
                    IntUtils.paddingAll(androidx.compose.foundation.layout.b.e(base, 1.0F), 18.0F), 36.0F),
                    RoundedShapes.rounded(8.0F)),
                    ColorUtils.withAlpha(0.3F, ((ColorValue) composer.consume(ThemeLocals.LOCAL_CONTENT_COLOR)).value), shape),
                    composer, 0);
            // Closes the digit box.
            composer.end(true);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.b.f(base, 32.0F));
            Modifier footerModifier = IntUtils.padding(androidx.compose.foundation.layout.b.e(base, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F,
                    7);
            RowPolicy footerRow = MeasurePolicies.rowMeasurePolicy(top, Alignments.TOP, composer, 6);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = IntUtils.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerRow);
            NodeUpdater.set(setLocals, composer, footerLocals);
            LayoutNodeHelper.setKeyHashAndUpdate(footerKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(setModifier, composer, footerMaterialized);
            Modifier pickerModifier = androidx.compose.foundation.layout.b.p(base, 210.0F);
            // 256 in the onConfirm slot means the callback changed. The confirm action is then
            // rebuilt so it captures the new callback; with the default callback the slot holds
            // 384, so it is built only once.
            boolean confirmChanged = (flags & 0x380) == 256;
            Object confirmSetter = composer.rememberedValue();
            if (confirmChanged || confirmSetter == empty) {
                // The action receives the confirm callback and both wheel holders, so it can read
                // the selected hour and minute when pressed.
                confirmSetter = new TimePickerContent(18, confirmAction, hs, ms);
                composer.updateRememberedValue(confirmSetter);
            }
            TimePicker.actionButton((VoidCallback) confirmSetter, pickerModifier, false, false, false, false, false,
                    AppUtils.DEFAULT_STYLE, composer, 12607536, 108);
            // The first end closes the footer row and the second closes the outer column,
            // balancing the four startReusableNode calls.
            composer.end(true);
            composer.end(true);
            out = base;
        } else {
            composer.skipToGroupEnd();
            out = modifier;
        }
        ScopeUpdate c3 = composer.endRestartGroup();
        if (c3 != null) {
            // The update block gets the resolved callback and the original defaults mask, so a
            // replay keeps the same default decision.
            TimePickerUpdate update = new TimePickerUpdate(l, out, confirmAction, i, i2, 2);
            c3.updateBlock = update;
        }
    }


    /**
     * Returns a remembered boolean state that starts as FALSE on first composition, and launches
     * FlagEffect with the key and that state whenever the effect is rebuilt.
     */
    public static final ObservableValue rememberFlagState(FlagKey key, UiComposer composer, int i) {
        Object flagState = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        if (flagState == empty) {
            flagState = StateHolders.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(flagState);
        }
        ObservableValue stateFlow = (ObservableValue) flagState;
        // Reads the key's 3-bit slot in i. Slot value 4 (changed) always rebuilds the effect,
        // while 2 or 6 never do. Slot value 0 or 8 makes (slot ^ 6) exceed 4, so the composer is
        // asked whether the key changed.
        boolean trigger = ((i & 14) ^ 6) > 4 && composer.changed(key) || (i & 6) == 4;
        Object effect = composer.rememberedValue();
        // The effect object is also rebuilt on first composition, when its slot is still empty.
        if (trigger || effect == empty) {
            effect = new FlagEffect(key, stateFlow, null, 6);
            composer.updateRememberedValue(effect);
        }
        // The key is passed to launchedEffect as well, so a change of key restarts the effect with
        // the same state object.
        StoreReader.launchedEffect((FlagEffect) effect, composer, key);
        return stateFlow;
    }

}
