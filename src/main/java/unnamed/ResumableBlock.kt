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
import co.eltemex.domain.models.ui.LeaderboardPlayer as PlayerInfo
import co.eltemex.domain.models.ui.PlayerStat
import co.eltemex.domain.models.ui.PlayerStatsCategory
import co.eltemex.domain.models.ui.PlayerStatsWrapper
import co.eltemex.domain.models.ui.StatUnit
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as da1
import unnamed.ResumableContinuation as g81
import unnamed.ResumableFunction as ov2
import unnamed.ResumableRuntime as ea1
import unnamed.ResumableRuntime as jl5
import unnamed.ResumableRuntime as nh0
import unnamed.ResumableRuntime as r91
import unnamed.ResumableRuntime as s18
import unnamed.ResumableRuntime as uu0
import unnamed.SignUpRepository as AccountRepository
import unnamed.SuspendLambdaBase as wf7

/**
 * Several suspend blocks sharing one class; [caseIndex] selects which body runs.
 */
class ResumableBlock : wf7, ov2 {

    /**
     * Selects which body create, i and invokeSuspend run. The typed constructors fix it at 8, 9,
     * 10 or 11, the generic ones take it as given, and create rebuilds the last case with 12.
     */
    @JvmField
    val caseIndex: Int

    @JvmField
    var label = 0

    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    @JvmField
    val fourthArg: Any?

    @JvmField
    var extra: Any? = null


    /**
     * Generic constructor for cases that take four captured values. Cases 0, 3 and 6 rely on
     * create to fill extra afterwards.
     */
    constructor(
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
     * Same as the four-value form but with a leading extra slot. Cases 1, 2, 5, 7 and 12 are
     * rebuilt through it.
     */
    constructor(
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
     * Builds a fresh instance with the same captured fields for each start. Cases 0, 3, 6, 8 and
     * 11 store the incoming value in extra, case 10 stores it in thirdArg, and the rest ignore it.
     */
    /** The compiled invoke's call, with the continuation it was handed. */
    @JvmName("createFrom")
    fun create(value: Any?, completion: g81): Continuation<Unit> = create(value, completion as Continuation<*>)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val x = fourthArg
        when (caseIndex) {
            4 -> return ResumableBlock(firstArg as PlayerStatsRepository, secondArg as String, thirdArg as String, x as String, completion, 4)
            else -> return ResumableBlock(extra as AccountRepository, firstArg as String, secondArg as String, thirdArg as String, x as String, completion, 12)
        }
    }

    /**
     * Cases 0 and 10 discard the body's result and report suspension. Neither body ever returns
     * normally: case 0 always ends by suspending or throwing, and case 10 loops until an
     * exception.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        val suspended = ea1.COROUTINE_SUSPENDED
        val unit = s18.a
        when (caseIndex) {
            4 -> return (create(o as da1, o1 as g81) as ResumableBlock).invokeSuspend(unit)
            else -> return (create(o as da1, o1 as g81) as ResumableBlock).invokeSuspend(unit)
        }
    }

    /**
     * Each case is a state machine keyed by label. Anything needed after a suspension is written
     * to a field before label is set, and it is read back on resume.
     */
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (caseIndex) {
            4 -> {
                val suspended = ea1.COROUTINE_SUSPENDED
                val response: Any?
                val mapper: PlayerStatsMapper
                if (label != 0) {
                    if (label != 1) {
                        nh0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The mapper is restored from extra because it was stored there before
                    // suspending.
                    mapper = extra as PlayerStatsMapper
                    jl5.X(o)
                    response = o.getOrThrow()
                } else {
                    jl5.X(o)
                    mapper = PlayerStatsMapper
                    val api = (firstArg as PlayerStatsRepository).api
                    val request = PlayerStatsRequest(null, secondArg as String, thirdArg as String, fourthArg as String)
                    extra = mapper
                    label = 1
                    response = api.getPlayerStats(request, this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                val dto = response as PlayerStatsDto
                // A null result means no player side is present, and the block returns null.
                val side = uu0.f0(dto.items) as PlayerSideStatsDto?
                if (side != null) {
                    val player: PlayerDto = side.player
                    val info = PlayerInfo(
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
                            val unit = StatUnit.values().firstOrNull { it.apiValue == statDto.unit }
                            if (unit == null) {
                                // An unrecognised unit ends the whole block with null instead of
                                // dropping just that stat.
                                nh0.q(r91.h("Unknown player stat unit: ", statDto.unit))
                                return null
                            }
                            val eventType = statDto.eventType
                            // The related type is null when the DTO has no eventType; it is not
                            // UNKNOWN in that case.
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
                if (label != 0) {
                    if (label == 1) {
                        jl5.X(o)
                        return o.getOrThrow()
                    }
                    nh0.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                jl5.X(o)
                val api = (extra as AccountRepository).api
                val body = SignUpRequestBody(firstArg as String, secondArg as String, thirdArg as String, fourthArg as String)
                label = 1
                // Returns the signUp result directly. When it suspends, the resumed value is
                // returned as is at label 1.
                return api.signUp(body, this)
            }
        }
    }
}
