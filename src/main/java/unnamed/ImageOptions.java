/*
 * Holds the settings of one image request: context, bitmap config, color space, scale, precision,
 * three pixel flags, disk cache key, headers, parameters, network cache settings, and the memory,
 * disk and network cache policies. Every field is final and is set once by the constructor. equals
 * compares all fifteen fields, and hashCode folds each of them into one value in declaration
 * order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import okhttp3.Headers;

public final class ImageOptions {

    public final Context      context;
    public final Bitmap.Config config;
    public final ColorSpace   colorSpace;
    public final ScaleValue   scale;
    public final PrecisionMode precision;
    public final boolean      premultiplied;
    public final boolean      allowRgb565;
    public final boolean      allowHardware;
    public final String       diskCacheKey;
    public final Headers      headers;
    public final RequestParameters parameters;
    public final NetworkCacheConfig networkCache;
    public final CacheMode    memoryPolicy;
    public final CacheMode    diskPolicy;
    public final CacheMode    networkPolicy;

    public ImageOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, ScaleValue scale, PrecisionMode precision, boolean premultiplied, boolean allowRgb565, boolean allowHardware, String diskCacheKey, Headers headers, RequestParameters parameters, NetworkCacheConfig networkCache, CacheMode memoryPolicy, CacheMode diskPolicy, CacheMode networkPolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.scale = scale;
        this.precision = precision;
        this.premultiplied = premultiplied;
        this.allowRgb565 = allowRgb565;
        this.allowHardware = allowHardware;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.parameters = parameters;
        this.networkCache = networkCache;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Config, precision and the three policies are compared by reference; the other fields go
        // through EqualityUtil.areEqual.
        if (!(obj instanceof ImageOptions)) {
            return false;
        }
        ImageOptions imageOptions = (ImageOptions) obj;
        return EqualityUtil.areEqual(this.context, imageOptions.context) && this.config == imageOptions.config && EqualityUtil.areEqual(this.colorSpace, imageOptions.colorSpace) && EqualityUtil.areEqual(this.scale, imageOptions.scale) && this.precision == imageOptions.precision && this.premultiplied == imageOptions.premultiplied && this.allowRgb565 == imageOptions.allowRgb565 && this.allowHardware == imageOptions.allowHardware && EqualityUtil.areEqual(this.diskCacheKey, imageOptions.diskCacheKey) && EqualityUtil.areEqual(this.headers, imageOptions.headers) && EqualityUtil.areEqual(this.parameters, imageOptions.parameters) && EqualityUtil.areEqual(this.networkCache, imageOptions.networkCache) && this.memoryPolicy == imageOptions.memoryPolicy && this.diskPolicy == imageOptions.diskPolicy && this.networkPolicy == imageOptions.networkPolicy;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order. context, config, scale, precision, headers,
        // parameters, networkCache and the three policies are dereferenced directly, so they must
        // be non-null here, while a null colorSpace or diskCacheKey adds 0.
        int hashCode = this.context.hashCode() * 31;
        int hashCode2 = (this.config.hashCode() + hashCode) * 31;
        ColorSpace colorSpace = this.colorSpace;
        int hashCode3 = (hashCode2 + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        int hashCode4 = (this.scale.hashCode() + hashCode3) * 31;
        // The three boolean flags are folded in order, premultiplied then allowRgb565 then
        // allowHardware, each through TextFormat.hashBoolean with 31.
        int withFlags = TextFormat.hashBoolean(TextFormat.hashBoolean(TextFormat.hashBoolean((this.precision.hashCode() + hashCode4) * 31, 31, this.premultiplied), 31, this.allowRgb565), 31, this.allowHardware);
        String str = this.diskCacheKey;
        int hashCode5 = (withFlags + (str != null ? str.hashCode() : 0)) * 31;
        int hashCode6 = (this.headers.hashCode() + hashCode5) * 31;
        // Parameters and the network cache add the hash of their values and entries collections,
        // not of the objects that hold them.
        int hashCode7 = (this.parameters.values.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.networkCache.entries.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.memoryPolicy.hashCode() + hashCode8) * 31;
        int hashCode10 = (this.diskPolicy.hashCode() + hashCode9) * 31;
        return this.networkPolicy.hashCode() + hashCode10;
    }
}
