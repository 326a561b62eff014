/*
 * Maps a Coil AsyncImagePainter state to the one to draw, swapping in the captured loading,
 * fallback and error painters. A Loading state gets the loading painter. An Error caused by a
 * NullDataException gets the fallback painter, and any other Error gets the error painter. Each
 * case keeps the incoming state when its painter is null, and every other state passes through
 * unchanged.
 */
package unnamed;

import coil.compose.AsyncImagePainter$State$Error;
import coil.compose.AsyncImagePainter$State$Loading;

// Library copy out of PlayerStateFunction (left out of the build): Coil's placeholder, error and
// fallback painters (rememberAsyncImagePainter(model, placeholder, error, fallback)). Moved with the
// fields that it reads.
public final class PlayerStateFunctionLibrary {
   /**
    * The constructor only sets 0; any other kind makes invoke throw.
    */
   public final int kind;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   /** Kind 0: the loading, fallback and error painters, in that order. */
   public PlayerStateFunctionLibrary(Object firstArg, Object secondArg, Object thirdArg) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0: {
            ImagePainter loadingPainter = (ImagePainter) this.firstArg;
            ImagePainter fallbackPainter = (ImagePainter) this.secondArg;
            ImagePainter errorPainter = (ImagePainter) this.thirdArg;
            PainterState state = (PainterState) arg;
            if (state instanceof AsyncImagePainter$State$Loading) {
               if (loadingPainter != null) {
                  state = new AsyncImagePainter$State$Loading(loadingPainter);
               }
            } else if (state instanceof AsyncImagePainter$State$Error) {
               AsyncImagePainter$State$Error errorState = (AsyncImagePainter$State$Error) state;
               state = errorState;
               // A null-data failure takes the fallback painter, not the error painter. For
               // example, with both painters set, a null model shows the fallback.
               if (errorState.result.throwable instanceof NullDataException) {
                  if (fallbackPainter != null) {
                     state = AsyncImagePainter$State$Error.copy(errorState, fallbackPainter);
                  }
               } else if (errorPainter != null) {
                  state = AsyncImagePainter$State$Error.copy(errorState, errorPainter);
               }
            }

            return state;
         }
      }
      // Reached only for a kind other than 0.
      throw new IllegalStateException("Unknown kind: " + this.kind);
   }
}
