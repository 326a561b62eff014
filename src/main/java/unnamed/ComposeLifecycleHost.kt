/*
 * Gives subclasses empty onStart and onStop callbacks, and carries a companion of static helpers
 * that share no state. swipePanel drives the Composer by hand to emit a draggable box. The box
 * holds a full-size start row and then an end row tied to the panel's drag state, and the panel
 * registers itself for restart. removeQueryParameter rebuilds a URI without one query name and
 * recurses into a fragment parsed as a URI. runWithTimeoutOrNull is a suspend state machine that
 * runs a block under a timeout and turns only its own timeout into null. lenientFormat fills %s
 * slots through lenientToString, which keeps a throwing toString from escaping.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.net.Uri
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

abstract class ComposeLifecycleHost : LifecycleCallbacks {
    override fun onStart() {}

    override fun onStop() {}

    companion object {
        @JvmStatic
        fun swipePanel(
            state: SwipePanelState,
            startContent: ComposableLambda,
            modifier: Modifier,
            reverse: Boolean,
            enabled: Boolean,
            enableFlag: Boolean,
            endContent: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // Copied so the restart lambda gets the value after the body ran: it turns true only
            // when the panel composed rather than skipped.
            var flag = enableFlag
            val contentChanged: Int = 54
            composer.startRestartGroup(-402577235)
            // Builds the change mask: state, modifier and enabled each add their changed or
            // unchanged bit, and the other bits are fixed. The skip test and the handler
            // invalidation below both read this mask.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or
                (if (composer.changed(modifier)) 256 else 128) or
                (if (composer.changed(enabled)) 16384 else 8192) or 0x30000
            // Skips the whole panel only when the masked bits match the all-unchanged pattern and
            // the composer allows skipping. Otherwise every node below is visited again.
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Read here because the drag handler depends on it and must be rebuilt when the
                // layout direction flips.
                val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
                val dragState = state.dragState
                // settled and hasTarget both go into draggable, so the box's drag follows whether
                // the state rests at Settled and whether an animation is running.
                val settled = (dragState.currentValue as SwipeToDismissBoxValue) == SwipeToDismissBoxValue.Settled
                val handle = state.handle
                val hasTarget: Boolean
                if (dragState.isAnimationRunning) {
                    hasTarget = true
                } else {
                    hasTarget = false
                }
                val stopTask = DragStoppedTask(dragState, null)
                val orientation = Orientation.Horizontal
                val dragModifier = DragModifiers.draggable(modifier, handle, orientation, settled, hasTarget, stopTask, 32)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, true)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(composer, dragModifier)
                val factory = NodeSetters.factory
                // Every node below follows the same order. Start a reusable node, then create it
                // on first insertion or reuse the existing one. Set the measure policy, locals,
                // key hash and modifier, emit the children, and close it with endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(setLocalMap, composer, boxLocals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    NodeUpdater.applyKeyHash(setCompositeKeyHash, composer, boxKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, boxModifier)
                val boxScope = BoxScopeImpl.INSTANCE
                val emptyModifier = ModifierCompanion.INSTANCE
                val startRowModifier = boxScope.matchParentSize(emptyModifier)
                val arrangement = Arrangements.start
                val alignment = Alignments.rowAlignment
                val startRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 0)
                val startKeyHash = composer.compoundKeyHash
                val startLocals = composer.currentCompositionLocalMap
                val startModifier = ModifierMaterializer.materialize(composer, startRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, startRowPolicy)
                NodeUpdater.set(setLocalMap, composer, startLocals)
                if (composer.inserting || composer.rememberedValue() != startKeyHash) {
                    NodeUpdater.applyKeyHash(setCompositeKeyHash, composer, startKeyHash)
                }
                NodeUpdater.set(setModifier, composer, startModifier)
                val rowScope = RowScopeImpl.INSTANCE
                startContent.invoke(rowScope, composer, contentChanged)
                // Closes the start row only; the box stays open, so the end row becomes its second
                // child.
                composer.endNode()
                val handlerState = state.dragState
                // The handler is rebuilt when the mask marks enabled or state as changed, or when
                // isRtl differs from the last composition.
                val invalid = ((dirty and 0xe000) == 16384) or composer.changed(isRtl) or ((dirty and 0xe) == 4)
                var handler = composer.rememberedValue()
                // EMPTY means nothing was remembered yet, as on first composition.
                if (invalid || handler === ComposerConstants.EMPTY) {
                    handler = DragHandler(state, reverse, isRtl, enabled)
                    composer.updateRememberedValue(handler)
                }
                // The end row's modifier is built from the drag state, the horizontal orientation
                // and the remembered handler.
                val endRowModifier = CoroutineUtils.anchoredModifier(emptyModifier, handlerState, orientation, handler as DragHandler)
                val endRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 0)
                val endKeyHash = composer.compoundKeyHash
                val endLocals = composer.currentCompositionLocalMap
                val endModifier = ModifierMaterializer.materialize(composer, endRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, endRowPolicy)
                NodeUpdater.set(setLocalMap, composer, endLocals)
                if (composer.inserting || composer.rememberedValue() != endKeyHash) {
                    NodeUpdater.applyKeyHash(setCompositeKeyHash, composer, endKeyHash)
                }
                NodeUpdater.set(setModifier, composer, endModifier)
                endContent.invoke(rowScope, composer, contentChanged)
                composer.endNode()
                // This second endNode closes the box itself.
                composer.endNode()
                flag = true
            }
            // endRestartGroup gives null when nothing read could trigger recomposition. Otherwise
            // the scope gets a RestartPanel with the same arguments, so the panel can recompose
            // alone.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RestartPanel(state, startContent, modifier, reverse, enabled, flag, endContent, changed))
            }
        }

        // Drops the named query parameter, also from a fragment that holds a URI itself.
        @JvmStatic
        fun removeQueryParameter(uri: Uri, name: String): Uri {
            // Starts from the whole URI with its query cleared; only names different from name are
            // put back.
            val builder = uri.buildUpon().clearQuery()
            val queryParameterNames: Set<String> = uri.queryParameterNames
            val kept = ArrayList<String>()
            for (parameter in queryParameterNames) {
                if (parameter != name) {
                    kept.add(parameter)
                }
            }
            for (parameter in kept) {
                // Each kept name is appended once, with the value getQueryParameter returns for
                // it.
                builder.appendQueryParameter(parameter, uri.getQueryParameter(parameter))
            }
            // Example: for a?x=1&y=2#b?x=3 with name x, the query becomes y=2. The fragment b?x=3
            // is parsed, recursed into and set back as b, giving a?y=2#b.
            val fragment = uri.fragment
            val fragmentUri: Uri?
            if (fragment != null) {
                fragmentUri = Uri.parse(fragment)
            } else {
                fragmentUri = null
            }
            if (fragmentUri != null) {
                // The fragment is rewritten whenever one exists, even when it holds no query.
                builder.encodedFragment(removeQueryParameter(fragmentUri, name).toString())
            }
            return builder.build()
        }

        @JvmStatic
        fun runWithTimeoutOrNull(timeMillis: Long, block: Function2<CoroutineScope, Continuation<Any?>, Any?>?, continuation: Continuation<Any?>): Any? {
            // A frame whose label has the sign bit set is being resumed, so the bit is cleared and
            // the frame reused. Any other continuation gets a fresh TimeoutFrame.
            val frame: TimeoutFrame = if (continuation is TimeoutFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                TimeoutFrame(continuation)
            }
            val result = frame.result
            val label = frame.label
            val ref: ObjectRef<Any?>
            val timeout: TimeoutCancellationException
            // Label 0 is the first entry and label 1 the resumption after the block suspended. Any
            // other label is a resume without an invoke.
            if (label == 0) {
                ResultKt.throwOnFailure(result)
                // A zero or negative timeout returns null without running the block.
                if (timeMillis <= 0L) {
                    return null
                }
                ref = ObjectRef()
                timeout = try {
                    frame.ref = ref
                    // ref and label are stored on the frame before the block starts, because the
                    // resumption path reads them back from there.
                    frame.label = 1
                    val coroutine = TimeoutCoroutine(timeMillis, frame)
                    // The ref keeps this call's coroutine so a caught TimeoutCancellationException can be
                    // matched against it.
                    ref.element = coroutine
                    // If the block suspends, the marker goes back to the caller and the outcome
                    // arrives later through the label 1 path.
                    val outcome = Undispatched.startIgnoringTimeout(coroutine, false, coroutine, block)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    return outcome
                } catch (e: TimeoutCancellationException) {
                    e
                }
            } else {
                if (label != 1) {
                    ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ref = frame.ref
                timeout = try {
                    // throwOnFailure runs inside the try, so a timeout arriving with the resumed
                    // result reaches the same ownership check as one raised at start.
                    ResultKt.throwOnFailure(result)
                    return result
                } catch (e: TimeoutCancellationException) {
                    e
                }
            }
            // Only the timeout of this call's own coroutine turns into null.
            if (timeout.coroutine !== ref.element) {
                throw timeout
            }
            return null
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            val argCount = args.size
            val templateLength = template.length
            // The starting capacity is the template length plus sixteen characters per argument.
            val builder = StringBuilder(templateLength + argCount * 16)
            var argIndex = 0
            var templateStart = 0
            var total = 0
            // Fills %s slots left to right, one argument each, and stops when arguments or slots
            // run out. Unused slots stay as a literal %s.
            while (true) {
                total = args.size
                if (argIndex >= total) {
                    break
                }
                val placeholder = template.indexOf("%s", templateStart)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, templateStart, placeholder)
                builder.append(lenientToString(args[argIndex]))
                templateStart = placeholder + 2
                argIndex++
            }
            // Copies whatever follows the last filled slot unchanged.
            builder.append(template, templateStart, template.length)
            // Arguments without a slot are listed at the end. lenientFormat("x %s", 1, 2, 3) gives
            // x 1 [2, 3], and lenientFormat("a %s b %s", 1) gives a 1 b %s. With no arguments,
            // total stays 0 and no bracket is added.
            if (argIndex < total) {
                var separator = " ["
                while (argIndex < args.size) {
                    builder.append(separator)
                    builder.append(lenientToString(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(value: Any?): String {
            if (value == null) {
                return "null"
            }
            try {
                return value.toString()
            } catch (e: Exception) {
                val name = value.javaClass.name
                val hash = Integer.toHexString(System.identityHashCode(value))
                val nameLength = name.length
                val hashLength = hash.toString().length
                val objectId = StringJoins.build(StringBuilder(nameLength + 1 + hashLength), name, "@", hash)
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectId, e)
                val errorName = e.javaClass.name
                val prefixLength = objectId.length + 8
                val errorLength = errorName.length
                val builder = StringBuilder(prefixLength + errorLength + 1)
                // The replacement reads <ClassName@hexIdentityHash threw ExceptionClassName>.
                StringAppends.appendAll(builder, "<", objectId, " threw ", errorName)
                return builder.append(">").toString()
            }
        }

        // False for UTF-8 continuation bytes (0x80..0xBF).
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            // Bytes are signed, so 0xBF is -65 and gives false. 0xC3 (-61) and every ASCII byte
            // give true.
            return b > -65
        }
    }
}
