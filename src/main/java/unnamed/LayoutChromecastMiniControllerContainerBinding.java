package unnamed;

import androidx.fragment.app.FragmentContainerView;

/**
 * The view binding of layout_chromecast_mini_controller_container: its root, the container of
 * ChromecastMiniControllerFragment.
 */
public final class LayoutChromecastMiniControllerContainerBinding {
    public final FragmentContainerView rootView;

    public LayoutChromecastMiniControllerContainerBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    public FragmentContainerView getRoot() {
        return rootView;
    }
}
