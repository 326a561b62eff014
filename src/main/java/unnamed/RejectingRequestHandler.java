/*
 * Fallback handler that accepts every request in canHandle, then throws IllegalStateException
 * naming the request when asked to handle it.
 */
package unnamed;

public final class RejectingRequestHandler extends ImageRequestHandler {
    @Override
    public final boolean canHandle(ImageRequest request) {
        return true;
    }

    @Override
    public final RequestResult handle(ImageRequest request, int priority) {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }
}
