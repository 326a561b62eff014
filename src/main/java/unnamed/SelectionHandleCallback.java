/*
 * One-argument callback whose behaviour is picked by mode, with its four object fields cast
 * differently in each mode. Mode 0 handles a position on a text field, either placing a collapsed
 * cursor at that offset or forwarding the position to selection. Mode 1 sets two flags and
 * registers a navigation entry. Any other mode fills a lazy list with an optional header, the
 * items and, when enabled, a trailing block. Every mode returns Unit.
 */
package unnamed;

import java.util.List;

public final class SelectionHandleCallback implements Function1 {
    public final int mode;
    public final Object startHandle;
    public final Object endHandle;
    public final boolean enabled;
    public final Object selectionManager;
    public final Object callback;

    /**
     * This general constructor takes enabled last, while the mode 1 constructor below takes it
     * before the callback.
     */
    public SelectionHandleCallback(int mode, Object startHandle, Object endHandle, Object selectionManager, Object callback, boolean enabled) {
        this.mode = mode;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.enabled = enabled;
        this.selectionManager = selectionManager;
        this.callback = callback;
    }

    public SelectionHandleCallback(FlagHolder startHandle, FlagHolder endHandle, SelectionManagerHolder selectionManager, boolean enabled, Options callback) {
        this.mode = 1;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Object callbackArg = this.callback;
        Object managerArg = this.selectionManager;
        boolean enabled = this.enabled;
        Object endArg = this.endHandle;
        Object target = this.startHandle;
        switch (this.mode) {
            case 0:
                TextLayoutHolder textLayoutHolder = (TextLayoutHolder) target;
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) endArg;
                SelectionCallback selectionCallback = (SelectionCallback) managerArg;
                DensityScale densityScale = (DensityScale) callbackArg;
                FloatBits floatBits = (FloatBits) o;
                // For an inactive holder the subscription is disposed; for an active one, any
                // pending cancellable is dismissed before the position is handled.
                if (!textLayoutHolder.isActive()) {
                    SubscriptionHandle.dispose(subscriptionHandle);
                } else {
                    Cancellable cancellable = textLayoutHolder.cancellable;
                    if (cancellable != null) {
                        ((Dismissible) cancellable).dismiss();
                    }
                }
                if (textLayoutHolder.isActive() && enabled) {
                    if (textLayoutHolder.getMode() != SelectionMode.Selection) {
                        LineLayoutResult layoutResult = textLayoutHolder.getLayoutResult();
                        if (layoutResult != null) {
                            // The packed position is mapped to a text offset and converted by
                            // densityScale, then sent as a copy of the current value with a
                            // collapsed range, so offset 7 gives a range from 7 to 7.
                            long position = floatBits.value;
                            TextFieldValueHolder textFieldValueHolder = textLayoutHolder.fieldValue;
                            ValueCallback valueCallback = textLayoutHolder.valueCallback;
                            int offset = densityScale.convert(layoutResult.getOffset(true, position));
                            valueCallback.invoke(EditedTextValue.copy((EditedTextValue) textFieldValueHolder.value, null, VideoPlayerHelpers.packTextRange(offset, offset), 5));
                            // Cursor mode is set only when the text is non-empty.
                            if (textLayoutHolder.textState.annotated.text.length() > 0) {
                                textLayoutHolder.modeState.setValue(SelectionMode.Cursor);
                            }
                        }
                    } else {
                        // In Selection mode the raw position goes to the selection callback
                        // instead of moving the cursor.
                        selectionCallback.update(floatBits);
                    }
                }
                break;
            case 1:
                FlagHolder flagHolder = (FlagHolder) target;
                FlagHolder flagHolder2 = (FlagHolder) endArg;
                SelectionManagerHolder selectionManagerHolder = (SelectionManagerHolder) managerArg;
                Options options = (Options) callbackArg;
                NavEntry navEntry = (NavEntry) o;
                // Both flags are set to true before register runs, so they already read true
                // during registration.
                flagHolder.flag = true;
                flagHolder2.flag = true;
                selectionManagerHolder.register(navEntry, enabled, options);
                break;
            default:
                TwoArgFunction header = (TwoArgFunction) target;
                List items = (List) endArg;
                Function1 firstAction = (Function1) managerArg;
                Function1 secondAction = (Function1) callbackArg;
                ListContentScope listScope = (ListContentScope) o;
                // A null header adds no header row; the items are then added with keys and content
                // types computed per index from the same list.
                if (header != null) {
                    WrappedContent headerContent = new WrappedContent(8, header);
                    ListContentScope.addItem(listScope, null, new ComposableBlock(headerContent, -81168068, true), 3);
                }
                ItemKeyFunction keyFunction = new ItemKeyFunction(22);
                int size = items.size();
                IndexedKeyLambda keys = new IndexedKeyLambda(14, keyFunction, items);
                IndexedTypeLambda contentTypes = new IndexedTypeLambda(6, items);
                ItemContentLambda itemContent = new ItemContentLambda(items, items, firstAction, secondAction);
                listScope.addItems(size, keys, contentTypes, new ComposableBlock(itemContent, 2039820996, true));
                // In this mode, enabled controls only the trailing block.
                if (enabled) {
                    ListContentScope.addItem(listScope, null, CommonBlocks.TRAILING, 3);
                }
                break;
        }
        return unit;
    }
}
