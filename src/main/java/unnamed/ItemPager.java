/*
 * Paging contract: getPage returns a List for an Integer key, and hasMore reports whether more
 * pages follow.
 */
package unnamed;

import java.util.List;

public interface ItemPager {
    List getPage(Integer num);

    boolean hasMore();
}
