// Wrapper's library roles (appcompat menus, Crashlytics, Retrofit, Glide/Coil loaders, protobuf,
// Play services, RecyclerView callbacks ...), moved unchanged; left out of the build, the real
// libraries stand for them. Its app role, the cast session listener, is Wrapper.java.
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import co.eltemex.domain.models.values.CastViewState;

import coil.compose.AsyncImagePainter;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

/**
 * One object plays many callback and adapter roles. The kind field picks the role, and delegate
 * holds the object that role forwards to. Each method casts delegate to the type its own role
 * stored, so a method of another role fails with a ClassCastException or a null dereference.
 */
public final class WrapperLibrary
        implements MenuModelCallback,
        CountingListener,
        InsetsListener,
        MenuPresenterListener,
        LoaderFactory,
        AssetLoaderFactory,
        ListChangeCallback,
        SizeProvider,
        ConnectionReportCallbacks,
        HttpCallback,
        SessionListener,
        HttpCallAdapter,
        CompletionObserver,
        ContentInfoSource,
        AnalyticsEventReceiver {
    /**
     * Being volatile, a write from one thread is seen by later reads on any other thread.
     */
    public static volatile WrapperLibrary instance;
    /**
     * hasMediaPermissions reads exactly indexes 0 and 1 of this array on SDK 33 and above, so it
     * must keep at least two entries.
     */
    public static final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * Set once by each constructor, apart from the kind-and-flag one. Its type follows the kind:
     * CodedOutput for 22, File for 18, ServiceClient for 13, ContentInfo for 26, AtomicLong for
     * 11, ByteConverter for 29.
     */
    public Object delegate;

    /**
     * The caller must pass a delegate of the type that the methods used for this kind cast to.
     * Examples are an ItemAdapter for the list callbacks and an ActionMenuView for the menu
     * callbacks.
     */
    public WrapperLibrary(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public WrapperLibrary(int kind, boolean requiresPermission) {
        this.kind = kind;
    }

    /**
     * Kind 19 keeps only the listener, which onResponse and onFailure forward to. The failures
     * argument is not stored, because CallFailures.wrap is called statically.
     */
    public WrapperLibrary(HttpCallback chaptersLoadedListener, CallFailures failures) {
        this.kind = 19;
        this.delegate = chaptersLoadedListener;
    }

    /**
     * The null check runs before output.wrapper is written, so a null output fails here with its
     * name. The back link lets writeNestedMessage hand this wrapper to the schema as the writer
     * for nested fields.
     */
    public WrapperLibrary(CodedOutput output) {
        this.kind = 22;
        Logger.checkNotNull(output, "output");
        this.delegate = output;
        output.wrapper = this;
    }

    /**
     * Writes the message as a protobuf group. In the protobuf wire format, type 3 opens a group
     * and type 4 closes it, and both tags use the same field number around the body the schema
     * writes.
     */
    public void writeNestedMessage(int fieldNumber, Object message, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.delegate;
        BaseMessage baseMessage = (BaseMessage) message;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(baseMessage, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Kind 18: the delegate is the cached settings file inside the store's files directory, which
     * loadCachedSettings reads.
     */
    public WrapperLibrary(FileStore fileStore) {
        this.kind = 18;
        this.delegate = new File((File) fileStore.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Checking here makes a null client fail at construction, not later in onFinished.
     */
    public WrapperLibrary(ServiceClient client) {
        this.kind = 13;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * Kind 24 keeps only the observer. The release, dispatch and onError methods all forward to
     * it, and the lifecycle owner is not kept.
     */
    public WrapperLibrary(CompletionSource lifecycleOwner, CompletionObserver observer) {
        this.kind = 24;
        this.delegate = observer;
    }

    /**
     * Kind 17 keeps only the second link; the first and third are dropped.
     */
    public WrapperLibrary(ChainLink first, ChainLink second, ChainLink third) {
        this.kind = 17;
        this.delegate = second;
    }

    /**
     * Calling getClass() throws a NullPointerException for null content. The stored ContentInfo is
     * what getContentInfo, getClip2, getSource2, getFlags2 and toString read.
     */
    public WrapperLibrary(ContentInfo contentInfo) {
        this.kind = 26;
        contentInfo.getClass();
        this.delegate = (ContentInfo) contentInfo;
    }

    /**
     * Builds its own delegate from the kind alone. Any kind not listed below gets an empty
     * CopyOnWriteArrayList.
     */
    public WrapperLibrary(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Read only to make sure the class is initialized first.
                int initValue = InitMarker.value;
                // Kind 2 combines the default core extension with sharedPool. That field is
                // declared further down but is static, so the class is initialized before any
                // constructor runs and the field is already set here.
                Extension[] extensions = new Extension[2];
                extensions[0] = CoreExtensions.DEFAULT;
                extensions[1] = sharedPool;
                this.delegate = new CompositeDelegate(21, extensions);
                return;
            case 11:
                // Kind 11 holds a counter that starts at 0 and that increment() raises.
                this.delegate = new AtomicLong();
                return;
            case 20:
                this.delegate = new RecordStore();
                return;
            case 29:
                // Kind 29 holds the converter that createDelegate wraps for every kind other than
                // 9.
                this.delegate = new ByteConverter(7);
                return;
            default:
                // A CopyOnWriteArrayList lets readers iterate while other threads add or remove
                // entries, without a ConcurrentModificationException.
                this.delegate = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * Keeps, in input order, every enabled entry that either names no permission (null or empty)
     * or whose permission is granted (0 is PERMISSION_GRANTED). For example, A (enabled, empty), B
     * (enabled, denied) and C (disabled, granted) give [A]. The input list is not changed.
     */
    public static ArrayList filterPermitted(Context context, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            PermissionEntry entry = (PermissionEntry) iterator.next();
            if (entry.enabled
                    && (TextUtils.isEmpty(entry.permission)
                    || ContextHelper.checkSelfPermission(context, entry.permission) == 0)) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    /**
     * Nanoseconds are divided by 1,000,000 to get milliseconds, so 1,500,000,000 ns prints 1.5 s
     * past the epoch. A new SimpleDateFormat is made on every call because that class must not be
     * shared across threads.
     */
    public static void printLogRecord(String logData, LogEntry logRecord) {
        StringBuilder builder = new StringBuilder();
        builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(logRecord.timestampNanos / 1000000)));
        builder.append(": logging error [");
        LogOrigin logOrigin = logRecord.logOrigin;
        if (logOrigin != null) {
            LogOriginFormatter.appendTo(1, logOrigin, builder);
            builder.append("]: ");
            builder.append(logData);
            PrintStream printStream = System.err;
            printStream.println(builder.toString());
            printStream.flush();
            return;
        }
        // Reached only when the record has no origin; in that case nothing is printed to stderr.
        Logger3.fail("cannot request log site information prior to postProcess()");
    }

    /**
     * Below SDK 33, only READ_EXTERNAL_STORAGE is checked; from 33 on, both media permissions must
     * be granted. On 33 and above a null context skips every check and returns true.
     */
    public static boolean hasMediaPermissions(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextHelper.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                return false;
            }
        } else if (context != null) {
            for (int index = 0; index < 2; index++) {
                if (ContextHelper.checkSelfPermission(context, mediaPermissions[index]) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Stores the insets only when the bar fits system windows, and null otherwise. Drawing and
     * layout are redone only when that stored value changes. The bar draws only when it has a
     * status bar foreground and a top inset above 0. The insets passed in are returned unconsumed.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
        WindowInsetsWrapper newInsets;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Synchronizing on the controller handles concurrent uncaught exceptions one at a time. The
     * report task goes to the worker executor, and this thread blocks until it ends. A timeout is
     * logged as failing to fetch settings; any other failure is logged with its exception.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable ex) {
        CrashController controller = (CrashController) this.delegate;
        synchronized (controller) {
            StringBuilder builder = new StringBuilder("Handling uncaught exception \"");
            builder.append(ex);
            builder.append("\" from thread ");
            builder.append(thread.getName());
            String message = builder.toString();
            boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
            if (isLoggable) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            Threads.checkBackgroundThread();
            long currentTimeMillis = System.currentTimeMillis();
            TaskResult task = ((TaskWorker) controller.executors.worker).submit(
                    new UncaughtExceptionTask(controller, currentTimeMillis, ex, thread, settingsProvider));
            try {
                TaskAwait.await(task);
            } catch (TimeoutException timeout) {
                io.sentry.android.core.SentryLogcatAdapter.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                io.sentry.android.core.SentryLogcatAdapter.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }


    /**
     * Returns null when the file is missing or when reading or parsing fails. The finally block
     * runs on every path, including when no stream was opened.
     */
    public SettingsJson loadCachedSettings() {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        SettingsJson settings = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.delegate;
            if (file.exists()) {
                fileInputStream = io.sentry.config.a.c(file, new FileInputStream(file));
                settings = new SettingsJson(Throwables.readToString(fileInputStream));
            } else {
                boolean isVerbose = Log.isLoggable("FirebaseCrashlytics", 2);
                if (isVerbose) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception exception) {
            io.sentry.android.core.SentryLogcatAdapter.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
        } finally {
            Throwables.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Used as the second extension by the kind 2 constructor.
     */
    public static final IndexedExtension sharedPool = new IndexedExtension(13);
    public static final LockToken sharedLock = new LockToken();

    @Override
    public void release() {
        ((CompletionObserver) this.delegate).release();
    }

    /**
     * The call is enqueued asynchronously with a callback holding the future. The future is
     * returned at once, before the call completes.
     */
    @Override
    public Object adapt(HttpCall call) {
        CallFuture future = new CallFuture(call);
        call.enqueue(new Counter(21, future));
        return future;
    }

    /**
     * The checked flag is not used; any selection closes the action menu.
     */
    @Override
    public void setMenuChecked(MenuModel menuItem, boolean checked) {
        ((CompatDelegate) this.delegate).closeActionMenu(menuItem);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public void dispatch(Subscription eventLoss) {
        ((CompletionObserver) this.delegate).dispatch(eventLoss);

    }

    /**
     * getAndAdd is atomic, so increments from several threads are never lost.
     */
    @Override
    public void increment() {
        ((AtomicLong) this.delegate).getAndAdd(1);
    }

    /**
     * Together with the three methods below, forwards list-diff moves, inserts, removals and
     * changes to the matching RecyclerView adapter notifications.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((ItemAdapter) this.delegate).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onInserted(int position, int count) {
        ((ItemAdapter) this.delegate).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((ItemAdapter) this.delegate).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object p) {
        ((ItemAdapter) this.delegate).notifyItemRangeChanged(position, count, p);
    }

    /**
     * The getClass() calls reject a null call or throwable with a NullPointerException. The
     * throwable is then wrapped together with its call before being forwarded.
     */
    @Override
    public void onFailure(HttpCall call, Throwable t) {
        call.getClass();
        t.getClass();
        ((HttpCallback) this.delegate).onFailure(call, CallFailures.wrap(call, t));

    }
    @Override
    public Type responseType() {
        return (Type) this.delegate;
    }

    /**
     * A response its raw form reports as unsuccessful, such as 404, goes to onFailure as an
     * HttpStatusException. Only successful ones reach onResponse.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        call.getClass();
        boolean isSuccessful = response.raw.isSuccessful();
        HttpCallback callback = (HttpCallback) this.delegate;
        if (isSuccessful) {
            callback.onResponse(call, response);
        } else {
            HttpStatusException statusException = new HttpStatusException(response);
            callback.onFailure(call, CallFailures.wrap(call, statusException));
        }
    }

    /**
     * An error releases the observer without passing the error on.
     */
    @Override
    public void onError(Throwable error) {
        ((CompletionObserver) this.delegate).release();
    }


    @Override
    public DataLoader createFontLoader(AssetManager assetManager, String cacheKey) {
        return new AssetPathFetcher(assetManager, cacheKey, 0);
    }

    /**
     * Kind 9 loads from the asset manager with this object as its font-loader factory. Every other
     * kind wraps the delegate as a ByteConverter, which matches only what kind 29 stores.
     */
    @Override
    public DataModelLoader createDelegate(LoaderRegistry registry) {
        int kind = this.kind;
        if (kind == 9) {
            return new AssetModelLoader(0, (AssetManager) this.delegate, this);
        }
        return new ConvertingModelLoader(1, (ByteConverter) this.delegate);
    }


    /**
     * Forwards each bundle under a fixed origin and event name.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsLogger) this.delegate).logEvent("clx", "_ae", bundle);
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Tries the toolbar's menu host helper first, then the toolbar's own listener through the
     * window callback. Returns true if either handles the item, and false when no click listener
     * is set.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ActionMenuView actionMenuView = (ActionMenuView) this.delegate;
        MenuItemClickListener clickListener = actionMenuView.mOnMenuItemClickListener;
        if (clickListener != null) {
            Toolbar toolbar = (Toolbar) ((ClickListenerWrapper) clickListener).owner;
            boolean handled = toolbar.mMenuHostHelper.onMenuItemSelected(menuItem);
            if (!handled) {
                ToolbarMenuClickListener toolbarListener = toolbar.mOnMenuItemClickListener;
                handled = toolbarListener != null ? ((ToolbarBar) ((CompositeDelegate) toolbarListener).target).windowCallback.onMenuItemSelected(0, menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the dismissal on only if a menu builder callback is set.
     */
    @Override
    public void dismissMenu(MenuModel menu) {
        MenuModelCallback callback = ((ActionMenuView) this.delegate).mMenuBuilderCallback;
        if (callback != null) {
            callback.dismissMenu(menu);
        }

    }

    /**
     * Returns true whether or not the window has a callback to notify.
     */
    @Override
    public boolean openMenu(MenuModel menu) {
        Window.Callback callback = ((CompatDelegate) this.delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }



    /**
     * Only kind 26 has a readable form; the others use Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 26:
                return "ContentInfoCompat{" + ((ContentInfo) delegate) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Completes through the continuation with the first value of the flow built from the painter's
     * draw size.
     */
    @Override
    public Object awaitImage(ContinuationHandle continuation) {
        return ContextHelper.first(new MappedSizeFlow(((AsyncImagePainter) this.delegate).drawSize, 0), continuation);
    }

    /**
     * Status code 0 fetches the remote service with the client's scopes. Any other code goes to
     * the connection-failed listener, and is dropped when none is set.
     */
    @Override
    public void onFinished(final ConnectionStatus status) {
        boolean terminalState = status.statusCode == 0;
        ServiceClient client = (ServiceClient) this.delegate;
        if (terminalState) {
            client.getRemoteService(null, client.getScopes());
        }
        else if (client.connectionFailedListener != null) {
            client.connectionFailedListener.onConnectionFailed(status);
        }
    }
}
