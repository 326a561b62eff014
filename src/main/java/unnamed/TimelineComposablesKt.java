/*
 * Renders match timeline entries with Jetpack Compose. TimelineItemCard builds a rounded,
 * clickable column: a header row holds a MinuteBadge and CommentText, plus a JerseyLabel and
 * ItemActions for non-general items, and a PlayerList of PlayerRow entries follows when an item
 * has two or more players. Each composable folds per-parameter change bits into a dirty mask,
 * skips its body when every input reads unchanged, and wraps each conditional branch in its own
 * replace group. Each one also registers a restart lambda that calls it again with the same
 * arguments. A jersey claim drives highlighting: a player counts as claimed only on the OWN side,
 * when the assigned jersey number equals theirs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.Player;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class TimelineComposablesKt {

    /**
     * Corner shapes shared across the file. The small one (radius 10) backs badges, jersey labels,
     * player rows and the player list. The large one (radius 20) is used for the card's
     * backgrounds and its clip.
     */
    public static final RoundedCornerShape SmallCornerShape = CornerShapes.rounded(10.0F);

    public static final RoundedCornerShape LargeCornerShape = CornerShapes.rounded(20.0F);

    /**
     * ItemSpacing is the horizontal padding of every Badge and of a claimed JerseyLabel.
     * ClaimBadgeSize is handed to b.f when both Badge and JerseyLabel are built.
     */
    public static final float ItemSpacing = 10.0F;

    public static final float ClaimBadgeSize = 32.0F;

    /**
     * Picks the card's single line of text and draws it in the body style with the onSurface
     * color. Change bits use three bits per parameter: item takes bits 1-3 and modifier bits 4-6.
     * When the caller sent nothing for a slot, the composer is asked, and 4/32 mean different
     * while 2/16 mean same. Example: both unchanged gives dirty 2|16 = 18, and 18 & 19 equals 18,
     * so the body is skipped unless force bit 0 is set.
     */
    public static final void CommentText(TimelineItem item, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1593220827);

        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(item) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (!($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1))) {
            $composer.skipToGroupEnd();
        } else {
            String l$iv;
            // This first branch covers every non-score event and also any score event that lacks
            // either score. Only SCORE_CHANGED or FOOTBALL_GOAL with both scores present gets the
            // score text.
            if (item.getEventType() != MatchEventType.SCORE_CHANGED && item.getEventType() != MatchEventType.FOOTBALL_GOAL || item.getHomeScore() == null || item.getAwayScore() == null) {
                final TimelineItem timelineItem = item;
                String comment = timelineItem.getComment();
                // A non-empty comment wins over the generic event label. The empty replace group
                // keeps this branch's slot apart from the label branch, which reads a composition
                // local.
                if (comment != null && comment.length() != 0) {
                    $composer.startReplaceGroup(-41272683);
                    $composer.endReplaceGroup();
                    l$iv = timelineItem.getComment();
                    if (l$iv == null) {
                        l$iv = "";
                    }
                } else {
                    $composer.startReplaceGroup(-41362273);
                    // The fallback label is derived from the event type and the Android Context
                    // read from the composition local.
                    l$iv = EventLabels.labelFor(timelineItem.getEventType(), (Context) $composer.consume(AndroidLocals.LocalContext));
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-41662694);
                final TimelineItem $this$CommentText_u24lambda_u249 = item;
                final String it$iv = $this$CommentText_u24lambda_u249.getComment();
                String eventText;
                // For score events, the prefix is the comment when it is non-empty, otherwise a
                // fixed string resource.
                if (it$iv != null && it$iv.length() != 0) {
                    $composer.startReplaceGroup(-41516901);
                    $composer.endReplaceGroup();
                    eventText = $this$CommentText_u24lambda_u249.getComment();
                } else {
                    $composer.startReplaceGroup(-41604941);
                    eventText = StringResources.stringResource(2131951694, new Object[0], $composer);
                    $composer.endReplaceGroup();
                }
                final Integer homeScore = $this$CommentText_u24lambda_u249.getHomeScore();
                final Integer awayScore = $this$CommentText_u24lambda_u249.getAwayScore();
                // Example: a null comment with home 2 and away 1 gives the resource text followed
                // by " 2-1", and comment "Penalty" gives "Penalty 2-1". Both scores were checked
                // non-null before this branch.
                l$iv = eventText + " " + homeScore + "-" + awayScore;
                $composer.endReplaceGroup();
            }
            String text = l$iv;
            TextStyle style = ((Typography) $composer.consume(TypographyLocals.LocalTypography)).bodyStyle;
            // Masking with 112 (0x70) forwards only the modifier's change bits, so the text call
            // can skip when the modifier is unchanged.
            Texts.text(text, modifier, ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, $composer, $dirty & 112, 3120, 55288);
        }
        // When a restart scope is returned, the registered lambda recomposes this call with the
        // same item, modifier and caller bits.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new unnamed.ComposableLambda(item, modifier, $changed, 10));
        }
    }

    /**
     * Builds one timeline card. The slots run three bits each from bit 1: item 1-3, modifier 4-6,
     * selected 7-9, highlighted 10-12, loadingItemId 13-15, claiming 16-18, onAction 19-21 and
     * onClick 22-24. Bits in $default mark omitted parameters. Those slots are flagged static
     * (binary 011 in the slot, e.g. 0x30 for modifier and 0x180 for selected), so they never count
     * as changed.
     */
    public static final void TimelineItemCard(TimelineItem item, Modifier modifier, boolean selected, boolean highlighted,
            String loadingItemId, JerseyClaiming claiming, ValueCallback onAction, Callback onClick, Composer $composer,
            int $changed, int $default) {
        // item and onClick must be non-null: getClass on null throws NullPointerException before
        // any group is opened.
        item.getClass();
        onClick.getClass();
        $composer.startRestartGroup(-1949524543);
        int $dirty = $changed | ($composer.changedInstance(item) ? 4 : 2);
        int modifierDefault = $default & 2;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int selectedDefault = $default & 4;
        if (selectedDefault != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= $composer.changed(selected) ? 256 : 128;
        }
        int highlightedDefault = $default & 8;
        if (highlightedDefault != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= $composer.changed(highlighted) ? 2048 : 1024;
        }
        int loadingDefault = $default & 0x10;
        String loadingId = loadingItemId;
        if (loadingDefault != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= $composer.changed(loadingItemId) ? 16384 : 8192;
        }
        // claiming is always compared by instance, even when the caller already supplied bits for
        // its slot.
        $dirty |= $composer.changedInstance(claiming) ? 131072 : 65536;
        int onActionDefault = $default & 0x40;
        ValueCallback onAction1 = onAction;
        if (onActionDefault != 0) {
            $dirty |= 0x180000;
        } else {
            $dirty |= $composer.changedInstance(onAction) ? 1048576 : 524288;
        }
        // The composer is asked about onClick only when the lower two bits of its slot from the
        // caller are zero.
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 0x492493 selects the force bit and the lowest bit of each of the eight slots. The body
        // is skipped only when every slot reads same or static (lowest bit set) and force is
        // clear, that is, when the masked value equals 0x492492 (4793490).
        if ($composer.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            // Defaults are resolved inside a defaults group. On a forced recomposition with valid
            // defaults the group is skipped and the locals keep the incoming values. This works
            // because the restart lambda is handed the already resolved modifier, flags, loading
            // id and callback.
            $composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Object empty = ComposerDefaults.EMPTY;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier1 = companion;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (loadingDefault != 0) {
                    loadingId = null;
                }
                // The default onAction is created once and remembered, so its identity holds
                // across recompositions and it does not mark ItemActions as changed.
                if (onActionDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new DefaultValueCallback(26);
                        $composer.updateRememberedValue(value);
                    }
                    onAction1 = (ValueCallback) value;
                }
            }
            $composer.endDefaults();
            long background;
            // Either selected or highlighted switches the base color to surfaceSelected.
            // Highlighted also stacks a 12% onSurface layer on the same large shape.
            if (!highlighted && !selected) {
                $composer.startReplaceGroup(-1737426873);
                background = ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).surface;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1737497088);
                background = ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).surfaceSelected;
                $composer.endReplaceGroup();
            }
            $composer.startReplaceGroup(-887323173);
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier1, 1.0F);
            RoundedCornerShape shape = TimelineComposablesKt.LargeCornerShape;
            Modifier backgroundModifier = DrawModifiers.background(fillWidth, background, shape).then(highlighted
                    ? DrawModifiers.background(companion, ColorValue.withAlpha(0.12F, ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).onSurface), shape)
                    : companion);
            $composer.endReplaceGroup();
            Modifier clipped = ModifierOps.clip(backgroundModifier, shape);
            // The remembered click callback is rebuilt only when onClick's slot reads different
            // (binary 010 at bit 22, which is 8388608) or nothing is remembered yet. Otherwise the
            // old one is reused, so the click wrapper receives the same instance.
            boolean onClickChanged = ($dirty & 0x1c00000) == 8388608;
            Object clickValue = $composer.rememberedValue();
            if (onClickChanged || clickValue == empty) {
                clickValue = new ClickLambda(3, onClick);
                $composer.updateRememberedValue(clickValue);
            }
            Modifier cardModifier = ModifierOps.padding(androidx.compose.foundation.b.b(clipped, false, null, null, (Callback) clickValue, 15), 10.0F);
            // The card is a start-aligned column spaced by 12: the header row, then the player
            // list when there is one.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(1)), Alignments.Start, $composer, 6);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize($composer, cardModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.Constructor;
            // Every layout node here follows the same sequence. A reusable node is started, then
            // created on first insertion or reused afterwards, then given its measure policy,
            // composition locals, key hash and materialized modifier. Each such start is matched
            // by an endNode further down, and nested nodes must close in reverse order.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocals = NodeOps.SetLocals;
            Updater.set(setLocals, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SetKeyHash;
            Updater.setKeyHash($composer, keyHashValue, setKeyHash);
            NodeAction applyNode = NodeOps.ApplyNode;
            Updater.apply($composer, applyNode);
            NodeSetter setModifier = NodeOps.SetModifier;
            Updater.set(setModifier, $composer, materialized);
            // The header row spans the card: an info row weighted to take the leftover width,
            // followed by an actions row at its own size.
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier headerModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Controls.StartArrangement, centerVertically, $composer, 48);
            int headerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierOps.materialize($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, headerPolicy);
            Updater.set(setLocals, $composer, headerLocals);
            NodeHelpers.setKeyHashAndApply(headerKeyHash, $composer, setKeyHash, $composer, applyNode);
            Updater.set(setModifier, $composer, headerMaterialized);
            // A weight must be positive and is capped at Float.MAX_VALUE. With the constant 1, the
            // guard passes and the weight stays 1.
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier infoWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy infoPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda(1)), centerVertically, $composer, 54);
            int infoKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = $composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ModifierOps.materialize($composer, infoWeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, infoPolicy);
            Updater.set(setLocals, $composer, infoLocals);
            NodeHelpers.setKeyHashAndApply(infoKeyHash, $composer, setKeyHash, $composer, applyNode);
            Updater.set(setModifier, $composer, infoMaterialized);
            // General items pass a null side, so the badge uses the neutral color and the lowest
            // alpha; other items are tinted by their team association.
            MinuteBadge(item.getMinutesPlayed(), TimelineItems.isGeneral(item) ? null : item.getTeamAssociation(), null, $composer, 0);
            float commentWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The comment gets its own weight of 1 inside the info row, plus padding of 8.
            Modifier commentModifier = ModifierOps.paddingSymmetricDefault(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : commentWeight, false), 8.0F, 0.0F, 2);
            // itemDirty keeps only the item's bits (1-3). Children that take the item as their
            // first parameter can then skip when it is unchanged.
            int itemDirty = $dirty & 0xe;
            CommentText(item, commentModifier, $composer, itemDirty);
            // Closes the info row. The actions row that follows is its sibling inside the header
            // row.
            $composer.endNode();
            MeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(1)), centerVertically, $composer, 54);
            int actionsKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ModifierOps.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, actionsPolicy);
            Updater.set(setLocals, $composer, actionsLocals);
            NodeHelpers.setKeyHashAndApply(actionsKeyHash, $composer, setKeyHash, $composer, applyNode);
            Updater.set(setModifier, $composer, actionsMaterialized);
            // The header shows a jersey label only for a non-general item with exactly one player.
            // Two or more players go to the list below, and zero players show neither.
            if (!TimelineItems.isGeneral(item) && TimelineItems.players(item).size() == 1) {
                $composer.startReplaceGroup(1132211974);
                Player player = (Player) Lists.first(TimelineItems.players(item));
                JerseyClaiming.AssignedJersey jersey;
                if (claiming instanceof JerseyClaiming.AssignedJersey) {
                    jersey = (JerseyClaiming.AssignedJersey) claiming;
                } else {
                    jersey = null;
                }
                String claimedJersey;
                if (jersey != null) {
                    claimedJersey = jersey.getJerseyNumber();
                } else {
                    claimedJersey = null;
                }
                String jerseyNumber = player.getJerseyNumber();
                String name = player.getName();
                TeamSide teamAssociation = item.getTeamAssociation();
                TeamSide teamAssociation1 = item.getTeamAssociation();
                // A player is claimed only when claiming is an AssignedJersey with a non-null
                // number, the item is on the OWN side, and the numbers are equal. Any other
                // JerseyClaiming, or null, gives no number. Example: assigned "7", OWN side,
                // player "7" gives true; the same numbers on another side give false.
                boolean claimed = claimedJersey != null && teamAssociation1 == TeamSide.OWN
                        ? UiUtils.areEqual(player.getJerseyNumber(), claimedJersey) : false;
                // 3072 (0xC00) flags JerseyLabel's modifier slot (bits 10-12) as static, since
                // that modifier is built here from constants.
                JerseyLabel(jerseyNumber, name, teamAssociation, androidx.compose.foundation.layout.b.q(companion, 0.0F, 160.0F, 1), claimed,
                        $composer, 3072);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1132802028);
                $composer.endReplaceGroup();
            }
            if (!TimelineItems.isGeneral(item)) {
                $composer.startReplaceGroup(1132853581);
                // Shifting right by 9 moves the loadingItemId bits (13-15) into ItemActions' slot
                // 1 (mask 0x70) and the onAction bits (19-21) into its slot 3 (mask 0x1c00), next
                // to the item's bits in slot 0.
                int shifted = $dirty >> 9;
                ItemActions(item, loadingId, null, onAction1, $composer, itemDirty | shifted & 0x70 | shifted & 0x1c00);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1133067884);
                $composer.endReplaceGroup();
            }
            // Two endNodes close the actions row and then the header row, in that order.
            $composer.endNode();
            $composer.endNode();
            // A non-general item with two or more players gets a full player list under the
            // header.
            if (!TimelineItems.isGeneral(item) && TimelineItems.players(item).size() >= 2) {
                $composer.startReplaceGroup(-926217762);
                // claiming must be non-null on this path, because getClass throws
                // NullPointerException otherwise. The single-player path treats null as unclaimed.
                claiming.getClass();
                List players = TimelineItems.players(item);
                // The claimed number is worked out again here to reorder the list. The PlayerList
                // call then receives claiming's bits (16-18) shifted right by 12 into its slot 1
                // (mask 0x70).
                JerseyClaiming.AssignedJersey jersey;
                if (claiming instanceof JerseyClaiming.AssignedJersey) {
                    jersey = (JerseyClaiming.AssignedJersey) claiming;
                } else {
                    jersey = null;
                }
                String claimedJersey;
                if (jersey != null) {
                    claimedJersey = jersey.getJerseyNumber();
                } else {
                    claimedJersey = null;
                }
                // Own-team lists put the player wearing the claimed jersey first
                PlayerList(claimedJersey != null && item.getTeamAssociation() == TeamSide.OWN
                        ? TimelineItems.prioritize(players, new JerseyMatcher(claimedJersey, 3)) : players, claiming,
                        item.getTeamAssociation(), null, $composer, $dirty >> 12 & 0x70);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-925990005);
                $composer.endReplaceGroup();
            }
            // Closes the card column opened at the start of the body.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart lambda receives the resolved modifier, flags, loading id and callback
        // together with the original $changed and $default masks.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TimelineItemCardRestart(item, modifier1, selected, highlighted, loadingId, claiming,
                    onAction1, onClick, $changed, $default));
        }
    }

    /**
     * Draws the minute inside a Badge whose background is the chosen color at a low alpha, while
     * MinuteBadgeContent receives the full color. Only minute and side are tracked: side is
     * compared by ordinal, with -1 standing for null. The modifier slot (bits 7-9) is always
     * flagged static by 0x180.
     */
    public static final void MinuteBadge(int minute, TeamSide side, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-867075420);
        int $dirty = ($composer.changed(minute) ? 4 : 2) | $changed
                | ($composer.changed(side == null ? -1 : side.ordinal()) ? 32 : 16) | 0x180;
        // 0x93 covers the force bit and the lowest bit of slots 0-2. A masked value of 146 (0x92)
        // means all three read unchanged or static with no force, so the body is skipped.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            ColorValue teamColor;
            if (side == null) {
                $composer.startReplaceGroup(-1110383822);
                $composer.endReplaceGroup();
                teamColor = null;
            } else {
                $composer.startReplaceGroup(-35818833);
                // A non-null side takes its team color. A null side falls back to onSurface.
                long teamColorValue = UiUtils.teamColor(side, $composer);
                $composer.endReplaceGroup();
                teamColor = new ColorValue(teamColorValue);
            }
            long color;
            if (teamColor == null) {
                $composer.startReplaceGroup(-35817523);
                color = ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).onSurface;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-35819104);
                $composer.endReplaceGroup();
                color = teamColor.value;
            }
            int sideIndex;
            if (side == null) {
                sideIndex = -1;
            } else {
                // The side's ordinal is remapped through the when-mapping table, and null bypasses
                // the table as -1.
                sideIndex = TeamSideWhenMappings.$SwitchMap$co$veo$domain$models$ui$TeamSide[side.ordinal()];
            }
            float alpha;
            // Alpha by mapped case: -1 (no side) gives 0.05, 1 gives 0.1 and 2 gives 0.15. Any
            // other mapped value reaches noWhenBranchMatched.
            if (sideIndex != -1) {
                if (sideIndex != 1) {
                    if (sideIndex != 2) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    alpha = 0.15F;
                } else {
                    alpha = 0.1F;
                }
            } else {
                alpha = 0.05F;
            }
            // 3120 (0xC30) flags Badge's slots 1 and 3 (bits 4-6 and 10-12) as static, so Badge
            // skips asking the composer about them. The alignment itself is passed as null.
            Badge(ColorValue.withAlpha(alpha, color), null,
                    ComposableLambdas.rememberLambda(2111001595, new MinuteBadgeContent(minute, color), $composer), $composer, 3120);
            // After a full run, the restart lambda is given the default empty modifier rather than
            // the caller's argument.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new unnamed.ComposableLambda(minute, side, modifier, $changed));
        }
    }

    /**
     * Stacks PlayerRows in a column with a 5% onSurface backdrop in the small shape, padded by 8
     * and spaced by 8. Slots: players 1-3 (by instance), claiming 4-6 (by instance), side 7-9 (by
     * ordinal, -1 for null), and modifier 10-12, which 0xc00 always flags as static.
     */
    public static final void PlayerList(List players, JerseyClaiming claiming, TeamSide side, Modifier modifier,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1805168064);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(players) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(claiming) ? 32 : 16;
        }
        $dirty = (($changed & 0x180) == 0
                ? $dirty | ($composer.changed(side == null ? -1 : side.ordinal()) ? 256 : 128) : $dirty) | 0xc00;
        Modifier modifier1;
        // 0x493 compared with 1170 (0x492) skips the body only when all four slots read unchanged
        // or static and nothing forces it.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            JerseyClaiming.AssignedJersey jersey;
            if (claiming instanceof JerseyClaiming.AssignedJersey) {
                jersey = (JerseyClaiming.AssignedJersey) claiming;
            } else {
                jersey = null;
            }
            String claimedJersey;
            if (jersey != null) {
                claimedJersey = jersey.getJerseyNumber();
            } else {
                claimedJersey = null;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            RoundedCornerShape shape = TimelineComposablesKt.SmallCornerShape;
            // The background uses the same small shape as the clip, and the padding of 8 then
            // insets the rows. An empty players list still emits this backdrop column, with no
            // rows inside it.
            Modifier listModifier = ModifierOps.padding(DrawModifiers.background(ModifierOps.clip(fillWidth, shape),
                    ColorValue.withAlpha(0.05F, ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).onSurface), shape), 8.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(1)), Alignments.Start, $composer, 6);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize($composer, listModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeOps.SetMeasurePolicy, $composer, columnPolicy);
            Updater.set(NodeOps.SetLocals, $composer, localMap);
            Updater.setKeyHash($composer, keyHash, NodeOps.SetKeyHash);
            Updater.apply($composer, NodeOps.ApplyNode);
            Updater.set(NodeOps.SetModifier, $composer, materialized);
            $composer.startReplaceGroup(-64278830);
            Iterator iterator = players.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Kotlin's indexed iteration guards against int overflow: a negative index means
                // the counter wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    DrawModifiers.throwIndexOverflow();
                    throw null;
                }
                Player player = (Player) next;
                // A divider comes before every row except the first, so three players give two
                // dividers and one player gives none. Its color is the muted content color at 20%
                // alpha.
                if (index > 0) {
                    $composer.startReplaceGroup(1879549753);
                    Dividers.horizontalDivider(null, 0.0F,
                            ColorValue.withAlpha(0.2F, ((ContentColor) $composer.consume(ContentLocals.LocalMutedColor)).color), $composer, 0, 3);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1879662190);
                    $composer.endReplaceGroup();
                }
                ArrayList sharedList = TimelineItems.SHARED_LIST;
                player.getClass();
                // Each row is claimed only when a jersey is assigned, the side is OWN and the
                // numbers match. The side's bits (7-9) are shifted right by 3 into PlayerRow's
                // slot 1.
                PlayerRow(player, side, null,
                        claimedJersey != null && side == TeamSide.OWN ? UiUtils.areEqual(player.getJerseyNumber(), claimedJersey)
                        : false, $composer, $dirty >> 3 & 0x70);
                index = nextIndex;
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            modifier1 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PairedRestartLambda(players, claiming, side, modifier1, $changed, 10));
        }
    }

    /**
     * Shows either a progress indicator for the item that is currently loading, or an icon button
     * that drives a dropdown menu of actions. Slots: item 1-3, loadingItemId 4-6, modifier 7-9
     * (always static via 0x180), onAction 10-12.
     */
    public static final void ItemActions(TimelineItem item, String loadingItemId, Modifier modifier, ValueCallback onAction,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-219317268);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        $dirty = (($changed & 0x30) == 0 ? $dirty | ($composer.changed(loadingItemId) ? 32 : 16) : $dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
        }
        boolean enabled = true;
        Modifier modifier1;
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidLocals.LocalContext);
            // The button is enabled when the item has a share URL or a non-empty id, and disabled
            // when it has neither. getId() is read without a null check, so the id must be
            // non-null.
            boolean hasShareUrl = item.getShareUrl() != null;
            boolean hasId;
            if (item.getId().length() > 0) {
                hasId = true;
            } else {
                hasId = false;
            }
            if (!hasShareUrl && !hasId) {
                enabled = false;
            }
            // menuExpanded starts as false and is remembered once, so the menu's open state
            // survives recomposition. Both menu callbacks below are also remembered once and keep
            // referring to this same state object.
            Object stateValue = $composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (stateValue == empty) {
                stateValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(stateValue);
            }
            MutableState menuExpanded = (MutableState) stateValue;
            // Loading is decided by comparing loadingItemId with this item's id through areEqual.
            boolean loading = UiUtils.areEqual(loadingItemId, item.getId());
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // While loading, a centered box holding a circular progress indicator replaces the
            // button and menu. The item's actions stay out of reach until loadingItemId changes.
            if (loading) {
                $composer.startReplaceGroup(-1035020922);
                Modifier boxModifier = androidx.compose.foundation.layout.b.l(companion, 32.0F);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
                int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierOps.materialize($composer, boxModifier);
                UiNode.Companion.getClass();
                NodeFactory factory = NodeOps.Constructor;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Updater.set(NodeOps.SetMeasurePolicy, $composer, boxPolicy);
                Updater.set(NodeOps.SetLocals, $composer, localMap);
                Updater.setKeyHash($composer, keyHash, NodeOps.SetKeyHash);
                Updater.apply($composer, NodeOps.ApplyNode);
                Updater.set(NodeOps.SetModifier, $composer, materialized);
                ProgressIndicators.circular(androidx.compose.foundation.layout.b.l(companion, 20.0F), 0L, 2.0F, 0L, 0, $composer, 390, 26);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1034676791);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierOps.materialize($composer, companion);
                UiNode.Companion.getClass();
                NodeFactory factory = NodeOps.Constructor;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Updater.set(NodeOps.SetMeasurePolicy, $composer, boxPolicy);
                Updater.set(NodeOps.SetLocals, $composer, localMap);
                Updater.setKeyHash($composer, keyHash, NodeOps.SetKeyHash);
                Updater.apply($composer, NodeOps.ApplyNode);
                Updater.set(NodeOps.SetModifier, $composer, materialized);
                Modifier buttonModifier = androidx.compose.foundation.layout.b.l(companion, 32.0F);
                Object openMenu = $composer.rememberedValue();
                if (openMenu == empty) {
                    openMenu = new StateToggleLambda(menuExpanded, 17);
                    $composer.updateRememberedValue(openMenu);
                }
                // The icon lambda is given the same enabled flag as the button.
                Controls.iconButton((Callback) openMenu, buttonModifier, enabled, null,
                        ComposableLambdas.rememberLambda(-1643080333, new ActionIconContent(enabled), $composer), $composer, 196662, 24);
                // Reading the state here subscribes this restart scope, so any change to
                // menuExpanded recomposes ItemActions.
                boolean expanded = (Boolean) menuExpanded.getValue();
                Object dismissMenu = $composer.rememberedValue();
                if (dismissMenu == empty) {
                    dismissMenu = new StateToggleLambda(menuExpanded, 18);
                    $composer.updateRememberedValue(dismissMenu);
                }
                // The menu content receives the item, whether it has an id, the loading id, the
                // action callback, the Android context and the expanded state.
                Menus.dropdownMenu(expanded, (Callback) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdas.rememberLambda(-605453509,
                                new ActionMenuContent(item, hasId, loadingItemId, onAction, context, menuExpanded), $composer),
                        $composer, 48, 2044);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            modifier1 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PairedRestartLambda(item, loadingItemId, modifier1, onAction, $changed, 9));
        }
    }

    /**
     * A box with the given color on the small rounded shape, padded horizontally by ItemSpacing,
     * that holds the passed content. The alignment parameter does not affect layout: a full run
     * always centers the content and hands Center to the restart lambda, while a skipped run
     * passes the argument through.
     */
    public static final void Badge(long color, Alignment alignment, ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-608698301);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(color) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierChanged = $changed & 0x30;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        $dirty = (modifierChanged == 0 ? $dirty | ($composer.changed(companion) ? 32 : 16) : $dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }
        Alignment contentAlignment;
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            contentAlignment = Alignments.Center;
            Modifier badgeModifier = ModifierOps.paddingSymmetricDefault(DrawModifiers.background(
                    androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.b(companion, 40.0F, 2),
                            TimelineComposablesKt.ClaimBadgeSize), color, SmallCornerShape), ItemSpacing, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(contentAlignment, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize($composer, badgeModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeOps.SetMeasurePolicy, $composer, boxPolicy);
            Updater.set(NodeOps.SetLocals, $composer, localMap);
            Updater.setKeyHash($composer, keyHash, NodeOps.SetKeyHash);
            Updater.apply($composer, NodeOps.ApplyNode);
            Updater.set(NodeOps.SetModifier, $composer, materialized);
            // Content's slot (bits 10-12) is shifted right by 9 into bits 1-3, giving the lambda
            // its first-slot change bits.
            content.invoke($composer, $dirty >> 9 & 0xe);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            contentAlignment = alignment;
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BadgeRestart(color, contentAlignment, content, $changed));
        }
    }

    /**
     * A row showing an optional player name followed by a jersey badge, on a team background that
     * also reflects the claim. Slots: jerseyNumber 1-3, name 4-6, side 7-9 (by ordinal), modifier
     * 10-12 (taken only from the caller's bits) and claimed 13-15.
     */
    public static final void JerseyLabel(String jerseyNumber, String name, TeamSide side, Modifier modifier, boolean claimed,
            Composer $composer, int $changed) {
        String displayName = name;
        $composer.startRestartGroup(1544972663);
        int $dirty = $changed | ($composer.changed(jerseyNumber) ? 4 : 2) | ($composer.changed(name) ? 32 : 16)
                | ($composer.changed(side == null ? -1 : side.ordinal()) ? 256 : 128)
                | ($composer.changed(claimed) ? 16384 : 8192);
        // 0x2493 compared with 9362 (0x2492) skips the body only when all five slots read
        // unchanged or static and nothing forces it.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // A null or blank name hides the name label. The original name still goes to the
            // restart lambda, so the blank check runs again on each pass.
            if (name == null || StringChecks.isBlank(name)) {
                displayName = null;
            }
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(1));
            // Claimed labels get ItemSpacing padding and unclaimed labels get none. teamBackground
            // receives side's bits moved from 7-9 to 1-3 and claimed's bits moved from 13-15 to
            // 4-6.
            Modifier labelModifier = ModifierOps.paddingSymmetricDefault(DrawModifiers.background(
                    androidx.compose.foundation.layout.b.f(modifier, TimelineComposablesKt.ClaimBadgeSize),
                    UiUtils.teamBackground(side, claimed, $composer, $dirty >> 6 & 0xe | $dirty >> 9 & 0x70), SmallCornerShape),
                    claimed ? ItemSpacing : 0.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize($composer, labelModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeOps.SetMeasurePolicy, $composer, rowPolicy);
            Updater.set(NodeOps.SetLocals, $composer, localMap);
            Updater.setKeyHash($composer, keyHash, NodeOps.SetKeyHash);
            Updater.apply($composer, NodeOps.ApplyNode);
            Updater.set(NodeOps.SetModifier, $composer, materialized);
            if (displayName != null) {
                $composer.startReplaceGroup(-1700768068);
                ComposableLambdas.nameLabel(displayName, null, ((Typography) $composer.consume(TypographyLocals.LocalTypography)).bodyStyle,
                        ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).onSurface, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1700565297);
                $composer.endReplaceGroup();
            }
            // The badge keeps jerseyNumber's bits in slot 0 and receives side's bits moved from
            // slot 2 to slot 1.
            StringResources.jerseyBadge(jerseyNumber, side, null, $composer, $dirty >> 3 & 0x70 | $dirty & 0xe);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new JerseyLabelRestart(jerseyNumber, name, side, modifier, claimed, $changed));
        }
    }

    /**
     * One player's row: a jersey badge, then a weighted inner row with the name, then an optional
     * capitalized role in the muted label style. Background and padding depend on claimed. Slots:
     * player 1-3 (by instance), side 4-6 (by ordinal), modifier 7-9 (always static via 0x180) and
     * claimed 10-12.
     */
    public static final void PlayerRow(Player player, TeamSide side, Modifier modifier, boolean claimed, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-1010963799);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(player) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        $dirty = (($changed & 0x30) == 0
                ? $dirty | ($composer.changed(side == null ? -1 : side.ordinal()) ? 32 : 16) : $dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(claimed) ? 2048 : 1024;
        }
        Modifier modifier1;
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            String name = player.getName();
            String jerseyNumber = player.getJerseyNumber();
            String role = player.getEventRole();
            // A null or blank name drops the text but keeps the weighted inner row, so the badge
            // and role keep their positions.
            if (name == null || StringChecks.isBlank(name)) {
                name = null;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Claimed rows get padding of 6 and 4, and unclaimed rows get none. teamBackground
            // receives side's bits moved from 4-6 to 1-3 and claimed's bits moved from 10-12 to
            // 4-6.
            Modifier rowModifier = ModifierOps.paddingSymmetric(DrawModifiers.background(androidx.compose.foundation.layout.b.e(companion, 1.0F),
                    UiUtils.teamBackground(side, claimed, $composer, $dirty >> 3 & 0xe | $dirty >> 6 & 0x70), SmallCornerShape),
                    claimed ? 6.0F : 0.0F, claimed ? 4.0F : 0.0F);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda(1)), centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize($composer, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, rowPolicy);
            NodeSetter setLocals = NodeOps.SetLocals;
            Updater.set(setLocals, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SetKeyHash;
            Updater.setKeyHash($composer, keyHashValue, setKeyHash);
            NodeAction applyNode = NodeOps.ApplyNode;
            Updater.apply($composer, applyNode);
            NodeSetter setModifier = NodeOps.SetModifier;
            Updater.set(setModifier, $composer, materialized);
            // Only side's bits go to the badge. The jersey number is read from player, which is
            // tracked as a whole.
            StringResources.jerseyBadge(jerseyNumber, side, null, $composer, $dirty & 0x70);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy namePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda(1)), centerVertically, $composer, 54);
            int nameKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = $composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ModifierOps.materialize($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, namePolicy);
            Updater.set(setLocals, $composer, nameLocals);
            NodeHelpers.setKeyHashAndApply(nameKeyHash, $composer, setKeyHash, $composer, applyNode);
            Updater.set(setModifier, $composer, nameMaterialized);
            if (name != null) {
                $composer.startReplaceGroup(280737095);
                TextStyle style = ((Typography) $composer.consume(TypographyLocals.LocalTypography)).bodyStyle;
                long textColor = ((ColorScheme) $composer.consume(ColorLocals.LocalColors)).onSurface;
                if (!(1.0F > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier nameWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
                modifier1 = companion;
                // modifier1 is set on both branches, so after a full run the restart lambda
                // receives the default modifier.
                Texts.text(name, nameWeight, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, $composer, 0, 3120, 55288);
                $composer.endReplaceGroup();
            } else {
                modifier1 = companion;
                $composer.startReplaceGroup(281083489);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            if (role != null) {
                $composer.startReplaceGroup(-1467110974);
                // Capitalize the first character of the role
                if (role.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    char first = role.charAt(0);
                    String firstText = String.valueOf(first);
                    firstText.getClass();
                    Locale locale = Locale.ROOT;
                    String capitalized = firstText.toUpperCase(locale);
                    capitalized.getClass();
                    // When uppercasing yields more than one character, the first stays uppercase
                    // and the rest are lowercased. Example: "ßtest" gives "SS", which becomes
                    // "Ss", then "Sstest". One specific character is exempt and keeps its full
                    // uppercase form. A one-character result is replaced by the title case of the
                    // original, so "striker" becomes "Striker".
                    if (capitalized.length() > 1) {
                        if (first != '\u0149') {
                            char head = capitalized.charAt(0);
                            String tail = capitalized.substring(1).toLowerCase(locale);
                            tail.getClass();
                            capitalized = head + tail;
                        }
                    } else {
                        capitalized = String.valueOf(Character.toTitleCase(first));
                    }
                    // Only the first character changes; the rest of the role is appended as it
                    // was. An empty role skips this step and is shown as is.
                    role = builder.append((Object) capitalized).append(role.substring(1)).toString();
                }
                TextStyle labelStyle = ((Typography) $composer.consume(TypographyLocals.LocalTypography)).labelStyle;
                // The role is drawn in the muted content color with the label style, after the
                // weighted name row.
                Texts.text(role, null, ((ContentColor) $composer.consume(ContentLocals.LocalMutedColor)).color, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, labelStyle, $composer, 0, 0, 65530);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1466890595);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        // The restart lambda reuses the same player, side, claimed flag and caller bits, with the
        // default modifier after a full run or the passed one after a skip.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlayerRowRestart(player, side, modifier1, claimed, $changed));
        }
    }
}
