/*
 * Abstract w91 subclass that adds Closeable; loading the class reads w91.r and throws if that
 * field is null.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends w91 implements Closeable, AutoCloseable {
  static {
	   w91.r.getClass();
  }
}
