/*
 * Computes child offsets along a vertical axis by placing each child right after the previous one.
 * Placement starts at 0 for Top, or at the space left over after all sizes for Bottom. The only
 * constructor sets classId 1, so instances take the Top branch.
 */
package unnamed;

public final class VerticalArrangement implements ClientEventListener {
   public final int classId;

   public VerticalArrangement() {
      this.classId = 1;
   }

   @Override
   public final void arrange(FloatProvider density, int totalSize, int[] sizes, int[] outPositions) {
      int index = 0;
      switch (this.classId) {
         case 0: {
            int occupied = 0;
            for (int size : sizes) {
               occupied += size;
            }

            int count = sizes.length;
            // Bottom starts at totalSize minus the sum of sizes: totalSize 100 with sizes 20 and
            // 30 gives positions 50 and 70. Sizes exceeding totalSize make the first position
            // negative.
            int position = totalSize - occupied;
            int outIndex = 0;

            while (index < count) {
               int size = sizes[index];
               outPositions[outIndex] = position;
               position += size;
               index++;
               outIndex++;
            }

            return;
         }
         default: {
            int count = sizes.length;
            int outIndex = 0;
            int position = 0;

            while (index < count) {
               int size = sizes[index];
               outPositions[outIndex] = position;
               position += size;
               index++;
               outIndex++;
            }

            return;
         }
      }
   }

   @Override
   public final String toString() {
      switch (this.classId) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
