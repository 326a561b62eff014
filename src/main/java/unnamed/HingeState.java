/*
 * Three plain states with no fields or behavior of their own.
 */
package unnamed;

public enum HingeState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;

    private HingeState() {
    }
}
