package unnamed;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** What the timeline card reads from an item. */
public final class TimelineItems {
    /** An empty list. */
    public static final ArrayList SHARED_LIST = new ArrayList();

    private TimelineItems() {
    }

    /** Whether the item marks the match itself (a period's start or end): no team, players or actions. */
    public static boolean isGeneral(TimelineItem item) {
        MatchEventType type = item.getEventType();
        return type == MatchEventType.PERIOD_START || type == MatchEventType.PERIOD_END;
    }

    public static List players(TimelineItem item) {
        return item.getAttributedPlayers();
    }

    /** The players [first] matches, then the others, each in their order. */
    public static List prioritize(List players, Function1 first) {
        ArrayList ordered = new ArrayList();
        for (Object player : players) {
            if ((Boolean) first.invoke(player)) {
                ordered.add(player);
            }
        }
        for (Object player : players) {
            if (!(Boolean) first.invoke(player)) {
                ordered.add(player);
            }
        }
        return ordered;
    }
}
