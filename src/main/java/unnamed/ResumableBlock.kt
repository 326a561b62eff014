/*
 * Runs one of two suspendable requests from a single class, where caseIndex picks the body: case 4
 * fetches player stats and maps the first side into a PlayerStatsWrapper, and any other index
 * sends a sign-up body. i builds a fresh instance through create, which copies the captured
 * fields, and then starts invokeSuspend with a Unit result. invokeSuspend is a two-step state
 * machine driven by label: step 0 issues the API call passing itself as continuation, and step 1
 * receives the response when resumed.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import co.eltemex.data.models.api.veolive.models.PlayerDto
import co.eltemex.data.models.api.veolive.models.PlayerSideStatsDto
import co.eltemex.data.models.api.veolive.models.PlayerStatsDto
import co.eltemex.data.models.api.veolive.models.StatCategoryDto
import co.eltemex.data.models.api.veolive.models.StatDto
import co.eltemex.data.models.api.veolive.requests.PlayerStatsRequest
import co.eltemex.data.models.api.veolive.requests.SignUpRequestBody
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.LeaderboardPlayer
import co.eltemex.domain.models.ui.PlayerStat
import co.eltemex.domain.models.ui.PlayerStatsCategory
import co.eltemex.domain.models.ui.PlayerStatsWrapper
import co.eltemex.domain.models.ui.StatUnit
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend blocks sharing one class; [caseIndex] selects which body runs.
 */
class ResumableBlock : SuspendLambdaBase, ResumableFunction {

    /**
     * 4 selects the player-stats body; every other value runs the sign-up body, and create always
     * rebuilds that one with 12.
     */
    @JvmField
    val caseIndex: Int

    /**
     * 0 before the first run, 1 after the API call has been issued; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * In case 4 this holds the PlayerStatsRepository; in the sign-up case it holds the first
     * string of the request body.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    /**
     * Fixed at construction; it is the last string of either request.
     */
    @JvmField
    val fourthArg: Any?

    @JvmField
    var extra: Any? = null


    /**
     * Used for case 4, where extra starts null and later holds the mapper across the suspension.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ResumableContinuation,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Used for the sign-up case, where extra carries the SignUpRepository and the four strings
     * fill the request body in order.
     */
    constructor(
        extra: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ResumableContinuation,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extra = extra
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }


    /** The compiled invoke's call, with the continuation it was handed. */
    @JvmName("createFrom")
    fun create(value: Any?, completion: ResumableContinuation): Continuation<Unit> = create(value, completion as Continuation<*>)

    /** Builds a fresh instance with the same captured fields for each start; the incoming value is unused. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each cast throws ClassCastException if the captured fields do not have the types the
        // chosen case expects.
        val x = fourthArg
        when (caseIndex) {
            4 -> return ResumableBlock(firstArg as PlayerStatsRepository, secondArg as String, thirdArg as String, x as String, completion, 4)
            else -> return ResumableBlock(extra as SignUpRepository, firstArg as String, secondArg as String, thirdArg as String, x as String, completion, 12)
        }
    }

    /** Runs the body of a fresh instance (create) from Unit, returning its result or the suspension. */
    override fun i(o: Any?, o1: Any?): Any? {
        // A success of Unit lets the getOrThrow on the label-0 path pass on the first run.
        val unit: Result<Any?> = Result.success(Unit)
        when (caseIndex) {
            4 -> return (create(o as CoroutineScope, o1 as ResumableContinuation) as ResumableBlock).invokeSuspend(unit)
            else -> return (create(o as CoroutineScope, o1 as ResumableContinuation) as ResumableBlock).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (caseIndex) {
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                val mapper: PlayerStatsMapper
                // Label 1 means the call suspended and this is the resume: the mapper comes back
                // from extra, and getOrThrow rethrows a failed call.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    mapper = extra as PlayerStatsMapper
                    response = o.getOrThrow()
                } else {
                    o.getOrThrow()
                    mapper = PlayerStatsMapper
                    val api = (firstArg as PlayerStatsRepository).api
                    val request = PlayerStatsRequest(null, secondArg as String, thirdArg as String, fourthArg as String)
                    // Mapper and label are stored before the call so that a resume after
                    // suspension takes the label-1 branch instead of sending the request again.
                    extra = mapper
                    label = 1
                    response = api.getPlayerStats(request, this)
                    // Returning the marker yields; the API later resumes this instance with the
                    // PlayerStatsDto.
                    if (response == suspended) {
                        return suspended
                    }
                }
                val dto = response as PlayerStatsDto
                // Only the first side is mapped; an empty items list makes the block return null
                // at the end.
                val side = dto.items.firstOrNull() as PlayerSideStatsDto?
                if (side != null) {
                    val player: PlayerDto = side.player
                    val info = LeaderboardPlayer(
                        player.jerseyNumber, player.playerId,
                        player.firstName, player.lastName, player.knownName,
                        player.avatar
                    )
                    val stats = ArrayList<PlayerStat>()
                    for (statDto: StatDto in side.stats) {
                        val companion = MatchEventType.Companion
                        val type = companion.fromValue(statDto.type)
                        val stat: PlayerStat?
                        if (type == null || type == MatchEventType.UNKNOWN) {
                            stat = null
                        } else {
                            // The match is on apiValue, so a stat whose unit string equals no
                            // StatUnit's apiValue throws.
                            val unit = StatUnit.values().firstOrNull { it.apiValue == statDto.unit }
                            if (unit == null) {
                                // An unrecognised unit ends the whole block with an
                                // IllegalArgumentException instead of dropping just that stat.
                                throw IllegalArgumentException("Unknown player stat unit: " + statDto.unit)
                            }
                            val eventType = statDto.eventType
                            // relatedType stays null when eventType is absent or fromValue finds
                            // no match.
                            val relatedType = if (eventType != null) companion.fromValue(eventType) else null
                            val category: StatCategoryDto? = statDto.category
                            stat = PlayerStat(
                                type, statDto.value, unit, relatedType,
                                if (category != null) PlayerStatsCategory(category.id, category.label) else null
                            )
                        }
                        if (stat != null) {
                            stats.add(stat)
                        }
                    }
                    return PlayerStatsWrapper(info, stats)
                }
                return null
            }
            else -> {
                // On resume the sign-up result is returned as delivered, with failures rethrown by
                // getOrThrow.
                if (label != 0) {
                    if (label == 1) {
                        return o.getOrThrow()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                o.getOrThrow()
                val api = (extra as SignUpRepository).api
                val body = SignUpRequestBody(firstArg as String, secondArg as String, thirdArg as String, fourthArg as String)
                label = 1
                // Returns whatever signUp returns, either the suspension marker or the finished
                // result, without mapping it.
                return api.signUp(body, this)
            }
        }
    }
}
