package unnamed;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

// Library copy out of PlayerControlClickListener (left out of the build): case 0 is Media3 UI's
// track selection dialog (a track override on the player's TrackSelectionParameters). Moved with
// the fields that it reads.
public final class PlayerControlClickListenerLibrary {
    public final int kind;
    public final Object data;
    public final Object host;
    public final Object target;
    public final Object item;

    /** Kind 0: the settings dialog, the player, the track and the chosen entry. */
    public PlayerControlClickListenerLibrary(Object data, Object host, Object target, Object item) {
        this.kind = 0;
        this.data = data;
        this.host = host;
        this.target = target;
        this.item = item;
    }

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
        }
    }
}
