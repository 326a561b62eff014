/*
 * subscribe runs a subclass's subscribeActual, rethrowing NullPointerException unchanged. Any
 * other throwable first goes through FatalErrors.throwIfFatal, then becomes the cause of a new
 * NullPointerException that is thrown.
 */
package unnamed;

public abstract class SubscribableSource {
    public SubscribableSource() {
        super();
    }

    public final void subscribe(SubscriberHandle target) {
        try {
            subscribeActual(target);
        } catch (NullPointerException clickModifier) {
            throw clickModifier;
        } catch (Throwable z) {
            FatalErrors.throwIfFatal(z);
            NullPointerException t = new NullPointerException("subscribeActual failed");
            t.initCause(z);
            throw t;
        }
    }

    public abstract void subscribeActual(SubscriberHandle result);
}
