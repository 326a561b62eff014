/*
 * Route option that copies every element of the frame's first slot, which must be an Object array,
 * into the editor in order; the other arguments are ignored.
 */
package unnamed;

public final class VarargsCollector extends RouteOption {
    public static final VarargsCollector INSTANCE = new VarargsCollector(0, 1, 1);

    public VarargsCollector(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(Frame frame, ListEditor editor, Scope scope, ValueSource source, ItemPager pager) {
        for (Object obj : (Object[]) frame.get(0)) {
            editor.add(obj);
        }
    }
}
