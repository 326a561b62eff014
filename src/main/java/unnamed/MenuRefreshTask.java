/*
 * Runnable that updates a HostActivity's menu: kind 0 calls the static refreshMenu, any other kind
 * calls invalidateMenu.
 */
package unnamed;

public final class MenuRefreshTask implements Runnable {
    public final int kind;
    public final HostActivity host;

    public MenuRefreshTask(HostActivity hostActivity, int i) {
        this.kind = i;
        this.host = hostActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        HostActivity hostActivity = this.host;
        switch (i) {
            case 0:
                HostActivity.refreshMenu(hostActivity);
                return;
            default:
                hostActivity.invalidateMenu();
                return;
        }
    }
}
