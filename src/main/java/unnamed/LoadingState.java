package unnamed;

import android.content.Context;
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
 * Static UI, error and loading helpers share this class with the abstract hooks that subclasses
 * implement. The slide offset comes from the view's vertical translation.
 */
public abstract class LoadingState implements SlideEdge {
    public static ExecutorService backgroundExecutor;
    public static SharedHolder sharedHolder;
    public static final int DEFAULT_VALUE;
    public static SharedConfig sharedConfig;
    public static final HorizontalBias START_BIAS;
    public static final HorizontalBias END_BIAS;
    public static final VerticalBias TOP_BIAS;
    public static final VerticalBias BOTTOM_BIAS;
    public static final ComposableBlock FIRST_CONTENT;
    public static final ComposableBlock SECOND_CONTENT;
    public static final CoroutineMarkers COROUTINE_SUSPENDED;
    public static final SymbolMarker NONE;
    public static final SymbolMarker PENDING;
    public static final ApiFeature COMMIT_TO_CONFIGURATION_V2_API;
    public static final ApiFeature REGISTER_FLAG_UPDATE_LISTENER_API;
    public static final ApiFeature GET_STORAGE_INFO_API;
    public static final ApiFeature[] ALL_FEATURES;

    static {
        DEFAULT_VALUE = 0;
        START_BIAS = new HorizontalBias(-1.0F);
        END_BIAS = new HorizontalBias(1.0F);
        TOP_BIAS = new VerticalBias(-1.0F);
        BOTTOM_BIAS = new VerticalBias(1.0F);
        ContentBlock firstBlock = new ContentBlock(0);
        FIRST_CONTENT = new ComposableBlock(firstBlock, 636288403, false);
        ContentBlock secondBlock = new ContentBlock(1);
        SECOND_CONTENT = new ComposableBlock(secondBlock, -1357803046, false);
        COROUTINE_SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;
        // NONE and PENDING are distinct objects even though they share the number 7.
        NONE = new SymbolMarker("NONE", 7);
        PENDING = new SymbolMarker("PENDING", 7);
        COMMIT_TO_CONFIGURATION_V2_API = new ApiFeature("commit_to_configuration_v2_api", -1, 1L, true);
        ApiFeature[] features = new ApiFeature[9];
        ApiFeature getServingVersionApi = new ApiFeature("get_serving_version_api", -1, 1L, true);
        ApiFeature getExperimentTokensApi = new ApiFeature("get_experiment_tokens_api", -1, 1L, true);
        REGISTER_FLAG_UPDATE_LISTENER_API = new ApiFeature("register_flag_update_listener_api", -1, 2L, true);
        ApiFeature syncAfterApi = new ApiFeature("sync_after_api", -1, 1L, true);
        ApiFeature syncAfterForApplicationApi = new ApiFeature("sync_after_for_application_api", -1, 1L, true);
        ApiFeature setAppWidePropertiesApi = new ApiFeature("set_app_wide_properties_api", -1, 1L, true);
        ApiFeature setRuntimePropertiesApi = new ApiFeature("set_runtime_properties_api", -1, 1L, true);
        GET_STORAGE_INFO_API = new ApiFeature("get_storage_info_api", -1, 1L, true);
        features[0] = COMMIT_TO_CONFIGURATION_V2_API;
        features[1] = getServingVersionApi;
        features[2] = getExperimentTokensApi;
        features[3] = REGISTER_FLAG_UPDATE_LISTENER_API;
        features[4] = syncAfterApi;
        features[5] = syncAfterForApplicationApi;
        features[6] = setAppWidePropertiesApi;
        features[7] = setRuntimePropertiesApi;
        features[8] = GET_STORAGE_INFO_API;
        // ALL_FEATURES holds the same instances as the named constants, in this fixed order of
        // nine.
        ALL_FEATURES = features;
    }


    /**
     * The checks run in order. An ApiException with a null message falls back to the generic text.
     */
    public static final String errorMessage(Throwable e, Context context) {
        if (e instanceof NoInternetException) {
            return StringResources.formatString(context, 2131952112);
        }
        if (e instanceof ApiException) {
            ApiException ev = (ApiException) e;
            return ev.message == null ? genericErrorMessage(context) : ev.message;
        }
        if (!(e instanceof ConnectionException) && !(e instanceof UnknownHostException)) {
            if (e instanceof ServerUnavailableException) {
                return context.getString(2131951953);
            }
            if (e instanceof ServiceException) {
                return context.getString(2131951952);
            }
            if (!(e instanceof HttpException)) {
                // Every other throwable, UnknownException included, gets the generic message.
                return e instanceof UnknownException ? genericErrorMessage(context) : genericErrorMessage(context);
            }
            // Status 500 and above gets its own message. Any other HTTP code gets the generic one.
            if (((HttpException) e).response.code >= 500) {
                return context.getString(2131951960);
            }
            return genericErrorMessage(context);
        }
        // ConnectionException and UnknownHostException share this message.
        return context.getString(2131951964);
    }


    public static final String genericErrorMessage(Context context) {
        return context.getString(2131951967);
    }

    public static final void periodTitle(Integer num, Modifier2 modifier, ValueCallback onAction, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(1796539464);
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
        // Each parameter owns a small group of bits in i2: 4 means changed and 2 means unchanged.
        // 146 is 2 | 16 | 128, the unchanged marks for all three parameters, with bit 1 added to
        // the mask, so the body is skipped only when nothing changed and no forced run was
        // requested.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Integer titleRes = null;
            // Only the values 6, 2, 11 and 5 get a title. Null and any other value get none, which
            // hides the section.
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
            // Each branch opens a replace group with its own key, so switching between having a
            // title and having none keeps the remembered slots aligned.
            if (titleRes == null) {
                composer.startReplaceGroup(1120210084);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1120210085);
                s = StringResources.resolveStringResource(titleRes.intValue(), new FormatArg[0], composer);
                composer.end(false);
            }
            String s2 = null;
            Integer detailRes = null;
            // Value 2 has a title but no detail text, so s2 stays null for it.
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
            // The section is visible only when num is non-null and resolved to a title.
            boolean visible = (num != null) && (s != null);
            Object tapAction = composer.rememberedValue();
            EmptyMarker emptyClick = ComposerEmpty.EMPTY;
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
            OptionItem optionItem = new OptionItem(s2, onAction, num, s, 1);
            PeriodSection.animatedVisibility(visible, modifier, enter, ActionCallbacks.exitTransition((ValueCallback) longClick, 1), null,
                    ComposableLambdas.rememberComposableLambda(630703728, optionItem, composer), composer, (i2 & 0x70) | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate c1 = composer.endRestartGroup();
        if (c1 != null) {
            // The restart block recomposes with the original arguments and flags, not with the
            // computed i2.
            PeriodTitleUpdate update = new PeriodTitleUpdate(i, 1, num, modifier, onAction);
            c1.updateBlock = update;
        }
    }

    public static final void passStatsContent(Modifier2 modifier, PassStats stats, StatsSpec spec, StatsState state,
            FlingSpec flingSpec, boolean enabled, ExtraSpec extraSpec, ClientEventListener eventListener,
            ClientStatusListener statusListener, ValueCallback onValue, UiComposer composer, int i, int i1) {
        composer.startRestartGroup(708740370);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(stats) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= ((i & 0x200) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(state) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedBoolean(false) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i2 |= composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i2 |= composer.changed(flingSpec) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i2 |= composer.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i2 |= composer.changed(extraSpec) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i2 |= composer.changed(eventListener) ? 536870912 : 268435456;
        }
        int i3;
        if ((i1 & 6) == 0) {
            i3 = i1 | (composer.changed(statusListener) ? 4 : 2);
        } else {
            i3 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i3 |= composer.changedInstance(onValue) ? 32 : 16;
        }
        // 306783378 is 0x12492492, the unchanged mark for each of the ten parameters packed into
        // i. 18 covers the two parameters packed into i1. The body runs if either word reports a
        // change or bit 1 forces it.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x12492493) != 306783378 || (i3 & 0x13) != 18)) {
            composer.startDefaults();
            // Bit 1 of i asks to skip default evaluation unless the defaults are invalid.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int shifted = i2 >> 3;
            int statsFlags = shifted & 0xe;
            int providerFlags = statsFlags | i3 & 0x70;
            ObservableValue latestOnValue = StateHolders.rememberUpdatedState(onValue, composer);
            // The value provider is rebuilt only when stats changes. The derived states read
            // onValue through rememberUpdatedState, so a new onValue callback does not force a
            // rebuild.
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.changed(stats) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (providerChanged != 0 || providerValue == empty) {
                Class<StatsValueSource> sourceType = StatsValueSource.class;
                StatePolicies policy = StatePolicies.STRUCTURAL;
                DerivedValue latestValue = StateHolders.derivedStateOf(new LatestValueReader(latestOnValue, 12), policy);
                DerivedValue statsValue = StateHolders.derivedStateOf(new StatsValueCalculation(25, latestValue, stats), policy);
                providerValue = new ValuePropertyReference(0, 0, sourceType, statsValue, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ValueProvider valueProvider = (ValueProvider) providerValue;
            int scrollFlags = statsFlags | i2 >> 9 & 0x70;
            int scrollStatsChanged = (scrollFlags & 0xe ^ 6) > 4 && composer.changed(stats) || (scrollFlags & 6) == 4 ? 1 : 0;
            // The second operand compares a constant false, so in practice only a change of stats
            // rebuilds the scroll state.
            int scrollChanged = ((scrollFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(false) || (scrollFlags & 0x30) == 32 ? 1 : 0)
                    | scrollStatsChanged;
            Object scrollValue = composer.rememberedValue();
            if (scrollChanged != 0 || scrollValue == empty) {
                scrollValue = new StatsScrollState(stats);
                composer.updateRememberedValue(scrollValue);
            }
            StatsScrollState scrollState = (StatsScrollState) scrollValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = StoreReader.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CompositionScope coroutineScope = (CompositionScope) scopeValue;
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(UiLocals.LAYOUT_DIRECTION);
            // Labels use NullFormat.DEFAULT for left-to-right layouts and are null in
            // right-to-left layouts.
            TextFormatHolder labels = !((Boolean) composer.consume(UiLocals.IS_RTL)).booleanValue() ? NullFormat.DEFAULT : null;
            // The caller's change bits are moved into the slots of the handler's key list, so each
            // check below reads the bits that belong to its own input.
            int keyFlags = i2 & 0x7fff0 | i3 << 18 & 0x380000 | i2 >> 6 & 0x1c00000;
            boolean statsChanged = (keyFlags & 0x70 ^ 0x30) > 32 && composer.changed(stats) || (keyFlags & 0x30) == 32;
            boolean inputsChanged = ((keyFlags & 0x380 ^ 0x180) > 256 && composer.changed(spec) || (keyFlags & 0x180) == 256) | statsChanged
                    | ((keyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(state) || (keyFlags & 0xc00) == 2048)
                    | ((0xe000 & keyFlags ^ 0x6000) > 16384 && composer.changedBoolean(false) || (keyFlags & 0x6000) == 16384)
                    | ((0x70000 & keyFlags ^ 0x30000) > 131072 && composer.changedBoolean(false) || (keyFlags & 0x30000) == 131072)
                    | ((keyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(statusListener) || (keyFlags & 0x180000) == 1048576);
            // The handler also doubles as the measure policy. It is rebuilt when stats, spec,
            // state, statusListener, eventListener or the layout direction changes, and is
            // otherwise reused.
            boolean keyChanged = ((keyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(eventListener)
                    || (keyFlags & 0xc00000) == 8388608) | inputsChanged | composer.changed(layoutDirection);
            Object cachedHandler = composer.rememberedValue();
            Object statsHandler;
            if (!keyChanged && cachedHandler != empty) {
                statsHandler = cachedHandler;
            } else {
                statsHandler = new StatsHandler(stats, state, valueProvider, spec, eventListener, statusListener, coroutineScope,
                        layoutDirection, labels);
                composer.updateRememberedValue(statsHandler);
            }
            StatsMeasurePolicy measurePolicy = (StatsMeasurePolicy) statsHandler;
            Orientation2 statsKey = Orientation2.Horizontal;
            Modifier2 fill;
            // The two branches use different group keys. A disabled list gets no scroll container,
            // only the plain Fill modifier.
            if (enabled) {
                composer.startReplaceGroup(27281635);
                int labelChanged = (statsFlags ^ 6) > 4 && composer.changed(stats) || (shifted & 6) == 4 ? 1 : 0;
                Object labelProvider = composer.rememberedValue();
                if (labelChanged != 0 || labelProvider == empty) {
                    labelProvider = new StatsLabelProvider(stats);
                    composer.updateRememberedValue(labelProvider);
                }
                fill = StringResources.scrollableContainer((StatsLabelProvider) labelProvider, stats.interactionSource, statsKey);
                composer.end(false);
            } else {
                composer.startReplaceGroup(27577840);
                composer.end(false);
                fill = Fill.INSTANCE;
            }
            // The caller's modifier comes first, followed by the list's own outer and inner
            // modifiers, semantics, scrolling and the scrollbar, so later entries wrap the earlier
            // ones.
            Modifier2 headerModifier = PassStatsLayout.scrollableArea(
                    ViewDragCallbacks.itemSemantics(modifier.then(stats.outerModifier).then(stats.innerModifier), valueProvider,
                            scrollState, statsKey, enabled).then(fill).then(stats.scrollbar.modifier),
                    stats, statsKey, extraSpec, enabled, flingSpec, stats.overscrollEffect, null);
            StatsRenderer.lazyLayout(valueProvider, headerModifier, stats.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PassStatsUpdate(modifier, stats, spec, state, flingSpec, enabled, extraSpec,
                    eventListener, statusListener, onValue, i, i1);
        }
    }

    public static final void sectionContainer(Modifier2 modifier, UiComposer composer, int i) {
        composer.startRestartGroup(-451289952);
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier2 cardModifier = modifier.then(androidx.compose.foundation.layout.b.c);
            BoxMeasurePolicy box = BoxHelper.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = IntUtils.materializeModifier(composer, cardModifier);
            LayoutNodeHolder.Companion.getClass();
            LayoutNodeFactory factory = LayoutNode2.CONSTRUCTOR;
            composer.startReusableNode();
            // A node is created on first composition and reused afterwards. The setters then run
            // in this fixed order.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AnimationComposeUtils.set(LayoutNode2.SET_MEASURE_POLICY, composer, box);
            AnimationComposeUtils.set(LayoutNode2.SET_LOCALS, composer, locals);
            AnimationComposeUtils.setKeyHash(composer, keyHash, LayoutNode2.SET_KEY_HASH);
            AnimationComposeUtils.update(composer, LayoutNode2.UPDATE_NODE);
            AnimationComposeUtils.set(LayoutNode2.SET_MODIFIER, composer, materialized);
            Fill base = Fill.INSTANCE;
            BoxAlignment center = Alignments.CENTER;
            Modifier2 containerModifier = ComposeUiUtils.INSTANCE.align(base, center);
            Object clickSetter = composer.rememberedValue();
            if (clickSetter == ComposerEmpty.EMPTY) {
                clickSetter = new Mapper(23);
                composer.updateRememberedValue(clickSetter);
            }
            MaterialDefaults.progressIndicator(ModifierHelper.semantics(containerModifier, false, (ValueCallback) clickSetter), 0L,
                    0.0F, 0L, 0, composer, 0, 30);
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


    public static final void passSummary(PassSummary passSummary, Modifier2 modifier, UiComposer composer, int i) {
        Period period = passSummary.period;
        TeamSide side = passSummary.side;
        composer.startRestartGroup(-1813409993);
        // 0x30 is forced in, so the modifier argument is always treated as unchanged.
        int i2 = i | (composer.changedInstance(passSummary) ? 4 : 2) | 0x30;
        Modifier2 out;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            boolean periodIdChanged = composer.changed(period != null ? period.getId() : null) | composer.changedInt(side.ordinal());
            Object selectionState = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The selected bar is reset when the period id or the side changes. A change of key
            // alone keeps the current selection.
            if (periodIdChanged || selectionState == empty) {
                selectionState = StateHolders.mutableStateOf(null);
                composer.updateRememberedValue(selectionState);
            }
            ObservableValue selectedBinIndex = (ObservableValue) selectionState;
            IntUtils winKey = passSummary.key;
            String periodId = period != null ? period.getId() : null;
            boolean keyChanged = composer.changed(winKey);
            boolean dataChanged = composer.changed(periodId) | keyChanged | composer.changedInt(side.ordinal());
            Object cachedData = composer.rememberedValue();
            // The chart data is recomputed when the period id, key or side changes.
            if (dataChanged || cachedData == empty) {
                Iterable periods = passSummary.getPassingPeriods();
                ArrayList selectedBins = new ArrayList<>();
                for (MatchPassingPeriod passingPeriod : (Iterable<MatchPassingPeriod>) periods) {
                    List<PassStringBin> bins;
                    // Only OWN and OPPONENT have bins. Any other side reaches the unreachable
                    // branch.
                    switch (side) {
                        case OWN:
                            bins = passingPeriod.getOwn();
                            break;
                        case OPPONENT:
                            bins = passingPeriod.getOpponent();
                            break;
                        default:
                            WhenBranches.unreachable();
                            return;
                    }
                    IterableAdds.addAll(selectedBins, bins);
                }
                LinkedHashMap binsByBucket = new LinkedHashMap<>();
                Iterator binIterator = selectedBins.iterator();
                EnumEntryList buckets;
                while (true) {
                    boolean hasNext = binIterator.hasNext();
                    // buckets is assigned on every pass, so it is set after the loop even when
                    // there are no bins.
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
                    PassLengthBucket bucket = (PassLengthBucket) match;
                    if (bucket == null) {
                        // With no exact match, a length of 8 or more falls into EIGHT_PLUS and
                        // anything shorter falls into TWO. For example, a length of 1 counts as
                        // TWO.
                        bucket = length >= 8 ? PassLengthBucket.EIGHT_PLUS : PassLengthBucket.TWO;
                    }
                    Object existing = binsByBucket.get(bucket);
                    if (existing == null) {
                        existing = new ArrayList<>();
                        binsByBucket.put(bucket, existing);
                    }
                    ((List) existing).add(bin);
                }
                // Counts are summed per bucket, so bins of lengths 3 and 3 with counts 4 and 5
                // give that bucket 9.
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
                ArrayList bucketCounts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(buckets, 10));
                // The bars follow the order of PassLengthBucket.ENTRIES, not the order in which
                // buckets were first seen. A bucket with no bins still gets a bar with a count of
                // 0.
                for (PassLengthBucket bucket : (Iterable<PassLengthBucket>) buckets) {
                    Integer count = (Integer) countsByBucket.get(bucket);
                    bucketCounts.add(new PassLengthCount(bucket, count != null ? count.intValue() : 0));
                }
                ArrayList barEntries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bucketCounts, 10));
                cachedData = barEntries;
                for (PassLengthCount bucketCount : (ArrayList<PassLengthCount>) bucketCounts) {
                    PassLengthBucket lengthBucket = bucketCount.bucket;
                    boolean openEnded = lengthBucket.useShortFieldFallback;
                    int length = lengthBucket.rangeRes;
                    // An open-ended bucket is labelled with its length followed by "+". Other
                    // buckets are labelled with the bare number.
                    String label = openEnded ? TextFormat.appendSuffix(length, "+") : String.valueOf(length);
                    barEntries.add(new BarEntry(label, bucketCount.count));
                }
                composer.updateRememberedValue(cachedData);
            }
            List entries = (List) cachedData;
            Fill base = Fill.INSTANCE;
            Modifier2 fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            CoroutineSwitchHolder column = ScaffoldHelper.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ArrangementAnchor(1)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = IntUtils.materializeModifier(composer, fullWidth);
            LayoutNodeHolder.Companion.getClass();
            LayoutNodeFactory factory = LayoutNode2.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AnimationComposeUtils.set(LayoutNode2.SET_MEASURE_POLICY, composer, column);
            AnimationComposeUtils.set(LayoutNode2.SET_LOCALS, composer, locals);
            AnimationComposeUtils.setKeyHash(composer, keyHash, LayoutNode2.SET_KEY_HASH);
            AnimationComposeUtils.update(composer, LayoutNode2.UPDATE_NODE);
            AnimationComposeUtils.set(LayoutNode2.SET_MODIFIER, composer, materialized);
            String title = ComposeStrings.stringResource(2131952445, composer);
            TextStyleHolder titleStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall;
            TextComponents.text(title, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).contentColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            Integer selectedIndex = (Integer) selectedBinIndex.getValue();
            boolean selectionChanged = composer.changed(selectedBinIndex);
            Object selectionHandler = composer.rememberedValue();
            // The bar click handler is rebuilt only when the selection state object itself is
            // replaced.
            if (selectionChanged || selectionHandler == empty) {
                selectionHandler = new BarSelectionHandler(selectedBinIndex, 11);
                composer.updateRememberedValue(selectionHandler);
            }
            BarCharts.barChart(entries, selectedIndex, (ValueCallback) selectionHandler, null, PickerTools.sideColor(side, composer),
                    0L, 0L, ComposeStrings.stringResource(2131952446, composer), 0, 0.0F, null, composer, 0);
            composer.end(true);
            // The body lays out from Fill.INSTANCE, and that value, not the modifier argument, is
            // passed to the restart block.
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

    public static final void durationPicker(Long l, VoidCallback onDismiss, Modifier2 modifier, ValueCallback onConfirm,
            UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-364823867);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(l) ? 4 : 2);
        } else {
            i2 = i;
        }
        i2 |= ((i & 48) == 0) ? ((composer.changedInstance(onDismiss) ? 32 : 16)) : 0;
        // 0x180 marks the modifier as unchanged, so it never takes part in the skip check.
        i2 |= 0x180;
        i2 |= ((i & 3072) == 0) ? ((composer.changedInstance(onConfirm) ? 2048 : 1024)) : 0;
        Modifier2 out = modifier;
        // 1170 is the set of unchanged marks for l, onDismiss, modifier and onConfirm. Bit 1 is
        // included in the 1171 mask.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            DurationContent dc = new DurationContent(l, onConfirm, 0);
            // The shift moves onDismiss's change bits into the first parameter slot of dialog. 384
            // marks the content lambda as unchanged.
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

    public static final void timePickerDialog(Long l, Modifier2 modifier, ValueCallback onConfirm, UiComposer composer, int i,
            int i2) {
        composer.startRestartGroup(-567141385);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(l) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i3 | 0x30;
        // Bit 4 of i2 means the caller omitted onConfirm. In that case a remembered default action
        // is used, and the modifier and confirm slots are marked as unchanged through 0x1b0.
        int defaultConfirm = i2 & 4;
        int flags;
        ValueCallback confirmAction = onConfirm;
        if (defaultConfirm != 0) {
            flags = i3 | 0x1b0;
        } else {
            flags = i4 | (composer.changedInstance(onConfirm) ? 256 : 128);
        }
        Modifier2 out;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (defaultConfirm != 0) {
                Object defaultAction = composer.rememberedValue();
                if (defaultAction == empty) {
                    defaultAction = new SwitchHandler(13);
                    composer.updateRememberedValue(defaultAction);
                }
                confirmAction = (ValueCallback) defaultAction;
            }
            Object hoursValue = composer.rememberedValue();
            if (hoursValue == empty) {
                IntSpanBase range = new IntSpan(0, 300, 1);
                ArrayList hourLabels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (((SpanIterator) it).hasNext) {
                    // Labels are left-padded to at least two characters, so 5 becomes "05" and 120
                    // stays "120".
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
            Object hourState = composer.rememberedValue();
            if (hourState == empty) {
                // l is a total in minutes. 135 gives 2 hours and 15 minutes. Both holders are
                // remembered without a key, so a later change of l does not move the wheels.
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
            Modifier2 cardModifier = ListUtils.background(base, cardBg, shape);
            VerticalArrangement top = Typography2.TOP;
            HorizontalAlignment start = Alignments.START;
            CoroutineSwitchHolder column = ScaffoldHelper.columnMeasurePolicy(top, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = IntUtils.materializeModifier(composer, cardModifier);
            LayoutNodeHolder.Companion.getClass();
            LayoutNodeFactory factory = LayoutNode2.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNode2.SET_MEASURE_POLICY;
            AnimationComposeUtils.set(setMeasurePolicy, composer, column);
            NodeSetter setLocals = LayoutNode2.SET_LOCALS;
            AnimationComposeUtils.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutNode2.SET_KEY_HASH;
            AnimationComposeUtils.setKeyHash(composer, keyHash, setKeyHash);
            NodeUpdater updateNode = LayoutNode2.UPDATE_NODE;
            AnimationComposeUtils.update(composer, updateNode);
            NodeSetter setModifier = LayoutNode2.SET_MODIFIER;
            AnimationComposeUtils.set(setModifier, composer, materialized);
            String title = ComposeStrings.stringResource(2131952512, composer);
            Modifier2 titleModifier = IntUtils.padding(new HorizontalAlignModifier(start), 24.0F, 16.0F, 0.0F, 0.0F, 12);
            TextStyleHolder titleStyle = IntUtils.typography(composer).titleLarge;
            TextComponents.text(title, titleModifier, IntUtils.colors(composer).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528);
            String text = ComposeStrings.stringResource(2131952502, composer);
            Modifier2 textModifier = IntUtils.padding(new HorizontalAlignModifier(start), 24.0F, 8.0F, 0.0F, 0.0F, 12);
            TextStyleHolder textStyle = IntUtils.typography(composer).bodyMedium;
            TextComponents.text(text, textModifier, IntUtils.colors(composer).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65528);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.b.f(base, 22.0F));
            Modifier2 digitCardModifier = ListUtils.background(IntUtils.clip(base, RoundedShapes.rounded(8.0F)),
                    IntUtils.colors(composer).surfaceVariant, shape);
            BoxMeasurePolicy box = BoxHelper.boxMeasurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 boxModifier = IntUtils.materializeModifier(composer, digitCardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AnimationComposeUtils.set(setMeasurePolicy, composer, box);
            AnimationComposeUtils.set(setLocals, composer, boxLocals);
            LayoutNodeHelper.setKeyHashAndUpdate(boxKeyHash, composer, setKeyHash, composer, updateNode);
            AnimationComposeUtils.set(setModifier, composer, boxModifier);
            Modifier2 rowModifier = IntUtils.clip(ListUtils.background(base, IntUtils.colors(composer).surfaceVariant, shape),
                    RoundedShapes.rounded(8.0F));
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy row = MeasurePolicies.rowMeasurePolicy(Typography2.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = IntUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AnimationComposeUtils.set(setMeasurePolicy, composer, row);
            AnimationComposeUtils.set(setLocals, composer, rowLocals);
            LayoutNodeHelper.setKeyHashAndUpdate(rowKeyHash, composer, setKeyHash, composer, updateNode);
            AnimationComposeUtils.set(setModifier, composer, rowMaterialized);
            Modifier2 hourWheelModifier = androidx.compose.foundation.layout.b.p(base, 80.0F);
            int selectedHour = hs.getIntValue();
            Modifier2 hourContentModifier = IntUtils.paddingAll(base, 4.0F);
            TextStyleHolder hourStyle = IntUtils.typography(composer).headlineSmall;
            Object hourSetter = composer.rememberedValue();
            if (hourSetter == empty) {
                hourSetter = new WheelSelection(hs, 1);
                composer.updateRememberedValue(hourSetter);
            }
            ShimmerHelper.wheelPicker(hours, hourWheelModifier, hourContentModifier, selectedHour, 3, hourStyle,
                    (ValueCallback) hourSetter, composer, 1597872);
            Modifier2 hourLabelModifier = androidx.compose.foundation.layout.b.s(
                    IntUtils.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, 3);
            TextComponents.text(ComposeStrings.stringResource(2131952490, composer), hourLabelModifier, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, IntUtils.typography(composer).labelMedium, composer, 48, 0, 65532);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.b.p(base, 22.0F));
            Modifier2 minuteWheelModifier = androidx.compose.foundation.layout.b.p(base, 80.0F);
            int selectedMinute = ms.getIntValue();
            Modifier2 minuteContentModifier = IntUtils.paddingAll(base, 4.0F);
            TextStyleHolder minuteStyle = IntUtils.typography(composer).headlineSmall;
            Object minuteSetter = composer.rememberedValue();
            if (minuteSetter == empty) {
                minuteSetter = new WheelSelection(ms, 2);
                composer.updateRememberedValue(minuteSetter);
            }
            ShimmerHelper.wheelPicker(minutes, minuteWheelModifier, minuteContentModifier, selectedMinute, 3, minuteStyle,
                    (ValueCallback) minuteSetter, composer, 1597872);
            Modifier2 minuteLabelModifier = androidx.compose.foundation.layout.b.s(
                    IntUtils.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, 3);
            TextComponents.text(ComposeStrings.stringResource(2131952491, composer), minuteLabelModifier, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, IntUtils.typography(composer).labelMedium, composer, 48, 0, 65532);
            // This closes the row of wheels. The strip below is a later child of the centred box,
            // so it draws over the wheels.
            composer.end(true);
            // This is a full-width strip 36 high, inset by 18, tinted with the content colour at
            // 30% alpha.
            BoxHelper.box(ListUtils.background(IntUtils.clip(androidx.compose.foundation.layout.b.f(
                    IntUtils.paddingAll(androidx.compose.foundation.layout.b.e(base, 1.0F), 18.0F), 36.0F),
                    RoundedShapes.rounded(8.0F)),
                    ColorUtils.withAlpha(0.3F, ((ColorValue) composer.consume(ThemeLocals.LOCAL_CONTENT_COLOR)).value), shape),
                    composer, 0);
            // This closes the digit box. The last two end calls close the footer row and then the
            // outer column, in reverse order of opening.
            composer.end(true);
            SpacerHelper.spacer(composer, androidx.compose.foundation.layout.b.f(base, 32.0F));
            Modifier2 footerModifier = IntUtils.padding(androidx.compose.foundation.layout.b.e(base, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F,
                    7);
            RowPolicy footerRow = MeasurePolicies.rowMeasurePolicy(top, Alignments.TOP, composer, 6);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 footerMaterialized = IntUtils.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AnimationComposeUtils.set(setMeasurePolicy, composer, footerRow);
            AnimationComposeUtils.set(setLocals, composer, footerLocals);
            LayoutNodeHelper.setKeyHashAndUpdate(footerKeyHash, composer, setKeyHash, composer, updateNode);
            AnimationComposeUtils.set(setModifier, composer, footerMaterialized);
            Modifier2 pickerModifier = androidx.compose.foundation.layout.b.p(base, 210.0F);
            // The confirm handler is rebuilt only when the caller explicitly marked onConfirm as
            // changed. With the default action the slot holds 0x180, so the cached handler is
            // kept.
            boolean confirmChanged = (flags & 0x380) == 256;
            Object confirmSetter = composer.rememberedValue();
            if (confirmChanged || confirmSetter == empty) {
                confirmSetter = new TimePickerContent(18, confirmAction, hs, ms);
                composer.updateRememberedValue(confirmSetter);
            }
            TimePicker.actionButton((VoidCallback) confirmSetter, pickerModifier, false, false, false, false, false,
                    AppUtils.DEFAULT_STYLE, composer, 12607536, 108);
            composer.end(true);
            composer.end(true);
            out = base;
        } else {
            composer.skipToGroupEnd();
            out = modifier;
        }
        ScopeUpdate c3 = composer.endRestartGroup();
        if (c3 != null) {
            TimePickerUpdate update = new TimePickerUpdate(l, out, confirmAction, i, i2, 2);
            c3.updateBlock = update;
        }
    }


    public static final ObservableValue rememberFlagState(FlagKey key, UiComposer composer, int i) {
        Object flagState = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (flagState == empty) {
            flagState = StateHolders.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(flagState);
        }
        ObservableValue stateFlow = (ObservableValue) flagState;
        // The effect is recreated when the key changes, and launchedEffect is keyed on the key as
        // well, so the collection restarts for each new key. The state object starts as FALSE and
        // is kept across key changes.
        boolean trigger = ((i & 14) ^ 6) > 4 && composer.changed(key) || (i & 6) == 4;
        Object effect = composer.rememberedValue();
        if (trigger || effect == empty) {
            effect = new CoroutineSwitch(key, stateFlow, null, 6);
            composer.updateRememberedValue(effect);
        }
        StoreReader.launchedEffect((EffectBlock) effect, composer, key);
        return stateFlow;
    }

}
