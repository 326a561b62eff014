/*
 * Forwards play, pause, stop and release to the VideoPlayerControls held in ControllerBase's
 * instance, calling ensureWritable before each.
 */
package unnamed;

public final class PlaybackControls extends ControllerBase {
   public final void play() {
      this.ensureWritable();
      // instance is cast on every call, so it must hold a VideoPlayerControls.
      VideoPlayerControls controls = (VideoPlayerControls)this.instance;
      controls.play();
   }

   public final void pause() {
      this.ensureWritable();
      VideoPlayerControls controls = (VideoPlayerControls)this.instance;
      controls.pause();
   }

   public final void stop() {
      this.ensureWritable();
      VideoPlayerControls controls = (VideoPlayerControls)this.instance;
      controls.stop();
   }

   public final void release() {
      this.ensureWritable();
      VideoPlayerControls controls = (VideoPlayerControls)this.instance;
      controls.release();
   }

   public PlaybackControls(ControllerHost host) {
      super(host);
   }
}
