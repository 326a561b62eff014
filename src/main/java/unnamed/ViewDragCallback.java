/*
 * Groups unrelated static helpers with an abstract drag callback. wheelPicker is a Compose
 * function that lays out a long, flingable lazy column of items. It keeps its scroll state, snap
 * and fling objects, fade brush, selection effect and row content in remembered slots, and it
 * launches an effect given listState, halfCount, items and onSelected. The unsigned helpers treat
 * a long as an unsigned 64-bit value. describeFailure resolves a Uri to a File and hands it
 * through describeWithParent to describeFile, which builds an IOException describing the file and
 * wrapping the original cause. The View methods at the end are abstract or have empty or zero
 * defaults for subclasses to supply.
 */
package unnamed;

import android.net.Uri;
import android.system.Os;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class ViewDragCallback {
    public static final int NONE = 0;

    /**
     * items and onSelected must be non-null; getClass() forces that check. The body runs inside
     * one restart group that is skipped when shouldExecute allows it. Otherwise it emits one node
     * with a top-start box measure policy, holding a lazy column whose height is visibleCount
     * times the height in the itemHeight holder.
     */
    public static final void wheelPicker(List items, UiModifier modifier, UiModifier itemModifier, int initialIndex, int visibleCount, ItemRenderer renderer, UnaryCallback onSelected, UiComposer composer, int changedFlags) {
        items.getClass();
        onSelected.getClass();
        composer.startRestartGroup(1828082076);
        // Each tracked parameter adds one of two bits, depending on whether the composer saw it
        // change: items 4 or 2, initialIndex 2048 or 1024, renderer 131072 or 65536. These are
        // merged into the caller's changedFlags.
        int dirty = changedFlags | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInt(initialIndex) ? 2048 : 1024) | (composer.changed(renderer) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int halfCount = visibleCount / 2;
            // start near the middle of a very large virtual list so it can be scrolled endlessly both ways
            ListScrollState listState = ListScrollStates.remember(1073741823 - 1073741823 % items.size() - halfCount + initialIndex, 2, composer);
            SnapAnchor anchor = SnapAnchor.DEFAULT;
            boolean stateChanged = composer.changed(listState);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Every remembered value follows this pattern: rebuild it when a key input changed or
            // the slot still holds the EMPTY marker, then store it. The rememberedValue calls must
            // keep this order on every composition, because slots are matched by call position.
            if (stateChanged || cached == empty) {
                cached = new SnapLayoutInfo(listState, anchor);
                composer.updateRememberedValue(cached);
            }
            SnapLayoutInfo snapInfo = (SnapLayoutInfo) cached;
            LocalKey densityKey = UiLocals.DENSITY;
            DensityInfo density = (DensityInfo) composer.consume(densityKey);
            DecayAnimation decay = DecaySpecs.rememberSplineDecay(composer);
            boolean flingChanged = composer.changed(snapInfo) | composer.changed(decay) | composer.changed(density);
            Object cachedFling = composer.rememberedValue();
            if (flingChanged || cachedFling == empty) {
                SpringSpec spring = AnimationSpecs.spring(400.0F, null, 5);
                cachedFling = new SnapFlingBehavior(snapInfo, decay, spring);
                composer.updateRememberedValue(cachedFling);
            }
            SnapFlingBehavior fling = (SnapFlingBehavior) cachedFling;
            Object cachedHeight = composer.rememberedValue();
            if (cachedHeight == empty) {
                // Created once with 0 and never replaced. It is read here for the list height and
                // also handed to the row content, so while it holds 0 the height is visibleCount *
                // toDp(0).
                cachedHeight = new MutableIntHolder(0);
                composer.updateRememberedValue(cachedHeight);
            }
            MutableIntHolder itemHeight = (MutableIntHolder) cachedHeight;
            int itemHeightPx = itemHeight.getIntValue();
            float itemHeightDp = ((DensityInfo) composer.consume(densityKey)).toDp(itemHeightPx);
            long highlight = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).background;
            boolean highlightChanged = composer.changedLong(highlight);
            Object cachedBrush = composer.rememberedValue();
            // The fade brush is rebuilt only when the palette background changes. Its stops are
            // transparent at 0, the background at 0.5 and transparent at 1, running from offset
            // (0, 0) to (0, +infinity) along y.
            if (highlightChanged || cachedBrush == empty) {
                ValuePair[] stops = new ValuePair[3];
                Float start = 0.0F;
                long transparent = ColorValue.TRANSPARENT;
                ColorValue startColor = new ColorValue(transparent);
                stops[0] = new ValuePair(start, startColor);
                Float middle = 0.5F;
                ColorValue middleColor = new ColorValue(highlight);
                stops[1] = new ValuePair(middle, middleColor);
                Float end = 1.0F;
                ColorValue endColor = new ColorValue(transparent);
                stops[2] = new ValuePair(end, endColor);
                ValuePair[] stopsCopy = Arrays.copyOf(stops, 3);
                // each offset packs two float bit patterns (x, y) into one long
                long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                // colors and positions are built from the same copied stops in the same order, so
                // entry i of each list describes stop i.
                int length = stopsCopy.length;
                ArrayList colors = new ArrayList<>(length);
                for (int index = 0; index < length; index++) {
                    long value = ((ColorValue) stopsCopy[index].second).value;
                    colors.add(new ColorValue(value));
                }
                int length1 = stopsCopy.length;
                ArrayList positions = new ArrayList<>(length1);
                for (int index = 0; index < length1; index++) {
                    positions.add(Float.valueOf(((Number) stopsCopy[index].first).floatValue()));
                }
                cachedBrush = new LinearGradientBrush(colors, positions, startOffset, endOffset);
                composer.updateRememberedValue(cachedBrush);
            }
            BrushBase brush = (BrushBase) cachedBrush;
            // The selection effect is rebuilt when listState, items or halfCount change. The
            // launch below is keyed on listState alone.
            boolean effectChanged = composer.changed(listState) | composer.changedInstance(items) | composer.changedInt(halfCount);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                WheelPickerSelectionEffect effect = new WheelPickerSelectionEffect(listState, halfCount, items, onSelected, null);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            Effects.launchedEffect((SuspendBlock) cachedEffect, composer, listState);
            LayoutPolicy policy = BoxLayouts.policyFor(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeSpec.companion.getClass();
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
            // startReusableNode opens the node that endNode(true) later closes, so the lazy column
            // is emitted as this node's child. A new node is created only while inserting;
            // otherwise the existing node is reused, and the setters that follow update its
            // measure policy, local map, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiNodeOps.SET_LOCAL_MAP, composer, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.SET_KEY_HASH);
            NodeUpdater.runUpdate(composer, UiNodeOps.REFRESH);
            NodeUpdater.set(UiNodeOps.SET_MODIFIER, composer, materialized);
            HorizontalAlignment center = Alignments.CENTER_HORIZONTAL;
            UiModifier sized = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F),
                    visibleCount * itemHeightDp);
            sized.getClass();
            brush.getClass();
            UiModifier listModifier = DrawModifiers.withContentDrawer(GraphicsLayers.graphicsLayer(sized, 0.0F, 0.0F, 0.0F, null, 458751), new DrawCallback(5, brush));
            boolean contentChanged = composer.changed(listState) | composer.changedInstance(items)
                    | ((0x70000 & dirty ^ 0x30000) > 131072 && composer.changed(renderer) || (dirty & 0x30000) == 131072);
            Object cachedContent = composer.rememberedValue();
            ListScrollState contentState;
            // Reuses the stored row content unless listState, items or the renderer changed. The
            // content also receives itemModifier and the same itemHeight holder that the list
            // height reads.
            if (!contentChanged && cachedContent != empty) {
                contentState = listState;
            } else {
                ContentLambda content = new ContentLambda(contentState = listState, itemModifier, renderer, items, itemHeight, 7);
                composer.updateRememberedValue(content);
                cachedContent = content;
            }
            LazyLists.lazyColumn(listModifier, contentState, null, null, center, fling, false, null, (UnaryCallback) cachedContent, composer, 196608, 412);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. Storing a restarter with the
        // original arguments and changedFlags lets the picker recompose on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WheelPickerRestarter(items, modifier, itemModifier, initialIndex, visibleCount, renderer, onSelected, changedFlags);
        }
    }

    // converts a value read as unsigned 64 bits to double
    public static final double unsignedToDouble(long value) {
        // Splits the value so the top 53 bits, which a double holds exactly, are scaled by 2048
        // and the low 11 bits added, leaving a single rounding at the end. Example: Long.MIN_VALUE
        // (2^63 unsigned) gives 2^52 * 2048 + 0 = 9.223372036854775808E18.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    // formats a value read as unsigned 64 bits in the given radix
    public static final String unsignedToString(int radix, long value) {
        // With the sign bit clear, the signed and unsigned readings agree, so Long.toString is
        // enough.
        if (value >= 0L) {
            RadixChecks.checkRadix(radix);
            String text = Long.toString(value, radix);
            text.getClass();
            return text;
        }
        long base = radix;
        // Shifting right with >>> first keeps the division in signed range. Doubling gives a
        // quotient at most one too small, which the remainder check corrects, leaving a
        // single-digit remainder to append. Example, radix 10, value -1 (18446744073709551615):
        // 9223372036854775807 / 10 = 922337203685477580, doubled 1844674407370955160; the
        // remainder 15 becomes 5 and the quotient 1844674407370955161, giving
        // "18446744073709551615".
        long quotient = (value >>> 1) / base << 1;
        long remainder = value - quotient * base;
        if (remainder >= base) {
            remainder -= base;
            quotient += 1L;
        }
        RadixChecks.checkRadix(radix);
        String high = Long.toString(quotient, radix);
        high.getClass();
        RadixChecks.checkRadix(radix);
        String low = Long.toString(remainder, radix);
        low.getClass();
        return high.concat(low);
    }

    /**
     * Resolves the Uri with strict set, then describes the resolved file. If resolving throws,
     * that exception is dropped and a plain IOException wrapping cause is returned.
     */
    public static IOException describeFailure(UriFileResolver resolver, Uri uri, IOException cause, String protoName) {
        File file;
        try {
            ResolveOptions options = new ResolveOptions();
            options.strict = true;
            file = (File) resolver.resolve(uri, options);
        } catch (IOException e) {
            return new IOException(cause);
        }
        // Whatever exists, isFile, canRead and canWrite report, every branch returns
        // describeWithParent(file, cause, protoName), so the result does not depend on these
        // checks.
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return describeWithParent(file, cause, protoName);
                    }
                    return describeWithParent(file, cause, protoName);
                }
                if (file.canWrite()) {
                    return describeWithParent(file, cause, protoName);
                }
                return describeWithParent(file, cause, protoName);
            }
            if (file.canRead()) {
                if (file.canWrite()) {
                    return describeWithParent(file, cause, protoName);
                }
                return describeWithParent(file, cause, protoName);
            }
            if (file.canWrite()) {
                return describeWithParent(file, cause, protoName);
            }
            return describeWithParent(file, cause, protoName);
        }
        return describeWithParent(file, cause, protoName);
    }

    /**
     * Returns at once for a non-null value. For null it calls Errors.raise with the message
     * "<name> must not be null".
     */
    public static void checkNotNull(Object value, String name) {
        if (value != null) {
            return;
        }
        Errors.raise(name.concat(" must not be null"));
    }

    /**
     * A file with no parent goes straight to describeFile. Otherwise the parent's existence, type
     * and permission checks run, and every branch ends in describeFile with the same arguments.
     */
    public static IOException describeWithParent(File file, IOException cause, String protoName) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return describeFile(file, cause, protoName);
        }
        if (parentFile.exists()) {
            if (parentFile.isDirectory()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return describeFile(file, cause, protoName);
                    }
                    return describeFile(file, cause, protoName);
                }
                if (parentFile.canWrite()) {
                    return describeFile(file, cause, protoName);
                }
                return describeFile(file, cause, protoName);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return describeFile(file, cause, protoName);
                }
                return describeFile(file, cause, protoName);
            }
            if (parentFile.canWrite()) {
                return describeFile(file, cause, protoName);
            }
            return describeFile(file, cause, protoName);
        }
        return describeFile(file, cause, protoName);
    }

    /**
     * The message starts with "Inoperable file:", followed by canonical[...], freeSpace[...] and
     * protoName[...]. The capacity values only presize the builders.
     */
    public static IOException describeFile(File file, IOException cause, String protoName) {
        String message;
        details: {
            try {
                Locale locale = Locale.US;
                String info = " canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace()
                        + "] protoName[" + protoName + "]";
                int capacity = info.length() + 16;
                message = new StringBuilder(capacity).append("Inoperable file:").append(info).toString();
            } catch (IOException e) {
                // If getCanonicalPath throws, the message becomes "Inoperable file: failed", and
                // the break skips the mode lookup.
                message = "Inoperable file:".concat(" failed");
                break details;
            }
            // the file mode is optional detail
            try {
                // The mode is appended only when both getCanonicalPath and Os.stat succeed. Any
                // exception here is swallowed, leaving the earlier message unchanged.
                String mode = " mode[" + Os.stat(file.getCanonicalPath()).st_mode + "]";
                int capacity = message.length() + mode.length();
                message = new StringBuilder(capacity).append(message).append(mode).toString();
            } catch (Exception e) {}
        }
        // cause stays attached, so the original failure remains in the exception chain.
        return new IOException(message, cause);
    }

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    /**
     * Both drag ranges default to 0 and onViewCaptured to a no-op, so subclasses override only the
     * hooks they need.
     */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(View child, int pointerId);
}
