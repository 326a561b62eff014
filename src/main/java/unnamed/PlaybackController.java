/*
 * Holds playback and gesture state for an animation created by an optional Player. Four boolean
 * states flag dragging, flinging, playing and animating, two Animatables hold an offset and a
 * scale that start at 0 and 1, and currentTime holds an Offset. completeAnimation jumps a playing
 * animation to its end and launches a task on scope. reset clears each set flag with its own task,
 * returns the time state to its starting values, detaches the animation and drops it.
 */
package unnamed;

public final class PlaybackController {
   /**
    * Cleared by reset along with the animation.
    */
   public Job seekJob;
   public boolean isInitialized;
   public final CoroutineScope scope;
   public final Player player;
   public final ResponseMapper listener;
   public final AnimatableFloat isDragging;
   public final AnimatableFloat isFlinging;
   public final AnimatableFloat isPlaying;
   public final AnimatableFloat isAnimating;
   /**
    * Starts at the same constant as targetTime, and reset returns it to that constant.
    */
   public long time;
   public long baseTime;
   public Animation animation;
   public final Animatable offsetAnimatable;
   public final Animatable scaleAnimatable;
   public final AnimatableFloat currentTime;
   public long targetTime;

   public PlaybackController(CoroutineScope scope, Player player, ResponseMapper listener) {
      this.scope = scope;
      this.player = player;
      this.listener = listener;
      Boolean initial = Boolean.FALSE;
      this.isDragging = ArgumentFactory.stateOf(initial);
      this.isFlinging = ArgumentFactory.stateOf(initial);
      this.isPlaying = ArgumentFactory.stateOf(initial);
      this.isAnimating = ArgumentFactory.stateOf(initial);
      this.time = 9223372034707292159L;
      this.baseTime = 0L;
      Animation animation;
      // Without a player there is no animation, so the calls on it in completeAnimation and reset
      // are skipped.
      if (player != null) {
         animation = player.createAnimation();
      } else {
         animation = null;
      }

      this.animation = animation;
      this.offsetAnimatable = new Animatable(new Offset(0L), Typography2.OFFSET_VECTOR, null, 12);
      this.scaleAnimatable = new Animatable(Float.valueOf(1.0F), Typography2.FLOAT_VECTOR, null, 12);
      this.currentTime = ArgumentFactory.stateOf(new Offset(0L));
      this.targetTime = 9223372034707292159L;
   }

   public final void completeAnimation() {
      Animation animation = this.animation;
      ((Boolean)this.isFlinging.getValue()).booleanValue();
      // Only a playing animation is completed: its fraction is set to 1 when it exists, and a
      // PlaybackControllerTask is launched on scope.
      if (this.isAnimationPlaying()) {
         if (animation != null) {
            animation.setFraction(1.0F);
         }

         PlaybackControllerTask task = new PlaybackControllerTask(this, null, 0);
         LaunchHelper.launch$default(this.scope, null, null, task, 3);
      }

   }

   public final boolean isAnimationPlaying() {
      return (Boolean)this.isPlaying.getValue();
   }

   /**
    * Each flag that is set is cleared and a PlaybackControllerTask is launched for it, so flags
    * that are already clear launch nothing.
    */
   public final void reset() {
      boolean dragging = (Boolean)this.isDragging.getValue();
      CoroutineScope scope = this.scope;
      if (dragging) {
         this.setDragging(false);
         LaunchHelper.launch$default(scope, null, null, new PlaybackControllerTask(this, null, 2), 3);
      }

      AnimatableFloat flinging = this.isFlinging;
      if ((Boolean)flinging.getValue()) {
         flinging.setValue(false);
         LaunchHelper.launch$default(scope, null, null, new PlaybackControllerTask(this, null, 3), 3);
      }

      if (this.isAnimationPlaying()) {
         this.isPlaying.setValue(false);
         LaunchHelper.launch$default(scope, null, null, new PlaybackControllerTask(this, null, 4), 3);
      }

      // isInitialized, currentTime and time return to their starting values, while baseTime and
      // targetTime are left as they are.
      this.isInitialized = false;
      this.setCurrentTime(0L);
      this.time = 9223372034707292159L;
      Animation animation = this.animation;
      // Detaches only when both the animation and the player exist; the animation is dropped
      // either way, so later completeAnimation calls skip setFraction.
      if (animation != null) {
         Player player = this.player;
         if (player != null) {
            player.detach(animation);
         }
      }

      this.animation = null;
      this.seekJob = null;
   }

   public final void setDragging(boolean dragging) {
      this.isDragging.setValue(dragging);
   }

   public final void setCurrentTime(long value) {
      Offset offset = new Offset(value);
      this.currentTime.setValue(offset);
   }
}
