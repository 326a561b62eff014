package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Click listener for the track selection and mute buttons of the player controls.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Host host;
    public final Object target;
    public final Object item;

    public PlayerControlClickListener(Object obj, Host host, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.data = obj;
        this.host = host;
        this.target = obj2;
        this.item = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogHolder settings = (DialogHolder) this.data;
                final Track track = (Track) this.target;
                TrackEntry entry = (TrackEntry) this.item;
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) this.host;
                // 29 is the command for setting track selection parameters
                if (exoPlayer.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = (TrackSelectionParameters) exoPlayer.getTrackSelectionParameters();
                    ParamsBuilder builder = new ParamsBuilder(parameters);
                    // Overrides the track with a copy of the entry's indices.
                    builder.addOverride(new TrackSelectionOverride(track, ImmutableLists.copyOf(entry.indices)));
                    builder.setOverride(entry.group.trackInfo.index, false);
                    TrackSelectionParameters newParameters = builder.build();
                    exoPlayer.setTrackSelectionParameters(newParameters);
                    String name = entry.name;
                    // Only settings of kind 0 record the chosen name, in values[1]. The dialog is
                    // dismissed for every kind.
                    switch (settings.kind) {
                        case 0:
                            settings.sheet.params.values[1] = name;
                            break;
                        default:
                            break;
                    }
                    settings.dialogHolder.dialog.dismiss();
                }
                break;
            default:
                FlagHolder data = (FlagHolder) this.data;
                ExoPlayer player = (ExoPlayer) this.host;
                ImageView button = (ImageButton) this.target;
                PlayPanelModel panelModel = (PlayPanelModel) this.item;
                // Toggles mute. A flag set to true plays at volume 1.0 with the sound-on icon;
                // false plays at 0.0 with the sound-off icon.
                boolean z = !data.enabled;
                data.enabled = z;
                ((ExoPlayerImpl) player).setVolume(data.enabled ? 1.0f : 0.0f);
                button.setImageResource(data.enabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
                // The job receives the value after the toggle.
                boolean enabled = data.enabled;
                LaunchHelper.launch$default(CoroutineUtils.scopeOf(panelModel), null, null, new PlayPanelJob(panelModel, enabled, null, 1), 3);
                break;
        }
    }
}
