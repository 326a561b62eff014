/*
 * Gathers image-loading statistics in public fields: cache hit and miss counts, plus totals,
 * averages and counts for downloads, original bitmaps and transformed bitmaps. The constructor
 * starts a dedicated HandlerThread and builds a CallbackHandler on its looper, bound to this
 * collector. snapshot copies every figure into a StatsSnapshot, together with the memory cache's
 * max and current size and the current time.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class StatsCollector {
    public final CacheHolder cache;
    public final CallbackHandler handler;

    public long cacheHits;
    public long cacheMisses;

    public long totalDownloadSize;
    public long totalOriginalBitmapSize;
    public long totalTransformedBitmapSize;
    public long averageDownloadSize;
    public long averageOriginalBitmapSize;
    public long averageTransformedBitmapSize;
    public int downloadCount;
    public int originalBitmapCount;
    public int transformedBitmapCount;

    public StatsCollector(CacheHolder cache) {
        this.cache = cache;
        HandlerThread sharedThread = new HandlerThread("Picasso-Stats", 10);
        sharedThread.start();
        Looper looper = sharedThread.getLooper();
        StringBuilder builder = ImageUtils.keyBuilder;
        Handler handler = new LooperHandler(looper, 3, false);
        // One empty message is queued on the stats looper through a LooperHandler and is delivered
        // after 1000 ms.
        handler.sendMessageDelayed(handler.obtainMessage(), 1000L);

        // Messages sent to this handler run one at a time on the stats thread, in queue order.
        this.handler = new CallbackHandler(sharedThread.getLooper(), this, 9);
    }

    public final StatsSnapshot snapshot() {
        // cache.store must be a MemoryCache, or the cast throws ClassCastException; the snapshot
        // is stamped with the wall-clock time of this call.
        return new StatsSnapshot(((MemoryCache) this.cache.store).maxSize(), ((MemoryCache) this.cache.store).size(),
                this.cacheHits, this.cacheMisses,
                this.totalDownloadSize, this.totalOriginalBitmapSize, this.totalTransformedBitmapSize,
                this.averageDownloadSize, this.averageOriginalBitmapSize, this.averageTransformedBitmapSize,
                this.downloadCount, this.originalBitmapCount, this.transformedBitmapCount,
                System.currentTimeMillis());
    }
}
