/*
 * Holds gradient colors and their stop positions as two parallel arrays, with index i of each
 * describing one stop.
 */
package unnamed;

import java.util.ArrayList;

public final class GradientStops {
   public final int[] colors;
   public final float[] positions;

   /**
    * Stores the given arrays themselves, without copying; callers keep the two lengths equal.
    */
   public GradientStops(int[] colors, float[] positions) {
      this.colors = colors;
      this.positions = positions;
   }

   public GradientStops(int startColor, int endColor) {
      this.colors = new int[]{startColor, endColor};
      this.positions = new float[]{0.0F, 1.0F};
   }

   public GradientStops(int startColor, int centerColor, int endColor) {
      this.colors = new int[]{startColor, centerColor, endColor};
      this.positions = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Unboxes both lists element by element, sized by colorList. positionList needs at least as
    * many elements, because its size is not checked.
    */
   public GradientStops(ArrayList colorList, ArrayList positionList) {
      int size = colorList.size();
      this.colors = new int[size];
      this.positions = new float[size];

      for(int i = 0; i < size; ++i) {
         this.colors[i] = (Integer)colorList.get(i);
         this.positions[i] = (Float)positionList.get(i);
      }

   }
}
