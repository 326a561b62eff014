/*
 * Builds a Compose video screen around a media3 PlayerView and three small composables that each
 * register a context-bound disposable effect. VideoPlayerScreen first folds per-parameter change
 * bits into three dirty words and skips its body when every parameter is reported unchanged.
 * Otherwise it resolves a VideoSink view model and creates the PlayerView once, wiring its buttons
 * to the caller's callbacks. It then keys launched and disposable effects to the player, stream,
 * lifecycle and UI state, and lays out the view with thumbnail, badge, event and error overlays.
 * Remembered slots are read in a fixed order, so reordering any rememberedValue call shifts every
 * later slot.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import co.eltemex.domain.models.ui.Stream;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.logging.Level;

/**
 * Holds only static members and is never instantiated here. The three Launch methods differ only
 * in their group key and the variant numbers they pass to ContextEffect and ListItemMapper.
 */
public abstract class VideoPlayerHelpers {
    /**
     * Runs when the caller reports any change bits. It remembers a ContextEffect (variant 5) for
     * the current LocalContext and hands it to a disposable effect whose key is the Unit
     * singleton. A non-null restart scope gets a ListItemMapper carrying the same flags and this
     * function's own variant number, so an invalidated group can be re-entered.
     */
    public static final void LaunchContextEffect(int flags, Composer composer) {
        composer.startRestartGroup(-2014197678);
        // A zero flags word lets the composer skip to the group end and keep what was emitted
        // before. The low bit is passed separately as the force bit.
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = composer.changedInstance(context);
            Object value = composer.rememberedValue();
            // The effect object is rebuilt only when a different Context instance arrives or on
            // first composition, when the slot still holds the empty sentinel.
            if (changed || value == CompositionSentinels.empty) {
                value = new ContextEffect(context, 5);
                composer.updateRememberedValue(value);
            }
            Callback1 callback = (Callback1) value;
            // The key is the Unit singleton, which is the same object on every composition, so the
            // key itself never differs between runs.
            JetpackHelpers.disposableEffect(kotlin.Unit.INSTANCE, callback, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The AppComposer wrapper ends the group. A null scope means there is nothing to attach a
        // restart block to.
        ScopeUpdate scope = new AppComposer(composer).endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemMapper(flags, 22);
        }
    }

    /**
     * Same shape as LaunchContextEffect, with its own group key, ContextEffect variant 4 and
     * restart variant 21.
     */
    public static final void LaunchContextEffectAlt(int flags, Composer composer) {
        composer.startRestartGroup(-370857167);
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = composer.changedInstance(context);
            Object value = composer.rememberedValue();
            // The ContextEffect is recreated only when the Context instance changes or nothing was
            // remembered yet.
            if (changed || value == CompositionSentinels.empty) {
                value = new ContextEffect(context, 4);
                composer.updateRememberedValue(value);
            }
            Callback1 callback = (Callback1) value;
            JetpackHelpers.disposableEffect(kotlin.Unit.INSTANCE, callback, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = new AppComposer(composer).endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemMapper(flags, 21);
        }
    }

    /**
     * Same shape again, with ContextEffect variant 3 and restart variant 20.
     */
    public static final void LaunchContextEffectSecond(int flags, Composer composer) {
        composer.startRestartGroup(178591828);
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = composer.changedInstance(context);
            Object value = composer.rememberedValue();
            // The ContextEffect is recreated only when the Context instance changes or the slot is
            // still empty.
            if (changed || value == CompositionSentinels.empty) {
                value = new ContextEffect(context, 3);
                composer.updateRememberedValue(value);
            }
            Callback1 callback = (Callback1) value;
            JetpackHelpers.disposableEffect(kotlin.Unit.INSTANCE, callback, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = new AppComposer(composer).endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemMapper(flags, 20);
        }
    }

    /**
     * Composes the player screen. The three changedFlags words carry caller-supplied change state
     * in 3-bit slots, ten parameters per word, plus bit 0 of the first word as a force bit.
     * defaultFlags marks parameters left at their default value. When the body runs, the
     * PlayerView, its listeners and the effect objects are remembered in slots. Each one is
     * rebuilt only when the inputs it captured are reported changed.
     */
    public static final void VideoPlayerScreen(ExoPlayer player, boolean isLive, Modifier modifier, VideoSink sink,
            Stream stream, SurfaceTarget surfaceTarget, int maxLines, boolean showControls, Callback2 upperLeft,
            UpperRight upperRight, Callback1 onAction, VoidCallback onOptionClick, VoidCallback onSecondaryClick,
            VoidCallback onPrimaryClick, VoidCallback onTertiaryClick, VoidCallback onCastClick, VoidCallback onExtraClick,
            Callback1 onFlagChange, ActionFunction onPlaybackUpdate, Callback1 onControllerVisibilityChange,
            VoidCallback onPlaybackEnd, boolean showThumbnail, CommandFunction onSourceChange, Composer composer,
            int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        // Dereferences player so that a null player fails with NullPointerException before any
        // group is started.
        player.getClass();
        composer.startRestartGroup(530980279);
        // Per-parameter change bits decide whether the body may be skipped
        int dirty;
        // Slot 0 (player) uses bits 1–2. If the caller left both bits clear, the instance is
        // compared now: 4 means different, 2 means same. Every later slot uses the same pattern
        // shifted by 3 bits. For example, slot 1 uses mask 0x30 with values 32 and 16.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changedInstance(player) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // These locals hold the "same" value for each slot position. They are reused when building
        // dirty2, whose slots sit at identical bit positions.
        int unchanged16 = 16;
        if ((changedFlags & 0x30) == 0) {
            // Slots 1–3, 5 and 9 compare fixed constants rather than parameters. A change can
            // therefore only be reported when the stored slot value differs from the constant.
            dirty |= composer.changed(1) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(true) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(isLive) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changed(false) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if ((changedFlags & 0xc00000) == 0) {
            // Slot 7 is marked "same" without comparing anything, so it never forces the body to
            // run.
            dirty |= 0x400000;
        }
        int unchanged33554432 = 33554432;
        if ((changedFlags & 0x6000000) == 0) {
            // Slot 8 compares the stream by instance. A new Stream object with equal content still
            // counts as changed.
            dirty |= composer.changedInstance(stream) ? 67108864 : 33554432;
        }
        int unchanged268435456 = 268435456;
        // A defaulted slot gets both bits set. The skip test below treats that the same as "same",
        // so a defaulted parameter never forces recomposition.
        if ((defaultFlags & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(false) ? 536870912 : 268435456;
        }
        // 0x36 sets both bits of slots 0 and 1 in the second word. Those two slots therefore never
        // block skipping, whatever the caller passed.
        int dirty1 = changedFlags1 | 0x36;
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(surfaceTarget) ? 256 : 128;
        }
        // Bit 0x2000 of defaultFlags marks maxLines as defaulted. In that case slot 3 is forced to
        // both bits and maxLines is replaced by 3000 further down.
        int maxLinesDefaulted = defaultFlags & 0x2000;
        if (maxLinesDefaulted != 0) {
            dirty1 |= 0xc00;
        } else if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composer.changed(maxLines) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composer.changed(showControls) ? 16384 : 8192;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            // The third bit of the slot (0x40000), as set by the caller, chooses between an
            // equality check and an instance check for upperLeft. Slot 6 does the same for
            // upperRight with 0x200000.
            dirty1 |= ((changedFlags1 & 0x40000) == 0 ? composer.changed(upperLeft)
                    : composer.changedInstance(upperLeft)) ? 131072 : 65536;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= ((changedFlags1 & 0x200000) == 0 ? composer.changed(upperRight)
                    : composer.changedInstance(upperRight)) ? 1048576 : 524288;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            // Slot 7 of the second word again compares the constant 1 instead of a parameter.
            dirty1 |= composer.changed(1) ? 8388608 : 4194304;
        }
        if ((changedFlags1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onAction) ? 67108864 : 33554432;
        }
        if ((changedFlags1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onOptionClick) ? 536870912 : 268435456;
        }
        int dirty2Start;
        // dirty2 starts with onSecondaryClick in slot 0 and onPrimaryClick in slot 1. These two
        // are always compared, because they have no default bits.
        if ((changedFlags2 & 6) == 0) {
            dirty2Start = changedFlags2 | (composer.changedInstance(onSecondaryClick) ? 4 : 2);
        } else {
            dirty2Start = changedFlags2;
        }
        int dirty2 = (changedFlags2 & 0x30) == 0
                ? dirty2Start | (composer.changedInstance(onPrimaryClick) ? 32 : unchanged16) : dirty2Start;
        // Each of these callbacks has its own bit in defaultFlags. When that bit is set, the slot
        // is forced to both bits and the argument is replaced by null below.
        int tertiaryDefaulted = defaultFlags & 0x400000;
        if (tertiaryDefaulted != 0) {
            dirty2 |= 0x180;
        } else if ((changedFlags2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onTertiaryClick) ? 256 : unchanged128;
        }
        int castDefaulted = defaultFlags & 0x800000;
        if (castDefaulted != 0) {
            dirty2 |= 0xc00;
        } else if ((changedFlags2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onCastClick) ? 2048 : unchanged1024;
        }
        if ((changedFlags2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onExtraClick) ? 16384 : unchanged8192;
        }
        int flagChangeDefaulted = defaultFlags & 0x2000000;
        if (flagChangeDefaulted != 0) {
            dirty2 |= 0x30000;
        } else if ((changedFlags2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onFlagChange) ? 131072 : unchanged65536;
        }
        int playbackUpdateDefaulted = defaultFlags & 0x4000000;
        if (playbackUpdateDefaulted != 0) {
            dirty2 |= 0x180000;
        } else if ((changedFlags2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onPlaybackUpdate) ? 1048576 : unchanged524288;
        }
        int visibilityDefaulted = defaultFlags & 0x8000000;
        if (visibilityDefaulted != 0) {
            dirty2 |= 0xc00000;
        } else if ((changedFlags2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onControllerVisibilityChange) ? 8388608 : unchanged4194304;
        }
        int playbackEndDefaulted = defaultFlags & 0x10000000;
        if (playbackEndDefaulted != 0) {
            dirty2 |= 0x6000000;
        } else if ((changedFlags2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onPlaybackEnd) ? 67108864 : unchanged33554432;
        }
        // The showThumbnail default bit forces the slot, and showThumbnail becomes true when
        // defaults are resolved.
        int showThumbnailDefaulted = defaultFlags & 0x20000000;
        if (showThumbnailDefaulted != 0) {
            dirty2 |= 0x30000000;
        } else if ((changedFlags2 & 0x30000000) == 0) {
            dirty2 |= composer.changed(showThumbnail) ? 536870912 : unchanged268435456;
        }
        VoidCallback castClick;
        Callback1 flagChange;
        VoidCallback tertiaryClick;
        ActionFunction playbackUpdate;
        VoidCallback playbackEnd;
        VideoSink viewModel;
        Callback1 visibilityChange;
        int timeout;
        // 0x12492493 picks bit 0 plus the lower bit of each of the ten slots, and 306783378 equals
        // 0x12492492, which is that mask without bit 0. The body is skipped only when every slot
        // in all three words has its lower bit set and the force bit is clear. For example, a new
        // stream sets bit 26 rather than bit 25 in slot 8, so the masked value differs and the
        // body runs.
        if (composer.shouldExecute(
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x12492493) != 306783378, dirty & 1)) {
            // Default resolution sits between startDefaults and endDefaults so the composer can
            // tell whether earlier resolved defaults are still valid.
            composer.startDefaults();
            ActionFunction playbackUpdateArg;
            VoidCallback playbackEndArg;
            int dirtyMasked;
            Callback1 flagChangeArg;
            VoidCallback tertiaryClickArg;
            VideoSink resolvedViewModel;
            // With the force bit set and defaults still valid, the defaults group is skipped and
            // every argument is used exactly as passed, including sink. Both branches clear bits
            // 22–24 (slot 7) from the first dirty word before it is reused.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                tertiaryClickArg = onTertiaryClick;
                castClick = onCastClick;
                flagChangeArg = onFlagChange;
                playbackUpdateArg = onPlaybackUpdate;
                visibilityChange = onControllerVisibilityChange;
                playbackEndArg = onPlaybackEnd;
                dirtyMasked = dirty & 0xfe3fffff;
                resolvedViewModel = sink;
            } else {
                // Without a ViewModelStoreOwner the method calls Logger3.fail and returns
                // immediately. Nothing after this point runs.
                ViewModelStoreOwner storeOwner = ViewModelOwners.current(composer);
                if (storeOwner == null) {
                    Logger3.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HostHolder hostHolder = ComposeHelpers2.currentScope(VideoPlayerHelpers2.hostKey(storeOwner), composer);
                ViewModelCreationExtras extras = VideoPlayerHelpers2.creationExtras(storeOwner);
                // On this path the passed sink is ignored, and the VideoSink comes from
                // ViewModelFactory using the owner, its host holder and its creation extras.
                resolvedViewModel = (VideoSink) ViewModelFactory.resolve(ClassRef.of(VideoSink.class), storeOwner,
                        hostHolder, extras, composer);
                dirtyMasked = dirty & 0xfe3fffff;
                // The default of 3000 becomes the controller show timeout in milliseconds, so the
                // controls hide after three seconds of inactivity.
                maxLines = maxLinesDefaulted != 0 ? 3000 : maxLines;
                tertiaryClickArg = tertiaryDefaulted != 0 ? null : onTertiaryClick;
                castClick = castDefaulted != 0 ? null : onCastClick;
                flagChangeArg = flagChangeDefaulted != 0 ? null : onFlagChange;
                if (playbackUpdateDefaulted != 0) {
                    playbackUpdateArg = null;
                } else {
                    playbackUpdateArg = onPlaybackUpdate;
                }
                visibilityChange = visibilityDefaulted != 0 ? null : onControllerVisibilityChange;
                if (playbackEndDefaulted != 0) {
                    playbackEndArg = null;
                } else {
                    playbackEndArg = onPlaybackEnd;
                }
                // A defaulted showThumbnail resolves to true, which lets the thumbnail overlay
                // appear until the first frame.
                showThumbnail = showThumbnailDefaulted != 0 ? true : showThumbnail;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The cast view model is read from a composition local rather than the parameters. Its
            // connected state feeds the cast effect further down.
            State castState = StateCollectors.collectAsState(
                    ((CastViewModel) composer.consume(LocalHolder2.local())).getCastConnectedState(), composer);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleOwner2.local)).getLifecycle();
            // orientation is read once here but is only used to seed the remembered landscape
            // flag.
            int orientation = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
            // These three view-model flows are collected as Compose state, so any new emission
            // recomposes this body.
            State mediaRequestState = StateCollectors.collectAsState(resolvedViewModel.mediaRequest, composer);
            State playerUiState = StateCollectors.collectAsState(resolvedViewModel.uiState, composer);
            State overlayState = StateCollectors.collectAsState(resolvedViewModel.overlayEvents, composer);
            State lifecycleState = ChannelFactory.observeState(lifecycle, composer);
            Object[] saveableInputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            Object empty = CompositionSentinels.empty;
            if (rememberedInit == empty) {
                rememberedInit = new SavedStateInit(7);
                composer.updateRememberedValue(rememberedInit);
            }
            // The saveable state has no inputs, so it is restored across configuration changes and
            // never reset by parameter changes. SavedStateInit supplies its first value.
            MutableState savedState = (MutableState) StateHolder.rememberSaveable(saveableInputs,
                    (VoidCallback) rememberedInit, composer, 48);
            // The palette's primary color is converted to an ARGB int so it can tint the
            // View-based progress bar.
            int accentColor = StateCollectors.toArgb(((ColorPalette) composer.consume(ColorPalettes.local)).primary);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            State flagState = (MutableState) rememberedFlag;
            MutableState controllerVisible = resolvedViewModel.controllerVisible;
            Object rememberedLandscape = composer.rememberedValue();
            if (rememberedLandscape == empty) {
                // The value 2 is Configuration.ORIENTATION_LANDSCAPE. This is remembered only on
                // first composition, so a later rotation does not update it while the slot lives.
                rememberedLandscape = orientation == 2;
                composer.updateRememberedValue(rememberedLandscape);
            }
            // isLandscape also serves as the key of the final effect. Because it is remembered
            // once, that key stays fixed for the life of the slot.
            Boolean isLandscape = (Boolean) rememberedLandscape;
            boolean landscape = isLandscape;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focusHandle = (FocusHandle) rememberedFocus;
            Object rememberedOverlayFlag = composer.rememberedValue();
            if (rememberedOverlayFlag == empty) {
                // The overlay flag starts true, so the badges initially use the view-model texts
                // rather than the caller's upperLeft and upperRight.
                rememberedOverlayFlag = StateHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedOverlayFlag);
            }
            State showOverlayState = (MutableState) rememberedOverlayFlag;
            Object rememberedRatio = composer.rememberedValue();
            if (rememberedRatio == empty) {
                // aspectRatio starts at 0. SourceEffect and PlaybackListenerEffect both receive
                // it, and the badge box falls back to its default layout while it is still 0.
                rememberedRatio = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedRatio);
            }
            androidx.compose.runtime.MutableFloatState aspectRatio = (androidx.compose.runtime.MutableFloatState) rememberedRatio;
            Object rememberedFirstFrame = composer.rememberedValue();
            if (rememberedFirstFrame == empty) {
                rememberedFirstFrame = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFirstFrame);
            }
            MutableState firstFrameState = (MutableState) rememberedFirstFrame;
            Object rememberedKeyHandler = composer.rememberedValue();
            if (rememberedKeyHandler == empty) {
                // The key handler captures landscape and player from the first composition only. A
                // later player instance is not picked up here.
                rememberedKeyHandler = new KeyEventHandler(landscape, player);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            Callback1 keyEventHandler = (Callback1) rememberedKeyHandler;
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object rememberedOverlayEffect = composer.rememberedValue();
            // The overlay effect is rebuilt when the view model instance changes. It is launched
            // with the Unit key.
            if (viewModelChanged || rememberedOverlayEffect == empty) {
                rememberedOverlayEffect = new OverlayEffect(resolvedViewModel, showOverlayState, null, 18);
                composer.updateRememberedValue(rememberedOverlayEffect);
            }
            CommandFunction overlayEffect = (CommandFunction) rememberedOverlayEffect;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            JetpackHelpers.launchedEffect(overlayEffect, composer, unit);
            // The stream effect is rebuilt when the view model or stream instance changes. It is
            // launched keyed on stream and null, so a new Stream instance relaunches it.
            boolean streamKeysChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(stream)
                    | composer.changedInstance(null);
            Object rememberedStreamEffect = composer.rememberedValue();
            if (streamKeysChanged || rememberedStreamEffect == empty) {
                rememberedStreamEffect = new EffectBlock(resolvedViewModel, stream, null, 4);
                composer.updateRememberedValue(rememberedStreamEffect);
            }
            JetpackHelpers.launchedEffectTwoKeys(stream, null, (CommandFunction) rememberedStreamEffect, composer);
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                // The toggle starts from the view model's initialToggle at first composition.
                // Later uiState emissions do not reset it.
                rememberedToggle = StateHelpers.mutableStateOf(readPlayerState(playerUiState).initialToggle);
                composer.updateRememberedValue(rememberedToggle);
            }
            State toggleState = (MutableState) rememberedToggle;
            Object rememberedPlayerView = composer.rememberedValue();
            // Everything in this block runs only while the slot is empty, normally on first
            // composition. The callbacks, stream and isLive captured by the listeners and
            // visibility checks below are those of that composition. Later parameter changes do
            // not rewire the view.
            if (rememberedPlayerView == empty) {
                PlayerView view = new PlayerView(context);
                rememberedPlayerView = view;
                view.setLayoutTransition(new LayoutTransition());
                view.setTimeBarScrubbingEnabled(true);
                view.setShowBuffering(1);
                view.setShowFastForwardButton(true);
                // The view is created with the resolved maxLines as its show timeout. Later
                // changes are applied through TimeoutEffect.
                view.setControllerShowTimeoutMs(maxLines);
                view.setPlayer(player);
                view.setUseController(true);
                view.setShowRewindButton(true);
                view.setBackgroundResource(android.R.color.black);
                // The visibility listener receives the optional visibility callback, which is null
                // when defaulted, together with the view model's controllerVisible state. The
                // badge and scrim branches below read that state.
                view.setControllerVisibilityListener(new VisibilityListener(9, visibilityChange, controllerVisible));
                ((FrameLayout) view.findViewById(2131362105)).setLayoutTransition(new LayoutTransition());
                // Each icon lookup is null-checked, so a layout without that view just keeps its
                // default drawable.
                android.widget.ImageView firstIcon = (android.widget.ImageView) view.findViewById(2131362137);
                if (firstIcon != null) {
                    firstIcon.setImageDrawable(context.getDrawable(2131231299));
                }
                android.widget.ImageView secondIcon = (android.widget.ImageView) view.findViewById(2131362113);
                if (secondIcon != null) {
                    secondIcon.setImageDrawable(context.getDrawable(2131231086));
                }
                android.widget.ImageView thirdIcon = (android.widget.ImageView) view.findViewById(2131362127);
                if (thirdIcon != null) {
                    thirdIcon.setImageDrawable(context.getDrawable(2131231293));
                }
                android.widget.ImageView fourthIcon = (android.widget.ImageView) view.findViewById(2131362126);
                if (fourthIcon != null) {
                    fourthIcon.setImageDrawable(context.getDrawable(2131231290));
                }
                TextView timeText = (TextView) view.findViewById(2131362109);
                if (timeText != null) {
                    // The time text is shown only for a non-null stream that is not live.
                    ViewVisibility.setVisible(timeText, stream != null && !stream.isLive());
                }
                // -1 is MATCH_PARENT in both directions, so the player fills its AndroidView host.
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ProgressBar progressBar = (ProgressBar) view.findViewById(2131362100);
                ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
                // The buffering spinner is resized to 80 dp square and tinted with the palette
                // accent.
                layoutParams.height = Dimensions.dpToPx(80);
                layoutParams.width = Dimensions.dpToPx(80);
                progressBar.setLayoutParams(layoutParams);
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(accentColor));
                TimeBar timeBar = (TimeBar) view.findViewById(2131362132);
                // Scrub events from the time bar go to the resolved view model. getClass() makes a
                // missing time bar fail with NullPointerException.
                ScrubListener scrubListener = new ScrubListener(resolvedViewModel);
                timeBar.getClass();
                timeBar.addListener(scrubListener);
                View primaryButton = (ImageButton) view.findViewById(2131362097);
                if (primaryButton != null) {
                    // Each ClickAction wraps one callback under its own first argument: 0 primary,
                    // 1 cast, 2 secondary, 3 tertiary, 4 extra.
                    primaryButton.setOnClickListener(new ClickAction(0, onPrimaryClick));
                }
                MediaRouteButton routeButton = (MediaRouteButton) view.findViewById(2131362103);
                CastButtons.setUp(context, routeButton);
                // castClick is null here when its default was used.
                routeButton.setOnClickListener(new ClickAction(1, castClick));
                View secondaryButton = (ImageButton) view.findViewById(2131362136);
                if (secondaryButton != null) {
                    secondaryButton.setOnClickListener(new ClickAction(2, onSecondaryClick));
                }
                View tertiaryButton = (ImageButton) view.findViewById(2131362182);
                if (tertiaryButton != null) {
                    // tertiaryClick is assigned on both branches so it is definitely set for the
                    // restart block at the end.
                    tertiaryButton.setOnClickListener(new ClickAction(3, tertiaryClick = tertiaryClickArg));
                } else {
                    tertiaryClick = tertiaryClickArg;
                }
                ImageButton toggleButton = (ImageButton) view.findViewById(2131362143);
                if (toggleButton != null) {
                    FlagHolder toggled = new FlagHolder();
                    // When the remembered toggle is true, the alternative image is set before the
                    // listener is attached. The FlagHolder starts with the same value and is
                    // shared with the click listener.
                    if (toggled.enabled = EqualityUtil.areEqual(toggleState.getValue(), Boolean.TRUE)) {
                        toggleButton.setImageResource(2131231328);
                    }
                    View toggleView = toggleButton;
                    toggleView.setOnClickListener(
                            new PlayerControlClickListener(toggled, player, toggleView, viewModel = resolvedViewModel, 1));
                } else {
                    viewModel = resolvedViewModel;
                }
                View extraButton = (ImageButton) view.findViewById(2131362605);
                if (extraButton != null) {
                    extraButton.setOnClickListener(new ClickAction(4, onExtraClick));
                }
                View optionButton = (ImageButton) view.findViewById(2131362104);
                if (optionButton != null) {
                    // The option button is visible only when isLive is true. Its listener gets the
                    // player and onOptionClick.
                    ViewVisibility.setVisible(optionButton, isLive);
                    optionButton.setOnClickListener(new PlayerClickListener(1, player, onOptionClick));
                }
                AppCompatToggleButton compatToggle = (AppCompatToggleButton) view.findViewById(2131362134);
                if (compatToggle != null) {
                    ViewVisibility.setVisible(compatToggle, Boolean.FALSE);
                }
                ((androidx.media3.ui.PlayerControlView) view.findViewById(2131362106)).setPlayer(player);
                // The live button is visible only for a non-null live stream. Its click runs
                // PlayerAction variant 1 on the player.
                View liveButton = (Button) view.findViewById(2131362262);
                if (liveButton != null) {
                    ViewVisibility.setVisible(liveButton, stream != null && stream.isLive());
                    PlayerAction liveAction = new PlayerAction(player, 1);
                    liveButton.setOnClickListener(view1 -> liveAction.invoke(view1));
                }
                // The configured view is stored only after all wiring, so later compositions read
                // back a fully set-up instance.
                composer.updateRememberedValue(rememberedPlayerView);
            } else {
                // This branch covers the case where the view already exists. It sets the same
                // outer variables that the creation branch would.
                tertiaryClick = tertiaryClickArg;
                viewModel = resolvedViewModel;
            }
            PlayerView view = (PlayerView) rememberedPlayerView;
            boolean viewChanged = composer.changed(view);
            Object rememberedTimeBar = composer.rememberedValue();
            // The time bar is looked up again only when the view identity changes. The event
            // overlay later uses its top edge.
            if (viewChanged || rememberedTimeBar == empty) {
                rememberedTimeBar = (TimeBar) view.findViewById(2131362132);
                composer.updateRememberedValue(rememberedTimeBar);
            }
            View timeBarView = (View) rememberedTimeBar;
            // The source effect is relaunched whenever any of these keys changes: the requested
            // MediaItem, the stream's video URL, or the view.
            Object[] sourceKeys = {(androidx.media3.common.MediaItem) mediaRequestState.getValue(), null,
                    stream != null ? stream.getVideoUrl() : null, view};
            boolean requestChanged = composer.changed(mediaRequestState);
            // slotOneBits holds slot 1 of the first word, which compares the constant 1. A value
            // of 32 means that slot was reported changed.
            int slotOneBits = dirtyMasked & 0x70;
            boolean sourceChanged = requestChanged | slotOneBits == 32 | composer.changedInstance(player)
                    | composer.changedInstance(context) | composer.changedInstance(null)
                    | composer.changedInstance(stream) | composer.changedInstance(null)
                    | composer.changedInstance(view);
            Object rememberedSourceEffect = composer.rememberedValue();
            Object sourceEffect;
            if (!sourceChanged && rememberedSourceEffect != empty) {
                sourceEffect = rememberedSourceEffect;
            } else {
                Context contextCopy;
                PlayerView viewCopy;
                // SourceEffect captures the request state, player, context, stream,
                // onSourceChange, view and aspectRatio state. contextCopy and viewCopy are the
                // same references.
                sourceEffect = new SourceEffect(mediaRequestState, player, contextCopy = context, stream,
                        onSourceChange, viewCopy = view, aspectRatio, null);
                context = contextCopy;
                view = viewCopy;
                composer.updateRememberedValue(sourceEffect);
            }
            JetpackHelpers.launchedEffectKeys(sourceKeys, (CommandFunction) sourceEffect, composer);
            Boolean castActive = (Boolean) castState.getValue();
            // A null cast state value fails here with NullPointerException.
            castActive.getClass();
            Boolean falseKey = false;
            // 536870912 in slot 9 means that slot was reported changed. It compares the constant
            // false unless defaulted.
            boolean castKeysChanged = composer.changedInstance(view) | composer.changed(castState)
                    | (dirtyMasked & 0x70000000) == 536870912;
            Object castEffect = composer.rememberedValue();
            if (castKeysChanged || castEffect == empty) {
                castEffect = new EffectBlock(view, castState, null, 5);
                composer.updateRememberedValue(castEffect);
            }
            // The cast effect is keyed on the view, the current cast flag and the constant false,
            // so it relaunches each time the cast flag flips.
            JetpackHelpers.launchedEffectThreeKeys(view, castActive, falseKey, (CommandFunction) castEffect, composer);
            Boolean flagValue = (Boolean) flagState.getValue();
            flagValue.getClass();
            // 131072 in slot 5 of dirty2 means onFlagChange was reported changed. flagChange is
            // assigned on both branches for the restart block.
            int flagCallbackChanged = (dirty2 & 0x70000) == 131072 ? 1 : 0;
            Object flagEffect = composer.rememberedValue();
            State flagStateRef;
            if (flagCallbackChanged == 0 && flagEffect != empty) {
                flagStateRef = flagState;
                flagChange = flagChangeArg;
            } else {
                flagEffect = new EffectBlock(flagChange = flagChangeArg, flagStateRef = flagState, null, 6);
                composer.updateRememberedValue(flagEffect);
            }
            // Keyed on the flag's current value, so the effect relaunches on every flip of the
            // flag.
            JetpackHelpers.launchedEffect((CommandFunction) flagEffect, composer, flagValue);
            View videoSurfaceView = view.getVideoSurfaceView();
            boolean surfaceChanged = composer.changedInstance(surfaceTarget) | composer.changedInstance(view);
            Object surfaceEffect = composer.rememberedValue();
            if (surfaceChanged || surfaceEffect == empty) {
                surfaceEffect = new ViewEffect(surfaceTarget, view, null, 20);
                composer.updateRememberedValue(surfaceEffect);
            }
            // Keyed on the surface target and the PlayerView's current video surface view. A new
            // surface view from the player relaunches it.
            JetpackHelpers.launchedEffectTwoKeys(surfaceTarget, videoSurfaceView, (CommandFunction) surfaceEffect,
                    composer);
            Integer timeoutKey = maxLines;
            // 2048 in slot 3 of dirty1 means maxLines was reported changed. TimeoutEffect then
            // reapplies the timeout to the already-built view.
            boolean timeoutChanged = (dirty1 & 0x1c00) == 2048 | composer.changedInstance(view);
            Object timeoutEffect = composer.rememberedValue();
            if (!timeoutChanged && timeoutEffect != empty) {
                timeout = maxLines;
            } else {
                timeoutEffect = new TimeoutEffect(view, timeout = maxLines, null);
                composer.updateRememberedValue(timeoutEffect);
            }
            JetpackHelpers.launchedEffect((CommandFunction) timeoutEffect, composer, timeoutKey);
            boolean overlayShown = (Boolean) showOverlayState.getValue();
            // The left badge depends on the overlay flag, the view model's upper-left text and the
            // caller's upperLeft. Any of these changing rebuilds it.
            String leftText = readPlayerState(playerUiState).upperLeftText;
            boolean leftKeysChanged = composer.changed(overlayShown) | composer.changed(leftText);
            Callback2 upperLeftFallback;
            boolean upperLeftChanged;
            // 131072 means the caller already reported upperLeft as changed. If the third bit
            // requests an instance check, it is compared now. Otherwise the parameter counts as
            // unchanged.
            if ((dirty1 & 0x70000) != 131072) {
                if ((dirty1 & 0x40000) != 0) {
                    upperLeftFallback = upperLeft;
                    if (composer.changed(upperLeft)) {
                        upperLeftChanged = true;
                    } else {
                        upperLeftChanged = false;
                    }
                } else {
                    upperLeftFallback = upperLeft;
                    upperLeftChanged = false;
                }
            } else {
                upperLeftFallback = upperLeft;
                upperLeftChanged = true;
            }
            boolean leftChanged = leftKeysChanged | upperLeftChanged;
            Object rememberedLeft = composer.rememberedValue();
            if (leftChanged || rememberedLeft == empty) {
                if ((Boolean) showOverlayState.getValue()) {
                    String leftValue;
                    // While the overlay flag is true, the badge is built from the view-model text,
                    // with the first argument true only for non-null, non-empty text. For example,
                    // "" yields Callback2(false, ""). Otherwise the caller's upperLeft is used as
                    // is.
                    rememberedLeft = new Callback2(
                            !((leftValue = readPlayerState(playerUiState).upperLeftText) == null
                                    || leftValue.length() == 0),
                            readPlayerState(playerUiState).upperLeftText);
                } else {
                    rememberedLeft = upperLeftFallback;
                }
                composer.updateRememberedValue(rememberedLeft);
            }
            Callback2 leftBadge = (Callback2) rememberedLeft;
            boolean overlayShownForRight = (Boolean) showOverlayState.getValue();
            String rightText = readPlayerState(playerUiState).upperRightText;
            // Mirrors the left badge using slot 6 of dirty1, with 1048576 for a reported change
            // and 0x200000 for instance comparison.
            boolean rightChanged = composer.changed(overlayShownForRight) | composer.changed(rightText)
                    | ((dirty1 & 0x380000) == 1048576 || (dirty1 & 0x200000) != 0 && composer.changed(upperRight));
            Object rememberedRight = composer.rememberedValue();
            if (rightChanged || rememberedRight == empty) {
                if ((Boolean) showOverlayState.getValue()) {
                    String rightValue;
                    // The same rule as the left badge applies: the flag is true only for non-null,
                    // non-empty upper-right text.
                    rememberedRight = new UpperRight(
                            !((rightValue = readPlayerState(playerUiState).upperRightText) == null
                                    || rightValue.length() == 0),
                            readPlayerState(playerUiState).upperRightText);
                } else {
                    rememberedRight = upperRight;
                }
                composer.updateRememberedValue(rememberedRight);
            }
            UpperRight rightBadge = (UpperRight) rememberedRight;
            Boolean isLiveKey = isLive;
            // 16384 in slot 4 means isLive was reported changed. LiveEffect then reapplies the
            // live state to the existing view.
            boolean liveChanged = composer.changedInstance(view) | (dirtyMasked & 0xe000) == 16384;
            Object liveEffect = composer.rememberedValue();
            if (liveChanged || liveEffect == empty) {
                liveEffect = new LiveEffect(view, isLive, null, 3);
                composer.updateRememberedValue(liveEffect);
            }
            JetpackHelpers.launchedEffect((CommandFunction) liveEffect, composer, isLiveKey);
            Object lifecycleValue = lifecycleState.getValue();
            // The lifecycle effect is relaunched on every lifecycle state change. It is rebuilt
            // when the lifecycle state object, view, player, saved state or slot 1 change.
            boolean lifecycleChanged = slotOneBits == 32 | (composer.changed(lifecycleState)
                    | composer.changedInstance(view) | composer.changedInstance(player) | composer.changed(savedState));
            Object rememberedLifecycleEffect = composer.rememberedValue();
            Object lifecycleEffect;
            MutableState firstFrameRendered;
            MutableState savedStateRef;
            if (!lifecycleChanged && rememberedLifecycleEffect != empty) {
                lifecycleEffect = rememberedLifecycleEffect;
                savedStateRef = savedState;
                firstFrameRendered = firstFrameState;
            } else {
                lifecycleEffect = new LifecycleEffect(view, player, lifecycleState, savedStateRef = savedState,
                        firstFrameRendered = firstFrameState, null, 3);
                composer.updateRememberedValue(lifecycleEffect);
            }
            JetpackHelpers.launchedEffect((CommandFunction) lifecycleEffect, composer, lifecycleValue);
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                // The error state starts null, meaning no error text is drawn. The playback
                // listener receives it, and readError reads it below.
                rememberedError = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            // Slot 6 (1048576) tracks onPlaybackUpdate and slot 8 (67108864) tracks onPlaybackEnd
            // in dirty2.
            boolean listenerChanged = (dirty2 & 0x380000) == 1048576 | composer.changed(overlayState)
                    | composer.changedInstance(context) | (dirty2 & 0xe000000) == 67108864
                    | composer.changedInstance(player);
            Object rememberedListener = composer.rememberedValue();
            State overlayStateRef;
            if (!listenerChanged && rememberedListener != empty) {
                overlayStateRef = overlayState;
                playbackUpdate = playbackUpdateArg;
                playbackEnd = playbackEndArg;
            } else {
                State overlayStateCopy;
                // The listener captures the player, both playback callbacks, the overlay state,
                // the context, the error, aspect ratio and first-frame states.
                PlaybackListenerEffect listener = new PlaybackListenerEffect(player,
                        playbackUpdate = playbackUpdateArg, overlayStateCopy = overlayState, context, errorState,
                        aspectRatio, playbackEnd = playbackEndArg, firstFrameRendered);
                overlayStateRef = overlayStateCopy;
                composer.updateRememberedValue(listener);
                rememberedListener = listener;
            }
            Callback1 playerListener = (Callback1) rememberedListener;
            int playerBits = dirtyMasked & 0xe;
            // The listener's disposable effect is keyed on the player, so a new player instance
            // disposes the old registration and registers again.
            JetpackHelpers.disposableEffect(player, playerListener, composer);
            // The replace group isolates the dispose effect's slots from the surrounding sequence.
            composer.startReplaceGroup(85030794);
            boolean disposeChanged = composer.changedInstance(player) | composer.changedInstance(viewModel);
            Object disposeEffect = composer.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new DisposeEffect(1, player, viewModel, flagStateRef);
                composer.updateRememberedValue(disposeEffect);
            }
            // DisposeEffect variant 1 ties the player, view model and flag state to the player
            // key. The player's dirty bits are passed along to the helper.
            StateHelpers.disposableEffect(player, (Callback1) disposeEffect, composer, playerBits);
            composer.endReplaceGroup();
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = StateHelpers.mutableStateOf(new OffsetValue(0L));
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableState offsetState = (MutableState) rememberedOffset;
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == empty) {
                // Scale starts at 1 and offset and size at 0. The pinch/pan gesture writes these
                // values and both graphics layers read them.
                rememberedScale = StateHelpers.mutableStateOf(1.0F);
                composer.updateRememberedValue(rememberedScale);
            }
            MutableState scaleState = (MutableState) rememberedScale;
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = StateHelpers.mutableStateOf(new SizeValue(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState sizeState = (MutableState) rememberedSize;
            // 256 in slot 2 means that slot was reported changed. Together with a view change,
            // this rebuilds the gesture handler.
            boolean gestureChanged = composer.changed(view) | (dirtyMasked & 0x380) == 256;
            Object rememberedGestures = composer.rememberedValue();
            ModifierCompanion companion = ModifierCompanion.instance;
            if (gestureChanged || rememberedGestures == empty) {
                // The pointer input is keyed on Unit. TransformGestures writes scale, offset and
                // size from pinch and pan.
                rememberedGestures = PointerInputs.pointerInput(companion, unit,
                        new TransformGestures(view, scaleState, offsetState, sizeState));
                composer.updateRememberedValue(rememberedGestures);
            }
            Modifier gestureModifier = (Modifier) rememberedGestures;
            boolean tapChanged = composer.changed(view);
            Object rememberedTap = composer.rememberedValue();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = PointerInputs.pointerInput(companion, unit, new TapGestures(8, view));
                composer.updateRememberedValue(rememberedTap);
            }
            Modifier tapModifier = (Modifier) rememberedTap;
            // The caller's modifier comes first, then the focus requester, then the key handler,
            // then focusable. Keys reach the handler only after focus has been requested through
            // focusHandle.
            Modifier rootModifier = Composables.focusable(
                    AndroidViews.onKeyEvent(FocusModifiers.focusRequester(modifier, focusHandle), keyEventHandler),
                    true, null);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.topStart, false);
            // The root box is emitted by hand. After the node is created or reused, its measure
            // policy, locals, key hash and modifier are set in that order. The matching endNode
            // comes after the error text.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, rootModifier);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            VideoPlayerHelpers2.setNode(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            VideoPlayerHelpers2.setNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            VideoPlayerHelpers2.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeHook keyHashHook = NodeOps.keyHashHook;
            VideoPlayerHelpers2.applyHook(composer, keyHashHook);
            NodeSetter setModifier = NodeOps.setModifier;
            VideoPlayerHelpers2.setNode(setModifier, composer, materialized);
            Modifier fillModifier = androidx.compose.foundation.layout.b.d(companion);
            Object rememberedSizeCallback = composer.rememberedValue();
            if (rememberedSizeCallback == empty) {
                // SizeCallback stores each measured size into sizeState. The event overlay later
                // reads that value.
                rememberedSizeCallback = new SizeCallback(sizeState, 23);
                composer.updateRememberedValue(rememberedSizeCallback);
            }
            Modifier sizedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fillModifier, (kotlin.jvm.functions.Function1) rememberedSizeCallback);
            Object rememberedTransform = composer.rememberedValue();
            if (rememberedTransform == empty) {
                // The player layer applies the shared scale and offset (variant 5). The badge box
                // applies the same states through variant 4.
                rememberedTransform = new LayerTransform(scaleState, offsetState, 5);
                composer.updateRememberedValue(rememberedTransform);
            }
            Modifier transformedModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (kotlin.jvm.functions.Function1) rememberedTransform);
            boolean viewFactoryChanged = composer.changedInstance(view);
            Object rememberedFactory = composer.rememberedValue();
            if (viewFactoryChanged || rememberedFactory == empty) {
                // The AndroidView factory returns the remembered PlayerView instead of building a
                // new one. The update block (PlayerAction variant 2) is rebuilt only when the
                // player instance changes.
                rememberedFactory = new ViewFactory(view, 0);
                composer.updateRememberedValue(rememberedFactory);
            }
            Callback1 viewFactory = (Callback1) rememberedFactory;
            boolean updateChanged = composer.changedInstance(player);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new PlayerAction(player, 2);
                composer.updateRememberedValue(rememberedUpdate);
            }
            Callback1 viewUpdate = (Callback1) rememberedUpdate;
            State sizeStateRef = sizeState;
            AndroidViews.androidView(viewFactory, transformedModifier, viewUpdate, composer, 48, 0);
            boolean releaseChanged = composer.changed(savedStateRef) | composer.changedInstance(player)
                    | composer.changedInstance(view);
            Object releaseEffect = composer.rememberedValue();
            if (releaseChanged || releaseEffect == empty) {
                // DisposeEffect variant 2 runs on disposal of this Unit-keyed effect with the
                // player, the view and the saved state.
                releaseEffect = new DisposeEffect(2, player, view, savedStateRef);
                composer.updateRememberedValue(releaseEffect);
            }
            JetpackHelpers.disposableEffect(unit, (Callback1) releaseEffect, composer);
            String thumbnailUrl;
            if (stream != null) {
                thumbnailUrl = stream.getThumbnailUrl();
            } else {
                thumbnailUrl = null;
            }
            // The thumbnail shows only when enabled, when the stream has a thumbnail URL, and
            // before the first frame is rendered. It fades out over a 400 ms tween.
            boolean thumbnailVisible = showThumbnail && thumbnailUrl != null && !(Boolean) firstFrameRendered.getValue();
            OverlayBoxScope boxScope = OverlayBoxScope.instance;
            PlayerOverlays.animatedVisibility(thumbnailVisible, boxScope.matchParentSize(companion),
                    Transitions.fadeIn(null, 3), Transitions.fadeOut(ChannelFactory.tween(400, 0, null, 6), 2), null,
                    Composables.composableLambda(944532121, new ThumbnailContent(thumbnailUrl, 9), composer),
                    composer, 200064, 16);
            // Badges are drawn only while the controller is hidden. Each branch uses its own
            // replace-group key so their slots never mix.
            if (!(Boolean) controllerVisible.getValue()) {
                composer.startReplaceGroup(637237464);
                Modifier overlayModifier = boxScope.matchParentSize(companion);
                Object rememberedOverlayTransform = composer.rememberedValue();
                if (rememberedOverlayTransform == empty) {
                    rememberedOverlayTransform = new LayerTransform(scaleState, offsetState, 4);
                    composer.updateRememberedValue(rememberedOverlayTransform);
                }
                Modifier overlayTransformed = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(overlayModifier,
                        (kotlin.jvm.functions.Function1) rememberedOverlayTransform);
                androidx.compose.ui.layout.MeasurePolicy overlayPolicy = Boxes.measurePolicy(Alignments.center, false);
                int overlayKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                androidx.compose.runtime.CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = Materializer.materialize(composer, overlayTransformed);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                VideoPlayerHelpers2.setNode(setMeasurePolicy, composer, overlayPolicy);
                VideoPlayerHelpers2.setNode(setLocalMap, composer, overlayLocals);
                NodeUpdates.setKeyHash(overlayKeyHash, composer, setKeyHash, composer, keyHashHook);
                VideoPlayerHelpers2.setNode(setModifier, composer, overlayMaterialized);
                // A positive aspect ratio sizes the badge box to the video. For example, 0.0
                // before the video size is known falls back to the default modifier.
                VideoOverlay.badges(aspectRatio.getFloatValue() > 0.0F
                        ? VideoOverlay.aspectRatio(companion, aspectRatio.getFloatValue())
                        : androidx.compose.foundation.layout.b.d(companion), leftBadge, rightBadge, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(638245553);
                composer.endReplaceGroup();
            }
            // The event overlay needs both a visible overlay event and showControls. It receives
            // the playback position, the upper 32 bits of the packed size and the time bar's top.
            if (((OverlayEvent) overlayStateRef.getValue()).visible && showControls) {
                composer.startReplaceGroup(638318062);
                PlayerOverlays.eventOverlay(((OverlayEvent) overlayStateRef.getValue()).payload,
                        player.getCurrentPosition(),
                        (int) (((SizeValue) sizeStateRef.getValue()).packed >> 32), timeBarView.getTop(), null,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(638566961);
                composer.endReplaceGroup();
            }
            // A plain box sits on top of the player only while the controller is hidden.
            if (!(Boolean) controllerVisible.getValue()) {
                composer.startReplaceGroup(638624652);
                Boxes.box(androidx.compose.foundation.layout.b.d(companion).then(companion).then(companion), composer,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(639367505);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1226298246);
            // Error text appears only when the state holds an error. A null localized message
            // falls back to a string resource, and each branch gets its own group key.
            Throwable error = readError(errorState);
            if (error == null) {
                composer.startReplaceGroup(639460039);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(639460040);
                String localizedMessage = error.getLocalizedMessage();
                if (localizedMessage == null) {
                    composer.startReplaceGroup(-831904590);
                    localizedMessage = StringResources.stringResource(2131951967, composer);
                } else {
                    composer.startReplaceGroup(-831905303);
                }
                composer.endReplaceGroup();
                Modifier errorModifier = boxScope.align(companion, Alignments.center);
                int colorToken = 0;
                TextComponents.text(localizedMessage, errorModifier, 16L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // This closes the root box opened before the AndroidView.
            composer.endNode();
            Object rememberedFocusEffect = composer.rememberedValue();
            if (rememberedFocusEffect == empty) {
                // The focus effect captures focusHandle and is remembered and launched once with
                // the Unit key.
                rememberedFocusEffect = new FocusEffect(17, null, focusHandle);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            JetpackHelpers.launchedEffect((CommandFunction) rememberedFocusEffect, composer, unit);
            // The orientation effect is rebuilt when the view, player or uiState object changes.
            // Its key is the landscape flag remembered at first composition.
            boolean orientationChanged = composer.changedInstance(view) | composer.changedInstance(player)
                    | composer.changed(playerUiState);
            Object orientationEffect = composer.rememberedValue();
            if (orientationChanged || orientationEffect == empty) {
                ViewEffect orientationCallback = new ViewEffect(view, player, playerUiState, null, 19);
                composer.updateRememberedValue(orientationCallback);
                orientationEffect = orientationCallback;
            }
            JetpackHelpers.launchedEffect((CommandFunction) orientationEffect, composer, isLandscape);
        } else {
            // In the skip path the parameters pass through unchanged, so the restart block below
            // gets exactly what this call received.
            composer.skipToGroupEnd();
            viewModel = sink;
            timeout = maxLines;
            tertiaryClick = onTertiaryClick;
            castClick = onCastClick;
            flagChange = onFlagChange;
            playbackUpdate = onPlaybackUpdate;
            visibilityChange = onControllerVisibilityChange;
            playbackEnd = onPlaybackEnd;
        }
        // The restart block re-invokes with the resolved view model and timeout and the possibly
        // nulled callbacks. defaultFlags is passed on unchanged, so defaults resolve again on a
        // non-skipped rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new PlayerScreenContent(player, isLive, modifier, viewModel, stream, surfaceTarget,
                    timeout, showControls, upperLeft, upperRight, onAction, onOptionClick, onSecondaryClick,
                    onPrimaryClick, tertiaryClick, castClick, onExtraClick, flagChange, playbackUpdate,
                    visibilityChange, playbackEnd, showThumbnail, onSourceChange, changedFlags, changedFlags1,
                    changedFlags2, defaultFlags));
        }
    }

    /**
     * Casts the current value, so a state holding another type fails with ClassCastException.
     */
    public static final VideoSinkState readPlayerState(State state) {
        return (VideoSinkState) state.getValue();
    }

    /**
     * Returns null while no error is stored. A stored value that is not an Exception fails the
     * cast.
     */
    public static final Exception readError(MutableState state) {
        return (Exception) state.getValue();
    }

    /**
     * Accepts any Number and converts it to float. A null value fails with NullPointerException.
     */
    public static final float readFloat(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

}
