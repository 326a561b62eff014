/*
 * Pairs a LoadableStream with an ImmutableSequence built from the given list. It answers buffered
 * position, loading state, request acceptance, duration and seeking by calling the same method on
 * the wrapped stream, passing arguments through unchanged.
 */
package unnamed;

import java.util.List;

public final class FilteredSampleStream implements LoadableStream {
    public final LoadableStream delegate;
    public final ImmutableSequence filters;

    public FilteredSampleStream(LoadableStream delegate, List list) {
        this.delegate = delegate;
        this.filters = ImmutableSequence.copyOf(list);
    }

    @Override
    public final long getBufferedPosition() {
        return this.delegate.getBufferedPosition();
    }

    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public final boolean accepts(LoadRequest request) {
        return this.delegate.accepts(request);
    }

    @Override
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final void seekTo(long positionInMillis) {
        this.delegate.seekTo(positionInMillis);
    }
}
