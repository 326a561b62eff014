/*
 * A single shared node factory whose update does nothing and whose create returns a new NodeData
 * built from 0, null and 15.
 */
package unnamed;

public final class SharedNodeFactory extends NodeFactory {
  public static final SharedNodeFactory INSTANCE = new SharedNodeFactory();

  private SharedNodeFactory() {}

  @Override
  public final boolean equals(Object other) {
    // The constructor is private, so INSTANCE is the only instance and identity equality is
    // enough.
    return other == this;
  }

  @Override
  public final int hashCode() {
    return 1739042953;
  }

  @Override
  public final void update(Node node) {
    // Nothing to update.
  }

  @Override
  public final Node create() {
    return new NodeData(0, null, 15);
  }
}
