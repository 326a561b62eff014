/*
 * Key for a font resource whose equality and hash both use the resource id, weight and style.
 */
package unnamed;

public final class ResourceFontKey {
    public final int resId;
    public final FontWeightValue weight;
    public final FontStyleValue style;

    public ResourceFontKey(int resId, FontWeightValue fontWeight, FontStyleValue fontStyle) {
        this.resId = resId;
        this.weight = fontWeight;
        this.style = fontStyle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResourceFontKey) {
            ResourceFontKey resourceFontKey = (ResourceFontKey) obj;
            // The weight is compared through EqualityUtil.areEqual and the style through its own
            // equals.
            if (this.resId == resourceFontKey.resId && EqualityUtil.areEqual(this.weight, resourceFontKey.weight) && this.style.equals(resourceFontKey.style)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from (resId * 31 + weight.weight) * 31, passes it through combineHash twice with
        // 0 and 31, then adds the style value's hash.
        return StringBuilders.combineHash(0, StringBuilders.combineHash(0, ((this.resId * 31) + this.weight.weight) * 31, 31), 31) + this.style.value.hashCode();
    }

    public final String toString() {
        // The style and loading strategy parts are fixed text, whatever this.style holds.
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
