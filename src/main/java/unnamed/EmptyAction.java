/*
 * Shared singleton action whose resolve ignores its context and returns null.
 */
package unnamed;

public final class EmptyAction extends ActionBase {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object resolve(ActionContext context) {
        return null;
    }
}
