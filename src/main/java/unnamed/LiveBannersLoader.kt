/*
 * Runs one of four coroutine bodies, picked by caseIndex, each working on the presenter's state.
 * Case 0 collects the presenter's source flow through a DistinctFlow and hands each item to a
 * SuspendDispatcher bound to the presenter. Case 1 writes null live banners to the banners store.
 * Case 2 reads the stored live banners once, and case 3 reads the stored player volume flag once;
 * each then saves a copied VideoSinkState under "VIEW_STATE". Every body is a two-step state
 * machine driven by label: step 0 starts the suspending call, and step 1 takes its result when the
 * coroutine resumes.
 */
package unnamed

import co.eltemex.domain.models.ui.LiveBanners
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LiveBannersLoader(
    val presenter: VideoSink,
    completion: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambdaBase(2, completion),
    CommandFunction {
    /**
     * Resume point of the state machine: 0 runs the body from its start, 1 continues after the
     * single suspending call, and any other value ends in the resume-before-invoke failure.
     */
    var label: Int = 0

    /**
     * Builds a fresh loader for the same presenter and case. Any caseIndex outside 0 to 2 becomes
     * 3, so for example 7 maps to the volume-reading body.
     */
    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> LiveBannersLoader(presenter, completion as Continuation<*>?, 0)
        1 -> LiveBannersLoader(presenter, completion as Continuation<*>?, 1)
        2 -> LiveBannersLoader(presenter, completion as Continuation<*>?, 2)
        else -> LiveBannersLoader(presenter, completion as Continuation<*>?, 3)
    } as Continuation<Unit>

    /**
     * Each invocation works on a new instance from create, so label starts at 0, and then runs the
     * first step with a successful Unit result.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as LiveBannersLoader)
        .invokeSuspend(Result.success(Unit))

    /**
     * A failed result throws here, before any branch is chosen. On resume, obj carries the value
     * returned by the suspending call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? { val obj: Any? = result.getOrThrow()
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(obj)
                        val stateFlow = presenter.sourceFlow
                        val collector = ListItemMapper(19)
                        TypeChecks.checkFunctionArity(2, collector)
                        val flow = DistinctFlow(stateFlow, collector)
                        val collector2 = SuspendDispatcher(13, presenter)
                        // label is set before collecting, so when the suspended collection resumes
                        // this instance, the step 1 branch runs instead of starting over.
                        label = 1
                        if (flow.collect(collector2, this) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(obj)
                    }

                    else -> {
                        // Only a label other than 0 or 1 reaches this branch; it fails and returns
                        // null.
                        ComposeErrors.fail<Any?>("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(obj)
                        val liveBannersStore = presenter.bannersStore
                        label = 1
                        // Writes null as the live banners. When the store suspends, the marker is
                        // returned, and the body ends with Unit after it resumes.
                        if ((liveBannersStore as LiveBannersStore).saveLiveBanners(null, this) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(obj)
                    }

                    else -> {
                        ComposeErrors.fail<Any?>("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                val liveBanners: LiveBanners?
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(obj)
                        val liveBannersStore2 = presenter.bannersStore as LiveBannersStore
                        val liveBannersJsonKey = LiveBannersStore.liveBannersJsonKey
                        val dataStore = liveBannersStore2.dataStore
                        val preferences = dataStore.data()
                        // Preference reads are moved onto the IO dispatcher, and then guarded by
                        // the catching flow below.
                        val flowOn = Flows.flowOn(preferences, IoDispatcher.instance)
                        // Read errors are swallowed so the flow falls back to the default value
                        val catchHandler = CatchHandler(3, null, 2)
                        val catchingFlow = CatchingFlow(flowOn, catchHandler, 1)
                        // The live banners JSON key and a default are handed to the preference
                        // flow, and LiveBannersFlow turns each value into LiveBanners using the
                        // store.
                        val preferenceFlow = PreferenceFlow(catchingFlow, liveBannersJsonKey, "")
                        val liveBannersFlow = LiveBannersFlow(preferenceFlow, liveBannersStore2, 1)
                        this.label = 1
                        // Takes only the first value. When the flow ends without one, liveBanners
                        // is null and both banners passed on below are null.
                        val obj2 = Flows.firstOrNull(liveBannersFlow, this)
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons
                        }
                        liveBanners = obj2 as LiveBanners?
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(obj)
                        // After resuming, the value from firstOrNull arrives as obj instead of as
                        // a return value.
                        liveBanners = obj as LiveBanners?
                    }

                    else -> {
                        ComposeErrors.fail<Any?>("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val stateHandle = presenter.savedStateHandle
                // Saves a copy of the current view state carrying the top and bottom banners. The
                // copy is taken from the state value at this moment, after the read has finished.
                stateHandle.save(
                    VideoSinkState.copyWith((presenter.viewState.state.value as VideoSinkState), false, liveBanners?.topBanner, liveBanners?.bottomBanner, null, null, 25),
                    "VIEW_STATE"
                )
                return Unit
            }

            else -> {
            }
        }
        // Reached for case 3 and for any other caseIndex not handled above; it reads the player
        // volume flag with default false.
        val videoVolumeEnabled: Boolean
        when (this.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(obj)
                val liveBannersStore3 = presenter.bannersStore as LiveBannersStore
                val playerVolumeOnKey = LiveBannersStore.playerVolumeOnKey
                val dataStore2 = liveBannersStore3.dataStore
                val preferences2 = dataStore2.data()
                val flowOn2 = Flows.flowOn(preferences2, IoDispatcher.instance)
                val catchHandler2 = CatchHandler(3, null, 2)
                val catchingFlow2 = CatchingFlow(flowOn2, catchHandler2, 1)
                val volumeFlow = PreferenceFlow(catchingFlow2, playerVolumeOnKey, false)
                this.label = 1
                // Reads one Boolean from the volume preference. Because label is already 1, a
                // suspension resumes into step 1, where obj holds the Boolean.
                val obj3 = Flows.first(volumeFlow, this)
                if (obj3 == coroutineSingletons) {
                    return coroutineSingletons
                }
                videoVolumeEnabled = (obj3 as Boolean)
            }

            1 -> {
                CoroutineUtils.throwOnFailure(obj)
                videoVolumeEnabled = (obj as Boolean)
            }

            else -> {
                ComposeErrors.fail<Any?>("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val stateHandle2 = presenter.savedStateHandle
        // Saves a copy of the current view state with only the volume value supplied and the
        // banner arguments left null.
        stateHandle2.save(
            VideoSinkState.copyWith((presenter.viewState.state.value as VideoSinkState), false, null, null, null, videoVolumeEnabled, 15),
            "VIEW_STATE"
        )
        return Unit
    }
}
