/*
 * Two composable functions written directly against the Composer API. One shows a media route
 * button for remote playback. The other builds a themed surface with a text label, an icon and a
 * click slot. Both open a restart group and compute a bitmask of which arguments changed. They
 * skip their body when the composer reports nothing relevant changed, and end by registering a
 * restart lambda that carries the same arguments so Compose can recompose that function alone.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ComposeHelpers {

    /**
     * Shows a MediaRouteButton only while contentSpec is null, cast was available at first
     * composition, and the collected cast view state is true; otherwise it emits an empty group.
     * The int argument carries the caller's changed flags for contentSpec.
     */
    public static final void showRemotePlaybackButton(ContentSpec contentSpec, Composer composer, int i) {
        composer = composer.startRestartGroup(-364000154);
        // contentSpec's slot sits in the low bits: 4 when the instance differs from last time, 2
        // when it is the same, OR'd with the caller's flags. The body may be skipped only when
        // these two bits read exactly 2.
        int i2 = (composer.changedInstance(contentSpec) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            CastViewModel castViewModel = (CastViewModel) composer.consume(ViewModelLocals.LOCAL);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // Remembered slots are read in call order. Moving or removing any rememberedValue call
            // in this function shifts every later slot. The flag is whether cast can be had (the
            // activity's Play services check on start), remembered at the first composition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = !castViewModel.castUnavailable.getValue();
                composer.updateRememberedValue(remembered);
            }
            boolean castEnabled = (Boolean) remembered;

            // Collects the cast view flow as state, starting from false and tied to the STARTED
            // lifecycle state. A new emitted value makes this function recompose and re-evaluate
            // the condition below.
            ValueHolder castState = LifecycleStates.collectAsState(
                    new FlowSource(castViewModel.getCastViewState(), 3), Boolean.FALSE,
                    ((LifecycleHolder) composer.consume(LifecycleLocals.LOCAL)).getLifecycle(),
                    LifecycleState.STARTED, Functions.identity, composer, 48);

            // Both branches open a replaceable group under distinct keys, so the slot table can
            // tell the button case from the hidden case; the empty group keeps the group structure
            // when the button is hidden.
            if (contentSpec != null || !castEnabled || !(Boolean) castState.getValue()) {
                composer.startReplaceableGroup(865466428);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(864834090);

                // The selector and button are built once and reused on later recompositions of
                // this branch; leaving the branch drops the group along with its remembered
                // button.
                Object buttonFactory = composer.rememberedValue();
                if (buttonFactory == Composer.Companion.getEmpty()) {
                    ArrayList<String> remotePlaybackCategoryList = new ArrayList<>();
                    if (!remotePlaybackCategoryList.contains("android.media.intent.category.REMOTE_PLAYBACK")) {
                        remotePlaybackCategoryList.add("android.media.intent.category.REMOTE_PLAYBACK");
                    }
                    Bundle selectorBundle = new Bundle();
                    // The bundle's controlCategories list holds only the remote playback category,
                    // so the selector matches routes that support it.
                    selectorBundle.putStringArrayList("controlCategories", remotePlaybackCategoryList);
                    MediaRouteSelector mediaRouteSelector = MediaRouteSelector.fromBundle(selectorBundle);
                    MediaRouteButton mediaRouteButton = new MediaRouteButton(context, null);
                    buttonFactory = mediaRouteButton;
                    mediaRouteButton.setRouteSelector(mediaRouteSelector);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                    mediaRouteButton.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    composer.updateRememberedValue(buttonFactory);
                }
                MediaRouteButton mediaRouteButton = (MediaRouteButton) buttonFactory;

                // The factory lambda is rebuilt only when the remembered button instance changes;
                // otherwise AndroidView receives the same factory object.
                boolean changed = composer.changedInstance(mediaRouteButton);
                Object factory = composer.rememberedValue();
                if (changed || factory == Composer.Companion.getEmpty()) {
                    factory = new ViewFactoryLambda(10, mediaRouteButton);
                    composer.updateRememberedValue(factory);
                }
                Callback1 factory2 = (Callback1) factory;

                // The update block captures both context and button, so it is rebuilt when either
                // instance changes.
                boolean update = composer.changedInstance(context) | composer.changedInstance(mediaRouteButton);
                Object updateBlock = composer.rememberedValue();
                if (update || updateBlock == Composer.Companion.getEmpty()) {
                    updateBlock = new ViewUpdateLambda(19, context, mediaRouteButton);
                    composer.updateRememberedValue(updateBlock);
                }

                // The modifier is passed as null with default mask 2 (bit 1, the modifier
                // argument), so AndroidView uses its default modifier.
                AndroidView_androidKt.AndroidView((Function1) factory2, null, (Function1) updateBlock, composer, 0, 2);

                composer.endReplaceableGroup();
            }
        } else {
            // Nothing relevant changed, so the composer skips past this group's stored content and
            // keeps what was shown before.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers how to re-run this function on its own, with the same contentSpec and
            // flags, when state read inside it changes.
            scopeUpdate.updateScope(new HelperRestart(i, 28, contentSpec));
        }
    }

    /**
     * Draws a surface with a label from string, an icon from contentSpec and a slot wrapping
     * lambda, colored from the theme. i holds the caller's per-argument changed flags; in i2, bits
     * 2, 8 and 32 mark string, contentSpec and lambda as defaulted, which makes each of them null.
     */
    public static final void styledLabel(Modifier modifier, String string, ContentSpec contentSpec, Lambda2 lambda, Composer composer, int i, int i2) {
        composer = composer.startRestartGroup(361187738);

        // Each argument has its own group of flag bits: string at 0x30, contentSpec at 0xc00,
        // lambda at 0x30000. A defaulted argument gets fixed bits instead of a changed() check.
        int dirty = i | 6;
        int stringDefault = i2 & 2;
        String string2;
        if (stringDefault != 0) {
            dirty = i | 0x36;
            string2 = string;
        } else if ((i & 0x30) == 0) {
            string2 = string;
            // 32 means string differs from the last composition, 16 means it is equal.
            dirty |= composer.changed(string) ? 32 : 16;
        } else {
            string2 = string;
        }

        int dirty2 = dirty | 0x180;
        int contentSpecDefault = i2 & 8;
        int dirty3;
        ContentSpec contentSpec2;
        if (contentSpecDefault != 0) {
            dirty3 = dirty | 0xd80;
            contentSpec2 = contentSpec;
        } else {
            contentSpec2 = contentSpec;
            // 2048 for a different contentSpec instance, 1024 for the same one.
            dirty3 = dirty2 | (composer.changedInstance(contentSpec) ? 2048 : 1024);
        }

        int dirty4 = dirty3 | 0x6000;
        int lambdaDefault = i2 & 0x20;
        Lambda2 lambda2;
        if (lambdaDefault != 0) {
            dirty4 = 0x36000 | dirty3;
            lambda2 = lambda;
        } else if ((i & 0x30000) == 0) {
            lambda2 = lambda;
            // 131072 for a different lambda instance, 65536 for the same one.
            dirty4 |= composer.changedInstance(lambda) ? 131072 : 65536;
        } else {
            lambda2 = lambda;
        }

        Modifier modifier2;
        // Skipping needs bit 0 clear and bits 1, 4, 7, 10, 13 and 16 all set. Example: if string
        // changed, its group holds 32 with bit 4 clear, the masked value is not 74898, and the
        // body runs. With every argument equal or defaulted (16, 1024 and 65536 present), it can
        // skip.
        if (composer.shouldExecute((0x12493 & dirty4) != 74898, dirty4 & 1)) {
            if (stringDefault != 0) {
                string2 = null;
            }
            if (contentSpecDefault != 0) {
                contentSpec2 = null;
            }
            if (lambdaDefault != 0) {
                lambda2 = null;
            }

            // The modifier argument is not read here; the surface gets a modifier built from the
            // companion.
            Modifier modifier3 = Modifiers.decorate(Modifiers.withBlock(ModifierCompanion.companion, new ModifierLambda(4)));

            RememberedLambda label = ComposeLambdas.rememberLambda(-1790060396, new TextLambda(string2, 7), composer);
            RememberedLambda icon = ComposeLambdas.rememberLambda(-751036844, new IconLambda(16, contentSpec2), composer);

            // containerColor is read inside its own replaceable group.
            composer.startReplaceableGroup(-790909756);
            CompositionLocal<ThemeValues> themeKey = ThemeProvider.LOCAL;
            long containerColor = ((ThemeValues) composer.consume(themeKey)).containerColor;
            composer.endReplaceableGroup();

            long backgroundColor = Colors.UNSPECIFIED;

            ThemeValues theme = (ThemeValues) composer.consume(themeKey);
            // The default colors are computed once and stored on the theme object, so later reads
            // of the same theme reuse them.
            TextColors defaultColors = theme.cachedTextColors;
            if (defaultColors == null) {
                defaultColors = new TextColors(ThemeProvider.colorFor(theme, 35), ThemeProvider.colorFor(theme, 37), ThemeProvider.colorFor(theme, 18), ThemeProvider.colorFor(theme, 18), ThemeProvider.colorFor(theme, 19));
                theme.cachedTextColors = defaultColors;
            }

            // An unspecified color falls back to the theme's default
            long barColor = containerColor == Colors.UNSPECIFIED ? defaultColors.containerColor : containerColor;
            // backgroundColor is fixed to UNSPECIFIED just above, so this pick and the next three
            // each take the theme default; only barColor can come from containerColor.
            long scrolledContainerColor = backgroundColor != Colors.UNSPECIFIED ? backgroundColor : defaultColors.scrolledContainerColor;
            long navigationIconColor = backgroundColor != Colors.UNSPECIFIED ? backgroundColor : defaultColors.navigationIconColor;
            long titleColor = backgroundColor != Colors.UNSPECIFIED ? backgroundColor : defaultColors.titleColor;
            long actionIconColor = backgroundColor == Colors.UNSPECIFIED ? defaultColors.actionIconColor : backgroundColor;
            TextColors colors = new TextColors(barColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor);

            // The click slot wraps lambda2, which is null when lambda was defaulted.
            SurfaceHelper.Surface(label, modifier3, ComposeLambdas.rememberLambda(954646240, new ClickLambda(10, lambda2), composer), icon, 0.0F, null, colors, composer, 384);
            modifier2 = ModifierCompanion.companion;
        } else {
            composer.skipToGroupEnd();
            // On skip, the caller's modifier is carried into the restart lambda; after a full run,
            // the companion modifier is used instead.
            modifier2 = modifier;
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets the resolved string, contentSpec and lambda plus the
            // original flags, so a restart re-applies the same default masks.
            scopeUpdate.updateScope((Function2) new ComposeLambda2(modifier2, string2, contentSpec2, lambda2, i, i2));
        }
    }
}
