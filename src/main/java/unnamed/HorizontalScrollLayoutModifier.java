/*
 * Layout modifier that lets its child measure wider than the available space when needed, then
 * reports a clamped width. Placement is handed to xq1, which receives this modifier with its
 * scroller position, cursor offset and transformed text, so the content can be shifted
 * horizontally. Equality and hashing cover all four inputs, so two instances built from the same
 * inputs compare equal.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements ls3 {
  public final xm7 scrollerPosition;
  public final int cursorOffset;
  public final fv7 transformedText;
  public final VoidCallback textLayoutResultProvider;


  public HorizontalScrollLayoutModifier(xm7 scrollerPosition, int cursorOffset, fv7 transformedText, VoidCallback textLayoutResultProvider) {
	   this.scrollerPosition = scrollerPosition;
	   this.cursorOffset = cursorOffset;
	   this.transformedText = transformedText;
	   this.textLayoutResultProvider = textLayoutResultProvider;
  }

  @Override
  public final mj4 measure(nj4 measure, gj4 measurable, long constraints) {
	   long childConstraints;

	   // When measurable.t at i61.g(constraints) is below i61.h(constraints), the incoming
	   // constraints are kept as they are.
	   if (measurable.t(i61.g(constraints)) < i61.h(constraints)) {
	      childConstraints = constraints;
	   } else {
	      // Let the child measure with an unbounded width so it can scroll horizontally.
	      childConstraints = i61.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
	   }

	   gq5 placeable = measurable.v(childConstraints);
	   // Example: a child 800 wide under a limit of 300 is reported as 300 wide, while a child 200
	   // wide stays 200.
	   int width = Math.min(placeable.q, i61.h(constraints));
	   int height = placeable.r;

	   xq1 layout = new xq1(width, 1, this, measure, placeable);

	   return measure.G(width, height, l22.q, layout);
  }

  @Override
  public final boolean equals(Object obj) {
	   if (this != obj) {
	      if (obj instanceof HorizontalScrollLayoutModifier) {
	         HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) obj;
	         // scrollerPosition is compared by identity and the other three fields by value,
	         // matching the fields hashed below.
	         if (this.scrollerPosition != other.scrollerPosition) {
	            return false;
	         } else if (this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && EqualityUtil.V(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
	            return true;
	         } else {
	            return false;
	         }
	      } else {
	         return false;
	      }
	   } else {
	      return true;
	   }
  }

  @Override
  public final int hashCode() {
	   // Folds the four fields together with the usual multiply-by-31 scheme.
	   int result = scrollerPosition.hashCode() * 31;
	   result = StringBuilders.b(cursorOffset, result, 31);
	   result = (transformedText.hashCode() + result) * 31;
	   return textLayoutResultProvider.hashCode() + result;
  }

  @Override
  public final String toString() {
	   return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
  }
}
