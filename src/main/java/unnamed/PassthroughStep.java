/*
 * A route option whose apply only pops the navigator's back stack and ignores its other arguments;
 * DEFAULT is built with 0, 0 and 3.
 */
package unnamed;

public final class PassthroughStep extends RouteOption {
    public static final PassthroughStep DEFAULT = new PassthroughStep(0, 0, 3);

    public PassthroughStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(RouteContext routeContext, ListEditor listEditor, Navigator navigator, Presenter presenter, ItemPager itemPager) {
        navigator.popBack();
    }
}
