/*
 * Context element notified of exceptions raised within an execution context.
 */
package unnamed;

public interface ErrorHandler extends ContextElement {

	void onError(ExecutionContext context, Throwable exception) throws Throwable;

}
