package unnamed;

import java.io.IOException;

/**
 * A {@link StreamSource} which forwards all its method calls to another source.
 */
public abstract class DelegatingSource implements StreamSource {

  /**
   * Not checked for null. With a null delegate, every forwarded call except toString throws.
   */
  private final StreamSource delegate;

  /**
   * Create a source which forwards method calls to {@code delegate}.
   */
  public DelegatingSource(StreamSource delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns the {@link StreamSource} delegate to which method calls are forwarded.
   */
  @DeprecatedApi
  public final StreamSource _deprecated_delegate() {
    return delegate;
  }

  /**
   * Returns the {@link StreamSource} delegate to which method calls are forwarded.
   */
  public final StreamSource delegate() {
    return delegate;
  }

  @Override public long read(Buffer2 sink, long byteCount) {
    return delegate.read(sink, byteCount);
  }

  @Override public Timeout timeout() {
    return delegate.timeout();
  }

  /**
   * Closing this source always closes the delegate.
   */
  @Override public void close() throws IOException {
    delegate.close();
  }

  @Override public String toString() {
    // For example, a subclass named Foo prints "Foo(" followed by the delegate's toString and ")".
    return getClass().getSimpleName() + "(" + delegate + ")";
  }
}
