/*
 * Bundles many unrelated roles behind one class. Each instance carries a classId and one untyped
 * delegate, and most methods cast that delegate to the single type they need, so a method only
 * works on an instance built around a matching delegate. Static helpers select timeline items by
 * clip offset, and seekToOffset uses them to find where a forward or backward seek lands before
 * reporting to the updater held in the delegate. The other methods forward to Cast session
 * analytics, a RecyclerView layout manager, Firebase trace conversion, binder calls on Play
 * services clients, digest updates, and view focus and keyboard handling. Apart from classId, all
 * state lives in the delegate, such as the shared 8-byte buffer that updateDigest locks for each
 * use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.MutableIntList;
import androidx.recyclerview.widget.RecyclerView;

import co.eltemex.domain.models.ui.TimelineItem;
import co.eltemex.ui.main.MainComposeActivity;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.metrics.Trace;

import io.sentry.android.core.SentryLogcatAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

public class CompositeDelegate implements DelegateCallback, SplitStrategy, HandleFactory, ChildBoundsCallback, DigestUpdater, PriorityLookup, MessageInfoSource, RemoteCall, AnalyticsEventListener, SessionListener, OnCompleteListener {
   /**
    * Chooses the branch in accept: 20 takes the parcelable path and any other value the callback
    * path. toProto passes 14 when it wraps each subtrace, and the single-argument constructor
    * switches on it to pick the delegate.
    */
   public final int classId;
   /**
    * Each method casts this to the one type it needs, so calling a method on an instance built for
    * another role fails with a ClassCastException; only requestFocusView and hideKeyboard test it
    * for null.
    */
   public Object delegate;

   public CompositeDelegate(int classId, Object delegate) {
      this.classId = classId;
      this.delegate = delegate;
   }

   /**
    * The flag is not read, and the delegate stays null until it is assigned directly, since the
    * field is public and not final.
    */
   public CompositeDelegate(int classId, boolean flag) {
      this.classId = classId;
   }

   /**
    * Reads holder.getValue() once at construction, with classId 26; if the holder later returns a
    * different value, this instance keeps the old one.
    */
   public CompositeDelegate(ValueHolder holder) {
      this.classId = 26;
      this.delegate = holder.getValue();
   }

   /**
    * Keeps the byte array itself as the delegate under classId 28; the owner argument only selects
    * this overload.
    */
   public CompositeDelegate(ByteOwner owner, byte[] bytes) {
      this.classId = 28;
      this.delegate = bytes;
   }

   /**
    * Holds the tracked object through a WeakReference, so this instance does not keep it
    * reachable, and readers of the reference must expect null once it is collected.
    */
   public CompositeDelegate(TrackedObject tracked) {
      this.classId = 18;
      this.delegate = new WeakReference<>(tracked);
   }

   /**
    * API level 31 and above get ListenerRegistryApi31 and older releases get ListenerRegistry;
    * both are built from the same activity under classId 10.
    */
   public CompositeDelegate(MainComposeActivity activity) {
      this.classId = 10;
      if (Build.VERSION.SDK_INT >= 31) {
         this.delegate = new ListenerRegistryApi31(activity);
      } else {
         this.delegate = new ListenerRegistry(activity);
      }
   }

   /**
    * Builds the delegate from classId alone: 6 gives a fresh AtomicLong, 17 gives the 8-byte
    * ByteBuffer that updateDigest reuses for each long, and any other id gives a MutableIntList
    * with initial capacity 2, as setTrackedState expects.
    */
   public CompositeDelegate(int classId) {
      this.classId = classId;
      switch (classId) {
         case 6:
            this.delegate = new AtomicLong();
            break;
         case 17:
            this.delegate = ByteBuffer.allocate(8);
            break;
         default:
            this.delegate = new MutableIntList(2);
      }
   }

   /**
    * Returns, in list order, every item whose clip range covers offset, with both ends inclusive
    * and all three values compared as unsigned 32-bit numbers. For a clip from 100 to 200, offsets
    * 100, 150 and 200 match and 201 does not. An offset of -1 counts as 4294967295, so it lies
    * after any clip that does not end at -1. An empty list gives an empty result.
    */
   public static ArrayList findItemsContainingOffset(int offset, List<? extends TimelineItem> allItems) {
      ArrayList matches = new ArrayList<>();
      Iterator iterator = allItems.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         TimelineItem item = (TimelineItem) element;
         int clipStart = item.getClipStartOffset();
         int clipEnd = item.getClipEndOffset();
         // flipping the sign bit makes the signed comparison unsigned
         int flippedOffset = offset ^ 0x80000000;
         if (Integer.compare(flippedOffset, clipEnd ^ 0x80000000) <= 0
                 && Integer.compare(flippedOffset, clipStart ^ 0x80000000) >= 0) {
            matches.add(element);
         }
      }

      return matches;
   }

   /**
    * Returns the smallest clip start as ordered by UnsignedOffset.compareTo, or null for an empty
    * list. A single item is returned without any comparison. On ties the first item in list order
    * wins, because the current best is replaced only when it is strictly greater. For starts 300,
    * 50 and 120 the result wraps 50.
    */
   public static UnsignedOffset findEarliestOffset(List<? extends TimelineItem> allItems) {
      Iterator iterator = allItems.iterator();
      Object earliest;
      if (!iterator.hasNext()) {
         earliest = null;
      } else {
         earliest = iterator.next();
         if (iterator.hasNext()) {
            int earliestStart = ((TimelineItem) earliest).getClipStartOffset();
            UnsignedOffset earliestOffset = new UnsignedOffset(earliestStart);

            do {
               Object candidate = iterator.next();
               int candidateStart = ((TimelineItem) candidate).getClipStartOffset();
               UnsignedOffset candidateOffset = new UnsignedOffset(candidateStart);
               if (earliestOffset.compareTo(candidateOffset) > 0) {
                  earliest = candidate;
                  earliestOffset = candidateOffset;
               }
            } while (iterator.hasNext());
         }
      }

      // The winner's start is read again here rather than reusing earliestOffset, which is never
      // set when the list holds a single item.
      TimelineItem item = (TimelineItem) earliest;
      if (item != null) {
         int clipStart = item.getClipStartOffset();
         return new UnsignedOffset(clipStart);
      }
      return null;
   }

   /**
    * Keeps the items whose clip start is strictly after currentOffset in unsigned order, then
    * picks the smallest of those starts the same way findEarliestOffset does. With starts 0, 100
    * and 200 and currentOffset 100, only 200 qualifies and the result wraps 200. With
    * currentOffset 200 nothing qualifies and null is returned, which seekToOffset treats as the
    * cue to wrap around.
    */
   public static UnsignedOffset findNextOffset(int currentOffset, List<? extends TimelineItem> allItems) {
      ArrayList later = new ArrayList<>();
      Iterator iterator = allItems.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (Integer.compareUnsigned(((TimelineItem) element).getClipStartOffset(), currentOffset) > 0) {
            later.add(element);
         }
      }

      Iterator laterIterator = later.iterator();
      Object earliest;
      if (!laterIterator.hasNext()) {
         earliest = null;
      } else {
         earliest = laterIterator.next();
         if (laterIterator.hasNext()) {
            int earliestStart = ((TimelineItem) earliest).getClipStartOffset();
            UnsignedOffset earliestOffset = new UnsignedOffset(earliestStart);

            do {
               Object candidate = laterIterator.next();
               int candidateStart = ((TimelineItem) candidate).getClipStartOffset();
               UnsignedOffset candidateOffset = new UnsignedOffset(candidateStart);
               if (earliestOffset.compareTo(candidateOffset) > 0) {
                  earliest = candidate;
                  earliestOffset = candidateOffset;
               }
            } while (laterIterator.hasNext());
         }
      }

      TimelineItem item = (TimelineItem) earliest;
      if (item != null) {
         int clipStart = item.getClipStartOffset();
         return new UnsignedOffset(clipStart);
      }
      return null;
   }

   /**
    * Reports through the MatchStateUpdater held as delegate which items a seek to offset shows. If
    * any clip covers offset, those items go out with a null target. Otherwise forward takes the
    * next clip start after offset and wraps to the earliest start, and backward takes the latest
    * start before offset and wraps to the latest start overall; the chosen start then goes out
    * with the items covering it. Exactly one updater call is made per seek.
    */
   public void seekToOffset(PlaylistMode $this$seekToOffset, List<? extends TimelineItem> allItems, int offset, boolean forward) {
      MatchStateUpdater updater = (MatchStateUpdater) this.delegate;
      ArrayList containing = findItemsContainingOffset(offset, allItems);
      // Only a miss needs a target; a hit skips straight to the final call with the covering
      // items.
      if (containing.isEmpty()) {
         UnsignedOffset target;
         // Example with clips 0–50, 100–150 and 200–250: offset 60 forward finds 100, while offset
         // 300 forward finds nothing later and wraps to 0.
         if (forward) {
            target = findNextOffset(offset, allItems);
            if (target == null) {
               target = findEarliestOffset(allItems);
            }
         } else {
            // Backward mirrors findNextOffset inline: it keeps starts strictly before offset and
            // takes the largest, so in the example above offset 60 lands on 0 and offset 300 lands
            // on 200.
            ArrayList earlier = new ArrayList<>();
            Iterator iterator = allItems.iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (Integer.compareUnsigned(((TimelineItem) element).getClipStartOffset(), offset) < 0) {
                  earlier.add(element);
               }
            }

            Iterator earlierIterator = earlier.iterator();
            Object latest;
            if (!earlierIterator.hasNext()) {
               latest = null;
            } else {
               latest = earlierIterator.next();
               if (earlierIterator.hasNext()) {
                  int latestStart = ((TimelineItem) latest).getClipStartOffset();
                  UnsignedOffset latestOffset = new UnsignedOffset(latestStart);

                  do {
                     Object candidate = earlierIterator.next();
                     int candidateStart = ((TimelineItem) candidate).getClipStartOffset();
                     UnsignedOffset candidateOffset = new UnsignedOffset(candidateStart);
                     // The current best is replaced only by a strictly larger start, so on equal
                     // starts the first item in list order is kept.
                     if (latestOffset.compareTo(candidateOffset) < 0) {
                        latest = candidate;
                        latestOffset = candidateOffset;
                     }
                  } while (earlierIterator.hasNext());
               }
            }

            TimelineItem latestItem = (TimelineItem) latest;
            if (latestItem != null) {
               int clipStart = latestItem.getClipStartOffset();
               target = new UnsignedOffset(clipStart);
            } else {
               target = null;
            }

            // No start lies before offset, as with offset 0 or any offset earlier than every clip,
            // so the search wraps to the largest start in the whole list.
            if (target == null) {
               Iterator allIterator = allItems.iterator();
               Object overallLatest;
               if (!allIterator.hasNext()) {
                  overallLatest = null;
               } else {
                  overallLatest = allIterator.next();
                  if (allIterator.hasNext()) {
                     int latestStart = ((TimelineItem) overallLatest).getClipStartOffset();
                     UnsignedOffset latestOffset = new UnsignedOffset(latestStart);

                     do {
                        Object candidate = allIterator.next();
                        int candidateStart = ((TimelineItem) candidate).getClipStartOffset();
                        UnsignedOffset candidateOffset = new UnsignedOffset(candidateStart);
                        if (latestOffset.compareTo(candidateOffset) < 0) {
                           overallLatest = candidate;
                           latestOffset = candidateOffset;
                        }
                     } while (allIterator.hasNext());
                  }
               }

               TimelineItem overallLatestItem = (TimelineItem) overallLatest;
               if (overallLatestItem != null) {
                  int clipStart = overallLatestItem.getClipStartOffset();
                  target = new UnsignedOffset(clipStart);
               } else {
                  target = null;
               }
            }
         }

         // target stays null only when allItems is empty, because both directions fall back to a
         // search over the whole list; that case drops through to the final call with the empty
         // match list.
         if (target != null) {
            // Items are looked up again at the chosen start, so the updater receives the clips
            // covering that start instead of the empty miss list.
            updater.invoke(PlaylistMode.copy$default($this$seekToOffset, false, findItemsContainingOffset(target.value, allItems), target, 1));
            return;
         }
      }

      updater.invoke(PlaylistMode.copy$default($this$seekToOffset, false, containing, null, 1));
   }

   /**
    * Selects the parser by settings_version. Version 3 uses SettingsV3Transform; any other number
    * logs an error and falls back to MediaOptions(9) rather than failing. A missing or non-integer
    * settings_version makes getInt throw JSONException before any choice is made. The chosen
    * transform reads the rest of json against the SettingsEnvironment held as delegate.
    */
   public SettingsData parseSettings(JSONObject json) throws JSONException {
      int version = json.getInt("settings_version");
      SettingsTransform transform;
      if (version != 3) {
         SentryLogcatAdapter.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
         transform = new MediaOptions(9);
      } else {
         transform = new SettingsV3Transform(3);
      }

      return transform.fromJson((SettingsEnvironment) this.delegate, json);
   }

   /**
    * Counts the CountDownLatch held as delegate down by one whenever the task finishes, whether it
    * succeeded, failed or was cancelled. A thread awaiting the latch is therefore released by
    * completion alone and must inspect the task itself.
    */
   @Override
   public void onComplete(Task ignored) {
      ((CountDownLatch) this.delegate).countDown();
   }

   /**
    * Finds a view to receive focus and posts a FocusedViewRunnable to it. A delegate view in edit
    * mode or acting as a text editor claims focus itself; any other view defers to whatever
    * already has focus in its window. With nothing focused, it falls back to the window's content
    * view. Nothing is posted unless that target currently has window focus, and a null delegate
    * does nothing.
    */
   public void requestFocusView() {
      View view = (View) this.delegate;
      if (view != null) {
         View focused;
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            View root = view.getRootView();
            focused = root.findFocus();
         } else {
            view.requestFocus();
            focused = view;
         }

         View target = focused;
         if (focused == null) {
            target = view.getRootView().findViewById(android.R.id.content);
         }

         if (target != null && target.hasWindowFocus()) {
            target.post(new FocusedViewRunnable(target, 0));
         }
      }
   }

   /**
    * With true, each pending controller view is refreshed through update after the session
    * holder's position is read; false leaves the views as they are.
    */
   public void setCancelled(boolean isCancelled) {
      UIMediaController bridge = (UIMediaController) this.delegate;
      if (isCancelled) {
         for (ControllerView view : (HashSet<ControllerView>) bridge.pendingViews) {
            bridge.sessionHolder.currentPosition();
            view.update();
         }
      } else {
         bridge.getClass();
      }
   }

   /**
    * Reports whether the installed Play Store's version code reaches the fixed minimum 80837300. A
    * missing package manager wrapper logs a warning and returns false. Any exception, including
    * the package not being installed, is logged with its cause and also returns false.
    * checkInitialized runs on the logger before each use.
    */
   public boolean isPlayStoreCompatible() {
      MeasurementRuntime runtime = (MeasurementRuntime) this.delegate;

      try {
         PackageManagerWrapper packageManager = Wrappers.packageManager(runtime.context);
         if (packageManager != null) {
            // Example: version code 80837299 gives false and 80837300 gives true.
            int versionCode = packageManager.getPackageInfo("com.android.vending", 128).versionCode;
            return versionCode >= 80837300;
         }

         MeasurementLogger log = runtime.log;
         MeasurementRuntime.checkInitialized(log);
         log.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
      } catch (Exception e) {
         MeasurementLogger log = runtime.log;
         MeasurementRuntime.checkInitialized(log);
         log.warning.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer");
      }

      return false;
   }

   /**
    * Handles a seek bar move. Every pending controller view is marked as dragging and refreshed;
    * then, on the main thread only, the media client seeks to the current position plus the bar's
    * progress. For a current position of 10000 and progress 500, the seek goes to 10500. No seek
    * happens without a client or without loaded media. The first SeekOptions argument is true only
    * for a live stream whose tracker reports that position as seekable.
    */
   public void onSeekBarProgress(CastSeekBar seekBar) {
      UIMediaController bridge = (UIMediaController) this.delegate;
      int progress = seekBar.getProgress();
      ProgressTracker tracker = bridge.sessionHolder;
      Iterator iterator = bridge.pendingViews.iterator();

      while (iterator.hasNext()) {
         ControllerView view = (ControllerView) iterator.next();
         view.dragging = true;
         view.update();
      }

      // checkMainThread throws when called off the main thread, which happens after the views have
      // already been marked.
      Preconditions.checkMainThread();
      MediaClient client = bridge.session;
      if (client != null && client.hasMedia()) {
         long position = tracker.currentPosition() + progress;
         client.seek(new SeekOptions(client.isLiveStream() && tracker.isSeekable(position), position));
      }
   }

   /**
    * Wraps the context of the ContextProviderHolder held as delegate in a new ContextHandle on
    * every call.
    */
   @Override
   public Object createHandle() {
      Context context = ((ContextProviderHolder) this.delegate).context;
      return new ContextHandle(context);
   }

   /**
    * Sends a one-way binder call on the client's service and completes the task with a null result
    * once the call is handed off, without waiting for a reply. Any Throwable, including a checked
    * RemoteException from transact, is rethrown unchanged and leaves the task unfinished.
    */
   @Override
   public void accept(Object client, Object completion) {
      try {
         switch (this.classId) {
            // For classId 20, the delegate is a Parcelable request, written into a raw parcel
            // after the service's interface token.
            case 20: {
               TaskCompletionSource task = (TaskCompletionSource) completion;
               BinderProxy proxy = (RemoteServiceProxy) ((BaseGmsClient) client).getService();
               Parcelable request = (Parcelable) this.delegate;
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(proxy.descriptor);
               // The 1 before the payload marks a non-null parcelable, the layout that generated
               // AIDL stubs read back.
               parcel.writeInt(1);
               request.writeToParcel(parcel, 0);
               // Transaction code 1 goes out with flag 1, IBinder.FLAG_ONEWAY, and no reply
               // parcel. The finally block recycles the parcel even when transact throws.
               try {
                  proxy.remote.transact(1, parcel, null, 1);
               } finally {
                  parcel.recycle();
               }
               task.setResult(null);
               return;
            }
            // Any other classId registers the callback binder with transaction 18, then looks the
            // service up again and sends transaction 17 carrying only what obtainData provides.
            // Both calls are one-way and go out in that order.
            default: {
               BaseGmsClient serviceClient = (BaseGmsClient) client;
               TaskCompletionSource task = (TaskCompletionSource) completion;
               BinderProxy proxy = (BoundServiceProxy) serviceClient.getService();
               Binder callback = ((CallbackRegistration) this.delegate).callback;
               Parcel parcel = proxy.obtainData();
               parcel.writeStrongBinder(callback);
               proxy.transactOneway(parcel, 18);
               BinderProxy secondProxy = (BoundServiceProxy) serviceClient.getService();
               secondProxy.transactOneway(secondProxy.obtainData(), 17);
               task.setResult(null);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns a SplitIterator over input for regex, passing this instance as its owner and 0 as its
    * last argument; no matching happens here.
    */
   @Override
   public Iterator matchAll(TextSplitter regex, CharSequence input) {
      return new SplitIterator(this, regex, input, 0);
   }

   /**
    * Feeds keyBytes and then the 8 big-endian bytes of the Long value into digest; for example, 1L
    * adds seven zero bytes followed by 1. The delegate must be the 8-byte buffer from the classId
    * 17 constructor.
    */
   @Override
   public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
      Long longValue = (Long) value;
      digest.update(keyBytes);
      // Every call on this instance shares the buffer, so it is locked and rewound to position 0
      // before putLong. Without the rewind, a second call would overflow the 8 bytes with a
      // BufferOverflowException.
      synchronized ((ByteBuffer) this.delegate) {
         ((Buffer) (ByteBuffer) this.delegate).position(0);
         digest.update(((ByteBuffer) this.delegate).putLong(longValue.longValue()).array());
      }
   }

   /**
    * Checks exactly the first two entries of the MessageInfoSource array held as delegate, in
    * order, and is true if either supports the type; the array must have at least two entries.
    */
   @Override
   public boolean supportsType(Class messageType) {
      for (int i = 0; i < 2; ++i) {
         if (((MessageInfoSource[]) this.delegate)[i].supportsType(messageType)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Asks the first of the two sources that supports the type for its factory, so the first entry
    * wins when both do. If neither does, the error goes to ErrorReporter and null is returned to
    * the caller.
    */
   @Override
   public MessageInfo createFactory(Class messageType) {
      int index = 0;

      while (true) {
         if (index < 2) {
            MessageInfoSource source = ((MessageInfoSource[]) this.delegate)[index];
            if (source.supportsType(messageType)) {
               return source.createFactory(messageType);
            }

            ++index;
            continue;
         }

         ErrorReporter.reportError("No factory is available for message type: ".concat(messageType.getName()));
         return null;
      }
   }

   /**
    * Records the ending session on the analytics object and ends its analytics session with
    * resultCode; onSessionEnded and onSessionFailed do the same.
    */
   @Override
   public void onSessionEnding(SessionBase session, int resultCode) {
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = (CastSessionHandle) session;
      CastSessionAnalytics.endSession(analytics, resultCode);
   }

   /**
    * With isSelected true, appends views to the MutableIntList held as delegate, even if that
    * value is already present; false leaves the list unchanged.
    */
   public void setTrackedState(int views, boolean isSelected) {
      MutableIntList tracker = (MutableIntList) this.delegate;
      if (isSelected) {
         tracker.add(views);
      } else {
         tracker.getClass();
      }
   }

   /**
    * Ignores priority and returns the same delegate value for every level.
    */
   @Override
   public PriorityValue get(int priority) {
      return (PriorityValue) this.delegate;
   }

   /**
    * Accepts only a null or empty origin. In that case the event is logged under origin "auto"
    * with name "_err" in place of the given name, and params pass through. Any non-empty origin
    * throws IllegalStateException.
    */
   @Override
   public void onEvent(String origin, String name, Bundle params) {
      boolean empty = TextUtils.isEmpty(origin);
      MeasurementClient client = (MeasurementClient) this.delegate;
      if (empty) {
         client.logEvent("auto", "_err", params);
      } else {
         client.getClass();
         throw new IllegalStateException("Unexpected call on client side");
      }
   }

   /**
    * Left edge of child including its decoration insets, minus its left margin; a decorated left
    * of 40 and a margin of 8 give 32. child must carry RecyclerView.LayoutParams, or the cast
    * fails.
    */
   @Override
   public int getDecoratedStart(View child) {
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
      return ((RecyclerView.LayoutManager) this.delegate).getDecoratedLeft(child) - layoutParams.leftMargin;
   }

   @Override
   public void onSessionEnded(SessionBase session, int resultCode) {
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = (CastSessionHandle) session;
      CastSessionAnalytics.endSession(analytics, resultCode);
   }

   /**
    * Number of children the layout manager currently holds; used with getChildAt to walk them by
    * index.
    */
   @Override
   public int getChildCount() {
      return ((RecyclerView.LayoutManager) this.delegate).getChildCount();
   }

   /**
    * End limit for children measured from the left: width minus right padding, so a width of 1080
    * with padding 16 gives 1064.
    */
   @Override
   public int getRemainingSpace() {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
      return layoutManager.getWidth() - layoutManager.getPaddingRight();
   }

   /**
    * Converts the Trace held as delegate into a TraceMetric: its name, its start time and elapsed
    * time in microseconds, each counter's current count, its attributes and its non-null sessions.
    * Each subtrace is converted recursively through a fresh classId 14 instance and merged into
    * this builder, recursing once per level of nesting.
    */
   public TraceMetric toProto() {
      TraceMetric.Builder builder = TraceMetric.newBuilder();
      builder.setStringField(((Trace) this.delegate).getName());
      builder.setLongField(((Trace) this.delegate).getStartTime().getMicros());
      Trace trace = (Trace) this.delegate;
      builder.setElapsedTime(trace.getStartTime().getDurationMicros(trace.getEndTime()));

      // Counters are read from the live map values, so each count is whatever its counter holds at
      // this moment.
      for (TraceCounter counter : (Collection<TraceCounter>) ((Trace) this.delegate).getCounters().values()) {
         String name = counter.name;
         builder.putLongEntry(counter.count.get(), name);
      }

      ArrayList subtraces = ((Trace) this.delegate).getSubtraces();
      if (!subtraces.isEmpty()) {
         for (Trace subtrace : (ArrayList<Trace>) subtraces) {
            builder.mergeFrom(new CompositeDelegate(14, subtrace).toProto());
         }
      }

      Map<String, String> attributes = ((Trace) this.delegate).getAttributes();
      builder.copyOnWrite();
      TraceMetric.getMutableAttributes((TraceMetric) builder.instance).putAll(attributes);
      Trace sessionOwner = (Trace) this.delegate;
      List sessions;
      // The session list is copied while its own lock is held, keeping only non-null entries, and
      // the copy is wrapped read-only before buildProtos sees it.
      synchronized (sessionOwner.getSessions()) {
         ArrayList nonNullSessions = new ArrayList<>();
         for (TraceSession session : (List<TraceSession>) sessionOwner.getSessions()) {
            if (session != null) {
               nonNullSessions.add(session);
            }
         }
         sessions = Collections.unmodifiableList(nonNullSessions);
      }

      SessionProto[] sessionProtos = TraceSession.buildProtos(sessions);
      // A null result from buildProtos adds no sessions.
      if (sessionProtos != null) {
         List sessionProtoList = Arrays.asList(sessionProtos);
         builder.copyOnWrite();
         TraceMetric.addAllSessions((TraceMetric) builder.instance, sessionProtoList);
      }

      return (TraceMetric) builder.build();
   }

   /**
    * Only records the connecting session; no event is sent.
    */
   @Override
   public void onSessionConnecting(SessionBase session) {
      ((CastSessionAnalytics) this.delegate).castSession = (CastSessionHandle) session;
   }

   @Override
   public void onSessionFailed(SessionBase session, int error) {
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = (CastSessionHandle) session;
      CastSessionAnalytics.endSession(analytics, error);
   }

   /**
    * Makes sure an analytics session exists and sends an event whose session info carries
    * wasSuspended as its resumed flag, with code 227. It then saves state to preferences and
    * schedules a flush.
    */
   @Override
   public void onSessionResumed(SessionBase session, boolean wasSuspended) {
      CastSessionHandle castSession = (CastSessionHandle) session;
      CastSessionAnalytics.LOG.debug("onSessionResumed with wasSuspended = %b", wasSuspended);
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = castSession;
      analytics.ensureSession();
      Preconditions.checkNotNull(analytics.analyticsSession);
      EventBuilder eventBuilder = analytics.eventFactory.newEventBuilder(analytics.analyticsSession);
      SessionInfoBuilder infoBuilder = SessionInfo.newBuilder(eventBuilder.getSessionInfo());
      infoBuilder.copyOnWrite();
      SessionInfo.setResumed((SessionInfo) infoBuilder.instance, wasSuspended);
      eventBuilder.copyOnWrite();
      AnalyticsEvent.setSessionInfo((AnalyticsEvent) eventBuilder.instance, (SessionInfo) infoBuilder.build());
      AnalyticsEvent event = (AnalyticsEvent) eventBuilder.build();
      analytics.eventSink.send(event, 227);
      CastSessionAnalytics.saveToPreferences(analytics);
      analytics.scheduleFlush();
   }

   /**
    * Ensures an analytics session, stores sessionId in its deviceId field, sends the event with
    * code 222, saves to preferences and schedules a flush.
    */
   @Override
   public void onSessionStarted(SessionBase session, String sessionId) {
      CastSessionHandle castSession = (CastSessionHandle) session;
      CastSessionAnalytics.LOG.debug("onSessionStarted with sessionId = %s", sessionId);
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = castSession;
      analytics.ensureSession();
      AnalyticsSession current = analytics.analyticsSession;
      current.deviceId = sessionId;
      AnalyticsEvent event = (AnalyticsEvent) analytics.eventFactory.newEventBuilder(current).build();
      analytics.eventSink.send(event, 222);
      CastSessionAnalytics.saveToPreferences(analytics);
      analytics.scheduleFlush();
   }

   /**
    * Always starts a fresh analytics session, logging a warning first if one already exists. When
    * the new session's sequenceNumber is 1, the event's session info gets start type 17. The event
    * then goes out with code 221, without saving or scheduling a flush.
    */
   @Override
   public void onSessionStarting(SessionBase session) {
      CastSessionHandle castSession = (CastSessionHandle) session;
      Logger2 log = CastSessionAnalytics.LOG;
      log.debug("onSessionStarting");
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = castSession;
      if (analytics.analyticsSession != null) {
         Object[] args = new Object[0];
         SentryLogcatAdapter.w(log.tag, log.format("Start a session while there's already an active session. Create a new one.", args));
      }

      analytics.createSession();
      AnalyticsEventFactory eventFactory = analytics.eventFactory;
      AnalyticsSession current = analytics.analyticsSession;
      EventBuilder eventBuilder = eventFactory.newEventBuilder(current);
      if (current.sequenceNumber == 1) {
         SessionInfoBuilder infoBuilder = SessionInfo.newBuilder(eventBuilder.getSessionInfo());
         infoBuilder.copyOnWrite();
         SessionInfo.setStartType((SessionInfo) infoBuilder.instance, 17);
         eventBuilder.setSessionInfo((SessionInfo) infoBuilder.build());
      }

      AnalyticsEvent event = (AnalyticsEvent) eventBuilder.build();
      analytics.eventSink.send(event, 221);
   }

   /**
    * Child at index in the layout manager's order; used with getChildCount.
    */
   @Override
   public View getChildAt(int index) {
      return ((RecyclerView.LayoutManager) this.delegate).getChildAt(index);
   }

   /**
    * Picks the analytics session for a resuming cast session, then sends a resume event. The
    * current session is kept if isValidSession accepts it for sessionId. Otherwise a session is
    * rebuilt from preferences, and if that one is also rejected, a new session is created and tied
    * to sessionId. The event sets start type 10 and resumed true and goes out with code 226.
    */
   @Override
   public void onSessionResuming(SessionBase session, String sessionId) {
      CastSessionHandle castSession = (CastSessionHandle) session;
      Logger2 log = CastSessionAnalytics.LOG;
      log.debug("onSessionResuming with sessionId = %s", sessionId);
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = castSession;
      SharedPreferences preferences = analytics.preferences;
      boolean valid = analytics.isValidSession(sessionId);
      AnalyticsContext context = analytics.analyticsContext;
      if (valid) {
         log.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.");
         Preconditions.checkNotNull(analytics.analyticsSession);
      } else {
         AnalyticsSession restored;
         // With no preferences, restored stays null and is still stored as the current session
         // before the validity check.
         if (preferences == null) {
            Logger2 sessionLog = AnalyticsSession.LOG;
            restored = null;
         } else {
            restored = new AnalyticsSession(context);
            restored.paused = preferences.getBoolean("is_output_switcher_enabled", false);
            // Restoring needs five keys, checked in this order: application_id,
            // receiver_metrics_id, analytics_session_id, event_sequence_number and
            // receiver_session_id. The first missing key makes restored null. Keys read after the
            // last check fall back to "" or 0 when absent.
            if (preferences.contains("application_id")) {
               restored.sessionId = preferences.getString("application_id", "");
               if (preferences.contains("receiver_metrics_id")) {
                  restored.userId = preferences.getString("receiver_metrics_id", "");
                  if (preferences.contains("analytics_session_id")) {
                     restored.startTime = preferences.getLong("analytics_session_id", 0L);
                     if (preferences.contains("event_sequence_number")) {
                        restored.sessionNumber = preferences.getInt("event_sequence_number", 0);
                        if (preferences.contains("receiver_session_id")) {
                           restored.deviceId = preferences.getString("receiver_session_id", "");
                           restored.eventCount = preferences.getInt("device_capabilities", 0);
                           restored.appName = preferences.getString("device_model_name", "");
                           restored.appVersion = preferences.getString("manufacturer", "");
                           restored.osVersion = preferences.getString("product_name", "");
                           restored.locale = preferences.getString("build_type", "");
                           restored.country = preferences.getString("cast_build_version", "");
                           restored.referrer = preferences.getString("system_build_number", "");
                           restored.sequenceNumber = preferences.getInt("analytics_session_start_type", 0);
                        } else {
                           restored = null;
                        }
                     } else {
                        restored = null;
                     }
                  } else {
                     restored = null;
                  }
               } else {
                  restored = null;
               }
            } else {
               restored = null;
            }
         }

         // The restored session, or null, replaces the current one before the test, so
         // isValidSession judges the restored data.
         analytics.analyticsSession = restored;
         if (analytics.isValidSession(sessionId)) {
            log.debug("Use the restored ApplicationAnalyticsSession if it is valid.");
            Preconditions.checkNotNull(analytics.analyticsSession);
            // Reusing a restored session sets the shared processStartTime to one past that
            // session's start time; a stored start of 5000 makes it 5001.
            AnalyticsSession.processStartTime = analytics.analyticsSession.startTime + 1L;
         } else {
            log.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.");
            // A new session bumps processStartTime by one and copies the output switcher setting
            // from the cast session's options, false when there is no cast session. It takes its
            // application id from the CastContextHolder singleton, which must exist and be reached
            // on the main thread, and records sessionId in deviceId.
            AnalyticsSession created = new AnalyticsSession(context);
            AnalyticsSession.processStartTime += 1L;
            analytics.analyticsSession = created;
            CastSessionHandle currentCastSession = analytics.castSession;
            created.paused = currentCastSession != null && currentCastSession.options.outputSwitcherEnabled;
            Logger2 contextLog = CastContextHolder.LOG;
            Preconditions.checkMainThread();
            CastContextHolder holder = CastContextHolder.instance;
            Preconditions.checkNotNull(holder);
            Preconditions.checkMainThread();
            created.sessionId = holder.options.applicationId;
            AnalyticsSession current = analytics.analyticsSession;
            Preconditions.checkNotNull(current);
            current.deviceId = sessionId;
         }
      }

      // Whichever path ran, a session must exist now; checkNotNull throws otherwise.
      Preconditions.checkNotNull(analytics.analyticsSession);
      EventBuilder eventBuilder = analytics.eventFactory.newEventBuilder(analytics.analyticsSession);
      SessionInfoBuilder startTypeBuilder = SessionInfo.newBuilder(eventBuilder.getSessionInfo());
      startTypeBuilder.copyOnWrite();
      // Two separate builder passes: the first sets start type 10 and stores it, and the second
      // rebuilds from that stored info to add resumed true, so both fields reach the event.
      SessionInfo.setStartType((SessionInfo) startTypeBuilder.instance, 10);
      eventBuilder.setSessionInfo((SessionInfo) startTypeBuilder.build());
      SessionInfoBuilder resumedBuilder = SessionInfo.newBuilder(eventBuilder.getSessionInfo());
      resumedBuilder.copyOnWrite();
      SessionInfo.setResumed((SessionInfo) resumedBuilder.instance, true);
      eventBuilder.copyOnWrite();
      AnalyticsEvent.setSessionInfo((AnalyticsEvent) eventBuilder.instance, (SessionInfo) resumedBuilder.build());
      AnalyticsEvent event = (AnalyticsEvent) eventBuilder.build();
      analytics.eventSink.send(event, 226);
   }

   /**
    * Right edge including decoration, plus the right margin; a decorated right of 300 and a margin
    * of 8 give 308.
    */
   @Override
   public int getDecoratedEnd(View child) {
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
      return ((RecyclerView.LayoutManager) this.delegate).getDecoratedRight(child) + layoutParams.rightMargin;
   }

   /**
    * Sends a suspend event carrying reason, with code 225, and saves to preferences. It then
    * removes any pending flushRunnable from the handler, whereas the start and resume paths
    * schedule a flush.
    */
   @Override
   public void onSessionSuspended(SessionBase session, int reason) {
      CastSessionHandle castSession = (CastSessionHandle) session;
      CastSessionAnalytics.LOG.debug("onSessionSuspended with reason = %d", reason);
      CastSessionAnalytics analytics = (CastSessionAnalytics) this.delegate;
      analytics.castSession = castSession;
      analytics.ensureSession();
      Preconditions.checkNotNull(analytics.analyticsSession);
      AnalyticsEvent event = analytics.eventFactory.newSuspendEvent(analytics.analyticsSession, reason);
      analytics.eventSink.send(event, 225);
      CastSessionAnalytics.saveToPreferences(analytics);
      analytics.handler.removeCallbacks(analytics.flushRunnable);
   }

   /**
    * Asks the input method service to hide the soft keyboard for the window of the delegate view.
    * A null delegate does nothing, and a detached view passes a null token.
    */
   public void hideKeyboard() {
      View view = (View) this.delegate;
      if (view != null) {
         ((InputMethodManager) view.getContext().getSystemService("input_method"))
                 .hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   // lets checked exceptions pass through accept unchanged
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, this cast performs no check at run time: the Throwable is thrown
      // as-is, and the declared return type exists only so callers can write throw rethrow(...).
      throw (T) thrown;
   }
}
