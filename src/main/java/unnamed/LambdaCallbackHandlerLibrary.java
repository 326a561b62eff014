package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;

import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.UserTeamsByClub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.ViewArticleActivity;

// Single callback class whose behaviour is selected by the opcode passed at construction
public final class LambdaCallbackHandlerLibrary implements Callback {
  /**
   * The meaning of each slot depends on the opcode, and each constructor fills the slots in its
   * own order.
   */
  public final java.lang.Object primary;
  public final java.lang.Object secondary;
  public final java.lang.Object tertiary;
  public final int opcode;

  /**
   * The callback goes to primary, param1 to secondary and param2 to tertiary.
   */
  public LambdaCallbackHandlerLibrary(java.lang.Object param1, java.lang.Object param2, Callback callback, int param3) {
    this.opcode = param3;
    this.secondary = param1;
    this.tertiary = param2;
    this.primary = callback;
  }

  public LambdaCallbackHandlerLibrary(java.lang.Object param1, Callback callback, java.lang.Object param2, int param3) {
    this.opcode = param3;
    this.primary = callback;
    this.secondary = param1;
    this.tertiary = param2;
  }

  /**
   * param1 goes to primary, context to tertiary and param2 to secondary.
   */
  public LambdaCallbackHandlerLibrary(java.lang.Object param1, android.content.Context context, java.lang.Object param2, int param3) {
    this.opcode = param3;
    this.primary = param1;
    this.tertiary = context;
    this.secondary = param2;
  }

  /**
   * Fixes opcode 4, which reads node, task and holder from primary, secondary and tertiary.
   */
  public LambdaCallbackHandlerLibrary(AnimatedScrollNode node, FlingBehaviorSpec spec, CancellableTask task, ScrollScopeHolder holder) {
    this.opcode = 4;
    this.primary = node;
    this.secondary = task;
    this.tertiary = holder;
  }

  public LambdaCallbackHandlerLibrary(int param1, java.lang.Object param2, java.lang.Object param3, java.lang.Object param4) {
    this.opcode = param1;
    this.primary = param2;
    this.secondary = param3;
    this.tertiary = param4;
  }

  /**
   * Fixes opcode 6. Case 6 reads previousValue, calculator and velocity from these slots.
   */
  public LambdaCallbackHandlerLibrary(FloatRef previousValue, FloatDecayCalculator calculator, FloatRef velocity, AnimationConfig config) {
    this.opcode = 6;
    this.primary = previousValue;
    this.secondary = calculator;
    this.tertiary = velocity;
  }

  /**
   * Fixes opcode 10. Case 10 reads key, keyData and setKey from these slots.
   */
  public LambdaCallbackHandlerLibrary(CachedStringSet cache, String key, String keyData, StringKey setKey) {
    this.opcode = 10;
    this.primary = key;
    this.secondary = keyData;
    this.tertiary = setKey;
  }

  @Override
  public java.lang.Object invoke(java.lang.Object arg) {
    // The opcode chooses both the meaning of the three slots and the runtime type of arg. Casts
    // are unchecked, so a mismatched opcode and argument throw ClassCastException. The return
    // value is unit, a dispose handle, a StyleRange or null.
    switch (this.opcode) {
// The library-copy cases of LambdaCallbackHandler, moved unchanged; left out of the build (the real library stands for them).
    case 0:
    {
      final var callback = (Callback) primary;
      final var fragment = (androidx.fragment.app.Fragment) secondary;
      final var context = (android.content.Context) tertiary;
      final var targetView = (android.view.View) arg;

      final var nodeTag = targetView.getTag(2131361947);
      callback.invoke((ScoresGdtTreeNode) nodeTag);

      // The callback always receives the tag, while only a ViewGroup has its children visited. The
      // manager comes from the fragment's child manager, then the hosting FragmentActivity, and
      // may still be null when passed on.
      if (targetView instanceof android.view.ViewGroup vg) {
        androidx.fragment.app.FragmentManager supportFragmentManager = null;
        if (fragment != null) {
          supportFragmentManager = fragment.getChildFragmentManager();
        }
        if (supportFragmentManager == null) {
          final var activity = context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) context : null;
          supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
        }
        ViewHelpers.applyToChildren(vg, new IndexedLambda(6, supportFragmentManager));
      }

      return UnitValue.INSTANCE;
    }
    case 1:
    {
      final var editedState = (ObservableState) secondary;
      final var lastTextValue = (ObservableState) tertiary;
      final var callback = (Callback) primary;
      EditedTextValue editedText = (EditedTextValue) arg;
      editedState.setValue(editedText);
      // Compares against the previous text before lastTextValue is overwritten below. Reordering
      // would make textChanged always false. A selection-only edit updates editedState but does
      // not fire the callback.
      boolean textChanged = !EqualityUtil.areEqual((String) lastTextValue.getValue(), editedText.text.string);
      String newText = editedText.text.string;
      lastTextValue.setValue(newText);
      if (textChanged) {
         callback.invoke(newText);
      }
      return UnitValue.INSTANCE;
    }
    case 4:
    {
      final var scrollableState = (AnimatedScrollNode) primary;
      final var cancellableContinuation = (CancellableTask) secondary;
      final var flingSpec = (ScrollScopeHolder) tertiary;
      final var deltaPixels = ((Float) arg).floatValue();

      // With reverseDirection the delta keeps its sign, otherwise it is negated.
      final var direction = scrollableState.reverseDirection ? 1.0f : -1.0f;
      final var scaledDelta = direction * deltaPixels;

      final var spec = scrollableState.scrollLogic;
      final var decayOffset = spec.reverseIfNeeded(spec.toOffset(scaledDelta));
      final var anim = flingSpec.logic;
      final var remaining = spec.toFloat(spec.reverseIfNeeded(anim.performScroll(anim.nestedScrollScope, decayOffset, 1)));

      // Multiplying by direction again undoes the sign flip applied above (direction squared is
      // 1), so consumed has the same sign convention as deltaPixels.
      final var consumed = remaining * direction;
      // Cancels when less than the requested delta was consumed, comparing magnitudes so scroll
      // direction does not matter. For example, delta -100 with 60 consumed gives |60| < |-100|,
      // so the animation is cancelled.
      if (Math.abs(consumed) < Math.abs(deltaPixels)) {
        final var message = "Scroll animation cancelled because scroll was not consumed"
          + " (" + consumed + " < " + deltaPixels + ")";
        cancellableContinuation.cancel(CancellationHelpers.newCancellation(message, null));
      }
      return UnitValue.INSTANCE;
    }
    case 5:
    {
      SelectionHolder selectionHolder = (SelectionHolder) primary;
      long selection = ((EditedTextValue) secondary).selection;
      DensityScale density = (DensityScale) tertiary;
      PaintScope scope = (PaintScope) arg;
      LineLayoutResult lines = selectionHolder.layoutProxy();
      if (lines != null) {
        CanvasHolder canvas = scope.drawContext().canvas();
        long highlightRange = ((TextRangeUtils) selectionHolder.highlightState.getValue()).packedValue;
        long previewRange = ((TextRangeUtils) selectionHolder.previewState.getValue()).packedValue;
        CursorLayoutResult cursorLayoutResult = lines.layoutResult;
        TextPaintHelper textPainter = cursorLayoutResult.multiParagraph;
        ParagraphHolder paragraph = cursorLayoutResult.layoutInput;
        PaintHolder paint = selectionHolder.selectionPaint;
        long selectionBackground = selectionHolder.selectionColor;
        // Only one range is painted, in priority order: highlight, then preview, then the current
        // selection. Offsets are mapped through density first, and a range that maps to zero
        // length draws nothing.
        if (!TextRangeUtils.isCollapsed(highlightRange)) {
          paint.setColor(selectionBackground);
          int start = density.mapOffset(TextRangeUtils.min(highlightRange));
          int end = density.mapOffset(TextRangeUtils.max(highlightRange));
          if (start != end) {
            canvas.drawPath(cursorLayoutResult.getPathForRange(start, end), paint);
          }
        } else if (!TextRangeUtils.isCollapsed(previewRange)) {
          // Preview highlight uses the text color at reduced alpha
          long color = paragraph.style.color();
          ColorValue colorObj = new ColorValue(color);
          // A style color equal to 16L is treated as absent and falls back to ColorValue.DEFAULT.
          if (color == 16L) {
            colorObj = null;
          }
          long bgPrimary = colorObj != null ? colorObj.value : ColorValue.DEFAULT;
          float fraction = 0.2f;
          // The preview uses the text color at 20% of its own alpha. For example, an opaque color
          // gets alpha 0.2.
          paint.setColor(ColorValue.copyWithAlpha(ColorValue.alpha(bgPrimary) * fraction, bgPrimary));

          int start = density.mapOffset(TextRangeUtils.min(previewRange));
          int end = density.mapOffset(TextRangeUtils.max(previewRange));
          if (start != end) {
            canvas.drawPath(cursorLayoutResult.getPathForRange(start, end), paint);
          }
        } else if (!TextRangeUtils.isCollapsed(selection)) {
          paint.setColor(selectionBackground);
          int start = density.mapOffset(TextRangeUtils.min(selection));
          int end = density.mapOffset(TextRangeUtils.max(selection));
          if (start != end) {
            canvas.drawPath(cursorLayoutResult.getPathForRange(start, end), paint);
          }
        }
        boolean shouldClip;
        if (cursorLayoutResult.hasVisualOverflow()) {
          shouldClip = paragraph.overflow != 3;
        } else {
          shouldClip = false;
        }
        if (shouldClip) {
          long renderOffset = cursorLayoutResult.size;
          long width = Float.floatToRawIntBits((int) (renderOffset >> 32));
          Rect3 clip = LaunchHelper.rectOf(0L,
            Float.floatToRawIntBits((int) (renderOffset & 0xffffffffL)) & 0xffffffffL | width << 32);

          // The save is matched by the restore in the finally block below, so the clip is removed
          // even if painting throws.
          canvas.save();
          CanvasHolder.clipRect(canvas, clip);
        }
        ParagraphStyleSpec paraStyle = paragraph.style.spanStyle;
        TextDecorationSpec currentPara = paraStyle.textDecoration;
        TextForeground foreground = paraStyle.foreground;
        // Missing decoration, shadow and draw style default to NONE, NONE and FillStyle before
        // painting.
        if (currentPara == null) {
          currentPara = TextDecorationSpec.NONE;
        }
        TextDecorationSpec textDecoration = currentPara;

        TextShadowSpec shadow = paraStyle.shadow;
        if (shadow == null) {
          shadow = TextShadowSpec.NONE;
        }
        DrawStyleSpec style = paraStyle.drawStyle;
        if (style == null) {
          style = FillStyle.INSTANCE;
        }
        try {
          ImageBitmapSource brush = foreground.brush();
          NoneMarker solidColor = NoneMarker.INSTANCE;
          if (brush != null) {
            // A NoneMarker foreground paints at full alpha, or with ColorValue.DEFAULT when it has
            // no brush.
            float alpha = foreground != solidColor ? foreground.alpha() : 1.0f;
            TextPaintHelper.paintWithBrush(textPainter, canvas, brush, alpha, shadow, textDecoration, style);
          } else {
            long color2;
            if (foreground != solidColor) {
              color2 = foreground.color();
            } else {
              color2 = ColorValue.DEFAULT;
            }
            TextPaintHelper.paintWithColor(textPainter, canvas, color2, shadow, textDecoration, style);
          }
        } finally {
          if (shouldClip) {
            canvas.restore();
          }
        }
        return UnitValue.INSTANCE;
      }
      return UnitValue.INSTANCE;
    }
    case 6:
    {

      final var dampingRatio = (FloatRef) primary;
      final var targetValueHolder = (FloatDecayCalculator) secondary;
      final var velocityVectorHolder = (FloatRef) tertiary;

      final var frame = (AnimationFrame) arg;
      // The previous frame value is kept in primary. The delta is measured against it before it is
      // overwritten on the next lines.
      final var currentValueDelta = ((Number) frame.valueState.getValue()).floatValue() - dampingRatio.value;
      final var projectedDelta = targetValueHolder.scrollBy(currentValueDelta);

      dampingRatio.value = ((Number) frame.valueState.getValue()).floatValue();
      velocityVectorHolder.value = ((Number) frame.animation.velocityConverter.invoke(frame.velocityVector)).floatValue();

      // Cancels the frame when more than half a pixel of the delta went unconsumed. For example,
      // delta 10 with 9 consumed leaves 1 > 0.5, so it cancels. The stored value and velocity are
      // already updated, so they reflect this last frame.
      if (Math.abs(currentValueDelta - projectedDelta) > 0.5f) {
        frame.cancel();
      }

      return UnitValue.INSTANCE;
    }
    case 7:
    {
      final var actionList = (ContextMenuData) primary;
      final var context = (Context) tertiary;
      final var menuState = (ContextMenuState) secondary;
      final var targetList = (MenuItemsBuilder) arg;
      final List entries = actionList.components;
      final var entryCount = entries.size();

      for (int index = 0; index < entryCount; ++index) {
        MenuComponent actionEntry = (MenuComponent) entries.get(index);
        // Components are appended in list order. A MenuItem gets a leading icon only when
        // leadingIconAttr is non-zero. Component types other than the three handled here are
        // ignored.
        if (actionEntry instanceof MenuItem action) {
          MenuItemsBuilder.addItem(
            targetList,
            new LabelLambda(4, action),
            action.leadingIconAttr == 0 ? null : new ComposeSlot(new ComposeLambdaWrapper(0, action), -1930700965, true),
            new ActionCallback(13, action, menuState),
            6
          );
        } else if (actionEntry instanceof TextClassificationItem textPayload) {
          // Classification entries are skipped entirely without a Context. A negative actionIndex
          // turns the whole classification into one item with its own icon.
          if (context != null) {
            int actionIndex = textPayload.actionIndex;
            TextClassification classification = textPayload.classification;
            if (actionIndex < 0) {
              LabelLambda entry = new LabelLambda(25, classification);
              Drawable icon = classification.getIcon();
              ComposeSlot iconSlot;
              if (icon != null) {
                iconSlot = new ComposeSlot(new ComposeLambdaWrapper(2, icon), -1123224187, true);
              } else {
                iconSlot = null;
              }
              MenuItemsBuilder.addItem(targetList, entry, iconSlot, new MultiActionTask(16, context, classification), 6);
            } else {
              // An actionIndex past the end of the action list throws. The first action always
              // shows an icon, and later ones only when shouldShowIcon() is true.
              RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
              boolean isFirst = actionIndex == 0;
              LabelLambda entry = new LabelLambda(26, remoteAction);
              ComposeSlot iconSlot;
              if (!isFirst && !remoteAction.shouldShowIcon()) {
                iconSlot = null;
              } else {
                iconSlot = new ComposeSlot(new ComposeLambdaWrapper(3, remoteAction), -1261173016, true);
              }
              MenuItemsBuilder.addItem(targetList, entry, iconSlot, new RemoteActionLambda(17, remoteAction), 6);
            }
          }
        } else if (actionEntry instanceof MenuSeparator) {
          targetList.items.add(MenuDefaults.separatorItem);
        }
      }

      return UnitValue.INSTANCE;
    }
    case 8:
    {
      final var entries = (ObservableList) primary;
      final var entry = (NavigationEntry) secondary;
      final var owner = (EntryOwner) tertiary;
      final var scope = (EffectScope) arg;
      // The entry is added when the effect starts. The returned handle receives the owner, the
      // entry and the list.
      entries.add(entry);
      return new DisposeHandle(owner, entry, entries);
    }
    case 10:
    {
      final var key = (String) primary;
      final var keyData = (String) secondary;
      final var sortData = (StringKey) tertiary;
      final var store = (PersistentStore) arg;
      final Long zero = 0L;
      final var countKey = CachedStringSet.COUNT_KEY;
      final var lastKey = CachedStringSet.LAST_KEY;
      final var maxCount = 30L;
      String minKey = "";

      if (((String) StoreReader.getOrDefault(store, lastKey, "")).equals(key)) {
        final var existing = CachedStringSet.findKey(store, key);
        if (existing != null && !existing.name.equals(keyData)) {
          CachedStringSet.removeKey(store, key);
          final var updated = new HashSet<>((Collection) StoreReader.getOrDefault(store, sortData, new HashSet<>()));
          updated.add(key);
          store.set(sortData, updated);
        }
      } else {
        long count = (Long) StoreReader.getOrDefault(store, countKey, zero);
        if (count + 1L == maxCount) {
          // Fetch fresh count from storage
          long total = (Long) StoreReader.getOrDefault(store, countKey, zero);
          Set keys = new HashSet<>();
          String currentKey = null;

          // Find the smallest stored value across all set entries
          for (Map.Entry entry : (Set<Map.Entry>) store.asMap().entrySet()) {
            if (entry.getValue() instanceof Set) {
              Set setValue = (Set) entry.getValue();
              for (String str : (Set<String>) setValue) {
                if (currentKey != null && currentKey.compareTo(str) <= 0) {
                  continue;
                }
                minKey = ((StringKey) entry.getKey()).name;
                currentKey = str;
                keys = setValue;
              }
            }
          }

          // Drop that value from its set to make room
          final var remaining = new HashSet<>(keys);

          remaining.remove(currentKey);
          minKey.getClass();
          // The reduced set is written back under a key rebuilt from the name of the entry that
          // held the evicted string. This must come before the count is set to total - 1, because
          // the final write below adds one back.
          store.set(new StringKey(minKey), remaining);
          count = total - 1L;
          store.set(countKey, count);
        }
        final var updated = new HashSet<>((Collection) StoreReader.getOrDefault(store, sortData, new HashSet<>()));
        final boolean added = updated.add(key);
        store.set(sortData, updated);
        store.set(countKey, added ? count + 1L : count);
        store.set(lastKey, key);
      }

      return null;
    }
    case 22:
    {
      final var stateHolder = (StateRegistryHolder) primary;
      final var ownerKey = secondary;
      final var adapter = (StateEntry) tertiary;

      final var scope = (EffectScope) arg;

      final var registry = stateHolder.registry;
      // Each key may be registered only once at a time, and a second registration throws. Any
      // saved state for the key is dropped before the new entry is registered.
      final var exists = registry.contains(ownerKey);
      if (exists) {
        Messages.throwWithKey(ownerKey, " was used multiple times ", "Key ");
        return null;
      }
      stateHolder.savedStates.remove(ownerKey);
      registry.put(ownerKey, adapter);
      return new DisposeHandle(4, stateHolder, ownerKey, adapter);
    }
    case 23:
    {
      final var owner = (SelectionGestureHandler) primary;
      final var adjustment = (SelectionAdjustment) secondary;
      final var flagHolder = (FlagHolder) tertiary;

      final var gestureScope = (PointerChange) arg;

      final var offset = gestureScope.position;
      final var candidate = (SelectionCallback) owner.manager;
      final SelectionHolder holder;
      // Only an enabled field with non-empty text and a laid-out holder handles the gesture.
      // Otherwise the change stays unconsumed and the flag is left as it was.
      if (candidate.isEnabled() && candidate.getValue().text.string.length() != 0
        && (holder = candidate.layoutState) != null && holder.layoutProxy() != null) {
        owner.updateSelection(candidate.getValue(), offset, false, adjustment);
        gestureScope.consume();
        flagHolder.value = true;
      }
      return UnitValue.INSTANCE;
    }
    case 24:
    {
      final var dispatcher = (IndexedLambda) primary;
      final var extra = (SignUpRequest) secondary;
      final var callback = (UndeliveredHandler) tertiary;

      final var cause = (Throwable) arg;

      // The dispatcher sees the cause before the channel closes. Elements still buffered are then
      // drained to onUndelivered with the same cause, and the closed marker counts as end of
      // input.
      dispatcher.invoke(cause);
      final var source = (ChannelSender) extra.channel;
      source.close(cause, false);
      while (true) {
        java.lang.Object element = source.poll();
        if (element instanceof ChannelClosedMarker) {
          element = null;
        }
        if (element == null) {
          return UnitValue.INSTANCE;
        }
        callback.onUndelivered(element, cause);
      }
    }
    case 26:
    {

      final var payload = (StyleRange) arg;
      final var flagHolder = (FlagHolder) primary;
      final var incomingPayload = (StyleRange) secondary;
      final var styleSpec = (ParagraphStyleSpec) tertiary;

      StyleRange merged;
      if (flagHolder.value) {
        final var item = payload.item;
        final int end = payload.end;
        final int start = payload.start;
        // Replace the style of a range that still matches the tracked range
        if (item instanceof ParagraphStyleSpec && start == incomingPayload.start && end == incomingPayload.end) {
          merged = new StyleRange(start, end,
            styleSpec == null
              ? new ParagraphStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
              : styleSpec);
        } else {
          merged = payload;
        }
      } else {
        merged = payload;
      }
      // The flag records whether this payload equals the tracked range. The replacement above
      // therefore applies to the call after a match, not to the matching call itself. The flag is
      // reset on every call.
      flagHolder.value = incomingPayload.equals(payload);
      return merged;
    }
    case 27:
    {
      final var resultSeq = (Callback) primary;
      final var deltaList = (EditProcessor) secondary;
      final var sessionRef = (TimeoutToken) tertiary;

      final var editsList = (List) arg;

      final var targetSession = (InputSession) sessionRef.value;
      // The session is read before the commands are applied. The same resulting value goes to the
      // session, when one is active, and to the callback.
      final var changes = deltaList.applyCommands(editsList);

      if (targetSession != null)
        targetSession.updateState(null, changes);
      resultSeq.invoke(changes);
      return UnitValue.INSTANCE;
    }
    case 28:
    {
      return this.applyEditCommand(arg);
    }
    case 2: case 3: case 9: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 25:
      // The app's opcodes stand in LambdaCallbackHandler.
      return new LambdaCallbackHandler(this.opcode, this.primary, this.secondary, this.tertiary).invoke(arg);
    default:
    {
      final var context = (Context) tertiary;
      final var state = (SelectionCallback) primary;
      final var parentScope = (TaskScope) secondary;

      final var itemBuilder = (MenuBuilderScope) arg;
      final var headItems = itemBuilder.items;
      final var buf = itemBuilder.items;
      final var separator = MenuSeparator.INSTANCE;
      // The menu is always bracketed by separators, even when no item qualifies. Each handler is
      // built whether or not its item is added.
      headItems.add(separator);

      // Cut and copy need a non-collapsed selection, no MaskedTransformation and a clipboard. Cut
      // also requires the field to be editable.
      final boolean canCut = !TextRangeUtils.isCollapsed(state.getValue().selection) && state.isEditable()
        && !(state.visualTransformation instanceof MaskedTransformation) && state.clipboard != null;
      var cutTask = new ClipboardActionTask(state, null, 1);
      var cutLauncher = new MultiActionTask(17, parentScope, cutTask);
      Resources resources = context.getResources();
      var cutItem = new MenuClickHandler(7, cutLauncher, null);
      if (canCut) {
        var action = TextMenuKeys.cut;
        String cutLabel = resources.getString(android.R.string.cut);
        buf.add(new MenuItem(action, cutLabel, android.R.attr.actionModeCutDrawable, cutItem));
      }

      final boolean canCopy = !TextRangeUtils.isCollapsed(state.getValue().selection)
        && !(state.visualTransformation instanceof MaskedTransformation) && state.clipboard != null;
      var copyTask = new ClipboardActionTask(state, null, 2);
      var copyLauncher = new MultiActionTask(17, parentScope, copyTask);
      Resources copyResources = context.getResources();
      var copyItem = new MenuClickHandler(7, copyLauncher, null);
      if (canCopy) {
        var action = TextMenuKeys.copy;
        String copyLabel = copyResources.getString(android.R.string.copy);
        buf.add(new MenuItem(action, copyLabel, android.R.attr.actionModeCopyDrawable, copyItem));
      }

      final boolean canPaste = state.isEditable() && ((Boolean) state.pasteAvailable.getValue()).booleanValue()
        && state.clipboard != null;
      var pasteTask = new ClipboardActionTask(state, null, 3);
      var pasteLauncher = new MultiActionTask(17, parentScope, pasteTask);
      Resources pasteResources = context.getResources();
      var pasteItem = new MenuClickHandler(7, pasteLauncher, null);
      if (canPaste) {
        var action = TextMenuKeys.paste;
        String pasteLabel = pasteResources.getString(android.R.string.paste);
        buf.add(new MenuItem(action, pasteLabel, android.R.attr.actionModePasteDrawable, pasteItem));
      }

      // Select all is offered unless the selection already covers the whole text length.
      boolean canSelectAll = TextRangeUtils.length(state.getValue().selection) != state.getValue().text.string.length();
      SelectionLambda afterSelectAll = new SelectionLambda(state, 0);
      SelectionLambda selectAll = new SelectionLambda(state, 1);
      Resources selectAllResources = context.getResources();
      var selectAllItem = new MenuClickHandler(7, selectAll, afterSelectAll);
      if (canSelectAll) {
        var action = TextMenuKeys.selectAll;
        String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
        buf.add(new MenuItem(action, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
      }

      // Autofill is offered only in an editable field with a collapsed selection.
      final boolean canAutofill = state.isEditable() && TextRangeUtils.isCollapsed(state.getValue().selection);
      SelectionLambda autofill = new SelectionLambda(state, 2);
      Resources autofillResources = context.getResources();
      var autoFillItem = new MenuClickHandler(7, autofill, null);
      if (canAutofill) {
        var action = TextMenuKeys.autofill;
        String autoFillLabel = autofillResources.getString(android.R.string.autofill);
        buf.add(new MenuItem(action, autoFillLabel, 0, autoFillItem));
      }
      buf.add(separator);
      return UnitValue.INSTANCE;
    }
    }
  }

  // Applies a key command to the text field editor; null for an unknown command
  private java.lang.Object applyEditCommand(java.lang.Object arg) {
    final var commandType = (EditCommandType) primary;
    final var editCallbacks = (EditCallbacks) secondary;
    final var flagHolder = (FlagHolder) tertiary;
    final var field = (TextFieldEditor) arg;
    final var unit = UnitValue.INSTANCE;
    EditedTextValue nextValue = null;

    switch (commandType.ordinal()) {
      case 0: {
        field.selectionCache.cachedX = null;
        // With a collapsed caret the cursor moves one step. With a range, the selection collapses
        // to its left edge instead of moving: min in left-to-right text, max in right-to-left.
        if (field.text.string.length() > 0) {
          if (TextRangeUtils.isCollapsed(field.selection)) {
            field.moveCursorLeft();
            return unit;
          }
          boolean ltr = field.isLtr();
          long range = field.selection;
          if (ltr) {
            int start = TextRangeUtils.min(range);
            field.setSelection(start, start);
            return unit;
          }
          int end = TextRangeUtils.max(range);
          field.setSelection(end, end);
        }
        break;
      }
      case 1: {
        field.selectionCache.cachedX = null;
        // Mirror of the case above: a range collapses to its right edge, which is max in
        // left-to-right text and min in right-to-left.
        if (field.text.string.length() > 0) {
          if (TextRangeUtils.isCollapsed(field.selection)) {
            field.moveCursorRight();
            return unit;
          }
          boolean ltr = field.isLtr();
          long range = field.selection;
          if (ltr) {
            int end = TextRangeUtils.max(range);
            field.setSelection(end, end);
            return unit;
          }
          int start = TextRangeUtils.min(range);
          field.setSelection(start, start);
          return unit;
        }
        break;
      }
      case 2: {
        final var cache = field.selectionCache;
        cache.cachedX = null;
        var text = field.text.string;
        if (text.length() > 0) {
          // Word movement is direction-aware. Right-to-left text swaps next and previous word, and
          // a null offset leaves the caret where it is.
          if (field.isLtr()) {
            cache.cachedX = null;
            if (text.length() > 0) {
              Number newPos = field.nextWordOffset();
              if (newPos != null) {
                int pos = newPos.intValue();
                field.setSelection(pos, pos);
                return unit;
              }
            }
            break;
          }
          cache.cachedX = null;
          if (text.length() > 0) {
            Number newPos = field.previousWordOffset();
            if (newPos != null) {
              int pos = newPos.intValue();
              field.setSelection(pos, pos);
              return unit;
            }
          }
        }
        break;
      }
      case 3: {
        final var cache = field.selectionCache;
        cache.cachedX = null;
        var text = field.text.string;
        if (text.length() > 0) {
          if (field.isLtr()) {
            cache.cachedX = null;
            if (text.length() > 0) {
              Number newPos = field.previousWordOffset();
              if (newPos != null) {
                int pos = newPos.intValue();
                field.setSelection(pos, pos);
                return unit;
              }
            }
            break;
          }
          cache.cachedX = null;
          if (text.length() > 0) {
            Number newPos = field.nextWordOffset();
            if (newPos != null) {
              int pos = newPos.intValue();
              field.setSelection(pos, pos);
              return unit;
            }
          }
        }
        break;
      }
      case 4:
        field.moveToNextParagraph();
        return unit;
      case 5:
        field.moveToPreviousParagraph();
        return unit;
      case 6:
        field.moveToLineStart();
        return unit;
      case 7:
        field.moveToLineEnd();
        return unit;
      case 8: {
        field.selectionCache.cachedX = null;
        if (field.text.string.length() > 0) {
          if (field.isLtr()) {
            field.moveToLineStart();
            return unit;
          }
          field.moveToLineEnd();
          return unit;
        }
        break;
      }
      case 9: {
        field.selectionCache.cachedX = null;
        if (field.text.string.length() > 0) {
          if (field.isLtr()) {
            field.moveToLineEnd();
            return unit;
          }
          field.moveToLineStart();
          return unit;
        }
        break;
      }
      case 10: {
        if (field.text.string.length() > 0) {
          var layout = field.layoutResult;
          if (layout != null) {
            // Vertical moves need a layout. They leave selectionCache.cachedX untouched, while
            // horizontal moves clear it, so consecutive vertical moves keep their horizontal
            // position.
            int newPos = field.verticalOffset(layout, -1);
            field.setSelection(newPos, newPos);
            return unit;
          }
        }
        break;
      }
      case 11: {
        if (field.text.string.length() > 0) {
          var layout = field.layoutResult;
          if (layout != null) {
            int newPos = field.verticalOffset(layout, 1);
            field.setSelection(newPos, newPos);
            return unit;
          }
        }
        break;
      }
      // Both ordinals are accepted and do nothing.
      case 12:
      case 48: {
        break;
      }
      case 13: {
        if (field.text.string.length() > 0) {
          var proxy = field.layoutProxy;
          if (proxy != null) {
            int newPos = field.pageOffset(proxy, -1);
            field.setSelection(newPos, newPos);
            return unit;
          }
        }
        break;
      }
      case 14: {
        if (field.text.string.length() > 0) {
          var proxy = field.layoutProxy;
          if (proxy != null) {
            int newPos = field.pageOffset(proxy, 1);
            field.setSelection(newPos, newPos);
            return unit;
          }
        }
        break;
      }
      case 15: {
        field.selectionCache.cachedX = null;
        if (field.text.string.length() > 0) {
          field.setSelection(0, 0);
          return unit;
        }
        break;
      }
      case 16: {
        field.selectionCache.cachedX = null;
        var text = field.text;
        if (text.string.length() > 0) {
          int newPos = text.string.length();
          field.setSelection(newPos, newPos);
          return unit;
        }
        break;
      }
      case 17:
        editCallbacks.selectionManager.copy(false);
        return unit;
      case 18:
        editCallbacks.selectionManager.paste();
        return unit;
      case 19:
        editCallbacks.selectionManager.cut();
        return unit;
      case 20: {
        List commands = field.deleteIfSelectedOr(new EditCommandLambda(23));
        if (commands != null) {
          editCallbacks.apply(commands);
          return unit;
        }
        break;
      }
      case 21: {
        List commands = field.deleteIfSelectedOr(new EditCommandLambda(24));
        if (commands != null) {
          editCallbacks.apply(commands);
          return unit;
        }
        break;
      }
      case 22: {
        List commands = field.deleteIfSelectedOr(new EditCommandLambda(25));
        if (commands != null) {
          editCallbacks.apply(commands);
          return unit;
        }
        break;
      }
      case 23: {
        List commands = field.deleteIfSelectedOr(new EditCommandLambda(26));
        if (commands != null) {
          editCallbacks.apply(commands);
          return unit;
        }
        break;
      }
      case 24: {
        List commands = field.deleteIfSelectedOr(new EditCommandLambda(27));
        if (commands != null) {
          editCallbacks.apply(commands);
          return unit;
        }
        break;
      }
      case 25: {
        List commands = field.deleteIfSelectedOr(new EditCommandLambda(28));
        if (commands != null) {
          editCallbacks.apply(commands);
          return unit;
        }
        break;
      }
      case 26: {
        field.selectionCache.cachedX = null;
        var text = field.text;
        if (text.string.length() > 0) {
          field.setSelection(0, text.string.length());
          return unit;
        }
        break;
      }
      case 27:
        field.moveCursorLeft();
        field.selectMovement();
        return unit;
      case 28:
        field.moveCursorRight();
        field.selectMovement();
        return unit;
      case 29: {
        if (field.text.string.length() > 0) {
          var layout = field.layoutResult;
          if (layout != null) {
            int newPos = field.verticalOffset(layout, -1);
            field.setSelection(newPos, newPos);
          }
        }
        // The selecting variants call selectMovement even when the text is empty or no layout
        // exists.
        field.selectMovement();
        return unit;
      }
      case 30: {
        if (field.text.string.length() > 0) {
          var layout = field.layoutResult;
          if (layout != null) {
            int newPos = field.verticalOffset(layout, 1);
            field.setSelection(newPos, newPos);
          }
        }
        field.selectMovement();
        return unit;
      }
      case 31: {
        if (field.text.string.length() > 0) {
          var proxy = field.layoutProxy;
          if (proxy != null) {
            int newPos = field.pageOffset(proxy, -1);
            field.setSelection(newPos, newPos);
          }
        }
        field.selectMovement();
        return unit;
      }
      case 32: {
        if (field.text.string.length() > 0) {
          var proxy = field.layoutProxy;
          if (proxy != null) {
            int newPos = field.pageOffset(proxy, 1);
            field.setSelection(newPos, newPos);
          }
        }
        field.selectMovement();
        return unit;
      }
      case 33: {
        field.selectionCache.cachedX = null;
        if (field.text.string.length() > 0) {
          field.setSelection(0, 0);
        }
        field.selectMovement();
        return unit;
      }
      case 34: {
        field.selectionCache.cachedX = null;
        var text = field.text;
        if (text.string.length() > 0) {
          int newPos = text.string.length();
          field.setSelection(newPos, newPos);
        }
        field.selectMovement();
        return unit;
      }
      case 35: {
        final var cache = field.selectionCache;
        cache.cachedX = null;
        var text = field.text.string;
        if (text.length() > 0) {
          if (field.isLtr()) {
            cache.cachedX = null;
            if (text.length() > 0) {
              Number newPos = field.previousWordOffset();
              if (newPos != null) {
                int pos = newPos.intValue();
                field.setSelection(pos, pos);
              }
            }
          } else {
            cache.cachedX = null;
            if (text.length() > 0) {
              Number newPos = field.nextWordOffset();
              if (newPos != null) {
                int pos = newPos.intValue();
                field.setSelection(pos, pos);
              }
            }
          }
        }
        field.selectMovement();
        return unit;
      }
      case 36: {
        final var cache = field.selectionCache;
        cache.cachedX = null;
        var text = field.text.string;
        if (text.length() > 0) {
          if (field.isLtr()) {
            cache.cachedX = null;
            if (text.length() > 0) {
              Number newPos = field.nextWordOffset();
              if (newPos != null) {
                int pos = newPos.intValue();
                field.setSelection(pos, pos);
              }
            }
          } else {
            cache.cachedX = null;
            if (text.length() > 0) {
              Number newPos = field.previousWordOffset();
              if (newPos != null) {
                int pos = newPos.intValue();
                field.setSelection(pos, pos);
              }
            }
          }
        }
        field.selectMovement();
        return unit;
      }
      case 37:
        field.moveToNextParagraph();
        field.selectMovement();
        return unit;
      case 38:
        field.moveToPreviousParagraph();
        field.selectMovement();
        return unit;
      case 39:
        field.moveToLineStart();
        field.selectMovement();
        return unit;
      case 40:
        field.moveToLineEnd();
        field.selectMovement();
        return unit;
      case 41: {
        field.selectionCache.cachedX = null;
        if (field.text.string.length() > 0) {
          if (field.isLtr()) {
            field.moveToLineStart();
          } else {
            field.moveToLineEnd();
          }
        }
        field.selectMovement();
        return unit;
      }
      case 42: {
        field.selectionCache.cachedX = null;
        if (field.text.string.length() > 0) {
          if (field.isLtr()) {
            field.moveToLineEnd();
          } else {
            field.moveToLineStart();
          }
        }
        field.selectMovement();
        return unit;
      }
      case 43: {
        field.selectionCache.cachedX = null;
        if (field.text.string.length() > 0) {
          long range = field.selection;
          int rangeConstant = TextRangeUtils.rangeConstant;
          // Collapses the selection to the value held in the low 32 bits of the packed range. For
          // example, 0x0000000300000007L leaves the caret at 7.
          int end = (int) (range & 0xffffffffL);
          field.setSelection(end, end);
          return unit;
        }
        break;
      }
      case 44: {
        // A multi-line field inserts a newline. A single-line field runs the IME action instead,
        // and the flag records whether that action was handled.
        if (!editCallbacks.singleLine) {
          editCallbacks.apply(ListUtils.listOf(new CommitTextCommand("\n", 1)));
          return unit;
        }
        KeyboardActionHost host = editCallbacks.legacyState.keyboardActionHost;
        int imeAction = editCallbacks.imeAction;
        flagHolder.value = host.runner.handler.runAction(imeAction);
        return unit;
      }
      case 45: {
        if (!editCallbacks.singleLine) {
          editCallbacks.apply(ListUtils.listOf(new CommitTextCommand("\t", 1)));
          return unit;
        }
        // A single-line field reports the tab as unhandled instead of inserting it.
        flagHolder.value = false;
        return unit;
      }
      case 46: {
        // The current value is pushed first, so the top of the undo stack is the state being left.
        // Undo then needs one entry below it, and nothing is undone when previous is null.
        UndoHistory history = editCallbacks.undoHistory;
        if (history != null) {
          history.record(EditedTextValue.copyOf(field.originalValue, field.text, field.selection, 4));
        }
        UndoHistory undoHistory = editCallbacks.undoHistory;
        if (undoHistory != null) {
          TaggedPair undoStack = undoHistory.undoStack;
          if (undoStack != null) {
            TaggedPair previous = (TaggedPair) undoStack.first;
            if (previous != null) {
              // TaggedPair works as a linked stack: first is the rest of the stack and second is
              // the value. Popping subtracts the popped text length from storedCharacters and
              // pushes it onto the redo stack.
              undoHistory.undoStack = previous;
              undoHistory.storedCharacters -= ((EditedTextValue) undoStack.second).text.string.length();
              EditedTextValue undone = (EditedTextValue) undoStack.second;
              TaggedPair redoStack = undoHistory.redoStack;
              undoHistory.redoStack = new TaggedPair(13, redoStack, undone, false);
              nextValue = (EditedTextValue) previous.second;
            }
          }
          if (nextValue != null) {
            editCallbacks.onValueChange.invoke(nextValue);
            return unit;
          }
        }
        break;
      }
      case 47: {
        UndoHistory history = editCallbacks.undoHistory;
        if (history != null) {
          TaggedPair redoStack = history.redoStack;
          if (redoStack != null) {
            // Redo pops from the redo stack, pushes onto undo, and adds the text length back. This
            // mirrors the bookkeeping in the undo branch.
            history.redoStack = (TaggedPair) redoStack.first;
            EditedTextValue redone = (EditedTextValue) redoStack.second;
            TaggedPair undoStack = history.undoStack;
            history.undoStack = new TaggedPair(13, undoStack, redone, false);
            int stored = history.storedCharacters;
            history.storedCharacters = redone.text.string.length() + stored;
            nextValue = (EditedTextValue) redoStack.second;
          }
          if (nextValue != null) {
            editCallbacks.onValueChange.invoke(nextValue);
            return unit;
          }
        }
        break;
      }
      default:
        ErrorHelpers.noWhenBranch();
        return null;
    }
    // Commands that break out of the switch still return unit, and so do those with no effect on
    // an empty field. Only an unknown ordinal returns null.
    return unit;

  }
}
