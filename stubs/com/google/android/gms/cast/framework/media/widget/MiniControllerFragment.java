// Stands in for the Cast SDK's MiniControllerFragment, which can't be had here: a bar naming the
// device cast to, shown while a cast session runs and gone otherwise; O is its UI media
// controller (the app's MediaControllerBridge).
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import unnamed.MediaControllerBridge;

public class MiniControllerFragment extends Fragment {
    public MediaControllerBridge O;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView bar = new TextView(inflater.getContext());
        bar.setPadding(32, 32, 32, 32);
        bar.setVisibility(View.GONE);
        O = new MediaControllerBridge(requireActivity());
        O.bindViewToUIController(bar, new UIController() {
            @Override
            public void onSessionConnected(CastSession session) {
                bar.setText("Casting to " + session.getDeviceName());
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSessionEnded() {
                bar.setVisibility(View.GONE);
            }
        });
        return bar;
    }

    @Override
    public void onDestroyView() {
        if (O != null) {
            O.dispose();
        }
        super.onDestroyView();
    }
}
