/*
 * Builds one shared text style at class load by copying TextStyleSpec.BASE with the default text
 * option and a line-height spec trimmed at both ends.
 */
package unnamed;

public abstract class TextStyles {
    public static final TextStyleSpec defaultTextStyle;

    static {
        LineHeightSpec centerIncludeFirstAscentLast = new LineHeightSpec(0, 0, LineTrim.BOTH);
        TextStyleSpec pStyle = TextStyleSpec.BASE;
        TextOption spanStyle = TextOption.DEFAULT;
        TextStyleSpec style = TextStyleSpec.copy(pStyle, 0L, 0L, null, null, 0L, 0L, spanStyle, centerIncludeFirstAscentLast, 15204351);
        defaultTextStyle = style;
    }
}
