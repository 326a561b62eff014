package unnamed;

import com.ramcosta.composedestinations.spec.BaseRoute;

/** compose-destinations' BaseRoute (equality by route) for the generated graphs. */
public abstract class BaseNavGraph extends BaseRoute {
    /** A graph's arguments were required but could not be read. */
    public final void missingArguments() {
        throw new IllegalStateException("Required arguments of " + this + " are missing");
    }
}
