/*
 * Supplies button defaults: padding values and minimum sizes fixed once at class load, and color
 * sets for filled, tonal, outlined and text buttons. Each color set is built from palette tokens
 * on first request and cached in its own field of the Palette, so later calls with the same
 * palette return the same object. The a and f methods read the palette from the composition
 * through composer.j and copy a cached set with caller colors, using a bit mask to mark which
 * arguments fall back to UNSPECIFIED.
 */
package unnamed;

public abstract class ButtonDefaults {
    public static final float MinHeight;
    public static final float MinWidth;
    public static final Padding b;
    public static final Padding a;

    static {
        float f = 24.0F;
        float f2 = 8.0F;
        // Padding a uses 24 for its first and third arguments and 8 for the other two; b uses 12
        // and 8 the same way.
        a = new Padding(f, f2, f, f2);
        IntUtils.paddingOf(16.0F, f2, f, f2);
        b = new Padding(12.0F, f2, 12.0F, f2);
        IntUtils.paddingOf(12.0F, f2, 16.0F, f2);
        MinWidth = 58.0F;
        MinHeight = 40.0F;
    }

    /**
     * Bit 2 of defaults makes the content color UNSPECIFIED, bit 4 the disabled container color
     * and bit 8 the disabled content color, while container is always used as given; for example
     * defaults = 6 replaces content and disabled container but keeps disabledContent. The four
     * values are then passed to copy on the filled set from b.
     */
    public static ButtonColorSet a(long container, long content, long disabledContainer, long disabledContent, Composer composer, int defaults) {
        long contentColor;
        if ((defaults & 2) != 0) {
            contentColor = ColorValues.UNSPECIFIED;
        } else {
            contentColor = content;
        }
        long disabledContainerColor = (defaults & 4) != 0 ? ColorValues.UNSPECIFIED : disabledContainer;
        long disabledContentColor = (defaults & 8) != 0 ? ColorValues.UNSPECIFIED : disabledContent;
        return b((Palette) composer.j(PaletteTokens.localPalette)).copy(container, contentColor, disabledContainerColor, disabledContentColor);
    }

    /**
     * Builds the filled set only on the first call for a palette and stores it in
     * filledButtonColors; the disabled colors are token 18 at 0.12 and 0.38 alpha.
     */
    public static ButtonColorSet b(Palette palette) {
        ButtonColorSet colors = palette.filledButtonColors;
        if (colors == null) {
            return palette.filledButtonColors = new ButtonColorSet(
                    PaletteTokens.colorFor(palette, 26),
                    PaletteTokens.colorFor(palette, 10),
                    ColorValues.withAlpha(0.12F, PaletteTokens.colorFor(palette, 18)),
                    ColorValues.withAlpha(0.38F, PaletteTokens.colorFor(palette, 18)));
        }
        return colors;
    }

    public static ButtonColorSet c(Palette palette) {
        ButtonColorSet colors = palette.tonalButtonColors;
        if (colors == null) {
            return palette.tonalButtonColors = new ButtonColorSet(
                    PaletteTokens.colorFor(palette, 40),
                    PaletteTokens.colorFor(palette, 26),
                    ColorValues.withAlpha(0.12F, PaletteTokens.colorFor(palette, 18)),
                    ColorValues.withAlpha(0.38F, PaletteTokens.colorFor(palette, 18)));
        }
        return colors;
    }

    /**
     * Unlike b and c, both container colors are fully transparent, so only the content colors come
     * from palette tokens.
     */
    public static ButtonColorSet d(Palette palette) {
        ButtonColorSet colors = palette.outlinedButtonColors;
        if (colors == null) {
            long transparent = ColorValues.TRANSPARENT;
            return palette.outlinedButtonColors = new ButtonColorSet(
                    transparent,
                    PaletteTokens.colorFor(palette, 26),
                    transparent,
                    ColorValues.withAlpha(0.38F, PaletteTokens.colorFor(palette, 18)));
        }
        return colors;
    }

    /**
     * Builds the same values as d but caches them separately in textButtonColors, so the outlined
     * and text sets are distinct objects.
     */
    public static ButtonColorSet e(Palette palette) {
        ButtonColorSet colors = palette.textButtonColors;
        if (colors == null) {
            long transparent = ColorValues.TRANSPARENT;
            return palette.textButtonColors = new ButtonColorSet(
                    transparent,
                    PaletteTokens.colorFor(palette, 26),
                    transparent,
                    ColorValues.withAlpha(0.38F, PaletteTokens.colorFor(palette, 18)));
        }
        return colors;
    }

    /**
     * Only bit 1 of defaults is checked, turning the container color UNSPECIFIED; both disabled
     * colors are always passed as UNSPECIFIED to copy on the text set from e.
     */
    public static ButtonColorSet f(long container, long content, Composer composer, int defaults) {
        long containerColor;
        if ((defaults & 1) != 0) {
            containerColor = ColorValues.UNSPECIFIED;
        } else {
            containerColor = container;
        }
        long unspecified = ColorValues.UNSPECIFIED;
        return e((Palette) composer.j(PaletteTokens.localPalette)).copy(containerColor, content, unspecified, unspecified);
    }
}
