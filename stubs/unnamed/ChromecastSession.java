// Stands in for the Cast SDK's CastSession as the app's session listeners see it, which can't be
// had here: its remote media client.
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class ChromecastSession extends BaseSession {
    public final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
}
