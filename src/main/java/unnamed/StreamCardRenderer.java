/*
 * Draws one stream card in Compose: a full-width column holding a box with a 16:9 thumbnail (plus
 * a badge for live streams), followed by the stream details. render records which arguments
 * changed, skips the body when none did, and otherwise emits layout nodes in strict start/end
 * order. At the end it registers a restart lambda so the composer can rerun render by itself with
 * the same arguments.
 */
package unnamed;

import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.StreamStatus;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class StreamCardRenderer {
    public static final void render(PlayStream stream, int index, int total, Function1 onClick, Modifier modifier, Function1 onAction, Composer composer, int changed) {
        stream.getClass();
        onClick.getClass();
        onAction.getClass();
        composer.startRestartGroup(-825110143);
        int dirty;
        // Each parameter has a three-bit slot in changed. A zero slot means the caller did not
        // know, so the composer is asked and the slot gets the changed value (4, 32, 256 and so
        // on) or the unchanged one (2, 16, 128 and so on). Example: changed 0 with a new stream
        // instance gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(stream) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(total) ? 256 : 128;
        }
        // The modifier slot is filled with 0x6000 on every call without asking the composer, so
        // the modifier never marks the card as changed.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        int dirty3 = (0x30000 & changed) == 0 ? dirty2 | (composer.changedInstance(onAction) ? 131072 : 65536) : dirty2;
        Modifier usedModifier;
        // 74898 is 0x12492: the unchanged value of each slot with bit 0 clear. The masked bits
        // equal it only when every compared argument reported no change, and then the composer may
        // skip. Example: a changed index puts 32 instead of 16 in its slot, which forces
        // execution.
        if (composer.shouldExecute((0x12493 & dirty3) != 74898, dirty3 & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierOps.paddingSymmetricDefault(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierOps.materialize(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            // While inserting on first composition a new layout node is created. On recomposition
            // the existing node is reused, and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_LOCALS;
            Updater.set(setLocals, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_KEY_HASH;
            Updater.setKeyHash(composer, keyHash, setKeyHash);
            NodeUpdate applyUpdate = ComposeUiNodeCompanion.APPLY_UPDATE;
            Updater.runUpdate(composer, applyUpdate);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            Updater.set(setModifier, composer, materializedColumn);
            // Box holding the thumbnail and the live badge
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ModifierOps.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            NodeUpdaterHelpers.setKeyHashAndUpdate(boxKeyHash, composer, setKeyHash, composer, applyUpdate);
            Updater.set(setModifier, composer, materializedBox);
            String thumbnail = stream.getThumbnail();
            // 1.7777778 is 16/9, the thumbnail's aspect ratio. The clip shape has radius 26 on two
            // corners and 0 on the other two.
            Modifier thumbnailModifier = ModifierOps.clip(AspectRatioModifier.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), 1.7777778F),
                    Shapes.roundedCorners(26.0F, 26.0F, 0.0F, 0.0F));
            // The remembered click action is rebuilt when the stream instance changes, when the
            // index, total or onAction slot reports a change, or when the slot still holds EMPTY
            // on first composition. Otherwise the same action object is reused across
            // recompositions.
            boolean invalid = composer.changedInstance(stream) | (dirty3 & 0x70) == 32 | (dirty3 & 0x380) == 256 | (0x70000 & dirty3) == 131072;
            Object clickAction = composer.rememberedValue();
            if (invalid || clickAction == ComposerConstants.EMPTY) {
                clickAction = new StreamCardClick(stream, index, total, onAction);
                composer.updateRememberedValue(clickAction);
            }
            MediaComposables.thumbnail(thumbnail, androidx.compose.foundation.b.b(thumbnailModifier, false, null, null, (Function0) clickAction, 15), null, composer, 0, 4);
            // Live badge is shown only for live streams
            if (Intrinsics.areEqual(stream.getStatus(), StreamStatus.Live.INSTANCE)) {
                // Each branch opens a replace group with its own key, so switching between live
                // and not live replaces the badge group instead of mixing slot contents.
                composer.startReplaceGroup(1486446075);
                BiasAlignment badgeAlignment = Alignments.TOP_END;
                MediaComposables.liveBadge(
                        CommonUtils.background(ModifierOps.clip(AspectRatioModifier.size(ModifierOps.padding(BoxScopeInstance.INSTANCE.align(base, badgeAlignment), 16.0F), 28.0F),
                        Shapes.rounded(4.0F)), Colors.BADGE_BACKGROUND, PlayerUtils.BADGE_SHAPE), false, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1486786269);
                composer.endReplaceGroup();
            }
            // The first endNode closes the box and the second closes the column; they pair with
            // the two startReusableNode calls in reverse order.
            composer.endNode();
            // The flags pass on stream's slot (dirty3 & 0xe) unchanged. The shift by 6 moves
            // onClick's slot from bits 10-12 down to bits 4-6, which matches onClick's position as
            // the second argument of details.
            StreamDetails.details(stream, onClick, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), false, true, null, composer,
                    dirty3 & 0xe | 0x6d80 | dirty3 >> 6 & 0x70, 32);
            composer.endNode();
            // usedModifier is EmptyModifier when the body ran and the caller's modifier when it
            // was skipped; the restart lambda replays that value.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when the composer keeps no restart scope for this group;
        // otherwise the lambda reruns render with the original changed flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StreamCardRendererRestart(stream, index, total, onClick, usedModifier, onAction, changed));
        }
    }
}
