/*
 * Two-argument function object whose shared instance calls setVideoSurfaceView on a player. invoke
 * casts its arguments to a PlayerController and a SurfaceView, makes the call and returns Unit.
 */
package unnamed;

import android.view.SurfaceView;

public final class SetVideoSurfaceViewFunction extends FunctionReferenceBase implements SuspendFunction2 
{
    /**
     * The shared instance, with arity 2, the owning PlayerController class, the method name and
     * its JVM signature.
     */
    public static final SetVideoSurfaceViewFunction SET_VIDEO_SURFACE_VIEW = new SetVideoSurfaceViewFunction(2, PlayerController.class, "setVideoSurfaceView", "setVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    public SetVideoSurfaceViewFunction(int arity, Class owner, String name, String signature, int flags) 
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) 
    {
        // The arguments must be a PlayerController and a SurfaceView, and any other types throw
        // ClassCastException.
        PlayerController player = (PlayerController) arg1;
        SurfaceView surface = (SurfaceView) arg2;
        ((l92) player).setVideoSurfaceView(surface);
        return Unit.INSTANCE;
    }
}
