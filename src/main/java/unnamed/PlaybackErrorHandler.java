/*
 * Handles playback errors in one of two ways chosen by the constructor. Kind 0 turns the error
 * into an ErrorReport carrying the error code and sends it over a MessageChannel. Kind 1 restarts
 * an ExoPlayerImpl for one error code and ignores all others. For kind 0 the report text depends
 * on error.type: source, renderer and unexpected errors are formatted from their cause, and
 * decoder-initialisation failures are reported by mime type.
 */
package unnamed;

import java.io.IOException;

public final class PlaybackErrorHandler implements PlayerEventListener {
   public final int kind;
   public final Object target;

   public PlaybackErrorHandler(ExoPlayerImpl forwardingEventListener) {
      this.kind = 1;
      this.target = forwardingEventListener;
   }

   public PlaybackErrorHandler(MessageChannel eventDispatcher) {
      this.kind = 0;
      // A null channel fails here through getClass, rather than when the first error arrives.
      eventDispatcher.getClass();
      this.target = eventDispatcher;
   }

   @Override
   public final void onPlaybackStateChangedForMetadata(PlaybackException error) {
      switch(this.kind) {
      case 0: {
         MessageChannel channel = (MessageChannel)this.target;
         error.getClass();
         int code = error.errorCode;
         if(error instanceof PlaybackException) {
            channel.getClass();
            // Each type branch casts getCause to that type's exception class, after a null check
            // through getClass. An error of a given type must therefore carry a cause of the
            // matching class.
            int errorType = error.type;
            if(errorType == 0) {
               Checks.checkState(errorType == 0);
               Throwable cause = error.getCause();
               cause.getClass();
               IOException sourceError = (IOException)cause;
               channel.send(new ErrorReport(code, 0, ExceptionFormatter.format(sourceError)));
            } else if(errorType == 1) {
               Checks.checkState(errorType == 1);
               Throwable cause = error.getCause();
               cause.getClass();
               Exception rendererError = (Exception)cause;
               // A decoder-init failure caused by DecoderQueryException gets a fixed message.
               // Otherwise the message names the mime type, with a secure-decoder wording when
               // secureDecoderRequired is set.
               if(rendererError instanceof DecoderInitException) {
                  if(rendererError.getCause() instanceof DecoderQueryException) {
                     channel.send(new ErrorReport(code, 0, "Unable to query device decoders"));
                  } else {
                     DecoderInitException initError = (DecoderInitException)rendererError;
                     String mimeType = initError.mimeType;
                     if(initError.secureDecoderRequired) {
                        channel.send(new ErrorReport(code, 0, ErrorFactory.concat("No secure decoder for ", mimeType)));
                     } else {
                        channel.send(new ErrorReport(code, 0, ErrorFactory.concat("No decoder for ", mimeType)));
                     }
                  }
               } else if(rendererError instanceof DecoderException) {
                  channel.send(new ErrorReport(code, 0, ExceptionFormatter.format(rendererError)));
               } else {
                  channel.send(new ErrorReport(code, 0, ExceptionFormatter.format(rendererError)));
               }
            } else if(errorType == 2) {
               Checks.checkState(errorType == 2);
               Throwable cause = error.getCause();
               cause.getClass();
               RuntimeException unexpectedError = (RuntimeException)cause;
               channel.send(new ErrorReport(code, 0, ExceptionFormatter.format(unexpectedError)));
            } else {
               // Any other type is formatted from the error itself.
               channel.send(new ErrorReport(code, 0, ExceptionFormatter.format(error)));
            }
         } else {
            String message = code + ": " + error.getMessage();
            channel.send(new ErrorReport(code, 0, message));
         }

         return;
      }
      default: {
         // Every kind other than 0 lands here, and only error code 1002 leads to any action.
         ExoPlayerImpl player = (ExoPlayerImpl)this.target;
         error.getClass();
         // error code 1002: seek back to the current item and prepare again
         if(error.errorCode == 1002) {
            player.seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
            player.prepare();
         }

         return;
      }
      }
   }
}
