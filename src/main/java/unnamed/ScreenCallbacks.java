/*
 * Screen callbacks: onReady carries no data, and onBind receives a Handler3 and a ViewBinder.
 */
package unnamed;

public interface ScreenCallbacks extends BaseListener {
    void onReady();
    void onBind(Handler3 viewModelStore, ViewBinder binder);
}
