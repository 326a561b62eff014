/*
 * Keeps view models by key in insertion order, clears them all at once, and lists the keys in
 * toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelStoreImpl {
    public final LinkedHashMap viewModels = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.viewModels;
        // The store is emptied before any view model's clear runs. The loop walks the map that
        // MapUtils.copyOf returned beforehand.
        Map map = MapUtils.copyOf(linkedHashMap);
        linkedHashMap.clear();
        for (BaseViewModel viewModel : (Collection<BaseViewModel>) map.values()) {
            viewModel.clear();
        }
    }

    @Override
    public final String toString() {
        String simpleName = ReflectionUtil.getKClass(ViewModelStoreImpl.class).getSimpleName();
        if (simpleName == null) {
            simpleName = "ViewModelStore";
        }
        // The identity part is the hash code in base 16, so 255 gives ff. The keys follow it in
        // insertion order.
        int iHashCode = hashCode();
        CommonUtils.checkRadix(16);
        String string = Integer.toString(iHashCode, 16);
        string.getClass();
        return simpleName + "@" + string + "(keys=" + ListHelper.joinToString((Iterable) this.viewModels.keySet()) + ")";
    }
}
