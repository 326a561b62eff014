/*
 * A two-argument function object: invoking it with a compose context calls IntUtils.renderValue
 * with the stored owner, content and mode, passing flags with bit 1 set through
 * IntUtils.updateFlags. The second argument is only unboxed, and the result is always
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ValueRenderer extends LambdaBase implements CommandFunction {
    public final CommandFunction content;
    public final int flags;
    public final Modifier2 owner;
    public final int mode;

    public ValueRenderer(Modifier2 modifier2, CommandFunction commandFunction, int i, int i2) {
        super(2);
        this.owner = modifier2;
        this.content = commandFunction;
        this.flags = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        int updatedFlags = IntUtils.updateFlags(this.flags | 1);
        int mode = this.mode;
        IntUtils.renderValue(this.owner, this.content, composer, updatedFlags, mode);
        return UnitValue.INSTANCE;
    }
}
