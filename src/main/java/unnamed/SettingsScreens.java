/*
 * Compose screens for settings and legal pages, each showing a web page through WebScreens.webPage
 * with a localized title, a modifier tagged with a Source, and a remembered back callback tied to
 * the navigator. The main and onboarding entry points pass a different Source to privacyScreen or
 * termsScreen, which read their URL from remote config and use a string resource when it is empty.
 * Every composable follows the same restart-group steps: compute dirty bits, skip when inputs are
 * unchanged, and register a restart object when endRestartGroup returns a scope. The class also
 * holds several unrelated static helpers: a translation animator for transitions, a reporter of
 * the text field focus rect, a JSON variant parser, and a toString keyed on kind.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.util.Patterns;
import android.view.View;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The only constructor sets the final kind field to 4, so every instance takes the same toString
 * branch.
 */
public abstract class SettingsScreens {
    // Selects the toString variant; 4 delegates to the subclass value.
    public final int kind;

    public SettingsScreens() {
        kind = 4;
    }

    /**
     * Unlike the privacy and terms pages, both the URL and the title come straight from string
     * resources, with no remote-config lookup.
     */
    public static final void additionalInformationScreen(DestinationsNavigator navController, Composer composer, int changed) {
        composer.startRestartGroup(2109630904);
        // 4 marks the navigator as changed since the last composition and 2 as unchanged. OR-ing
        // in changed keeps the bits the caller supplied.
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        // The body is skipped only when the low two bits are exactly 2, meaning the navigator is
        // unchanged and no recomposition is forced. Otherwise skipToGroupEnd is not used and the
        // page is rebuilt.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Source source = Source.ADDITIONAL_INFORMATION;
            Modifier modifier = SourceModifiers.sourceTag(Modifier.Companion, source, composer, 54);
            Pattern pattern = Patterns.WEB_URL;
            String url = StringResources.get(2131952518, composer);
            String title = StringResources.get(2131952517, composer);
            // (dirty & 14) == 4 isolates the navigator's change bits, so the back callback is
            // rebuilt whenever the navigator instance differs.
            int navControllerChanged = (dirty & 14) == 4 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            // The callback is recreated only on first composition (the empty slot) or after a
            // navigator change. Otherwise the cached one is reused, so webPage gets the same
            // object across recompositions.
            if (navControllerChanged != 0 || onBack == Composer.Companion.getEmpty()) {
                onBack = new t9(navController, 16);
                composer.updateRememberedValue(onBack);
            }
            WebScreens.webPage(url, title, modifier, false, (Function0)onBack, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the restart object gets the
        // navigator and the caller's original changed bits, not dirty.
        if (scope != null) {
            scope.updateScope(new z(navController, changed, 9));
        }
    }

    /**
     * Forwards only the navigator's change bits (dirty & 14), with 48 ORed in for the source
     * argument, so privacyScreen can decide on its own whether to skip.
     */
    public static final void mainPrivacyScreen(DestinationsNavigator navController, Composer composer, int changed) {
        composer.startRestartGroup(-1100630418);
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SettingsScreens.privacyScreen(navController, Source.MAIN_PRIVACY_SCREEN, composer, dirty & 14 | 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(navController, changed, 12));
        }
    }

    /**
     * The same as mainPrivacyScreen, but it shows the terms page tagged MAIN_TERMS_SCREEN.
     */
    public static final void mainTermsScreen(DestinationsNavigator navController, Composer composer, int changed) {
        composer.startRestartGroup(-1025470321);
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SettingsScreens.termsScreen(navController, Source.MAIN_TERMS_SCREEN, composer, dirty & 14 | 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(navController, changed, 8));
        }
    }

    /**
     * The onboarding-flow privacy entry; it differs from the main one only in its group key, its
     * Source and its restart argument.
     */
    public static final void onboardingPrivacyScreen(DestinationsNavigator navController, Composer composer, int changed) {
        composer.startRestartGroup(1180045136);
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SettingsScreens.privacyScreen(navController, Source.ONBOARDING_PRIVACY_SCREEN, composer, dirty & 14 | 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(navController, changed, 7));
        }
    }

    /**
     * The onboarding-flow terms entry, tagged ONBOARDING_TERMS_SCREEN.
     */
    public static final void onboardingTermsScreen(DestinationsNavigator navController, Composer composer, int changed) {
        composer.startRestartGroup(460700145);
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SettingsScreens.termsScreen(navController, Source.ONBOARDING_TERMS_SCREEN, composer, dirty & 14 | 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(navController, changed, 11));
        }
    }

    /**
     * Source is never checked with composer.changed, so its change bits come only from the
     * caller's changed value.
     */
    public static final void privacyScreen(DestinationsNavigator navController, Source source, Composer composer, int changed) {
        composer.startRestartGroup(1166630962);
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        // Mask 19 keeps the force bit and the low bit of each argument's slot, and the value 18
        // means both arguments are unchanged with no force. The callers' 48 sets bit 16 of the
        // source slot, so a repeated navigator lets this screen skip.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String url = ((RemoteConfigHolder)composer.consume(AppLocals.LocalConfigValues)).getString("privacy_url");
            // An empty remote value falls back to the bundled privacy URL. Both branches open a
            // replace group with distinct keys, so the slot table stays aligned whichever branch
            // runs.
            if (url.length() == 0) {
                composer.startReplaceGroup(227821478);
                Pattern pattern = Patterns.WEB_URL;
                url = StringResources.get(2131952427, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(227892592);
                composer.endReplaceGroup();
            }
            Modifier modifier = SourceModifiers.sourceTag(Modifier.Companion, source, composer, 54);
            String title = StringResources.get(2131951705, composer);
            int navControllerChanged = (dirty & 14) == 4 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (navControllerChanged != 0 || onBack == Composer.Companion.getEmpty()) {
                onBack = new t9(navController, 18);
                composer.updateRememberedValue(onBack);
            }
            WebScreens.webPage(url, title, modifier, false, (Function0)onBack, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives both arguments plus the caller's original changed bits.
            scope.updateScope(new le8(navController, source, changed, 1));
        }
    }

    /**
     * Mirrors privacyScreen for the terms_of_use_url key, with its own fallback resource, title
     * and group keys.
     */
    public static final void termsScreen(DestinationsNavigator navController, Source source, Composer composer, int changed) {
        composer.startRestartGroup(1252966833);
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String url = ((RemoteConfigHolder)composer.consume(AppLocals.LocalConfigValues)).getString("terms_of_use_url");
            if (url.length() == 0) {
                composer.startReplaceGroup(-425659895);
                Pattern pattern = Patterns.WEB_URL;
                url = StringResources.get(2131952430, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-425590703);
                composer.endReplaceGroup();
            }
            Modifier modifier = SourceModifiers.sourceTag(Modifier.Companion, source, composer, 54);
            String title = StringResources.get(2131951734, composer);
            int navControllerChanged = (dirty & 14) == 4 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (navControllerChanged != 0 || onBack == Composer.Companion.getEmpty()) {
                onBack = new t9(navController, 15);
                composer.updateRememberedValue(onBack);
            }
            WebScreens.webPage(url, title, modifier, false, (Function0)onBack, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new le8(navController, source, changed, 0));
        }
    }

    /**
     * Uses a fixed account-settings URL instead of a configured one. It passes true for webPage's
     * fourth argument where the other screens pass false, and the final int arguments are 3078 and
     * 0 instead of 0 and 8.
     */
    public static final void webAccountScreen(DestinationsNavigator navController, Composer composer, int changed) {
        composer.startRestartGroup(2050125544);
        int dirty = (composer.changed(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Source source = Source.WEB_ACCOUNT;
            Modifier modifier = SourceModifiers.sourceTag(Modifier.Companion, source, composer, 54);
            String title = StringResources.get(2131951747, composer);
            int navControllerChanged = (dirty & 14) == 4 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (navControllerChanged != 0 || onBack == Composer.Companion.getEmpty()) {
                onBack = new t9(navController, 17);
                composer.updateRememberedValue(onBack);
            }
            WebScreens.webPage("https://app.example/accounts/settings/", title, modifier, true, (Function0)onBack, composer, 3078, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(navController, changed, 10));
        }
    }

    /**
     * Returns an animator that moves the view's translation to (endX, endY), or null when no
     * movement is needed, so callers must handle null. The start is (startX, startY) unless the
     * moving view carries a saved int[] position under tag 2131362718.
     */
    public static ObjectAnimator animateTranslation(View view, TransitionValues values, int positionX, int positionY, float startX, float startY, float endX, float endY, TimeInterpolator timeInterpolator, Transition transition) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        View movingView = values.view;
        int[] savedPosition = (int[])movingView.getTag(2131362718);
        float fromX = startX;
        float fromY = startY;
        // Continue from the position left by an interrupted animation.
        if (savedPosition != null) {
            // The saved position is taken relative to positionX and positionY, and the current
            // translation is added. For example, saved x 150, positionX 100 and translationX 20
            // give fromX 70.
            fromX = (float)(savedPosition[0] - positionX) + translationX;
            fromY = (float)(savedPosition[1] - positionY) + translationY;
        }
        // The start is applied before the equality check, so the view lands at the start even when
        // null is returned.
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        // Exact float equality: any difference at all, however small, produces an animator.
        if (fromX == endX && fromY == endY) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, endX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, endY));
        // The listener receives the translation values read before they were overwritten above,
        // and it is registered on both the transition and the animator.
        gw7 listener = new gw7(view, movingView, translationX, translationY);
        transition.addListener(listener);
        animator.addListener(listener);
        animator.setInterpolator(timeInterpolator);
        return animator;
    }

    /**
     * Sends the input session the box of the character at the selection's max end, mapped to
     * transformed text and converted to root coordinates. Nothing happens without focus or when
     * the session is closed.
     */
    public static void updateSelection(TextFieldValue value, TextDelegate textDelegate, TextLayoutResult layoutResult, LayoutCoordinates coordinates, TextInputSession state, boolean hasFocus, OffsetMapping offsetMapping) {
        if (!hasFocus) return;
        int offset = offsetMapping.originalToTransformed(TextFieldRects.selectionMax(value));
        String defaultText = TextFieldDelegateKt.getEmptyTextReplacement();
        Rect rect;
        // Three cases. An offset inside the text uses that character's box, for example offset 1
        // in "ab". An offset at the end of non-empty text steps back one, so offset 2 in "ab" uses
        // index 1. Offset 0 on empty text uses the last branch.
        if (offset < layoutResult.getLayoutInput().getText().getText().length()) {
            rect = layoutResult.getBoundingBox(offset);
        } else if (offset != 0) {
            offset--;
            rect = layoutResult.getBoundingBox(offset);
        } else {
            long size = TextFieldDelegateKt.computeSizeForDefaultText(textDelegate.getStyle(), textDelegate.getDensity(), textDelegate.getFontFamilyResolver(), defaultText, 1);
            // For empty text the box is 1 wide and as tall as the low 32 bits of the default
            // text's packed size, so the caret still has a visible height.
            rect = new Rect(0.0f, 0.0f, 1.0f, (int)(size & 0xFFFFFFFFL));
        }
        float top = rect.getTop();
        float left = rect.getLeft();
        // Offsets and sizes are packed as two floats in one long.
        long position = TextFieldRects.localToRoot(coordinates, (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
        // Unpacks root-space x from the high 32 bits and y from the low 32 bits, then repacks both
        // in the same layout for TextFieldRects.rect.
        float x = Float.intBitsToFloat((int)(position >> 32));
        float y = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
        long xBits = Float.floatToRawIntBits(x);
        long rootOffset = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
        // Width and height are taken from the local rect before conversion, so only the origin
        // moves into root space.
        float width = rect.getRight() - left;
        float height = rect.getBottom() - top;
        Rect focusedRect = TextFieldRects.rect(rootOffset, (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        // The rect is always computed, and it is dropped without notifying once the session is no
        // longer open.
        if (!state.isOpen()) return;
        state.notifyFocusedRect(focusedRect);
    }

    /**
     * Builds an r58 from one JSON object. Either key or value must be present, otherwise the
     * result is null. Any JSONException is printed and logged, and null is returned.
     */
    public static final r58 parseVariant(JSONObject json) {
        try {
            JSONObject values = json;
            String key;
            if (values.has("key")) {
                key = json.getString("key");
            } else {
                key = null;
            }
            String value;
            if (values.has("value")) {
                value = json.getString("value");
            } else {
                value = null;
            }
            // Neither field present means there is no usable variant; for example, {"payload":1}
            // gives null.
            if (key == null && value == null) {
                return null;
            }
            // A missing key takes the value: {"value":"on"} gives the key "on". When both are
            // present the key is kept as given.
            String resolvedKey = key == null && value != null ? value : key;
            Object payload = values.has("payload") ? json.get("payload") : null;
            String experimentKey;
            if (values.has("expKey")) {
                experimentKey = json.getString("expKey");
            } else {
                experimentKey = null;
            }
            LinkedHashMap parsedMetadata;
            if (values.has("metadata")) {
                parsedMetadata = g03.L(json.getJSONObject("metadata"));
            } else {
                parsedMetadata = null;
            }
            Map metadata;
            if (parsedMetadata != null) {
                // The parsed map is copied into a new LinkedHashMap, so the put further down never
                // changes the map g03.L returned.
                metadata = new LinkedHashMap<>(parsedMetadata);
            } else {
                metadata = null;
            }
            // A non-null experimentKey in metadata overrides expKey; for example, metadata "e2"
            // with expKey "e1" gives "e2". A non-String metadata value sets experimentKey to null
            // even when expKey was given.
            if (metadata != null && metadata.get("experimentKey") != null) {
                Object metadataKey = metadata.get("experimentKey");
                if (metadataKey instanceof String) {
                    experimentKey = (String)metadataKey;
                } else {
                    experimentKey = null;
                }
            } else if (experimentKey != null) {
                if (metadata == null) {
                    metadata = new HashMap<>();
                }
                metadata.put("experimentKey", experimentKey);
            }
            return new r58(value, payload, experimentKey, resolvedKey, metadata);
        }
        catch (JSONException exception) {
            exception.printStackTrace();
            String message = "Error parsing Variant from json string " + json + ", " + exception;
            ph9 logger = v02.y;
            if (logger != null) {
                ei4.h0(logger, message);
            }
            return null;
        }
    }

    @Override
    public String toString() {
        // Because kind is always 4, this prints the r field of the instance cast to xh9.
        switch (this.kind) {
            case 4: {
                return ((xh9)this).r.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
