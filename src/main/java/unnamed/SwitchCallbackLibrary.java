/*
 * Implements a one-argument function and OkHttp's Callback, with kind choosing the behaviour and
 * holder and extra as its captures. Most kinds map an index to an item: they read that element of
 * the list in extra and pass it, with or without the index, to the mapper in holder. Other kinds
 * react to a completion cause by unregistering callbacks, cancelling a call or removing an entry
 * under a lock; some handle back and D-pad keys, store an item's value into a state, or wrap an
 * event with a fresh id. As a Callback, extra is the continuation that receives the response or
 * the failure.
 */
package unnamed;

import android.content.Context;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/* SwitchCallback's library cases (foundation's items adapters, sticky headers, OkHttp's Call.await callbacks, selection and D-pad keys, snapshot ids), left out: the real libraries stand for them. */
public final class SwitchCallbackLibrary implements av2, Callback {
  /**
   * Selects the branch of invoke; a kind with no case of its own falls through to the list mapping
   * at the end.
   */
  public final int kind;
  public final Object holder;
  public final Object extra;

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 13: // the app's kind stands in SwitchCallback
        return new SwitchCallback(this.kind, this.holder, this.extra).invoke(p1);
      case 0: {
        int index = ((Number)p1).intValue();
        // An index outside the list throws IndexOutOfBoundsException from get.
        return ((ItemMapper)this.holder).map(index, ((ArrayList)this.extra).get(index));
      }
      case 1: {
        int index = ((Number)p1).intValue();
        return ((ItemMapper)this.holder).map(index, ((ArrayList)this.extra).get(index));
      }
      case 2: {
        long packed = ((PackedIntPair)p1).packed;
        g05 hasStuck = (g05)this.extra;
        FloatProvider adapter = (FloatProvider)this.holder;
        // The high 32 bits of the packed pair hold the item index; for (5L << 32) | 3 the shift
        // gives 5.
        int itemIndex = (int)(packed >> 32);
        float prevBottom = adapter.valueAt(itemIndex);
        // The value at that index is stored into the state held in extra.
        hasStuck.setValue(new FloatValue(prevBottom));
        return s18.a;
      }
      case 3: {
        int index = ((Number)p1).intValue();
        return ((ItemMapper)this.holder).map(index, ((List)this.extra).get(index));
      }
      case 4: {
        // The cause is not read; any completion unregisters the callbacks from the context.
        Throwable cause = (Throwable)p1;
        ((Context)this.holder).unregisterComponentCallbacks((y71)this.extra);
        return s18.a;
      }
      case 5: {
        Throwable cause = (Throwable)p1;
        // Anything cancel throws is swallowed, so the completion handler itself never fails.
        try {
          ((Call)this.holder).cancel();
        } catch (Throwable ignored) {
        }
        return s18.a;
      }
      case 6: {
        KeyEvent event = ((KeyEventWrapper)p1).event;
        SelectionHolder selectionHolder = (SelectionHolder)this.holder;
        boolean handled;
        // Back key (code 4) while in selection mode clears the selection.
        if (!(selectionHolder.getMode() == SelectionMode.Selection && event.getKeyCode() == 4) || AbstractEncoder.keyEventAction(event) != 1) {
          handled = false;
        } else {
          ((SelectionCallback)this.extra).select(null);
          handled = true;
        }
        return handled;
      }
      case 7: {
        int index = ((Number)p1).intValue();
        return ((Transform)this.holder).invoke(((List)this.extra).get(index));
      }
      case 8: {
        int index = ((Number)p1).intValue();
        return ((Transform)this.holder).invoke(((List)this.extra).get(index));
      }
      case 9: {
        Event it = (Event)p1;
        long id;
        // The counter is read and bumped under the lock, so concurrent callers never share an id.
        synchronized (IdGenerator2.lock) {
          id = IdGenerator2.nextId++;
        }
        av2 function1 = (av2)this.holder;
        av2 after = (av2)this.extra;
        return new StateTrackingEmitter(id, it, function1, after);
      }
      case 10: {
        Throwable cause = (Throwable)p1;
        ListHolder lock = (ListHolder)this.holder;
        // The entry in extra is removed from the shared list under the list's own lock, so
        // concurrent adds and removes cannot interleave.
        synchronized (lock.lock) {
          ArrayList items = (ArrayList)lock.items;
          jk0 wrapper = (jk0)this.extra;
          items.remove(wrapper);
        }
        return s18.a;
      }
      case 11: {
        int index = ((Number)p1).intValue();
        return ((IndexedMapper)this.holder).map(index, ((List)this.extra).get(index));
      }
      case 12: {
        int index = ((Number)p1).intValue();
        return ((Mapper)this.holder).invoke(((List)this.extra).get(index));
      }
      case 14: {
        int index = ((Number)p1).intValue();
        return ((IndexedMapper)this.holder).map(index, ((List)this.extra).get(index));
      }
      case 15: {
        int index = ((Number)p1).intValue();
        return ((ListItemMapper)this.holder).map(index, ((List)this.extra).get(index));
      }
      case 16: {
        ((Disposable)this.holder).dispose();
        Context imeContext = (Context)this.extra;
        Context context = imeContext;
        // The disposable is disposed first; then the input method service is fetched from the
        // context in extra and the soft keyboard is toggled.
        Object systemService = context.getSystemService("input_method");
        InputMethodManager takeInputManager = (InputMethodManager)systemService;
        takeInputManager.toggleSoftInput(1, 0);
        return s18.a;
      }
      case 17: {
        KeyEvent keyEvent = ((KeyEventWrapper)p1).event;
        KeyHandler keyHandler = (KeyHandler)this.holder;
        InputDevice device = keyEvent.getDevice();
        // A key passes only if its device supports D-pad input and has the matching action; no
        // device, a virtual device whose source is not HDMI, or a keyboard source all return
        // false.
        if (device == null || !device.supportsSource(InputDevice.SOURCE_DPAD) || device.isVirtual() && keyEvent.getSource() != InputDevice.SOURCE_HDMI || AbstractEncoder.keyEventAction(keyEvent) != 2 || keyEvent.getSource() == InputDevice.SOURCE_KEYBOARD) {
          return false;
        }
        // D-pad up, down, left, right move focus; center confirms.
        if (KeyCodes.matches(19, keyEvent)) {
          // Each direction returns whether focus actually moved, so the key is consumed only when
          // it did.
          if (((FocusController)keyHandler).moveFocus(5, true)) {
            return true;
          }
          return false;
        }
        if (KeyCodes.matches(20, keyEvent)) {
          if (((FocusController)keyHandler).moveFocus(6, true)) {
            return true;
          }
          return false;
        }
        if (KeyCodes.matches(21, keyEvent)) {
          if (((FocusController)keyHandler).moveFocus(3, true)) {
            return true;
          }
          return false;
        }
        if (KeyCodes.matches(22, keyEvent)) {
          if (((FocusController)keyHandler).moveFocus(4, true)) {
            return true;
          }
          return false;
        }
        // Center dismisses a pending cancellable if there is one and consumes the key either way.
        if (KeyCodes.matches(23, keyEvent)) {
          SelectionHolder selectionHolder = (SelectionHolder)this.extra;
          Cancellable cancellable = selectionHolder.cancellable;
          if (cancellable != null) {
            ((DefaultCancellable)cancellable).dismiss();
          }
          return true;
        }
        return false;
      }
    }
    // Any kind without a case of its own maps the indexed item through holder.
    int index = ((Number)p1).intValue();
    return ((ListItemMapper)this.holder).map(index, ((List)this.extra).get(index));
  }

  @Override
  public void onFailure(Call call, IOException e) {
    // A failure reported after the call was cancelled does not resume the continuation.
    if (!call.isCanceled()) {
      jk0 continuation = (jk0)this.extra;
      continuation.resumeWith(jl5.A(e));
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    jk0 continuation = (jk0)this.extra;
    // The response resumes the continuation as it is, unread.
    continuation.resumeWith((Object)response);
  }

  public SwitchCallbackLibrary(int kind, Object holder, Object extra) {
    this.kind = kind;
    this.holder = holder;
    this.extra = extra;
  }
}
