/*
 * Sends each emitted string either to the base sink's emit or straight to the delegate's append,
 * as forwardToSuper chooses at construction.
 */
package unnamed;

public final class ForwardingTextSink extends TextSinkBase {
    public final boolean forwardToSuper;

    public ForwardingTextSink(final TextConsumer consumer, final boolean forwardToSuper) {
        super(1, consumer);
        this.forwardToSuper = forwardToSuper;
    }

    @Override
    public final void emit(final String s) {
        if (this.forwardToSuper) {
            super.emit(s);
        }
        else {
            ((TextConsumer) this.delegate).append(s);
        }
    }
}
