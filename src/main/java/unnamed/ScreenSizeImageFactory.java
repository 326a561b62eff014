/*
 * Supplies a cache value sized to the device screen for use as a CacheFactory. Equality and hash
 * come from the held Context alone.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeImageFactory implements CacheFactory 
{
    public final Context context;

    public ScreenSizeImageFactory(Context context) 
    {
        this.context = context;
    }

    @Override
    public final boolean equals(Object other) 
    {
        if (this == other) return true;
        return other instanceof ScreenSizeImageFactory 
            && EqualityUtil.areEqual(this.context, ((ScreenSizeImageFactory) other).context);
    }

    @Override
    public final Object createCache(SizeRequest size) 
    {
        // The size request is ignored, and only the display metrics of the current resources
        // decide the limit.
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        // Uses the longer screen side, so a 1080 by 2400 display gives 2400 in either orientation.
        int dim = Math.max(metrics.widthPixels, metrics.heightPixels);
        SizeLimiter transformer = new SizeLimiter(dim);
        // The same SizeLimiter instance fills both slots of the pair.
        return new TransformerPair(transformer, transformer);
    }

    @Override
    public final int hashCode() 
    {
        return this.context.hashCode();
    }
}
