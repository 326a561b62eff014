/*
 * Builds media data-source factories. One is an HTTP factory with an app-specific user agent; the
 * other is a caching factory backed by one process-wide video cache, which is created lazily under
 * a lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

import okhttp3.OkHttpClient;

public final class MediaDataSourceProvider {
    public static final MediaDataSourceProvider instance = new MediaDataSourceProvider();

    public static volatile OkHttpClient sharedHttpClient;

    public static volatile VideoCache sharedCache;

    public static final LazyClient clientLazy = new LazyClient(
            new ClientFactory(8)
    );

    public static HttpSourceFactory createDataSourceFactory(Context context) {

        OkHttpClient httpClient = sharedHttpClient;
        // A client set in sharedHttpClient takes precedence; otherwise the lazily created default
        // client is used.
        if (httpClient == null) {
            httpClient = (OkHttpClient) clientLazy.getValue();
        }
        HttpSourceFactory factory = new HttpSourceFactory(httpClient);

        String packageName = context.getPackageName();
        String libraryValue = LibraryStrings.VALUE;
        String versionName = "?";
        // If the package lookup fails, the version stays "?", so the agent reads like "my.app/?
        // (Linux;Android 14) ..." followed by the fixed suffix.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        factory.userAgent = StringBuilders.appendAndBuild(new StringBuilder().append(packageName).append("/").append(versionName).append(" (Linux;Android "),
                Build.VERSION.RELEASE, ") AndroidXMedia3/1.10.1");

        return factory;
    }

    public final CachedSourceFactory createCacheDataSourceFactory(Context context, HttpSourceFactory upstreamFactory) {
        CachedSourceFactory factory = new CachedSourceFactory();
        factory.keyFactory = new CacheKeyFunction(13);
        VideoCache cache = sharedCache;
        // This is double-checked locking on the volatile field: the second read inside the lock
        // stops two threads from each creating a cache over the same directory.
        if (cache == null) {
            synchronized (this) {
                cache = sharedCache;
                if (cache == null) {
                    // The application context is used so the shared cache does not hold on to the
                    // caller's context.
                    Context safeContext = context.getApplicationContext();
                    File cacheDir = new File(safeContext.getCacheDir(), "media3_video_cache");
                    cache = new VideoCache(
                            cacheDir,
                            new CacheEvictionPolicy(),
                            new CacheDatabase(context.getApplicationContext().getApplicationContext(), "exoplayer_internal.db", null, 1)
                    );
                    sharedCache = cache;
                }
            }
        }

        factory.cache = cache;
        factory.upstreamFactory = upstreamFactory;
        factory.flags = 2;
        return factory;
    }
}
