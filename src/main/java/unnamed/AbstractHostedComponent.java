/*
 * Base for components bound to a ComponentHost given at construction; isHosted always reports true
 * and cannot be overridden, while isEnabled defaults to false.
 */
package unnamed;

public abstract class AbstractHostedComponent extends BaseComponent {
    public final ComponentHost host;

    public AbstractHostedComponent(ComponentHost host) {
        this.host = host;
    }

    @Override
    public final boolean isHosted() {
        return true;
    }

    public boolean isEnabled() {
        return false;
    }

    public ComponentConfig config;

    public boolean active = false;

    public ComponentRenderer renderer;

    public ComponentPainter painter;

    public ComponentLayout layout;

    public ComponentListener listener;
}
