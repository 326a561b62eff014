/*
 * Three constants, NOT_RUN, CANCELLED and STARTED, with no fields or methods.
 */
package unnamed;

public enum LazyStartState {

    NOT_RUN,

    CANCELLED,

    STARTED
}
