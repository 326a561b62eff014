/*
 * Restart lambda that reruns PlayerContentScreen.render with the eight values captured at
 * construction, so the composer can redraw that screen by itself with the same inputs.
 */
package unnamed;

public final class PlayerContentLambda implements Function2 {
    public final ViewState $state;
    public final Function1 $onAction;
    public final VoidCallback $content;
    public final VoidCallback $placeholder;
    public final Function1 $onRetry;
    public final Function1 $onDismiss;
    public final Modifier2 $modifier;
    public final VoidCallback $overlay;

    public PlayerContentLambda(ViewState $state, Function1 $onAction, VoidCallback $content, VoidCallback $placeholder, Function1 $onRetry, Function1 $onDismiss, Modifier2 $modifier, VoidCallback $overlay, int $changed) {
        this.$state = $state;
        this.$onAction = $onAction;
        this.$content = $content;
        this.$placeholder = $placeholder;
        this.$onRetry = $onRetry;
        this.$onDismiss = $onDismiss;
        this.$modifier = $modifier;
        this.$overlay = $overlay;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only null-checked through getClass(). The flags passed to render
        // come from updateChangedFlags(9), not from the caller.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = ComposeUtils.updateChangedFlags(9);
        PlayerContentScreen.render(this.$state, this.$onAction, this.$content, this.$placeholder, this.$onRetry, this.$onDismiss, this.$modifier, this.$overlay, composer, flags);
        return Unit.INSTANCE;
    }
}
