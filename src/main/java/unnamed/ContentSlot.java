/*
 * Composable content lambda that draws one part of a Player. With kind 0 it shows the display name
 * as body-styled text in the scheme's text color; otherwise it shows the avatar built from the
 * player's name and avatar. Both branches take a Composer and change flags and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import co.eltemex.domain.models.ui.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    // 0 renders the display name, anything else the avatar
    public final int kind;
    public final Player player;

    public ContentSlot(Player player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean forced = false;
        Player player = this.player;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // When the low two flag bits equal 2, false is passed, which lets the composer
                    // skip this group and keep its earlier output through skipToGroupEnd. Any
                    // other value, such as 0 or 3, makes the content run. forced stays false, so
                    // it only serves as that false value.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : forced, flags & 1)) {
                        String displayName = PlayerUtils.getPlayerDisplayName(player, composer);
                        // Typography and colors are read from composition locals, so this text
                        // follows whichever theme is provided above it.
                        TextStyle style = ((Typography) composer.consume(TypographyLocal.CURRENT)).bodyText;
                        TextComposable.text(displayName, null, ((ColorScheme) composer.consume(ColorSchemeLocal.CURRENT)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                65530);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : forced, flags & 1)) {
                        ImageComposables.Avatar(player.getName(), player.getAvatar(), null, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
