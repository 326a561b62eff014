/*
 * Edit command that writes new text over the current composition, or over the selection when there
 * is no composition. It marks the inserted text as the new composition when that text is
 * non-empty. It then places a collapsed cursor relative to the text according to
 * newCursorPosition, clamped to the buffer.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
   public final AnnotatedText composingText;
   public final int newCursorPosition;

   public SetComposingTextCommand(String text, int newCursorPosition) {
      AnnotatedText composingText = new AnnotatedText(text);
      this.composingText = composingText;
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void applyTo(EditingBuffer buffer) {
      int compositionStart = buffer.compositionStart;
      AnnotatedText composingText = this.composingText;
      // Stays -1 when the selection left by replace is not collapsed, and the target is then
      // computed from -1.
      int cursor = -1;
      // A compositionStart of -1 means there is no active composition, so the selection range is
      // replaced instead.
      if (compositionStart != -1) {
         int compositionEnd = buffer.compositionEnd;
         buffer.replace(compositionStart, compositionEnd, composingText.text);
         // Empty text leaves no composition set by this command.
         if (composingText.text.length() > 0) {
            buffer.setComposition(compositionStart, composingText.text.length() + compositionStart);
         }
      } else {
         int selectionStart = buffer.selectionStart;
         int selectionEnd = buffer.selectionEnd;
         buffer.replace(selectionStart, selectionEnd, composingText.text);
         if (composingText.text.length() > 0) {
            buffer.setComposition(selectionStart, composingText.text.length() + selectionStart);
         }
      }

      int selectionStart = buffer.selectionStart;
      int selectionEnd = buffer.selectionEnd;
      if (selectionStart == selectionEnd) {
         cursor = selectionEnd;
      }

      int position = this.newCursorPosition;
      int target;
      // A positive position counts from the cursor and a non-positive one from the start of the
      // new text. With the cursor at 8 after inserting 3 characters, position 1 gives 8, position
      // 0 gives 5 and position -2 gives 3.
      if (position > 0) {
         target = cursor + position - 1;
      } else {
         target = cursor + position - composingText.text.length();
      }

      // Clamped into the range 0 to the buffer length, so a large or negative position lands at an
      // edge.
      target = CompositionHelper.coerceIn(target, 0, ((FetchRequest)buffer.buffer).getLength());
      buffer.setSelection(target, target);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetComposingTextCommand)) {
         return false;
      } else {
         String text = this.composingText.text;
         SetComposingTextCommand command = (SetComposingTextCommand)other;
         // Text is compared with TextMatcher.textEquals, while hashCode uses the String hash of
         // the text together with the position.
         if (!TextMatcher.textEquals(text, command.composingText.text)) {
            return false;
         } else {
            return this.newCursorPosition == command.newCursorPosition;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.composingText.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SetComposingTextCommand(text='");
      builder.append(this.composingText.text);
      builder.append("', newCursorPosition=");
      return StringBuilderHelper.closeWithInt(builder, this.newCursorPosition, ')');
   }
}
