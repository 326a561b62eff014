/*
 * MeasureResult decorator for a paged item layout that forwards size, alignment lines, rulers and
 * placement to the wrapped result. It also carries paging state and the list of placed pages.
 * withScrollDelta tries to apply a scroll by shifting those pages in place and returns a new
 * layout sharing that list, or null when the shift does not fit. packedMeasureSize packs the
 * wrapped result's size into a long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PagedItemLayout implements MeasureResult {
   public final LayoutInfo layoutInfo;
   public final int currentIdx;
   public final boolean isForward;
   /**
    * Set to the dx of the shift that produced this layout.
    */
   public final float slideDirection;
   public final MeasureResult measureResult;
   public final float extraScrollPx;
   public final boolean isInitialized;
   public final CoroutineScope scope;
   public final FloatProvider itemManager;
   public final int totalItems;
   public final Function1 pathFn;
   public final Function1 itemCreator;
   /**
    * Pages placed by this layout; withScrollDelta changes their offsets in place, and the layout
    * it returns shares the same list.
    */
   public final List pendingItems;
   public final int elementWidth;
   public final int elementHeight;
   public final int extraOffset;
   public final Orientation2 config;
   public final int itemPx;
   public final int leftoverPx;

   public PagedItemLayout(
           LayoutInfo layoutInfo,
           int currentIdx,
           boolean isForward,
           float slideDirection,
           MeasureResult measureResult,
           float extraScrollPx,
           boolean isInitialized,
           CoroutineScope scope,
           FloatProvider itemManager,
           int totalItems,
           Function1 pathFn,
           Function1 itemCreator,
           List pendingItems,
           int elementWidth,
           int elementHeight,
           int extraOffset,
           Orientation2 config,
           int itemPx,
           int leftoverPx
   ) {
      this.layoutInfo = layoutInfo;
      this.currentIdx = currentIdx;
      this.isForward = isForward;
      this.slideDirection = slideDirection;
      this.measureResult = measureResult;
      this.extraScrollPx = extraScrollPx;
      this.isInitialized = isInitialized;
      this.scope = scope;
      this.itemManager = itemManager;
      this.totalItems = totalItems;
      this.pathFn = pathFn;
      this.itemCreator = itemCreator;
      this.pendingItems = pendingItems;
      this.elementWidth = elementWidth;
      this.elementHeight = elementHeight;
      this.extraOffset = extraOffset;
      this.config = config;
      this.itemPx = itemPx;
      this.leftoverPx = leftoverPx;
   }

   /**
    * These members forward to the wrapped result, so size and placement are those of the original
    * measurement.
    */
   @Override
   public final Map getAlignmentLines() {
      return this.measureResult.getAlignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.measureResult.placeChildren();
   }

   @Override
   public final int getWidth() {
      return this.measureResult.getWidth();
   }

   @Override
   public final int getHeight() {
      return this.measureResult.getHeight();
   }

   @Override
   public final Function1 getRulers() {
      return this.measureResult.getRulers();
   }

   /**
    * Returns null when this layout is initialized, has no pages or no layoutInfo, when either end
    * page is declared, or when the shift does not fit. It also returns null when the new index,
    * currentIdx - dx, leaves 0 to totalItems - 1; e.g. currentIdx 5 and dx 2 with 10 items gives
    * index 3.
    */
   public final PagedItemLayout withScrollDelta(int dx, boolean reverse) {
      if (!this.isInitialized && !this.pendingItems.isEmpty()) {
         LayoutInfo layoutInfo = this.layoutInfo;
         if (layoutInfo != null) {
            // The bound comes from layoutInfo's count, not from this layout's totalItems field.
            int totalItems = layoutInfo.totalItems;
            List pendingItems = this.pendingItems;
            int index = this.currentIdx - dx;
            if (index >= 0 && index < totalItems) {
               Page first = (Page)ListHelper.first(pendingItems);
               Page last = (Page)ListHelper.last(pendingItems);
               // Only the first and last pages are checked here; inside the loop, declared pages
               // are simply left unshifted.
               if (!first.isDeclared && !last.isDeclared) {
                  int height = this.elementHeight;
                  int width = this.elementWidth;
                  Orientation2 config = this.config;
                  boolean canSlide;
                  // The shift must fit strictly in the room left at both ends. For a positive dx
                  // with width 100, a first page at 60, height 80 and a last page at 50, the room
                  // is min(40, 30) = 30, so dx 20 slides and dx 30 does not.
                  if (dx < 0) {
                     canSlide = Math.min(PageMetrics.formatReverse(first, config) + first.offset - width, PageMetrics.formatReverse(last, config) + last.offset - height) > -dx;
                  } else {
                     canSlide = Math.min(width - PageMetrics.formatReverse(first, config), height - PageMetrics.formatReverse(last, config)) > dx;
                  }

                  if (canSlide) {
                     int pageCount = pendingItems.size();

                     for(int pageIndex = 0; pageIndex < pageCount; ++pageIndex) {
                        Page page = (Page)pendingItems.get(pageIndex);
                        page.getClass();
                        if (!page.isDeclared) {
                           // For example, x 10 and y 7 with dx -3 becomes x 7 and y 7. The low
                           // half is masked after the int cast so that a negative y does not
                           // spread sign bits into x.
                           long packedOffset = page.packedOffset;
                           // shift the packed x (high 32 bits) by dx, keep y
                           page.packedOffset = (long)((int)(packedOffset >> 32) + dx) << 32
                                   | (int)(packedOffset & 0xffffffffL) & 0xffffffffL;
                           // With reverse set, the packed time of each child's animator is shifted
                           // in its high 32 bits by dx the same way, keeping the low half;
                           // children without an animator are skipped.
                           if (reverse) {
                              int childCount = page.children.size();

                              for(int childIndex = 0; childIndex < childCount; ++childIndex) {
                                 PlaybackController animation = page.animatorFactory.createAnimator(childIndex, page.emitter);
                                 if (animation != null) {
                                    long packedTime = animation.time;
                                    animation.time = (int)(packedTime & 0xffffffffL) & 0xffffffffL
                                            | (long)((int)(packedTime >> 32) + dx) << 32;
                                 }
                              }
                           }
                        }
                     }

                     // Forward stays true once set, and a positive dx also sets it.
                     boolean forward = this.isForward || dx > 0;
                     float delta = dx;
                     // The new layout keeps every other field and the mutated page list, changing
                     // only the index, direction and slide delta.
                     return
                        new PagedItemLayout(
                           this.layoutInfo,
                           index,
                           forward,
                           delta,
                           this.measureResult,
                           this.extraScrollPx,
                           this.isInitialized,
                           this.scope,
                           this.itemManager,
                           this.totalItems,
                           this.pathFn,
                           this.itemCreator,
                           pendingItems,
                           this.elementWidth,
                           this.elementHeight,
                           this.extraOffset,
                           config,
                           this.itemPx,
                           this.leftoverPx
                        );
                  }
               }

               return null;
            }
         }
      }

      return null;
   }

   /**
    * Packs height into the high 32 bits and width into the low 32; e.g. width 300 and height 200
    * give (200L << 32) | 300.
    */
   public final long packedMeasureSize() {
      MeasureResult result = this.measureResult;
      return (long)result.getHeight() << 32 | result.getWidth() & 0xffffffffL;
   }
}
