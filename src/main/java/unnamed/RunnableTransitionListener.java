/*
 * Runs the wrapped action from onTransitionEnd only; the start, cancel, pause and resume callbacks
 * do nothing, so whatever calls this listener decides when the action runs.
 */
package unnamed;

public final class RunnableTransitionListener implements TransitionListener {
    public final RunnableAction action;

    public RunnableTransitionListener(RunnableAction action) {
        this.action = action;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.action.run();
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }
}
