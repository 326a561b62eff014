package unnamed;

import android.content.Context;

import co.eltemex.domain.models.ui.MatchEventType;

/** The label of an event without a comment: its type's display name. */
public final class EventLabels {
    private EventLabels() {
    }

    public static String labelFor(MatchEventType type, Context context) {
        return type.getDisplayName();
    }
}
