/*
 * Reversed read-only view over another immutable list. View index i reads backing index size − 1 −
 * i, and reverse returns the backing list, so reversing twice gives back the original.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedImmutableList extends BaseImmutableList {
    public final transient BaseImmutableList list;

    public @Override BaseImmutableList subList(int fromIndex, int toIndex) {
        ErrorReporter.checkPositionIndexes(fromIndex, toIndex, list.size());
        // Example: for size 5, view range 1 to 3 maps to backing subList(2, 4), reversed to give
        // backing indexes 3 and 2.
        BaseImmutableList subList = list.subList(list.size() - toIndex, list.size() - fromIndex);
        return subList.reverse();
    }

    public @Override boolean contains(Object o) {
        return list.contains(o);
    }

    public @Override boolean isPartialView() {
        return list.isPartialView();
    }

    public @Override Object get(int index) {
        ErrorReporter.checkElementIndex(index, list.size());
        return list.get(list.size() - 1 - index);
    }

    public @Override int indexOf(Object o) {
        // The first match in the view is the last match in the backing list: size 4 with the last
        // match at 3 gives 0.
        int lastIndexOf = list.lastIndexOf(o);
        return lastIndexOf >= 0 ? (list.size() - 1) - lastIndexOf : -1;
    }

    public @Override int lastIndexOf(Object o) {
        int indexOf = list.indexOf(o);
        return indexOf >= 0 ? (list.size() - 1) - indexOf : -1;
    }

    public @Override int size() {
        return list.size();
    }

    public final @Override BaseImmutableList reverse() {
        return list;
    }

    public @Override ListIterator listIterator() {
        return listIterator(0);
    }

    public @Override Iterator iterator() {
        return listIterator(0);
    }

    public ReversedImmutableList(BaseImmutableList list) {
        this.list = list;
    }
}
