/*
 * Composable content lambda for an async image. Each call publishes a new ImageRequest, built from
 * the image scope's constraints, into the view model's state. It then hands the renderer slot an
 * ImageContent made from that scope and the fixed painter, description, alignment and scale. Only
 * the scope changes between calls.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

public final class AsyncImageContent implements ActionFunction {
    public final ViewModelSource viewModel;
    public final ComposeSlot renderer;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final ImageAlignment alignment;
    public final ScaleMode contentScale;

    public AsyncImageContent(ViewModelSource viewModel, ComposeSlot renderer,
                             AsyncImagePainter painter, String str, ImageAlignment alignment, ScaleMode contentScale) {
        this.viewModel = viewModel;
        this.renderer = renderer;
        this.painter = painter;
        this.contentDescription = str;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object param, Object param2, Object param3) {
        ImageScope imageScope = (ImageScope) param;
        UiComposer composer = (UiComposer) param2;
        int changed = ((Number) param3).intValue();
        // When none of the bits in 14 are set, the composer is asked whether the scope changed,
        // and 4 or 2 is ORed in; incoming 0 with an unchanged scope becomes 2.
        if ((changed & 14) == 0) {
            changed = changed | (composer.changed(imageScope) ? 4 : 2);
        }
        // Skipping needs exactly bits 2 and 16 among those in 91. Incoming 16 with an unchanged
        // scope gives 18 and returns early, while incoming 0 gives 2 and renders.
        if ((changed & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitResult.INSTANCE;
        }
        // A view model source that is not an ImageViewModel fails here with ClassCastException.
        ImageViewModel imageViewModel = (ImageViewModel) this.viewModel;
        long constraints = imageScope.constraints;
        StateHolder stateHolder = imageViewModel.state;
        ImageRequest imageRequest = new ImageRequest(constraints);
        // The request is published before rendering, so the state already holds the current
        // constraints when the content draws.
        stateHolder.update(null, imageRequest);
        ImageAlignment alignment = this.alignment;
        ScaleMode contentScale = this.contentScale;
        AsyncImagePainter asyncImagePainter = this.painter;
        String str = this.contentDescription;
        ImageContent imageContent = new ImageContent(imageScope, asyncImagePainter, str, alignment, contentScale);
        Integer flags = 0;
        this.renderer.invoke(imageContent, composer, flags);
        return UnitResult.INSTANCE;
    }
}
