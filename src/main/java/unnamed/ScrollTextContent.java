/*
 * Composable content lambda for a scrollable text field. Each run builds a sized base modifier and
 * remembers a layout callback keyed on the selection state. It then picks w88 or
 * HorizontalScrollLayoutModifier from the scroller's orientation, together with the offset to
 * follow. Finally it chains that with the caller's modifiers and shape and hands a
 * ScrollableContentLambda to h79.g. scrollerState.e carries the previous packed range from one run
 * to the next.
 */
package unnamed;

public final class ScrollTextContent implements ov2 {
  public final SelectionHolder state;
  public final xo7 textStyle;
  public final int scrollerLength;
  public final int transformedLength;
  public final xm7 scrollerState;
  public final EditedTextValue textRange;
  public final mc8 textLayoutHelper;
  public final Modifier2 prefixModifier;
  public final Modifier2 suffixModifier;
  public final Modifier2 modifier;
  public final Modifier2 finalModifier;
  public final HandlerRunner shape;
  public final SelectionCallback colors;
  public final boolean interactive;
  public final av2 onStreamSelected;
  public final DensityScale onTextChanged;
  public final FloatProvider onClick;

  public ScrollTextContent(
	   SelectionHolder state,
	   xo7 textStyle,
	   int scrollerLength,
	   int transformedLength,
	   xm7 scrollerState,
	   EditedTextValue textRange,
	   mc8 textLayoutHelper,
	   Modifier2 prefixModifier,
	   Modifier2 suffixModifier,
	   Modifier2 modifier,
	   Modifier2 finalModifier,
	   HandlerRunner shape,
	   SelectionCallback colors,
	   boolean interactive,
	   av2 onStreamSelected,
	   DensityScale onTextChanged,
	   FloatProvider onClick
  ) {
	   this.state = state;
	   this.textStyle = textStyle;
	   this.scrollerLength = scrollerLength;
	   this.transformedLength = transformedLength;
	   this.scrollerState = scrollerState;
	   this.textRange = textRange;
	   this.textLayoutHelper = textLayoutHelper;
	   this.prefixModifier = prefixModifier;
	   this.suffixModifier = suffixModifier;
	   this.modifier = modifier;
	   this.finalModifier = finalModifier;
	   this.shape = shape;
	   this.colors = colors;
	   this.interactive = interactive;
	   this.onStreamSelected = onStreamSelected;
	   this.onTextChanged = onTextChanged;
	   this.onClick = onClick;
  }

  @Override
  public final Object i(Object composer, Object changed) {
	   EditedTextValue textRange = this.textRange;

	   long textInput = textRange.b;
	   pw2 composer2 = (pw2) composer;
	   int flags = ((Integer) changed).intValue();

	   // The body runs only when composer2.Q allows it; otherwise T skips the group and the lambda
	   // just returns s18.a.
	   if (composer2.Q(flags & 1, (flags & 3) != 2)) {
	      SelectionHolder state = this.state;
	      float measuredHeight = ((FloatValue) state.g.getValue()).q;

	      Modifier2 container = Fill.q;
	      int scrollerLength = this.scrollerLength;
	      int transformedLength = this.transformedLength;
	      xo7 textStyle = this.textStyle;

	      // The base height comes from the state's measured value; i53 receives both lengths and
	      // the text style.
	      Modifier2 base = IntUtils.u(
	         androidx.compose.foundation.layout.b.h(container, measuredHeight, 0.0f, 2),
	         new i53(scrollerLength, transformedLength, textStyle)
	      );

	      boolean needUpdate = composer2.h(state);
	      Object cached = composer2.N();

	      // The callback is rebuilt when state changed or when the slot is still empty; otherwise
	      // the instance from the previous composition is reused.
	      if (needUpdate || cached == ComposerEmpty.a) {
	         cached = new ResponseMapper(7, state);
	         composer2.k0(cached);
	      }

	      VoidCallback layoutCallback = (VoidCallback) cached;

	      xm7 scrollerState = this.scrollerState;
	      Orientation2 orientation = (Orientation2) scrollerState.f.getValue();

	      int cursor = TextRangeUtils.c;
	      int targetOffset;

	      // Follow the selection edge that moved since the last composition.
	      if ((int) (textInput >> 32) == (int) (scrollerState.e >> 32)) {
	         targetOffset = (int) (textInput & 0xFFFFFFFFL);
	         if (targetOffset == (int) (scrollerState.e & 0xFFFFFFFFL)) {
	            targetOffset = TextRangeUtils.f(textInput);
	         }
	      } else {
	         targetOffset = (int) (textInput >> 32);
	      }

	      // This must come after the comparison above; writing it first would make both halves
	      // always match.
	      scrollerState.e = textInput;

	      mc8 textHelper = this.textLayoutHelper;
	      AnnotatedText annotated = textRange.a;

	      fv7 transformed = k58.a(textHelper, annotated);

	      Modifier2 scrollHandler;
	      // Ordinal 0 uses w88 and ordinal 1 uses HorizontalScrollLayoutModifier. Any other value
	      // calls Logger3.c, and the lambda returns null.
	      switch (orientation.ordinal()) {
	         case 0:
	            scrollHandler = new w88(scrollerState, targetOffset, transformed, layoutCallback);
	            break;
	         case 1:
	            scrollHandler = new HorizontalScrollLayoutModifier(scrollerState, targetOffset, transformed, layoutCallback);
	            break;
	         default:
	            Logger3.c();
	            return null;
	      }

	      // The chain order is fixed: IntUtils.s, the scroll handler, prefix, suffix, the
	      // style-based ik0, modifier, finalModifier, and last the shape through eo8.n.
	      Modifier2 clipped = IntUtils.s(base);
	      Modifier2 shaped = clipped.g(scrollHandler);
	      Modifier2 padded = shaped.g(this.prefixModifier);
	      Modifier2 suffix = padded.g(this.suffixModifier);

	      Modifier2 paddedModifier = IntUtils.u(suffix, new ik0(13, textStyle));

	      Modifier2 outer = paddedModifier.g(this.modifier);
	      Modifier2 clickable = outer.g(this.finalModifier);

	      HandlerRunner shaped2 = this.shape;
	      Modifier2 contentModifier = eo8.n(clickable, shaped2);

	      ScrollableContentLambda contentLambda = new ScrollableContentLambda(
	         this.colors,
	         state,
	         this.interactive,
	         this.onStreamSelected,
	         textRange,
	         this.onTextChanged,
	         this.onClick,
	         transformedLength
	      );

	      // The inner content is wrapped by xl9.V with key 1412697320 and drawn inside
	      // contentModifier.
	      h79.g(contentModifier, xl9.V(1412697320, contentLambda, composer2), composer2, 48);
	   } else {
	      composer2.T();
	   }

	   return s18.a;
  }
}
