package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** ui's painterResource as the compiled countdown calls it. */
public final class Throwables {
    private Throwables() {
    }

    public static Painter painterResource(int id, int changed, AppComposer composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }
}
