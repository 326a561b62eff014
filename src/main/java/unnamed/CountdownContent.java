/*
 * Implements a two-argument composable body whose behaviour is chosen by kind, which is fixed by
 * the constructor used. For kind 0 it emits a centered box holding three children: a column with
 * texts, a formatted time and a timeout selector; a circular progress indicator; and a column with
 * an icon and a text. Each child fades by an alpha animated from the CountdownState subtype. Any
 * other kind passes a list, the duration value, a navigator and a modifier to
 * ErrorReporter.render. Both branches return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;

public final class CountdownContent implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 from the four-argument state constructor, 1 from the list
     * constructor. The three Object fields hold different types per branch and are cast back
     * there.
     */
    public final int kind;
    public final Object source;
    public final long remainingMillis;
    public final Object navigator;
    public final Object onClose;

    public CountdownContent(List source, long remainingMillis, Navigator navigator, Modifier onClose, int i) {
        kind = 1;
        this.source = source;
        this.remainingMillis = remainingMillis;
        this.navigator = navigator;
        this.onClose = onClose;
    }

    public CountdownContent(CountdownState source, MutableState navigator, long remainingMillis, TimeoutToken onClose) {
        kind = 0;
        this.source = source;
        this.navigator = navigator;
        this.remainingMillis = remainingMillis;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Typography typo;
        int $dirty = kind;
        Unit unit = Unit.INSTANCE;
        Object obj = onClose;
        Object obj2 = navigator;
        Object obj3 = source;
        switch ($dirty) {
            case 0:
                CountdownState countdownState = (CountdownState) obj3;
                MutableState navigatorState = (MutableState) obj2;
                TimeoutToken timeoutToken = (TimeoutToken) obj;
                AppComposer composer = new AppComposer((Composer) arg0);
                int $changed = ((Integer) arg1).intValue();
                // The low bits of $changed go to shouldExecute; when it declines, skipToGroupEnd
                // in the else branch keeps the previously emitted nodes instead of rebuilding
                // them.
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Fill fillModifier = Fill.DEFAULT;
                    Modifier wrapperMod = androidx.compose.foundation.layout.SizeKt.wrapContentSize(fillModifier, Alignment.Companion.getCenter(), false);
                    MeasurePolicy layoutPolicy = BoxPolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
                    Integer keyHash = composer.composer.getCompoundKeyHash();
                    CompositionLocalMap props = composer.currentLocalMap();
                    Modifier composedMod = IntUtils.materialize(composer.composer, wrapperMod);
                    // The getClass call on the companion does nothing beyond a null check; the
                    // node factory read next is reused for all three layout nodes.
                    LayoutNodeHolder.companion.getClass();
                    LayoutNodeFactory nodeFactory = LayoutNode2.factory;
                    // Every layout node here is emitted the same way. Start a reusable node,
                    // create it when the composer is inserting or reuse the existing one
                    // otherwise, then set the measure policy, composition locals and compound key
                    // hash, run the reuse initializer, and set the materialized modifier last; a
                    // matching end(true) closes it.
                    composer.startReusableNode();
                    if (composer.composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter policySetter = LayoutNode2.setMeasurePolicy;
                    NodeUpdater.set(policySetter, composer.composer, layoutPolicy);
                    NodeSetter mapSetter = LayoutNode2.setLocals;
                    NodeUpdater.set(mapSetter, composer.composer, props);
                    NodeSetter hashSetter = LayoutNode2.setKeyHash;
                    NodeUpdater.set(hashSetter, composer.composer, keyHash);
                    NodeInitializer reuseOp = LayoutNode2.reuseCheck;
                    NodeUpdater.init(composer.composer, reuseOp);
                    NodeSetter modSetter = LayoutNode2.setModifier;
                    NodeUpdater.set(modSetter, composer.composer, composedMod);
                    // Target alphas are 1 for the matching state subtype and 0 otherwise, so a
                    // CountdownRunning state drives the text column toward full opacity while the
                    // other two children animate toward 0.
                    float tickAlpha = countdownState instanceof CountdownRunning ? 1.0f : 0.0f;
                    ValueHolder tickAnim = FloatAnimator.animate(tickAlpha, null, null, null, composer, 0, 30);
                    ValueHolder contentAnim = FloatAnimator.animate(countdownState instanceof CountdownLoading ? 1.0f : 0.0f, null, null, null, composer, 0, 30);
                    float buttonAlpha = countdownState instanceof CountdownFinished ? 1.0f : 0.0f;
                    // The finish listener is stored in the composition slot on the first run and
                    // read back afterwards, so the button-alpha animation receives the same
                    // instance on every recomposition.
                    Object capturedState = composer.rememberedValue();
                    if (capturedState == ComposerEmpty.EMPTY) {
                        capturedState = new CountdownFinishedListener(navigatorState, 5);
                        composer.updateRememberedValue(capturedState);
                    }
                    // Unlike the other two animations, this one gets the remembered listener as
                    // its Function1 argument and different flag values.
                    ValueHolder buttonAnim = FloatAnimator.animate(buttonAlpha, null, null, (Function1) capturedState, composer, 24576, 14);
                    Modifier tickModifier = LaunchHelper.alpha(androidx.compose.foundation.layout.b.e(fillModifier, 1.0f), ((Number) tickAnim.getValue()).floatValue());
                    // Children of the text column are spaced 16 apart and centered horizontally.
                    SpacedArrangement tickArrangement = new SpacedArrangement(16.0f, true, new ItemMapper(1));
                    Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy tickPolicy = ColumnLayout.columnMeasurePolicy(tickArrangement, centerAlignment, composer.composer, 54);
                    int tickKey = composer.composer.getCompoundKeyHash();
                    CompositionLocalMap tickProps = composer.currentLocalMap();
                    Modifier tickComposedMod = IntUtils.materialize(composer.composer, tickModifier);
                    // Second node: the text column, nested inside the box and closed by the
                    // end(true) after the timeout selector.
                    composer.startReusableNode();
                    if (composer.composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policySetter, composer.composer, tickPolicy);
                    NodeUpdater.set(mapSetter, composer.composer, tickProps);
                    NodeUpdater.setKeyHashAndInit(tickKey, composer.composer, hashSetter, composer.composer, reuseOp);
                    NodeUpdater.set(modSetter, composer.composer, tickComposedMod);
                    Pattern pattern = RegexHolder.pattern;
                    // The texts and the icon are looked up by numeric resource id through the
                    // composer; each consume of the typography local reads the current style.
                    String readyStr = StringResources.getString(2131951886, composer);
                    TextAlignment readyAlign = new TextAlignment(5);
                    CompositionLocal typographyLocal = TypographyLocals.localTypography;
                    typo = (Typography) composer.consume(typographyLocal);
                    TextStyle readyStyle = typo.bodyStyle;
                    TextComposables.text(readyStr, null, 0L, 0L, null, 0L, readyAlign, 0L, 0, false, 0, 0, null, readyStyle, composer, 0, 0, 65022);
                    Object[] fmtArgs = new Object[3];
                    DurationUnit secondsUnit = DurationUnit.SECONDS;
                    // The duration is built from remainingMillis with the SECONDS unit and split
                    // into whole hours plus minute and second parts. For example, 3725 gives hours
                    // 1, minutes 2 and seconds 5, formatted as 01:02:05. %02d pads to two digits
                    // but never truncates, so 100 hours prints as 100.
                    long remaining = EqualityUtil.toDuration(this.remainingMillis, secondsUnit);
                    DurationsCompanion durationsCompanion = Durations.companion;
                    long hours = Durations.toLong(remaining, DurationUnit.HOURS);
                    int minutes = Durations.minutesPart(remaining);
                    int seconds = Durations.secondsPart(remaining);
                    fmtArgs[0] = hours;
                    fmtArgs[1] = minutes;
                    fmtArgs[2] = seconds;
                    String timeString = String.format("%02d:%02d:%02d", Arrays.copyOf(fmtArgs, 3));
                    TextComposables.text(timeString, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).displayStyle, composer, 0, 0, 65022);
                    String remainingStr = StringResources.getString(2131951884, composer);
                    TextAlignment remainingAlign = new TextAlignment(3);
                    typo = (Typography) composer.consume(typographyLocal);
                    TextStyle remainingStyle = typo.bodyStyle;
                    TextComposables.text(remainingStr, null, 0L, 0L, null, 0L, remainingAlign, 0L, 0, false, 0, 0, null, remainingStyle, composer, 0, 0, 65022);
                    // The timeout selector gets a callback that holds the timeout token and the
                    // navigator state.
                    ComposeHelpers2.TimeoutSelector(null, new ContinuationFunction(11, timeoutToken, navigatorState), composer, 0);
                    // Closes the text column, which makes the progress indicator below its sibling
                    // inside the box.
                    composer.end(true);
                    // The progress indicator's modifier fades with the CountdownLoading alpha.
                    Modifier gapMod = LaunchHelper.alpha(androidx.compose.foundation.layout.b.l(fillModifier, 75.0f), ((Number) contentAnim.getValue()).floatValue());
                    ProgressIndicators.circular(gapMod, 0L, 0.0f, 0L, 0, composer.composer, 0, 30);
                    Modifier readyMod = LaunchHelper.alpha(androidx.compose.foundation.layout.b.e(fillModifier, 1.0f), ((Number) buttonAnim.getValue()).floatValue());
                    MeasurePolicy readyPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer.composer, 0);
                    int readyKey = composer.composer.getCompoundKeyHash();
                    CompositionLocalMap readyProps = composer.currentLocalMap();
                    Modifier readyComposedMod = IntUtils.materialize(composer.composer, readyMod);
                    // Third node: a top-aligned, start-aligned column whose opacity follows the
                    // CountdownFinished animation.
                    composer.startReusableNode();
                    if (composer.composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policySetter, composer.composer, readyPolicy);
                    NodeUpdater.set(mapSetter, composer.composer, readyProps);
                    NodeUpdater.setKeyHashAndInit(readyKey, composer.composer, hashSetter, composer.composer, reuseOp);
                    NodeUpdater.set(modSetter, composer.composer, readyComposedMod);
                    // The icon is centered by its own horizontal-align element, not by the column
                    // policy, which aligns to the start.
                    Modifier rateIconMod = IntUtils.padding(androidx.compose.foundation.layout.b.l(fillModifier, 75.0f).then(new HorizontalAlignElement(centerAlignment)), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    IconComposables.icon(Throwables.painterResource(2131231060, 0, composer), "", rateIconMod, ((ColorScheme) composer.consume(PaletteLocals.LOCAL_COLORS)).primary, composer, 56, 0);
                    Modifier rateTextMod = new HorizontalAlignElement(centerAlignment);
                    String rateText = StringResources.getString(2131951885, composer);
                    typo = (Typography) composer.consume(typographyLocal);
                    TextStyle rateStyle = typo.bodyStyle;
                    TextComposables.text(rateText, rateTextMod, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, rateStyle, composer, 0, 0, 65020);
                    // The first end(true) closes the icon column and the second closes the outer
                    // box, so the three startReusableNode calls are balanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // For kind 1, arg1 is only null-checked through getClass. The changed flags passed
                // on come from updateChangedFlags(1), not from the caller.
                List briefings = (List) obj3;
                Navigator cancelNavigator = (Navigator) obj2;
                Modifier listModifier = (Modifier) obj;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorReporter.render(briefings, this.remainingMillis, cancelNavigator, listModifier, composer2, changed);
                break;
        }
        return unit;
    }
}
