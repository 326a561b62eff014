/*
 * Empty Fragment subclass; all of its behavior comes from the androidx Fragment base class.
 */
package unnamed;

public final class ScreenFragment extends androidx.fragment.app.Fragment {}
