/*
 * Runs eleven suspendable bodies from one class, chosen by caseIndex (0 to 3 and 5 to 11), each
 * written as a state machine. A constructor fills the four argument slots and extra for one case.
 * i(receiver, completion) calls create, which copies those slots into a new instance and binds the
 * receiver, then starts that instance through invokeSuspend. invokeSuspend dispatches on caseIndex
 * and then on label, which records where the body suspended; before each suspending call the body
 * stores label and the locals it needs afterward in the slots. A slot therefore holds a different
 * type in each case, and every read casts to that case's type.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import java.net.URL

// Library copies that stood in ResumableBlock.kt (its cases 0-3 and 5-11: Compose text input
// sessions, the Recomposer's frame loop, transitions, snapshotFlow, drag gestures, navigation's
// back handling, Coil's image fetch and an HTTP fetch), moved here with the class's fields,
// constructors and functions around them and left out of the build: the real libraries
// (androidx.compose, androidx.navigation, coil) run these jobs.
class ResumableBlockLibrary : wf7, ov2 {
    /**
     * Selects which body create, i and invokeSuspend run, and is set once by every constructor. A
     * value outside 0 to 3 and 5 to 11 makes all three throw IllegalStateException.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call to the state the next invokeSuspend continues from. Cases 0 to 3, 5, 7, 8
     * and 11 use 1, case 6 uses 1 or 2, case 10 uses 1 to 3 and case 9 uses 1 to 5.
     */
    @JvmField
    var label = 0

    /**
     * First slot, also reused to keep state across a suspension: the u05 mutex in case 9, the bc5
     * unregister handle in case 8 and the observer in case 10.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second slot. Case 9 keeps its zp6 state here while it awaits the mutex and clears it
     * afterward, and case 10 keeps its pm0 changes value here.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Third slot. For case 10, create puts the collector here instead of in extra, and the body
     * writes it again before every suspension.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * The only slot fixed at construction: every constructor assigns it and nothing reassigns it,
     * so create reads it once into x for every case.
     */
    @JvmField
    val fourthArg: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Case 10: block is the yu2 whose value the body reads again after each change; the collector
     * arrives later as create's value.
     */
    constructor(block: yu2, completion: g81) : super(2, completion) {
        caseIndex = 10
        fourthArg = block
    }

    /**
     * Case 8: firstArg stays empty until the body stores its unregister handle there, and create
     * puts the da1 scope into extra.
     */
    constructor(recomposer: k76, runner: j76, frameClock: lk, completion: g81) : super(2, completion) {
        caseIndex = 8
        secondArg = recomposer
        thirdArg = runner
        fourthArg = frameClock
    }

    /**
     * Case 9: targetState goes into extra, and create passes it on unchanged because this case
     * ignores create's value.
     */
    constructor(state: zp6, targetState: Any?, transition: vv7, completion: g81) : super(2, completion) {
        caseIndex = 9
        thirdArg = state
        extra = targetState
        fourthArg = transition
    }

    /**
     * Shared form for cases 0, 3 and 6, used only by create, which then writes the receiver value
     * into extra.
     */
    private constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: g81,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Same as the four-value form but with a leading extra slot. Cases 1, 2, 5 and 7 are rebuilt
     * through it.
     */
    private constructor(
        extra: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: g81,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extra = extra
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Case 11 stores onStart in secondArg and onDrag in thirdArg, the reverse of the parameter
     * order. create and the body read them back with the same swap, so any change to this order
     * must be made in all three places.
     */
    constructor(node: nv5, onDrag: qv2, onStart: av2, state: vx5, completion: g81) : super(2, completion) {
        caseIndex = 11
        firstArg = node
        thirdArg = onDrag
        secondArg = onStart
        fourthArg = state
    }

    /**
     * Builds a fresh instance for one run from this one's slots, so this object serves as a
     * template and i never resumes it directly. Cases 0, 3, 6, 8 and 11 store value in extra and
     * case 10 stores it in thirdArg. Cases 1, 2, 5, 7 and 9 ignore value and copy their own extra.
     */
    override fun create(value: Any?, completion: g81): g81 {
        // Read once because fourthArg is passed to every constructor call below; each cast fails
        // with ClassCastException if the slot holds another case's type.
        val x = fourthArg
        when (caseIndex) {
            0 -> {
                val block = ResumableBlockLibrary(firstArg as ri, secondArg as av2?, thirdArg as th, x as bz3, completion, 0)
                block.extra = value
                return block
            }
            1 -> return ResumableBlockLibrary(extra as gz3, firstArg as g05, secondArg as xn7, thirdArg as fn7, x as ad3, completion, 1)
            2 -> return ResumableBlockLibrary(extra as nd0, firstArg as nn7, secondArg as gz3, thirdArg as ho7, x as ma5, completion, 2)
            3 -> {
                val block = ResumableBlockLibrary(firstArg as rz3, secondArg as pz3, thirdArg as u91, x as xj2, completion, 3)
                block.extra = value
                return block
            }
            5 -> return ResumableBlockLibrary(extra as sv3, firstArg as URL, secondArg as Map<*, *>, thirdArg as String, x as e90, completion, 5)
            6 -> {
                val block = ResumableBlockLibrary(firstArg as b01, secondArg as g05, thirdArg as kl5, x as g05, completion, 6)
                block.extra = value
                return block
            }
            7 -> return ResumableBlockLibrary(extra as zb3, firstArg as t66, secondArg as e27, thirdArg as w62, x as Bitmap?, completion, 7)
            8 -> {
                // Case 8 goes through its public constructor, so the template's firstArg and extra
                // are not copied, and extra becomes the new scope.
                val block = ResumableBlockLibrary(secondArg as k76, thirdArg as j76, x as lk, completion)
                block.extra = value
                return block
            }
            // targetState travels through extra here instead of through value.
            9 -> return ResumableBlockLibrary(thirdArg as zp6, extra, x as vv7, completion)
            10 -> {
                // The collector goes into thirdArg because the body keeps the last emitted value
                // in extra.
                val block = ResumableBlockLibrary(x as yu2, completion)
                block.thirdArg = value
                return block
            }
            11 -> {
                val block = ResumableBlockLibrary(firstArg as nv5, thirdArg as qv2, secondArg as av2, x as vx5, completion)
                block.extra = value
                return block
            }
            else -> throw IllegalStateException("ResumableBlockLibrary case $caseIndex")
        }
    }

    /**
     * Two-argument entry point: o is the receiver and o1 the completion. Each call runs a new
     * instance from create with unit as input, so two calls never share label or slots.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        val suspended = ea1.COROUTINE_SUSPENDED
        val unit = s18.a
        when (caseIndex) {
            // Cases 0 and 10 report suspended whatever invokeSuspend returns. Case 0 leaves only
            // by suspending or throwing, and case 10 loops without end, so neither produces a
            // normal result.
            0 -> {
                (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
                return suspended
            }
            1 -> return (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            2 -> return (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            // Case 3 takes a dz5 receiver and case 6 an xj2, where most other cases take a da1; a
            // receiver of another type fails the cast.
            3 -> return (create(o as dz5, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            5 -> return (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            6 -> return (create(o as xj2, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            7 -> return (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            8 -> return (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            9 -> return (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            10 -> {
                (create(o as zj2, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
                return suspended
            }
            11 -> return (create(o as da1, o1 as g81) as ResumableBlockLibrary).invokeSuspend(unit)
            else -> throw IllegalStateException("ResumableBlockLibrary case $caseIndex")
        }
    }

    /**
     * Runs or resumes the body for caseIndex. o is the value the last suspension resumed with, or
     * unit on first entry from i. Returns COROUTINE_SUSPENDED while the body is parked and its
     * result otherwise; a label that the case does not expect goes to nh0.p and returns null.
     */
    public override fun invokeSuspend(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val holder = thirdArg as th
                val session = firstArg as ri
                val suspended = ea1.COROUTINE_SUSPENDED
                val error: Throwable
                // A resume at label 1 never completes normally: jl5.X(o) may throw, and otherwise
                // tx0(7) is thrown. Either throwable is caught as error and reaches the cleanup
                // below.
                if (label != 0) {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        jl5.X(o)
                        throw tx0(7)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    jl5.X(o)
                    val scope = extra as da1
                    val view: View = session.q
                    val inputNode = vg3(view)
                    val inputSession = hz3(session.q, qh(fourthArg as bz3), inputNode)
                    // ad7.a controls whether ei1.E is called on scope with holder and inputNode.
                    if (ad7.a) {
                        ei1.E(scope, null, null, j0(holder, inputNode, null, 3), 3)
                    }
                    val onSession = secondArg as av2?
                    if (onSession != null) {
                        onSession.invoke(inputSession)
                    }
                    // holder.c is set before session.a is called so the session is visible while
                    // the body is suspended; the cleanup below sets it back to null.
                    holder.c = inputSession
                    // label is set before the call so that a resume reaches the branch above. A
                    // throw from the call itself skips the suspension and goes straight to the
                    // cleanup.
                    error = try {
                        label = 1
                        session.a(inputSession, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Reached only with a throwable, so the end of the session always shows up as an
                // exception here and never as a return value.
                holder.c = null
                throw error
            }
            1 -> {
                val state = extra as gz3
                val suspended = ea1.COROUTINE_SUSPENDED
                // error stays null on normal completion, so the shared cleanup below runs after
                // success and after failure.
                val error: Throwable?
                if (label != 0) {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        jl5.X(o)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    jl5.X(o)
                    error = try {
                        val source = firstArg as g05
                        val flow: qd1 = wz2.Q(ak(source, 4))
                        val collector = zm0(state, secondArg as xn7, thirdArg as fn7, fourthArg as ad3, 1)
                        label = 1
                        // When b finishes without suspending, the body continues to the cleanup
                        // within the same call.
                        if (flow.b(collector, this) == suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // xl8.o(state) runs after collection ends, whether it completed, failed or was
                // resumed with a failure, and before any throwable is rethrown.
                xl8.o(state)
                if (error != null) {
                    throw error
                }
                return s18.a
            }
            2 -> {
                val unit = s18.a
                val suspended = ea1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jl5.X(o)
                } else {
                    jl5.X(o)
                    val requester = extra as nd0
                    val textValue = firstArg as nn7
                    val layout: ql7 = (secondArg as gz3).a
                    val layoutResult: go7 = (thirdArg as ho7).a
                    val offsetMapping = fourthArg as ma5
                    // label is set before the rect is computed; requester.a is the only later call
                    // that can suspend, so a resume just returns unit.
                    label = 1
                    val offset = offsetMapping.u(po7.e(textValue.b))
                    val rect: p76
                    // Chooses the rect: for an offset inside the text, b(offset); for an offset at
                    // or past the end, the previous position, so length 5 and offset 5 give b(4).
                    // Only offset 0 on empty text reaches the last branch, which builds a rect one
                    // unit wide at the origin.
                    if (offset < layoutResult.a.a.r.length) {
                        rect = layoutResult.b(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.b(offset - 1)
                    } else {
                        val size = bm7.b(layout.b, layout.g, layout.h)
                        // Low 32 bits of the packed size hold the height.
                        rect = p76(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // A result from requester.a that is not a suspension is dropped, and unit is
                    // returned.
                    if (requester.a(rect, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val suspended = ea1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jl5.X(o)
                } else {
                    jl5.X(o)
                    val scope = extra as dz5
                    val node = firstArg as rz3
                    val modifier = secondArg as pz3
                    // The n0 action combines thirdArg, fourthArg and this run's dz5 scope, and
                    // je3.Q receives it along with node and modifier.
                    val action = n0(thirdArg as u91, fourthArg as xj2, scope, null, 24)
                    label = 1
                    if (je3.Q(node, modifier, action, this) == suspended) {
                        return suspended
                    }
                }
                return s18.a
            }
            5 -> {
                val owner = extra as sv3
                val suspended = ea1.COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jl5.X(o)
                    // On resume, the response is the resumed value itself.
                    response = o
                } else {
                    jl5.X(o)
                    // The client and the scope passed to ei1.E come from owner's r and s fields.
                    val client = owner.r as mk1
                    val request = ah5(firstArg as URL, secondArg as Map<*, *>, thirdArg as String)
                    label = 1
                    // client.f either returns the response directly or suspends; both paths join
                    // at the cast below.
                    response = client.f(request, 0, this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                val result = response as z83
                val scope = owner.s as e81
                // The z83 result goes to ei1.E together with fourthArg's e90 and u74.a, and the
                // body returns unit right after that call.
                ei1.E(scope, u74.a, null, x8(fourthArg as e90, result, null, 22), 2)
                return s18.a
            }
            6 -> {
                val progress = thirdArg as kl5
                val unit = s18.a
                val inProgress = fourthArg as g05
                val navigator = firstArg as b01
                val backStack = secondArg as g05
                val suspended = ea1.COROUTINE_SUSPENDED
                val entry: j25
                if (label == 0) {
                    jl5.X(o)
                    val collector = extra as xj2
                    // With fewer than two entries the index size - 2 used below would not exist.
                    // In that case the body only emits s35.r to the collector and ends; a
                    // suspension there resumes at label 1.
                    if ((backStack.value as List<*>).size < 2) {
                        val event = s35.r
                        label = 1
                        if (collector.b(event, this) != suspended) {
                            return unit
                        }
                        return suspended
                    }
                    // progress restarts at 0 before two entries go to navigator.g: first the entry
                    // from uu0.l0, then the second-to-last entry, which is index 1 in a
                    // three-entry stack.
                    progress.i(0.0f)
                    entry = uu0.l0(backStack.value as List<*>) as j25
                    navigator.g(entry)
                    navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as j25)
                    try {
                        // The entry is saved in extra before the emit so that a resume at label 2
                        // can pass it to navigator.e.
                        val action = sd1(8, inProgress, progress)
                        extra = entry
                        label = 2
                        if (collector.b(action, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Every exit after the entry is read writes false to inProgress: a failed
                        // emit, a failed resume, a failure in navigator.e and success.
                        inProgress.value = false
                        throw e
                    }
                } else {
                    if (label == 1) {
                        jl5.X(o)
                        return unit
                    }
                    if (label != 2) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = extra as j25
                    try {
                        jl5.X(o)
                    } catch (e: Throwable) {
                        inProgress.value = false
                        throw e
                    }
                }
                try {
                    // navigator.e(entry, false) runs only after the collector has finished with
                    // the emitted action.
                    navigator.e(entry, false)
                } catch (e: Throwable) {
                    inProgress.value = false
                    throw e
                }
                inProgress.value = false
                return unit
            }
            7 -> {
                if (label != 0) {
                    if (label == 1) {
                        jl5.X(o)
                        // The resumed result of painter.d becomes the body's own result.
                        return o
                    }
                    nh0.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                jl5.X(o)
                val scope = extra as zb3
                // The last argument tells jm1 whether fourthArg held a Bitmap.
                val painter = jm1(
                    scope, (firstArg as t66).g, 0, scope, secondArg as e27, thirdArg as w62,
                    (fourthArg as Bitmap?) != null
                )
                label = 1
                // painter.d's result is returned unchanged, whether it is a suspension or a value,
                // so this case yields a value and not unit.
                return painter.d(scope, this)
            }
            8 -> {
                val suspended = ea1.COROUTINE_SUSPENDED
                val job: rm3
                val unregister: bc5
                val error: Throwable?
                if (label == 0) {
                    jl5.X(o)
                    // job is sk3.v of the scope's context. It is kept in extra across the
                    // suspension and compared against recomposer.d in the cleanup.
                    job = sk3.v((extra as da1).coroutineContext)
                    val recomposer = secondArg as k76
                    // Under recomposer.c the run is refused in three cases: a stored close cause
                    // is rethrown as is, a state in u at or below ShuttingDown throws, and a job
                    // already in d throws. Otherwise d takes this job.
                    synchronized(recomposer.c) {
                        val closeCause = recomposer.e
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.u.value as h76).compareTo(h76.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        if (recomposer.y() != null) {
                            z01.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer built from ei(17, recomposer) is appended to v47.h under v47.c.
                    // bc5(6, observer) is kept as unregister, and the cleanup calls its i().
                    val observer = ei(17, secondArg as k76)
                    v47.e(v47.a)
                    synchronized(v47.c) {
                        v47.h = uu0.q0(v47.h, observer)
                    }
                    unregister = bc5(6, observer)
                    val frameClockKey: g76 = (secondArg as k76).y
                    var current: yo5
                    var updated: yo5
                    // Atomically registers the key in the shared ordered set.
                    do {
                        // Each pass reads k76.z afresh. The loop stops when the key was already
                        // present, so updated is the same object as current, or when holder.m
                        // accepts the pair; otherwise it retries against the newer value.
                        val holder: b97 = k76.z
                        current = holder.value as yo5
                        val marker = ph9.v
                        val links: qo5 = current.s
                        // links maps each key to a q14 pair whose first part points back and whose
                        // second part points forward, with marker at either end. Starting from {A}
                        // (q = A, r = A, A to (marker, marker)), adding B gives A to (marker, B)
                        // and B to (A, marker), with q = A and r = B.
                        if (links.containsKey(frameClockKey)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val newLinks = links.a(frameClockKey, q14(marker, marker))
                            updated = yo5(frameClockKey, frameClockKey, newLinks)
                        } else {
                            val lastKey = current.r
                            val lastLink = links.get(lastKey)!! as q14
                            val newLinks = links.a(lastKey, q14(lastLink.a, frameClockKey)).a(frameClockKey, q14(lastKey, marker))
                            updated = yo5(current.q, frameClockKey, newLinks)
                        }
                    } while (current !== updated && !holder.m(current, updated))
                    error = try {
                        val lockedRecomposer = secondArg as k76
                        // D() is read under recomposer.c. Every c76 item in each composition's v.s
                        // then gets composition.s(scope, null) before nw0.t runs.
                        val compositions = synchronized(lockedRecomposer.c) {
                            lockedRecomposer.D()
                        } as List<*>
                        val size = compositions.size
                        for (index in 0 until size) {
                            for (item in (compositions[index] as v11).v.s) {
                                val scope: c76? = if (item is c76) item else null
                                if (scope != null) {
                                    val composition = scope.a
                                    if (composition != null) {
                                        composition.s(scope, null)
                                    }
                                }
                            }
                        }
                        // job and unregister are stored in extra and firstArg because the cleanup
                        // after a resume needs both.
                        val block = ky3(thirdArg as j76, fourthArg as lk, null, 11)
                        extra = job
                        firstArg = unregister
                        label = 1
                        val result = nw0.t(block, this)
                        if (result == suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = firstArg as bc5
                    job = extra as rm3
                    error = try {
                        jl5.X(o)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The cleanup runs after a normal end, after a failure before suspending and after
                // a failed resume. d is cleared only if it still holds this run's job, so a job
                // another run stored there is left in place. e76.b(y) runs before any error is
                // rethrown.
                unregister.i()
                val recomposer = secondArg as k76
                synchronized(recomposer.c) {
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.y() != null) {
                        z01.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                e76.b((secondArg as k76).y)
                if (error != null) {
                    throw error
                }
                return s18.a
            }
            9 -> {
                // velocity starts from zp6.H and may be replaced below before it is stored in a
                // new animation.
                val targetVector: bn = zp6.I
                val unit = s18.a
                val transition = fourthArg as vv7
                var velocity: bn = zp6.H
                val targetState = extra
                val state = thirdArg as zp6
                val suspended = ea1.COROUTINE_SUSPENDED
                // The nested runs let a resume skip the steps already done: label 2 continues
                // after seeking, label 3 after settling and label 4 after finishing.
                run finishing@{
                    run settling@{
                        run seeking@{
                            val mutex: u05
                            val owner: zp6
                            if (label != 0) {
                                when (label) {
                                    1 -> {
                                        owner = secondArg as zp6
                                        mutex = firstArg as u05
                                        jl5.X(o)
                                    }
                                    2 -> {
                                        jl5.X(o)
                                        return@seeking
                                    }
                                    3 -> {
                                        jl5.X(o)
                                        return@settling
                                    }
                                    4 -> {
                                        jl5.X(o)
                                        return@finishing
                                    }
                                    5 -> {
                                        jl5.X(o)
                                        // Label 5 resumes after zp6.L, and all that remains is to
                                        // reset S to 0.
                                        state.S(0.0f)
                                        return unit
                                    }
                                    else -> {
                                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                            } else {
                                jl5.X(o)
                                val current = state.r.value
                                // A new target first resets the state: zp6.J, S(0), the transition
                                // gets the target and n(0), then z(current), and r takes the
                                // target. An equal target skips all of these steps.
                                if (targetState != current) {
                                    zp6.J(state)
                                    state.S(0.0f)
                                    transition.p(targetState)
                                    transition.n(0L)
                                    state.z(current)
                                    state.r.value = targetState
                                }
                                // The mutex is awaited with e(this), and it is kept with state in
                                // firstArg and secondArg across that wait.
                                mutex = state.z
                                firstArg = mutex
                                secondArg = state
                                label = 1
                                if (mutex.e(this) == suspended) {
                                    return suspended
                                }
                                owner = state
                            }
                            // h(null) is in a finally block, so it runs even if reading owner.t
                            // throws.
                            val settled = try {
                                owner.t
                            } finally {
                                mutex.h(null)
                            }
                            // If owner.t already equals the target, both the seeking wait and
                            // zp6.M are skipped.
                            if (targetState == settled) {
                                return@settling
                            }
                            firstArg = null
                            secondArg = null
                            label = 2
                            val seekResult: Any?
                            if (state.B == Long.MIN_VALUE) {
                                val frameCallback: rp6 = state.E
                                val result = m48.L(context).b(frameCallback, this)
                                seekResult = if (result != suspended) unit else result
                            } else {
                                val result = state.N(this)
                                seekResult = if (result != suspended) unit else result
                            }
                            if (seekResult == suspended) {
                                return suspended
                            }
                        }
                        label = 3
                        if (zp6.M(state, this) == suspended) {
                            return suspended
                        }
                    }
                    val currentState: ol5 = state.s
                    val fraction: kl5 = state.x
                    // When tk3.V reports that state.s already holds the target, the body ends with
                    // unit and skips zp6.K and zp6.L.
                    if (tk3.V(currentState.value, targetState)) {
                        return unit
                    }
                    // Below a fraction of 1, a new animation setup is skipped only when one exists
                    // and tk3.V(null, animation.b) holds.
                    if (fraction.h() < 1.0f) {
                        var animation: sp6? = state.D
                        if (animation == null || !tk3.V(null, animation.b)) {
                            val spec: n68? = if (animation != null) animation.b else null
                            // Start velocity: with a spec, it comes from spec.j using the play
                            // time, initial value, target and the stored or default velocity.
                            // Without a spec but with a nonzero play time it is 1 divided by the
                            // duration in seconds, using state.v when g is Long.MIN_VALUE. For
                            // example, g of 500000000 gives 0.5 s and velocity 2; a duration of
                            // zero or less keeps the old velocity.
                            if (animation != null && spec != null) {
                                val playTime = animation.a
                                val initialValue: bn = animation.e
                                var startVelocity: bn? = animation.f
                                if (startVelocity == null) {
                                    startVelocity = velocity
                                }
                                velocity = spec.j(playTime, initialValue, targetVector, startVelocity) as bn
                            } else if (animation != null && animation.a != 0L) {
                                val durationNanos = animation.g
                                val durationSeconds = (if (durationNanos == Long.MIN_VALUE) state.v else durationNanos) / 1E09f
                                if (!(durationSeconds <= 0.0f)) {
                                    velocity = bn(1.0f / durationSeconds)
                                }
                            }
                            if (animation == null) {
                                animation = sp6()
                            }
                            // The animation restarts from the current fraction: a becomes 0, d and
                            // startValue take the fraction, g takes state.v, and h takes the
                            // remaining share of it. A fraction of 0.25 with v of 400 gives h =
                            // ei4.b0(300.0).
                            val startValue: bn = animation.e
                            animation.b = null
                            animation.c = false
                            animation.d = fraction.h()
                            startValue.e(0, fraction.h())
                            val duration = state.v
                            animation.g = duration
                            animation.a = 0L
                            animation.f = velocity
                            animation.h = ei4.b0((1.0 - fraction.h()) * duration)
                            state.D = animation
                        }
                    }
                    firstArg = null
                    secondArg = null
                    label = 4
                    if (zp6.K(state, this) == suspended) {
                        return suspended
                    }
                }
                // state.z gets the target before zp6.L runs, and S returns to 0 both here and on a
                // resume at label 5.
                state.z(targetState)
                label = 5
                if (zp6.L(state, this) == suspended) {
                    return suspended
                }
                state.S(0.0f)
                return unit
            }
            10 -> {
                val block = fourthArg as yu2
                val suspended = ea1.COROUTINE_SUSPENDED
                // state copies label so that the branch chosen on entry stays known after label is
                // overwritten for the next suspension.
                val state = label
                val collector: zj2
                val observer: bb5
                val changes: pm0
                var value: Any?
                if (state == 0) {
                    jl5.X(o)
                    collector = thirdArg as zj2
                    observer = bb5(13, false)
                    observer.r = x17()
                    changes = uu8.c(1, 6, null)
                    value = null
                } else if (state == 1 || state == 2 || state == 3) {
                    value = extra
                    changes = secondArg as pm0
                    observer = firstArg as bb5
                    collector = thirdArg as zj2
                } else {
                    nh0.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (state == 0) {
                        // The first value read is emitted without any comparison.
                        value = observer.D(changes, block)
                        thirdArg = collector
                        firstArg = observer
                        secondArg = changes
                        extra = value
                        label = 1
                        if (collector.f(value, this) == suspended) {
                            return suspended
                        }
                    } else {
                        jl5.X(o)
                    }
                    // A resume at label 2 has just returned from changes.n, so it goes straight to
                    // the loop. Labels 1 and 3, and a first emit that did not suspend, wait on
                    // changes.n first.
                    if (state != 2) {
                        thirdArg = collector
                        firstArg = observer
                        secondArg = changes
                        extra = value
                        label = 2
                        if (changes.n(this) == suspended) {
                            return suspended
                        }
                    }
                    // Re-reads the value after each change and emits it when it differs.
                    while (true) {
                        val next = observer.D(changes, block)
                        // If the value was 3 and a change still reads 3, nothing is emitted and
                        // the body waits again; a read of 4 is emitted and becomes the new value.
                        if (!tk3.V(next, value)) {
                            thirdArg = collector
                            firstArg = observer
                            secondArg = changes
                            // extra holds next during this emit, so a resume at label 3 continues
                            // from the value it just emitted.
                            extra = next
                            label = 3
                            if (collector.f(next, this) == suspended) {
                                return suspended
                            }
                            value = next
                        }
                        thirdArg = collector
                        firstArg = observer
                        secondArg = changes
                        extra = value
                        label = 2
                        if (changes.n(this) == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable, including one rethrown on resume, releases the observer: when
                    // r is present, a(changes) and b() run, then c() runs and r is set to null
                    // before the throwable is rethrown.
                    val manager = observer.r as aa5?
                    if (manager != null) {
                        manager.a(changes)
                        manager.b()
                    }
                    val disposed = observer.r as aa5?
                    if (disposed == null) {
                        lw5.b("Called dispose on a manager that has been disposed of")
                    }
                    disposed!!.c()
                    observer.r = null
                    throw e
                }
            }
            11 -> {
                val suspended = ea1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jl5.X(o)
                } else {
                    jl5.X(o)
                    val scope = extra as da1
                    val node = firstArg as nv5
                    // bj7 combines the scope with onDrag from thirdArg, onStart from secondArg and
                    // the vx5 from fourthArg, and wz2.o receives it together with node.
                    val handler = bj7(scope, thirdArg as qv2, secondArg as av2, fourthArg as vx5, null)
                    label = 1
                    if (wz2.o(node, handler, this) == suspended) {
                        return suspended
                    }
                }
                return s18.a
            }
            else -> throw IllegalStateException("ResumableBlockLibrary case $caseIndex")
        }
    }
}
