// Stands in for the Cast SDK's Session as the app's session listeners see it (the base of a cast
// session), which can't be had here.
package unnamed;

public abstract class BaseSession extends SessionBase {
}
