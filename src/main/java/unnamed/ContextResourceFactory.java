/*
 * One class that plays several roles, with the role chosen per instance by mode. It opens raw
 * resources, closes InputStream data, supplies the ConnectivityManager, builds data loaders and
 * starts background loading on a short-lived executor. The two-argument constructor keeps only the
 * application context; the three-argument one keeps the context as given.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextResourceFactory implements RawResourceOpener, DataHandle, ValueSupplier, LoaderFactory {

    public final int mode;

    public final Context context;

    /**
     * Both switch branches store the application context, so mode does not change what is kept
     * here.
     */
    public ContextResourceFactory(Context context, int i) {
        this.mode = i;
        switch (i) {
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final void load(LoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The pool has zero core threads, at most one worker and a 15-second keep-alive, so the
        // worker ends after idling. Further tasks wait in the unbounded deque.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new TaskRunnable(7, this, callback, threadPoolExecutor));
    }

    @Override
    public final Object open(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(i);
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        int i = this.mode;
        Context context = this.context;
        // Mode 1 uses this object as the resource opener and mode 3 builds a context loader. Every
        // other mode, including 2, wraps the registry's Integer-to-AssetFileDescriptor loader.
        switch (i) {
            case 1:
                return new ResourceDataLoader(context, this);
            case 3:
                return new ContextDataLoader(context, 1);
            default:
                return new ResourceDataLoader(context, registry.build(Integer.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Keeps the given context unchanged; the boolean only tells this constructor apart from the
     * other.
     */
    public ContextResourceFactory(Context context, int i, boolean z) {
        this.mode = i;
        this.context = context;
    }
}
