package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.values.ClubPrivacy;

import java.util.regex.Pattern;

/**
 * Composable body with two layouts picked by mode. Mode 0 draws a club header with an optional
 * privacy label. Mode 1 places two corner overlays, and there `overlay` holds the UpperLeft and
 * `club` the UpperRight.
 */
public final class ClubOverlayContent extends LambdaBase implements TwoArgFunction {
    public final int mode;
    public final MutableState ready;
    public final OverlayScope scope;
    public final VoidCallback onRetry;
    public final Parcelable club;
    public final Object overlay;

    public ClubOverlayContent(MutableState ready, OverlayScope scope, VoidCallback onRetry, Club club, VoidCallback overlay) {
        super(2);
        this.mode = 0;
        this.ready = ready;
        this.scope = scope;
        this.onRetry = onRetry;
        this.club = club;
        this.overlay = overlay;
    }

    /**
     * The fields are swapped in this mode: the left overlay goes into `overlay` and the right into
     * `club`, so the casts in invoke must match.
     */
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
            case 0:
                Composer composer = (Composer) o;
                // Low two bits equal to 2 mean no inputs changed. When the composer is also
                // skipping, the whole body is skipped.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    this.ready.setValue(unit);
                    OverlayScope overlayScope = this.scope;
                    // The version is captured before the reset. If it differs once the group
                    // closes, onRetry is notified.
                    int versionBefore = overlayScope.version;
                    overlayScope.reset();
                    composer.startReplaceGroup(-740100646);
                    Object value = overlayScope.snapshot().scope;
                    ValueTracker tracker = ((OverlayScope) value).getTracker();
                    Club club = (Club) this.club;
                    ClubPrivacy clubPrivacy = club.getClubPrivacy();
                    String privacyLabel;
                    // Each branch opens and closes its own keyed group, so a change between null
                    // and non-null privacy replaces the group and the groups stay balanced.
                    if (clubPrivacy == null) {
                        composer.startReplaceGroup(-740051048);
                        composer.endGroup(false);
                        privacyLabel = null;
                    } else {
                        composer.startReplaceGroup(-578061943);
                        int labelRes;
                        switch (clubPrivacy) {
                            case PRIVATE:
                                labelRes = 2131951706;
                                break;
                            case PUBLIC:
                                labelRes = 2131951708;
                                break;
                            case UNLISTED:
                                labelRes = 2131951736;
                                break;
                            // Any privacy value other than the three listed is treated as
                            // unreachable.
                            default:
                                ComposeErrors.unreachable();
                                return null;
                        }
                        Pattern pattern = ClubPatterns.CLUB_PATTERN;
                        privacyLabel = StringResources.getString(labelRes, composer);
                        composer.endGroup(false);
                    }
                    ClubHeaderRenderer.render(overlayScope, club, tracker, null, (VoidCallback) this.overlay, composer, 8);
                    // The label is drawn only when a privacy value exists; null privacy shows just
                    // the header.
                    if (privacyLabel == null) {
                        composer.startReplaceGroup(-739917097);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-739917096);
                        Modifier wrapped = androidx.compose.foundation.layout.b.s(ModifierCompanion.instance, null, 3);
                        Alignment alignment = Alignments.DEFAULT;
                        LocalKey colorsLocal = LocalColors.INSTANCE;
                        Modifier padded = IntUtils.paddingSymmetric(BackgroundModifiers.background(wrapped, ((ColorScheme) composer.consume(colorsLocal)).background, alignment), 12.0f, 4.0f);
                        // The EMPTY sentinel means the first composition. The block is stored once
                        // and the same instance is reused on every recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerDefaults.EMPTY) {
                            remembered = ClubOverlayLambdas.SCOPE_BLOCK;
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier labelModifier = AppHelpers.withInitialAnimation(OverlayScope.constrain(padded, tracker, (Function1) remembered), null, 3);
                        TextStyle textStyle = ((TextStyleHolder) composer.consume(LocalTypography.INSTANCE)).label;
                        TextComposables.render(privacyLabel, labelModifier, ((ColorScheme) composer.consume(colorsLocal)).foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                        composer.endGroup(false);
                    }
                    // Closes the group opened before the header.
                    composer.endGroup(false);
                    if (overlayScope.version != versionBefore) {
                        StoreReader.notifyChanged(this.onRetry, composer);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    this.ready.setValue(unit);
                    OverlayScope overlayScope2 = this.scope;
                    int versionBefore2 = overlayScope2.version;
                    overlayScope2.reset();
                    composer2.startReplaceGroup(-1141818977);
                    Configuration configuration = (Configuration) composer2.consume(CompositionLocals.Ambient);
                    int orientation = configuration.orientation;
                    float horizontalInset = 4.0f;
                    // Orientation 1 is portrait and uses fixed 4dp insets. Otherwise the vertical
                    // inset is 6% of screen height and the horizontal inset 5% of width. For
                    // example, 400dp by 800dp gives 24dp and 40dp.
                    float verticalInset = orientation == 1 ? 4.0f : configuration.screenHeightDp * 0.06f;
                    if (orientation != 1) {
                        horizontalInset = configuration.screenWidthDp * 0.05f;
                    }
                    OverlayScope innerScope = (OverlayScope) overlayScope2.snapshot().scope;
                    ValueTracker leftTracker = innerScope.getTracker();
                    ValueTracker rightTracker = innerScope.getTracker();
                    LeaderboardBridge leaderboardBridge = new LeaderboardBridge((Context) composer2.consume(CompositionLocals.Locale));
                    // The leaderboard inset is 12dp in portrait, otherwise the same 6% of screen
                    // height.
                    float leaderboardInset = configuration.orientation == 1 ? 12.0f : configuration.screenHeightDp * 0.06f;
                    ModifierCompanion companion2 = ModifierCompanion.instance;
                    Modifier leftBase = androidx.compose.foundation.layout.b.t(IntUtils.paddingEdges(companion2, 0.0f, 0.0f, 0.0f, leaderboardInset, 7), 3);
                    // Remembered slots are matched by call order, so the left block must stay read
                    // before the right one.
                    Object rememberedLeft = composer2.rememberedValue();
                    if (rememberedLeft == ComposerDefaults.EMPTY) {
                        rememberedLeft = ClubOverlayLambdas.LEFT_BLOCK;
                        composer2.updateRememberedValue(rememberedLeft);
                    }
                    Modifier leftModifier = OverlayScope.constrain(leftBase, leftTracker, (Function1) rememberedLeft);
                    CoroutineUtils.renderOverlay((UpperLeft) this.overlay, leaderboardBridge, "leaderboard overlay", leftModifier, composer2, 384);
                    Modifier rightBase = androidx.compose.foundation.layout.b.t(IntUtils.paddingEdges(companion2, 0.0f, verticalInset, horizontalInset, 0.0f, 9), 3);
                    Object rememberedRight = composer2.rememberedValue();
                    if (rememberedRight == ComposerDefaults.EMPTY) {
                        rememberedRight = ClubOverlayLambdas.RIGHT_BLOCK;
                        composer2.updateRememberedValue(rememberedRight);
                    }
                    Modifier rightModifier = OverlayScope.constrain(rightBase, rightTracker, (Function1) rememberedRight);
                    CoroutineUtils.renderOverlay((UpperRight) this.club, leaderboardBridge, "top right corner overlay", rightModifier, composer2, 384);
                    composer2.endGroup(false);
                    if (overlayScope2.version != versionBefore2) {
                        StoreReader.notifyChanged(this.onRetry, composer2);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
