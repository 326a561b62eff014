/*
 * Fetches one player's heatmap for a match, optional season and minute range through the
 * repository's API, and converts the reply into a PlayerHeatmap. The coroutine suspends once on
 * the API call, with label recording whether it is starting or resuming. After the call, only the
 * first slice of the response is used: its Base64 matrix values are decoded and checked against
 * the stated width and height. An empty, mis-sized or non-positive result yields null, and the
 * last two cases are also logged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import co.eltemex.data.models.api.veolive.requests.PlayerHeatmapRequest
import co.eltemex.data.models.api.veolive.responses.MatchPlayerHeatmapSliceDto
import co.eltemex.data.models.api.veolive.responses.PlayerHeatmapResponseDto
import co.eltemex.domain.models.ui.PlayerHeatmap
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope

class PlayerHeatmapLoader(
    val repository: PlayerStatsRepository,
    val matchId: String,
    val playerId: String,
    val seasonId: String?,
    val fromMinute: Int,
    val toMinute: Int,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion),
    CommandFunction {
    /**
     * 0 before the API call, 1 after it; any other value throws.
     */
    var label: Int = 0

    /**
     * Copies every request parameter into a new instance, so each run starts at label 0.
     */
    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> = PlayerHeatmapLoader(
        repository, matchId, playerId, seasonId, fromMinute, toMinute, completion as Continuation<*>?
    ) as Continuation<Unit>

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as PlayerHeatmapLoader)
        .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val byteCount: Int
        // getOrNull keeps the resumed value in result, so step 1 can go on using it without
        // reassigning.
        var result: Any? = obj.getOrNull()
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(obj)
                // label advances before the call so that a suspension resumes into step 1.
                label = 1
                val obj2 = repository.api.getPlayerHeatmap(
                    PlayerHeatmapRequest(
                        matchId = matchId,
                        playerId = playerId,
                        seasonId = seasonId,
                        fromMinute = fromMinute,
                        toMinute = toMinute
                    ),
                    this
                )
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons
                }
                result = obj2
            }

            1 -> {
                CoroutineUtils.throwOnFailure(obj)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // A response with no items returns null without logging anything.
        val playerHeatmapSliceDto = (result as PlayerHeatmapResponseDto).items.firstOrNull() as MatchPlayerHeatmapSliceDto?
            ?: return null
        val width = playerHeatmapSliceDto.matrix.width
        val height = playerHeatmapSliceDto.matrix.height
        // The MIME decoder skips line separators and other characters outside the Base64 alphabet,
        // so wrapped values still decode.
        val bytes = Base64.getMimeDecoder().decode(playerHeatmapSliceDto.matrix.values)
        if (width > 0 && height > 0) {
            // For width 4 and height 3, exactly 12 decoded bytes give a heatmap; 11 bytes log
            // "expected 12, got 11" and return null.
            if (bytes.size == width * height) return PlayerHeatmap(bytes, width, height)
            else {
                byteCount = width * height
                val message = "Player heatmap matrix size mismatch: expected $byteCount, got ${bytes.size}"
                ErrorLogger.logError(IllegalStateException(message), message, null)
                return null
            }
        } else {
            // Zero or negative width or height, for example 0x5, is logged and returns null before
            // the byte count is checked.
            val message = "Player heatmap matrix dimensions must be positive: ${width}x$height"
            ErrorLogger.logError(IllegalStateException(message), message, null)
            return null
        }
    }
}
