/*
 * Renders a club header inside a ConstraintLayout's content block and, when the club has a privacy
 * setting, a label with that setting's text under the same reference. Compose calls invoke with
 * the composer and its change bits. Each pass marks [ready], resets the overlay scope and takes a
 * fresh set of references before anything is constrained. The header and the label share the first
 * reference. [onRetry] is notified when the scope's version read after the pass differs from the
 * one read before it.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.values.ClubPrivacy;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Out of ClubOverlayContent (left out of the build): mode 0, a club header (ClubHeaderRenderer) with
// its privacy label, in a ConstraintLayout; its renderer, patterns and theme locals are found
// nowhere and nothing creates it. Moved with the fields that it reads.
final class ClubOverlayContentLibrary extends LambdaBase implements TwoArgFunction {
    public final int mode;
    public final MutableState ready;
    public final OverlayScope scope;
    public final VoidCallback onRetry;
    public final Parcelable club;
    public final Object overlay;

    /**
     * super(2) gives the lambda two arguments, and mode is always 0, so invoke takes only its
     * first case.
     */
    public ClubOverlayContentLibrary(MutableState ready, OverlayScope scope, VoidCallback onRetry, Club club, VoidCallback overlay) {
        super(2);
        this.mode = 0;
        this.ready = ready;
        this.scope = scope;
        this.onRetry = onRetry;
        this.club = club;
        this.overlay = overlay;
    }

    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) o;
                // Compose's skip check: with change bits of 2 (low bits 10) on a skipping
                // composer, the pass is skipped. Any other bits, or a composer that is not
                // skipping, compose the content.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    this.ready.setValue(unit);
                    OverlayScope overlayScope = this.scope;
                    // The version is read before reset so it can be compared at the end of the
                    // pass.
                    int versionBefore = overlayScope.version;
                    overlayScope.reset();
                    composer.startReplaceGroup(-740100646);
                    // snapshot() must come first, because getTracker needs the references it
                    // creates and constrain needs the scope it records. Its scope is the
                    // OverlayScope itself, so the cast holds, and this first tracker is the first
                    // reference.
                    Object value = overlayScope.snapshot().scope;
                    ValueTracker tracker = ((OverlayScope) value).getTracker();
                    Club club = (Club) this.club;
                    ClubPrivacy clubPrivacy = club.getClubPrivacy();
                    String privacyLabel;
                    // Both branches open and close a replace group, so the composer's group
                    // structure matches whether or not a label exists.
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
                            default:
                                ComposeErrors.unreachable();
                                return null;
                        }
                        Pattern pattern = ClubPatterns.CLUB_PATTERN;
                        privacyLabel = StringResources.getString(labelRes, composer);
                        composer.endGroup(false);
                    }
                    // The header is drawn before the label, whose text is already resolved from
                    // the privacy value.
                    ClubHeaderRenderer.render(overlayScope, club, tracker, null, (VoidCallback) this.overlay, composer, 8);
                    if (privacyLabel == null) {
                        composer.startReplaceGroup(-739917097);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-739917096);
                        Modifier wrapped = androidx.compose.foundation.layout.b.s(ModifierCompanion.instance, null, 3);
                        Alignment alignment = Alignments.DEFAULT;
                        LocalKey colorsLocal = LocalColors.INSTANCE;
                        Modifier padded = IntUtils.paddingSymmetric(BackgroundModifiers.background(wrapped, ((ColorScheme) composer.consume(colorsLocal)).background, alignment), 12.0f, 4.0f);
                        // On the first composition the slot is empty, so the block is stored.
                        // Later passes read back the same block instead of storing it again.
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
                    composer.endGroup(false);
                    // Only a changed version triggers the notification; an equal one leaves
                    // [onRetry] alone.
                    if (overlayScope.version != versionBefore) {
                        StoreReader.notifyChanged(this.onRetry, composer);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
        return unit;
    }
}
