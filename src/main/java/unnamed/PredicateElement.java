/*
 * Single modifier element: test applies the function to this element and unboxes its Boolean
 * result, and fold applies the operation once, to the accumulator and this.
 */
package unnamed;

public interface PredicateElement extends Modifier2 {
    @Override
    default boolean test(UnaryFunction function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    default Object fold(SuspendFunction2 suspendFunction2, Object findModifier) {
        return suspendFunction2.invoke(findModifier, this);
    }
}
