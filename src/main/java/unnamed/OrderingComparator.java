/*
 * A Comparator with two modes chosen by mode. Mode 0 orders items by where a key derived from each
 * item sits in a reference list, with keys missing from the list sorting after all present ones.
 * Any other mode compares FallbackScreen values and puts UndefinedScreen last. Otherwise it uses a
 * ScreenFunction from source when one is present, falling back to comparing the screens' string
 * values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class OrderingComparator implements Comparator {
    public final int mode;
    public final Object source;
    public final Object sortKey;

    public OrderingComparator(int mode, Object source, Object sortKey) {
        this.mode = mode;
        this.source = source;
        this.sortKey = sortKey;
    }

    public @Override int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                List list = (List) source;
                Function1 predicate = (Function1) sortKey;
                Object fallback = o1;
                // A missing key ranks as list.size(): with list [a, b], key b ranks 1 and key z
                // ranks 2, so b sorts first, and two missing keys tie.
                int index = list.indexOf(predicate.invoke(fallback));
                Object fallback2 = index;
                if (index < 0) {
                    fallback2 = Integer.valueOf(list.size());
                }
                int index2 = list.indexOf(predicate.invoke(o2));
                Object fallback3 = index2;
                if (index2 < 0) {
                    fallback3 = Integer.valueOf(list.size());
                }
                return ComparisonUtils.compareValues((Integer) fallback2, (Integer) fallback3);
            default:
                FallbackScreen screen = (FallbackScreen) o1;
                FallbackScreen other = (FallbackScreen) o2;
                if (screen instanceof UndefinedScreen) {
                    if (!(other instanceof UndefinedScreen)) {
                        return 1;
                    }
                    return 0;
                }
                if (other instanceof UndefinedScreen) {
                    return -1;
                }
                ScreenFunction spec = (ScreenFunction) source;
                if (spec != null) {
                    // The function gets sortKey as scope and the pair in argument order; its
                    // number, converted by KeyCodes.toInteger, becomes the result.
                    double score = spec.call((ScreenScope) sortKey, Arrays.asList(new FallbackScreen[]{screen, other})).numberValue().doubleValue();
                    return (int) KeyCodes.toInteger(score);
                }
                String originalId = screen.stringValue();
                String originalId2 = other.stringValue();
                // String.compareTo orders by UTF-16 code units, so case matters.
                int compareTo = originalId.compareTo(originalId2);
                return compareTo;
        }
    }
}
