package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** ui's painterResource as the compiled countdown calls it; an icon resource as PlayerUiHelpers hands it to IconComponents.icon. */
public final class Throwables {
    private Throwables() {
    }

    public static Painter painterResource(int id, int changed, AppComposer composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }

    public static DrawableRef drawableResource(int id, int flags, UiComposer composer) {
        return new DrawableRef(id);
    }
}
