/*
 * Abstract pairing of two animation targets with an interpolator, active flag and mode; subclasses
 * decide how a value reaches each target.
 */
package unnamed;

public abstract class AnimationPair {
   public AnimationTarget first;
   public AnimationTarget second;
   public Interpolator interpolator;
   public boolean active;
   public int mode;

   public abstract void applyFirst(float value);

   public abstract void applySecond(float value);
}
