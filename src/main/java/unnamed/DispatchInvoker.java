/*
 * Holds a target and a handler and, when invoked with a kd listener, passes both to one of that
 * listener's two methods, picked by mode.
 */
package unnamed;

public final class DispatchInvoker implements r24 {
    public final int mode;
    public final jd target;
    public final jr2 handler;

    public DispatchInvoker(jd target, jr2 handler, vi1 tKClass, int mode) {
        this.mode = mode;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void invoke(Object o) {
        kd listener = (kd) o;
        // Any mode other than 0 calls g.
        if (mode == 0) {
            listener.l(this.target, this.handler);
            return;
        }
        listener.g(this.target, this.handler);
    }
}
