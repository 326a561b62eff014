/*
 * Starts a text input session from a node through two hand-written suspend state machines.
 * establishTextInputSession checks that the node is attached and looks up sessionKey in its layout
 * node's local values. Only when nothing is stored there does it pass the session to the owner's
 * runTextInputSession, which hands it to AndroidComposeView's textInputSession. Each function
 * keeps its step in its own state object and treats being resumed at step 1 as unreachable.
 */
package unnamed

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView

object TextInputSessions {
    /**
     * Key built from LayoutNodeFactory.nullFactory and read from each node's local values by
     * establishTextInputSession.
     */
    @JvmField
    val sessionKey = SessionKey(LayoutNodeFactory.nullFactory)

    @JvmStatic
    fun establishTextInputSession(
        textInputNode: TextInputNode,
        session: MultiCaseSuspendLambda,
        continuation: Continuation2,
    ) {
        val state: EstablishState
        // The top bit marks a continuation that is being resumed with this same state; clearing it
        // restores the step, so for example 0x80000001 becomes 1. Any other continuation gets a
        // new state wrapping it.
        if (continuation is EstablishState && (continuation.caseIndex and Int.MIN_VALUE) != 0) {
            continuation.caseIndex -= Int.MIN_VALUE
            state = continuation
        } else {
            state = EstablishState(continuation)
        }
        val result = state.result
        val unit = Unit
        when (state.caseIndex) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // Calling from a detached node fails the check instead of starting a session.
                if (textInputNode.node.isAttached) {
                    val owner = EqualityUtil.requireOwner(textInputNode)
                    val layoutNode = EqualityUtil.requireLayoutNode(textInputNode)
                    val localValues = layoutNode.localValues as LocalValues
                    val sessionKey2 = TextInputSessions.sessionKey
                    val interceptor = LocalValueReader.read(localValues, sessionKey2)
                    // Sessions are only started directly when nothing intercepts them
                    if (interceptor == null) {
                        // The step moves to 1 before handing off, so a resumption lands in the
                        // unreachable branch.
                        state.caseIndex = 1
                        owner.runTextInputSession(session, state)
                        return unit
                    }
                    // A stored value for the key leads to the unsupported path.
                    FeatureUtils.unsupported()
                    return unit
                }
                ComposeErrors.failCheck("establishTextInputSession called from an unattached node")
                return unit
            }

            1 -> {
                CoroutineUtils.throwOnFailure(result)
                EventPayloadB.unreachable()
                return unit
            }

            else -> {
                ComposeErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return unit
            }
        }
    }

    @JvmStatic
    fun Owner.runTextInputSession(session: CommandFunction, continuation: Continuation2) {
        val state: RunState
        // Same top-bit check as above, applied to this function's own RunState.
        if (continuation is RunState && (continuation.caseIndex and Int.MIN_VALUE) != 0) {
            continuation.caseIndex -= Int.MIN_VALUE
            state = continuation
        } else {
            state = RunState(continuation)
        }
        val result = state.result
        val unit = Unit
        when (state.caseIndex) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // Moves to step 1 and hands the session to the owner. The owner is cast to
                // AndroidComposeView, and the cast throws if it is any other kind of owner.
                state.caseIndex = 1
                (this as AndroidComposeView).textInputSession(session, state)
                return unit
            }

            1 -> {
                CoroutineUtils.throwOnFailure(result)
                EventPayloadB.unreachable()
                return unit
            }

            // Step 2 is handled the same way as step 1.
            2 -> {
                CoroutineUtils.throwOnFailure(result)
                EventPayloadB.unreachable()
                return unit
            }

            else -> {
                ComposeErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return unit
            }
        }
    }
}
