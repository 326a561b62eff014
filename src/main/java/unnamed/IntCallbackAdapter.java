/*
 * Forwards a stored int to a PlayerEventListener: mode 0 reports it as the audio session id, and
 * any other mode reports it as the playback suppression reason.
 */
package unnamed;

public final class IntCallbackAdapter implements r24 {
  public final int mode;
  public final int value;

  /**
   * The argument order is value then mode, the reverse of the field order.
   */
  public IntCallbackAdapter(int value, int mode) {
	   this.mode = mode;
	   this.value = value;
  }

  @Override
  public final void invoke(Object obj) {
	   int mode = this.mode;
	   int v = this.value;
	   PlayerEventListener listener = (PlayerEventListener) obj;

	   switch (mode) {
	      case 0:
	         listener.onAudioSessionIdChanged(v);
	         return;
	      default:
	         listener.onPlaybackSuppressionReasonChanged(v);
	         return;
	   }
  }
}
