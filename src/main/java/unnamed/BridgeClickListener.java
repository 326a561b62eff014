package unnamed;

import android.view.View;

/** A click handed to the cast media controller: kind 6 opens the expanded controls. */
public final class BridgeClickListener implements View.OnClickListener {
    private final MediaControllerBridge bridge;
    private final int kind;

    public BridgeClickListener(MediaControllerBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        bridge.onLaunchExpandedControllerClicked(view);
    }
}
