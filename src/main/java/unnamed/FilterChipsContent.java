/*
 * Renders one lazy-list item of filter chips, chosen by kind: a single player chip for kind 0, or
 * a padded row of event chips for kind 1. The list calls invoke with the item scope, the item
 * index, the raw composer and an int of change flags, and the index picks the entry in items. Each
 * chip's click callback is cached in a composition slot and rebuilt only when onToggle or that
 * filter object changes, so one handler receives every toggle. Each path opens and closes its
 * replace groups in matched pairs. Both paths return the unit value after composing or skipping,
 * except where an unknown player filter subtype ends the call early.
 */
package unnamed;

import co.eltemex.domain.models.ui.MatchFilter;
import co.eltemex.domain.models.ui.TeamSide;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

public final class FilterChipsContent implements ComposeLambda {

    // 0 renders player filter chips, 1 renders a row of event filter chips
    public final           int kind;
    /**
     * For kind 0 this holds MatchFilter.PlayerFilter entries; for kind 1 each entry is itself a
     * list of MatchFilter.EventFilter that forms one row.
     */
    public final           List items;
    /**
     * Receives chip toggles through the cached PlayerFilterClick and EventFilterClick callbacks.
     */
    public final           ActionHandler onToggle;
    /**
     * Passed with Fill.DEFAULT into the modifier of every chip, and into the spacer that pads a
     * lone event chip.
     */
    public final           float chipSize;

    /**
     * Player-chip variant; putting the handler before the size is what separates it from the
     * event-row constructor.
     */
    public FilterChipsContent(List list, ActionHandler function1, float f) {
        this.kind = 0;
        this.items = list;
        this.onToggle = function1;
        this.chipSize = f;
    }

    /**
     * Event-row variant, taking an ArrayList of rows and the size before the handler.
     */
    public FilterChipsContent(ArrayList list, float f, ActionHandler function1) {
        this.kind = 1;
        this.items = list;
        this.chipSize = f;
        this.onToggle = function1;
    }

    /**
     * Both branches decode the arguments the same way: item scope, item index, raw Compose
     * composer, then the change flags.
     */
    @Override public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Object unit = UnitValue.INSTANCE;
        Object emptyMarker = ComposerEmpty.EMPTY;
        List list = this.items;
        ActionHandler function1 = this.onToggle;
        float f = this.chipSize;
        String str = null;
        switch (i) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                AppComposer composer = new AppComposer((androidx.compose.runtime.Composer) obj3);
                int intValue2 = ((Number) obj4).intValue();
                // Bits 6 hold the scope's change state; when the caller left them 0, the composer
                // is asked and 4 (changed) or 2 (unchanged) is recorded. Bits 48 do the same for
                // the index with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // The body can be skipped only when the masked flags equal 146, that is scope
                // unchanged (2), index unchanged (16) and bit 128 set; for example 2 | 32 | 128 =
                // 162, and 162 & 147 = 130, so the chip is composed again.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    MatchFilter.PlayerFilter playerFilter = (MatchFilter.PlayerFilter) list.get(intValue);
                    composer.startReplaceGroup(-500886874);
                    // Both player filter subtypes carry a jersey number; any other subtype logs an
                    // error and leaves the lambda early with null instead of the unit value.
                    boolean z = playerFilter instanceof MatchFilter.PlayerFilter.IdBased;
                    if (z) {
                        str = ((MatchFilter.PlayerFilter.IdBased) playerFilter).getJerseyNumber();
                    } else if (playerFilter instanceof MatchFilter.PlayerFilter.JerseyBased) {
                        str = ((MatchFilter.PlayerFilter.JerseyBased) playerFilter).getJerseyNumber();
                    } else {
                        Logger3.logError();
                        return null;
                    }
                    // Only IdBased filters have a name, and a blank name counts as missing so the
                    // jersey label can take its place.
                    MatchFilter.PlayerFilter.IdBased idBased = z ? (MatchFilter.PlayerFilter.IdBased) playerFilter : null;
                    String name = idBased != null ? idBased.getName() : null;
                    if (name == null || StringUtil.isBlank(name)) {
                        name = null;
                    }
                    // With no name, the label becomes the string resource formatted with the
                    // jersey number, or stays null when there is no number either, and str2 then
                    // falls back to the empty string. Each branch opens exactly one group before
                    // the shared endGroup below, so the groups balance on every path.
                    if (name == null) {
                        composer.startReplaceGroup(1278453806);
                        if (str == null) {
                            composer.startReplaceGroup(1278453805);
                            composer.endGroup(false);
                            name = null;
                        } else {
                            composer.startReplaceGroup(1278453806);
                            name = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952097, new Object[]{str}, composer.composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1344234674);
                    }
                    composer.endGroup(false);
                    String str2 = name == null ? "" : name;
                    boolean selected = playerFilter.getSelected();
                    // The click callback is rebuilt when onToggle or this filter instance changed,
                    // or on first composition while the slot still holds the empty marker;
                    // otherwise the cached one is reused.
                    boolean changed = composer.changed(function1) | composer.changedInstance(playerFilter);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new PlayerFilterClick(function1, playerFilter);
                        composer.updateRememberedValue(remembered);
                    }
                    VoidCallback voidCallback = (VoidCallback) remembered;
                    // The chip's modifier combines chipSize with a string made from "player_chip_"
                    // and the filter id.
                    Modifier modifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.p(Fill.DEFAULT, f), "player_chip_" + playerFilter.getId());
                    // The team side is converted only when present; otherwise the chip gets null.
                    String teamSide = playerFilter.getTeamSide();
                    FilterSync.filterChip(str2, selected, voidCallback, modifier, str, teamSide != null ? TeamSide.Companion.fromValue(teamSide) : null, composer.composer, 0, 0);
                    composer.endGroup(false);
                } else {
                    // Skipping keeps the slot positions of the whole item, so later recompositions
                    // still line up.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope eventScope = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                AppComposer composer2 = new AppComposer((androidx.compose.runtime.Composer) obj3);
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(eventScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    // For kind 1 the index picks one row, which is a list of event filters.
                    List list2 = (List) list.get(intValue3);
                    composer2.startReplaceGroup(723258391);
                    // Chips are spaced 8 apart, and the row is padded with 24, 0, 24 and 8 through
                    // IntUtils.padding before the modifier is materialized against the composer.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new ArrangementAlignment(1));
                    Fill fill = Fill.DEFAULT;
                    Modifier padded = IntUtils.padding(fill, 24.0f, 0.0f, 24.0f, 8.0f, 2);
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.top, composer2.composer, 6);
                    int hashCode = composer2.composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.currentLocalMap();
                    Modifier materialized = IntUtils.materialize(composer2.composer, padded);
                    LayoutNodeHolder.companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = LayoutNode2.factory;
                    // Emits the row's layout node. A new node is created while the composer is
                    // inserting, and the existing node is reused otherwise. The measure policy,
                    // local map, key hash and modifier are then written to it, with an init step
                    // before the modifier.
                    composer2.startNode();
                    if (composer2.composer.getInserting()) {
                        composer2.createNode(layoutNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(LayoutNode2.setMeasurePolicy, composer2.composer, rowPolicy);
                    NodeUpdater.set(LayoutNode2.setLocals, composer2.composer, localMap);
                    NodeUpdater.set(LayoutNode2.setKeyHash, composer2.composer, hashCode);
                    NodeUpdater.init(composer2.composer, LayoutNode2.onApplied);
                    NodeUpdater.set(LayoutNode2.setModifier, composer2.composer, materialized);
                    composer2.startReplaceGroup(-1474934196);
                    // One chip per event filter. Each chip's EventFilterClick is rebuilt under the
                    // same rule as the player chip's callback. Event chips pass null for the
                    // jersey and the team side.
                    for (MatchFilter.EventFilter eventFilter : (List<MatchFilter.EventFilter>) list2) {
                        String displayName = eventFilter.getDisplayName();
                        boolean selected2 = eventFilter.getSelected();
                        boolean changed2 = composer2.changed(function1) | composer2.changedInstance(eventFilter);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new EventFilterClick(function1, eventFilter);
                            composer2.updateRememberedValue(remembered2);
                        }
                        FilterSync.filterChip(displayName, selected2, (VoidCallback) remembered2, androidx.compose.foundation.layout.b.p(fill, f), null, null, composer2.composer, 0, 48);
                    }
                    composer2.endGroup(false);
                    // A single chip in the row gets a spacer so it keeps its width
                    if (list2.size() == 1) {
                        composer2.startReplaceGroup(1522020097);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.p(fill, f), composer2.composer, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1522093133);
                        composer2.endGroup(false);
                    }
                    // The true flag closes the node group opened by startNode, and the next call
                    // closes the row's replace group.
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
