/*
 * Hosts the Cast SDK's mini controller in a container layout and, once the view exists, connects
 * the container to the controller's media bridge through a click listener and a view binding. A
 * static state, created from Boolean.FALSE, is shared by every instance.
 */
package co.eltemex.core_ui.cast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import co.eltemex.core_ui.R;

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;

import unnamed.BridgeClickListener;
import unnamed.ComposeUiUtils;
import unnamed.CompositionHelper;
import unnamed.MediaControllerBridge;
import unnamed.ValueState;
import unnamed.ViewBindingCallback;

public final class ChromecastMiniControllerFragment extends Fragment {
    public static final ValueState visibilityState;

    static {
        visibilityState = ComposeUiUtils.wrapNullableValue(Boolean.FALSE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        return layoutInflater.inflate(R.layout.container, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Fragment miniController = getChildFragmentManager().findFragmentById(R.id.mini_controller);
        // The container layout must hold a MiniControllerFragment under mini_controller, or this
        // cast or field read fails. When the bridge is null, the view gets no listener or binding.
        MediaControllerBridge mediaControllerBridge = ((MiniControllerFragment) miniController).O;
        if (mediaControllerBridge != null) {
            CompositionHelper.ensureInitialized();
            view.setOnClickListener(new BridgeClickListener(mediaControllerBridge, 6));
            mediaControllerBridge.addViewBinding(view, new ViewBindingCallback(view, 0));
        }
    }
}
