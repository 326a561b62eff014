/*
 * Hint variant with no state of its own: it passes four counts to ViewportHint and only overrides
 * toString.
 */
package unnamed;

public final class ViewportHintInitial extends ViewportHint {

    @Override
    public final String toString() {
        // trimMargin strips each line up to its | margin, giving an indented multi-line listing of
        // the four counts.
        return MarginText.trimMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + ",\n            |)");
    }

    public ViewportHintInitial(int i, int i10, int i11, int i12) {
        super(i, i10, i11, i12);
    }
}
