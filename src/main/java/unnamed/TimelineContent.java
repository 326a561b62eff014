package unnamed;

import co.eltemex.domain.models.ui.TimelineItem;

/**
 * The loaded timeline's copy as ConverterFunction 5 makes it: each of the items, the selected item
 * and its minute is kept where its mask bit (0, 1, 2) is set, else the given value; the fourth
 * argument stands for a field TimelineLoaded lacks.
 */
public final class TimelineContent {
    private TimelineContent() {
    }

    @SuppressWarnings("unchecked")
    public static TimelineLoaded copy$default(TimelineLoaded content, Object items, Object selected, Object selectedMinute, Object other, int mask) {
        return new TimelineLoaded((mask & 1) != 0 ? content.getItems() : (java.util.List<TimelineItem>) items,
                (mask & 2) != 0 ? content.getSelected() : (TimelineItem) selected,
                (mask & 4) != 0 ? content.getSelectedMinute() : (Integer) selectedMinute);
    }
}
