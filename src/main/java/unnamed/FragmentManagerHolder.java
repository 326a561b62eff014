/*
 * Wraps a fragment manager object so it can be passed as a FragmentHost.
 */
package unnamed;

public final class FragmentManagerHolder implements FragmentHost {
    public final androidx.fragment.app.u fragmentManager;

    public FragmentManagerHolder(androidx.fragment.app.u fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
