/*
 * Creates a DirectTransition for each image target and load result. It holds no state, so all
 * instances are equal and share the class's hash code.
 */
package unnamed;

public final class ViewFactory implements TransitionFactory {
    @Override
    public final ImageTransition create(ImageTarget appComponent, ImageLoadResult dispatcher) {
        return new DirectTransition(appComponent, dispatcher);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ViewFactory;
    }

    @Override
    public final int hashCode() {
        return ViewFactory.class.hashCode();
    }
}
