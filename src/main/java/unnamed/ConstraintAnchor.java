/*
 * Models one attachment point of a layout widget. An anchor may point at one target anchor, and
 * that target keeps a set of the anchors attached to it, so links can be walked both ways.
 * connectWithOffset checks the pair through canConnect unless forced, then records the target and
 * registers this anchor in the target's dependents; reset removes that registration again.
 * getResolvedMargin picks between the two stored offsets. Type switches first map the raw type to
 * an ordinal through ErrorFactory, but canConnect compares the other anchor's raw type values
 * directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
   public final int type;
   public final ConstraintWidget owner;
   public SolverVariable solverVariable;
   public ConstraintAnchor target;
   /**
    * Anchors whose target is this one. The set is created on the first connect to this anchor and
    * goes back to null when reset empties it.
    */
   public HashSet dependents = null;
   public int margin;
   public boolean hasMargin;
   public int baseOffset = 0;
   /**
    * Integer.MIN_VALUE means no resolved offset is set, and getResolvedMargin then falls back to
    * baseOffset.
    */
   public int resolvedOffset = Integer.MIN_VALUE;

   public ConstraintAnchor(ConstraintWidget owner, int type) {
      this.owner = owner;
      this.type = type;
   }

   /**
    * Hands each dependent's owner widget to ChannelFactory.collectWidget with the same index,
    * results and state. Does nothing while no anchor has connected here.
    */
   public final void collectDependents(int index, SolverState state, ArrayList results) {
      HashSet anchors = this.dependents;
      if(anchors != null) {
         for(ConstraintAnchor dependent : (HashSet<ConstraintAnchor>)anchors) {
            ChannelFactory.collectWidget(dependent.owner, index, results, state);
         }

      }
   }

   public final void connect(ConstraintAnchor anchor, int offset) {
      // Integer.MIN_VALUE leaves no resolved offset, and force=false means canConnect must accept
      // the pair. The boolean result is dropped.
      this.connectWithOffset(anchor, offset, Integer.MIN_VALUE, false);
   }

   /**
    * A null anchor acts as a disconnect: reset runs and true is returned. When force is false and
    * canConnect rejects the pair, false comes back and nothing changes. Example:
    * connectWithOffset(t, 8, Integer.MIN_VALUE, false) on a compatible t stores t, adds this
    * anchor to t.dependents and sets baseOffset to 8.
    */
   public final boolean connectWithOffset(ConstraintAnchor anchor, int offset, int resolved, boolean force) {
      if(anchor == null) {
         this.reset();
         return true;
      }

      if(!force && !this.canConnect(anchor)) {
         return false;
      }

      this.target = anchor;
      if(anchor.dependents == null) {
         anchor.dependents = new HashSet();
      }

      HashSet targetDependents = this.target.dependents;
      if(targetDependents != null) {
         targetDependents.add(this);
      }

      this.baseOffset = offset;
      this.resolvedOffset = resolved;
      return true;
   }

   /**
    * Returns margin only after setMargin has set hasMargin. reset clears both, so the value reads
    * as 0 again.
    */
   public final int getMargin() {
      if(!this.hasMargin) {
         return 0;
      }

      return this.margin;
   }

   public final int getResolvedMargin() {
      // a hidden owner (visibility 8) contributes no offset
      if(this.owner.visibility == 8) {
         return 0;
      }

      // resolvedOffset wins only if it was set and the target's owner is hidden. Example:
      // baseOffset 8 and resolvedOffset 0 with a visible target give 8, but with a hidden target
      // they give 0.
      int resolved = this.resolvedOffset;
      if(resolved != Integer.MIN_VALUE) {
         ConstraintAnchor anchor = this.target;
         if(anchor != null && anchor.owner.visibility == 8) {
            return resolved;
         }
      }

      return this.baseOffset;
   }

   /**
    * Maps this anchor's ordinal to another anchor on the same widget: 1 gives rightAnchor, 2
    * bottomAnchor, 3 leftAnchor, 4 topAnchor. Ordinals 0 and 5 to 8 give null, and any other
    * ordinal is logged as unexpected.
    */
   public final ConstraintAnchor getAnchorForType() {
      int anchorType = this.type;
      int ordinal = ErrorFactory.ordinalOf(anchorType);
      ConstraintWidget widget = this.owner;
      switch(ordinal) {
      case 0:
      case 5:
      case 6:
      case 7:
      case 8:
         return null;
      case 1:
         return widget.rightAnchor;
      case 2:
         return widget.bottomAnchor;
      case 3:
         return widget.leftAnchor;
      case 4:
         return widget.topAnchor;
      default:
         Logger3.unexpectedValue(ErrorFactory.nameOf(anchorType));
         return null;
      }
   }

   /**
    * True as soon as one dependent's anchor from getAnchorForType has a target, and false while
    * the dependents set is null.
    */
   public final boolean hasSatisfiedDependent() {
      HashSet anchors = this.dependents;
      if(anchors == null) {
         return false;
      }

      for(ConstraintAnchor dependent : (HashSet<ConstraintAnchor>)anchors) {
         if(dependent.getAnchorForType().isConnected()) {
            return true;
         }
      }

      return false;
   }

   public final boolean isConnected() {
      return this.target != null;
   }

   /**
    * Anchors of equal type pair with each other; type 6 is the exception and needs hasBaseline on
    * both widgets. Mixed types go by this anchor's ordinal. Ordinals 0, 7 and 8 never pair.
    * Ordinals 1 and 3 take types 2 or 4, plus type 8 when the other owner is a Guideline. Ordinals
    * 2 and 4 take types 3 or 5, plus 9 on a Guideline. Ordinal 5 rejects 2 and 4, and ordinal 6
    * rejects 6, 8 and 9. A null anchor gives false.
    */
   public final boolean canConnect(ConstraintAnchor anchor) {
      if(anchor != null) {
         ConstraintWidget otherOwner = anchor.owner;
         int otherType = anchor.type;
         int ownType = this.type;
         if(otherType == ownType) {
            // anchors of type 6 only connect when both widgets allow it
            if(ownType == 6 && (!otherOwner.hasBaseline || !this.owner.hasBaseline)) {
               return false;
            }
         } else {
            switch(ErrorFactory.ordinalOf(ownType)) {
            case 0:
            case 7:
            case 8:
               return false;
            case 1:
            case 3: {
               boolean sameAxis = otherType == 2 || otherType == 4;
               if(otherOwner instanceof Guideline) {
                  if(!sameAxis && otherType != 8) {
                     return false;
                  }
                  break;
               }

               return sameAxis;
            }
            case 2:
            case 4: {
               boolean sameAxis = otherType == 3 || otherType == 5;
               if(otherOwner instanceof Guideline) {
                  if(!sameAxis && otherType != 9) {
                     return false;
                  }
                  break;
               }

               return sameAxis;
            }
            case 5:
               if(otherType != 2 && otherType != 4) {
                  break;
               }

               return false;
            case 6:
               if(otherType != 6 && otherType != 8 && otherType != 9) {
                  break;
               }

               return false;
            default:
               Logger3.unexpectedValue(ErrorFactory.nameOf(ownType));
               return false;
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Removes this anchor from its target's dependents and drops that set once it is empty, so
    * collectDependents and hasSatisfiedDependent on the target stop seeing it. Then clears the
    * link, both offsets and the margin.
    */
   public final void reset() {
      ConstraintAnchor anchor = this.target;
      if(anchor != null) {
         HashSet targetDependents = anchor.dependents;
         if(targetDependents != null) {
            targetDependents.remove(this);
            if(this.target.dependents.size() == 0) {
               this.target.dependents = null;
            }
         }
      }

      this.dependents = null;
      this.target = null;
      this.baseOffset = 0;
      this.resolvedOffset = Integer.MIN_VALUE;
      this.hasMargin = false;
      this.margin = 0;
   }

   /**
    * Creates the solver variable on first use; after that, the same object is reset and reused on
    * each call.
    */
   public final void ensureSolverVariable() {
      SolverVariable variable = this.solverVariable;
      if(variable == null) {
         this.solverVariable = new SolverVariable(1);
      } else {
         variable.reset();
      }
   }

   public final void setMargin(int margin) {
      this.margin = margin;
      this.hasMargin = true;
   }

   @Override
   public final String toString() {
      return this.owner.debugName + ":" + ErrorFactory.nameOf(this.type);
   }
}
