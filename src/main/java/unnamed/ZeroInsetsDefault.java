/*
 * RouteOption subclass whose apply ignores every input except builder and only calls its finish;
 * DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroInsetsDefault extends RouteOption {
    public static final ZeroInsetsDefault DEFAULT = new ZeroInsetsDefault(0, 0, 3);

    public ZeroInsetsDefault(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(NodeApplier applier, ListEditor listEditor, GroupBuilder builder, SchemaInfo schema, ItemPager pager) {
        builder.finish();
    }
}
