/*
 * Sends each emitted value to a handler picked by [kind] that acts on [target], the object that
 * kind works on. Kinds 2 and 9 run through emitAndHandle and consumeCatching, which save their
 * progress in a frame so a suspended step can resume where it stopped. Any kind with no branch
 * here, such as 7 or one above 11, goes to SuspendDispatcher with the same kind and target. The
 * constructor shown only sets kind 3, with a LaunchHelper as target. A branch returns
 * COROUTINE_SUSPENDED when its step suspends, and the Unit value when it completes.
 */
package unnamed

// Library copies out of SuspendDispatcher (left out of the build): kotlinx.coroutines' and
// Compose's collectors (stylus handwriting, interaction tracking, send, catch, offer) and
// collectors whose owners are found nowhere (kinds 2, 4, 5, 6, 8, 11). Moved with emit around
// them.
class SuspendDispatcherLibrary {
    /**
     * Picks emit's branch; it is a val, so it stays fixed for the object's lifetime.
     */
    val kind: Int
    /**
     * Each branch casts this to its own type, so a target that doesn't match the kind fails with a
     * ClassCastException.
     */
    val target: Any

    constructor(helper: LaunchHelper) {
        kind = 3
        target = helper
    }

    fun emitAndHandle(event: FlowEvent?, continuation: Continuation): Any? {
        var current = event
        val pipeline = target as EventPipeline
        // A frame that comes back with the sign bit of its label set is this call's own frame
        // being resumed, so the bit is cleared and the frame reused; any other continuation is
        // wrapped in a new frame.
        val frame: HandleFrame = if (continuation is HandleFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            HandleFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 is a first call, 1 a resume after record, and 2 a resume after handle; any other
        // label reaches the error.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the event is read back from the frame, where it was saved before record
            // suspended.
            current = frame.event
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val recorder = pipeline.recorder as EventRecorder
            // The event and label 1 are saved before record, so a suspended record resumes with
            // the same event and goes straight on to handle.
            frame.event = current
            frame.label = 1
            if (recorder.record(current, frame) === suspended) {
                return suspended
            }
        }
        val handler = pipeline.handler as EventHandler
        // The saved event is cleared because no later step needs it; with label 2, a resume only
        // checks the result and finishes.
        frame.event = null
        frame.label = 2
        if (handler.handle(current, frame) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    fun consumeCatching(event: CatchEvent?, continuation: Continuation): Any? {
        val frame: CatchFrame = if (continuation is CatchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            CatchFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A CatchException carried by the resumed result is dropped and the call ends with
            // Unit; any other failure is rethrown.
            try {
                ResultKt.throwOnFailure(result)
            } catch (e: CatchException) {
                // the failure is swallowed
            }
        } else {
            ResultKt.throwOnFailure(result)
            val outcome: Any?
            try {
                val source = target as CatchSource
                // Label 1 is set before collecting, so a collect that suspends resumes in the
                // branch above.
                frame.label = 1
                outcome = source.upstream.collectInto(frame, event)
            } catch (e: CatchException) {
                return UnitValue.INSTANCE
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    fun emit(o: Any?, g: Continuation): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var done: Any? = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                o as UnitValue
                val handle = target as ViewHandle
                // Stylus handwriting needs API 34; on older versions the emitted value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    handle.inputMethodManager().startStylusHandwriting(handle.view as View)
                }
                return done
            }
            1 -> {
                val interaction = o as Interaction
                val interactions = target as EventSink
                // Enter, focus and press-start interactions are added; exits, losses, releases and
                // cancels remove the start they point to, so the sink keeps only interactions
                // still under way. Other types leave it unchanged.
                if (interaction is HoverEnter) {
                    interactions.add(interaction)
                } else if (interaction is HoverExit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusGained) {
                    interactions.add(interaction)
                } else if (interaction is FocusLost) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressStart) {
                    interactions.add(interaction)
                } else if (interaction is PressRelease) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    interactions.remove(interaction.press)
                }
                return done
            }
            2 -> return emitAndHandle(o as FlowEvent, g)
            3 -> {
                val outcome = (target as LaunchHelper).send(g, o)
                // The result of send is passed on only when it suspended; otherwise the branch
                // returns Unit.
                return if (outcome === suspended) outcome else done
            }
            4 -> {
                // Only true unsubscribes; false leaves the subscription as it is.
                if (o as Boolean) {
                    SubscriptionHandle.unsubscribe(target as SubscriptionHandle)
                }
                return done
            }
            5 -> {
                o as UnitValue
                val controller = target as PlayerController
                // Playback is updated with true only when the player's current state is not a
                // PlaybackState.
                if (controller.player.currentState() !is PlaybackState) {
                    val outcome = PlayerController.updatePlayback(controller, true, g)
                    if (outcome === suspended) {
                        done = outcome
                    }
                }
                return done
            }
            6 -> {
                val value = o as ContentValue
                (target as ValueHolder).state.setValue(value)
                return done
            }
            8 -> {
                val floatValue = (o as Number).toFloat()
                (target as FloatRunner2).sink.accept(floatValue)
                return done
            }
            9 -> return consumeCatching(o as CatchEvent, g)
            10 -> {
                val unit = o as UnitValue
                (target as ChannelSender).offer(unit)
                return done
            }
            11 -> {
                val update = o as StateUpdate
                val machine = target as StateMachine
                // The update is stored first. A pending reset flag is cleared before reset runs,
                // so the reset happens once; then the update's content key is processed with
                // reason GENERAL.
                machine.lastUpdate = update
                if (machine.resetPending) {
                    machine.resetPending = false
                    machine.reset()
                }
                val outcome = StateMachine.process(machine, update.content.key, UpdateReason.GENERAL, g)
                return if (outcome === suspended) outcome else done
            }
            // The app's kinds stand in SuspendDispatcher.
            else -> return SuspendDispatcher(kind, target).emit(o, g)
        }
    }
}
