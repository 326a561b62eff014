/*
 * Immutable value pairing a Variant with an integer source code and a default-variant flag. Source
 * codes 1 to 7 have printable names in toString.
 */
package unnamed;

public final class VariantAndSource {
    public final Variant variant;
    public final int source;
    public final boolean hasDefaultVariant;

    public VariantAndSource() {
        // The default uses source 6, which toString prints as FALLBACK_CONFIG.
        this(new Variant(), 6, false);
    }

    public VariantAndSource(Variant variant, int source, boolean hasDefaultVariant) {
        // Rejects a null variant by throwing NullPointerException.
        variant.getClass();
        // Source 0 is rejected; throwing null raises NullPointerException.
        if (source == 0) {
            throw null;
        }
        this.variant = variant;
        this.source = source;
        this.hasDefaultVariant = hasDefaultVariant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VariantAndSource)) {
            return false;
        }
        VariantAndSource variantAndSource = (VariantAndSource) other;
        // Two instances are equal only when the variant, source and flag all match.
        if (!EqualityUtil.areEqual(this.variant, variantAndSource.variant) || this.source != variantAndSource.source || this.hasDefaultVariant != variantAndSource.hasDefaultVariant) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the variant hash, the mapped source and the flag with multiplier 31, so objects
        // that are equal hash the same.
        return (this.hasDefaultVariant ? 1 : 0) + ((DeviceInformation.ordinal(this.source) + (this.variant.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String sourceName;
        StringBuilder sb = new StringBuilder("VariantAndSource(variant=");
        sb.append(this.variant);
        sb.append(", source=");
        // Codes outside 1 to 7 print as the text "null".
        switch (this.source) {
            case 1:
                sourceName = "LOCAL_STORAGE";
                break;
            case 2:
                sourceName = "INITIAL_VARIANTS";
                break;
            case 3:
                sourceName = "SECONDARY_LOCAL_STORAGE";
                break;
            case 4:
                sourceName = "SECONDARY_INITIAL_VARIANTS";
                break;
            case 5:
                sourceName = "FALLBACK_INLINE";
                break;
            case 6:
                sourceName = "FALLBACK_CONFIG";
                break;
            case 7:
                sourceName = "LOCAL_EVALUATION";
                break;
            default:
                sourceName = "null";
                break;
        }
        return StringBuilders.appendAndBuild(sb.append(sourceName).append(", hasDefaultVariant="), this.hasDefaultVariant, ')');
    }
}
