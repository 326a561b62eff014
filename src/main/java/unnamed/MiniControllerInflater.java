/*
 * Function object, used through the single INSTANCE, that takes a LayoutInflater, a parent
 * ViewGroup and a Boolean. It inflates the mini-controller container layout and wraps the root
 * FragmentContainerView in a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import co.eltemex.core_ui.R;

public final class MiniControllerInflater extends FunctionRef implements ActionFunction {
    public static final MiniControllerInflater INSTANCE = new MiniControllerInflater(3, LayoutChromecastMiniControllerContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lco/eltemex/core_ui/databinding/LayoutChromecastMiniControllerContainerBinding;", 0);

    @Override // unnamed.ActionFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p02 = (LayoutInflater) p0;
        ViewGroup p12 = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        p02.getClass();
        // Inflation never attaches to the parent itself. When the Boolean is true the view is
        // added with addView afterwards, so the binding always wraps the inflated root rather than
        // the parent.
        View inflate = p02.inflate((int) R.layout.layout_chromecast_mini_controller_container, p12, false);
        if (booleanValue) {
            p12.addView(inflate);
        }
        if (inflate != null) {
            return new LayoutChromecastMiniControllerContainerBinding((FragmentContainerView) inflate);
        }
        // A null root is reported through throwNpe with the name rootView.
        NullChecks.throwNpe("rootView");
        return null;
    }

    public MiniControllerInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
