/*
 * A value object for a minute: two Minutes are equal when their int fields match, and the hash
 * follows the same field.
 */
package unnamed;

public final class Minute extends TimeComponent {

  public final int minute;

  /**
   * There is no range check, so any int is stored as given.
   */
  public Minute(int minute) {
    this.minute = minute;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Minute)) {
      return false;
    }
    return this.minute == ((Minute) obj).minute;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.minute);
  }

  @Override
  public final String toString() {
    return StringConcat.surround(this.minute, "Minute(minute=", ")");
  }
}
