/*
 * Composable lambda that lays out two corner overlays, one padded for the leaderboard and one
 * top-right, with sizes taken from the current Configuration. Each composition marks the ready
 * state, resets the shared overlay scope and records the scope's version. After both overlays
 * render, a changed version schedules onRetry as a side effect. The constructor only ever builds
 * mode 1.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.values.ClubPrivacy;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClubOverlayContent extends LambdaBase implements TwoArgFunction {
    public final int mode;
    public final MutableState ready;
    public final OverlayScope scope;
    public final VoidCallback onRetry;
    public final Parcelable club;
    public final Object overlay;

    // mode 0 (the club header) is in ClubOverlayContentLibrary.java (left out): nothing creates it

    public ClubOverlayContent(MutableState ready, OverlayScope scope, VoidCallback onRetry, UpperLeft upperLeft, UpperRight upperRight) {
        super(2);
        this.mode = 1;
        this.ready = ready;
        this.scope = scope;
        this.onRetry = onRetry;
        this.overlay = upperLeft;
        this.club = upperRight;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // mode 0 is in ClubOverlayContentLibrary.java (left out)
            case 0:
                throw new IllegalStateException("ClubOverlayContent mode 0 is left out");
            default:
                Composer composer2 = (Composer) o;
                // The second argument is the changed bitmask: when its low two bits equal 2 and
                // the composer can skip, nothing changed and the group is skipped; otherwise the
                // overlays are recomposed.
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    this.ready.setValue(unit);
                    OverlayScope overlayScope2 = this.scope;
                    // The version is read before reset, so the comparison after endReplaceGroup
                    // detects any change made to the scope while the overlays composed.
                    int versionBefore2 = overlayScope2.version;
                    overlayScope2.reset();
                    composer2.startReplaceGroup(-1141818977);
                    Configuration configuration = (Configuration) composer2.consume(CompositionLocals.Ambient);
                    int orientation = configuration.orientation;
                    float horizontalInset = 4.0f;
                    // Orientation 1 is portrait, where both insets stay 4dp; otherwise they scale
                    // with the screen, so a screen 400dp high and 800dp wide gives 24dp vertical
                    // and 40dp horizontal.
                    float verticalInset = orientation == 1 ? 4.0f : configuration.screenHeightDp * 0.06f;
                    if (orientation != 1) {
                        horizontalInset = configuration.screenWidthDp * 0.05f;
                    }
                    OverlayScope innerScope = (OverlayScope) overlayScope2.snapshot().scope;
                    ValueTracker leftTracker = innerScope.getTracker();
                    ValueTracker rightTracker = innerScope.getTracker();
                    LeaderboardBridge leaderboardBridge = new LeaderboardBridge((Context) composer2.consume(CompositionLocals.Locale));
                    // Bottom padding for the left overlay is 12dp in portrait, otherwise 6% of
                    // screen height, for example 24dp for a 400dp-high screen.
                    float leaderboardInset = configuration.orientation == 1 ? 12.0f : configuration.screenHeightDp * 0.06f;
                    ModifierCompanion companion2 = ModifierCompanion.instance;
                    Modifier leftBase = androidx.compose.foundation.layout.b.t(IntUtils.padding(companion2, 0.0f, 0.0f, 0.0f, leaderboardInset, 7), 3);
                    // The constraint lambda is stored in the composer slot on first composition
                    // and reused afterwards, so the modifier gets the same function instance on
                    // every recomposition.
                    Object rememberedLeft = composer2.rememberedValue();
                    if (rememberedLeft == ComposerDefaults.EMPTY) {
                        rememberedLeft = ClubOverlayLambdas.LEFT_BLOCK;
                        composer2.updateRememberedValue(rememberedLeft);
                    }
                    // The left overlay is constrained by leftTracker and the right one by
                    // rightTracker; both trackers come from the scope's snapshot.
                    Modifier leftModifier = OverlayScope.constrain(leftBase, leftTracker, (Function1) rememberedLeft);
                    ClubOverlays.renderOverlay((UpperLeft) this.overlay, leaderboardBridge, "leaderboard overlay", leftModifier, composer2, 384);
                    Modifier rightBase = androidx.compose.foundation.layout.b.t(IntUtils.padding(companion2, 0.0f, verticalInset, horizontalInset, 0.0f, 9), 3);
                    Object rememberedRight = composer2.rememberedValue();
                    if (rememberedRight == ComposerDefaults.EMPTY) {
                        rememberedRight = ClubOverlayLambdas.RIGHT_BLOCK;
                        composer2.updateRememberedValue(rememberedRight);
                    }
                    Modifier rightModifier = OverlayScope.constrain(rightBase, rightTracker, (Function1) rememberedRight);
                    ClubOverlays.renderOverlay((UpperRight) this.club, leaderboardBridge, "top right corner overlay", rightModifier, composer2, 384);
                    composer2.endReplaceGroup();
                    if (overlayScope2.version != versionBefore2) {
                        // SideEffect runs onRetry after this composition is applied, not while it
                        // is running.
                        EffectsKt.SideEffect((Function0) this.onRetry, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
