package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's shapes under the names the compiled code gives them. */
public final class Shapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private Shapes() {
    }

    /** RoundedCornerShape(all.dp). */
    public static Shape rounded(float all) {
        return StreamCardParts.roundedCorners(all, all, all, all);
    }

    /** RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp). */
    public static Shape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return StreamCardParts.roundedCorners(topStart, topEnd, bottomEnd, bottomStart);
    }
}
