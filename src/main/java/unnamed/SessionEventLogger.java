/*
 * Fetches a transport factory from the provider on every log call, and schedules each session
 * event as JSON on the FIREBASE_APPQUALITY_SESSION transport, converted by an EventTransformer
 * bound to this logger.
 */
package unnamed;

public final class SessionEventLogger {
    public final TransportProvider transportFactory;

    public SessionEventLogger(TransportProvider transportProvider) {
        // getClass() throws NullPointerException for a null provider.
        transportProvider.getClass();
        this.transportFactory = transportProvider;
    }

    public final void logSessionEvent(SessionEvent sessionEvent) {
        TransportFactory factory = (TransportFactory) this.transportFactory.get();
        TransportFactoryImpl factoryImpl = (TransportFactoryImpl) factory;
        factoryImpl.getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new EventTransformer(this)).schedule(new EventRequest(null, sessionEvent, Priority.DEFAULT, null), new IntCounter(28));
    }
}
