/*
 * Holds an immutable label and combining function with a mutable enabled flag; every constructor
 * ends up in the two-argument one.
 */
package unnamed;

/** Key identified by a label, with a flag and a combining function. */
public final class AccessibilityKey {
  public boolean enabled;
  public final String label;
  public final SuspendFunction2 options;

  public AccessibilityKey(String str) {
    // enabled starts false, and options defaults to KeyDefaults.COMBINER.
    this(str, KeyDefaults.COMBINER);
  }

  /**
   * The int argument is ignored; this form only switches enabled on.
   */
  public AccessibilityKey(String str, int i) {
    this(str);
    this.enabled = true;
  }

  public AccessibilityKey(String str, boolean enabled, SuspendFunction2 suspendFunction2) {
    this(str, suspendFunction2);
    this.enabled = enabled;
  }

  public AccessibilityKey(String str, SuspendFunction2 suspendFunction2) {
    this.label = str;
    this.options = suspendFunction2;
  }

  @Override
  public final String toString() {
    return "AccessibilityKey: " + this.label;
  }
}
