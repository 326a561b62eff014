/*
 * Lists the groups that stats are sorted into. Each constant carries an id in lowercase snake_case
 * and a readable label for display. Nothing here looks a constant up by its id or label.
 */
package co.eltemex.domain.models.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatCategory {
    ATTACKING("attacking", "Attacking"),
    SET_PIECES("set_pieces", "Set pieces"),
    DISCIPLINE("discipline", "Discipline"),
    DEFENDING("defending", "Defending"),
    GOALKEEPING("goalkeeping", "Goalkeeping"),
    DISTRIBUTION("distribution", "Distribution"),
    PHYSICAL("physical", "Physical");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The id is a lowercase snake_case key, such as "set_pieces", while the label is the
     * capitalised text "Set pieces".
     */
    private final String id;
    private final String label;

    StatCategory(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }
}
