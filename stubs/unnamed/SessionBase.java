// Stands in for the Cast SDK's Session (the base of its cast session), which can't be had here.
package unnamed;

public abstract class SessionBase {
}
