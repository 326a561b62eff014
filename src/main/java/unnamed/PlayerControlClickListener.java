/*
 * Toggles muting for the player controls. Each click flips a shared flag, sets the player volume
 * to full or zero, swaps the button icon and passes the new state to the sink. The switch has only
 * a default branch, so every kind runs the mute toggle.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.live.R;

/**
 * Click listener for the mute button of the player controls (the track selection's case is in
 * PlayerControlClickListenerLibrary, left out: Media3 UI's own dialog does it).
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Object host;
    public final Object target;
    public final Object item;

    /**
     * The argument order differs from the field order: the first argument becomes data, the third
     * target and the fourth item.
     */
    public PlayerControlClickListener(Object obj, Object host, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.data = obj;
        this.host = host;
        this.target = obj2;
        this.item = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                FlagHolder data = (FlagHolder) this.data;
                ExoPlayer player = (ExoPlayer) this.host;
                ImageView button = (ImageButton) this.target;
                VideoSink panelModel = (VideoSink) this.item;
                // The flag is flipped first, so volume, icon and sink all read the new value. For
                // example, enabled true becomes false, which gives volume 0.0 and the sound-off
                // icon.
                boolean z = !data.enabled;
                data.enabled = z;
                player.setVolume(data.enabled ? 1.0f : 0.0f);
                button.setImageResource(data.enabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
                boolean enabled = data.enabled;
                panelModel.setVolumeEnabled(enabled);
                break;
        }
    }
}
