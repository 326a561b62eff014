/*
 * Fetches one kind of live-match data for liveGuid through repository.matchApi and converts the
 * response into domain models, with the request chosen by the whichData value fixed at
 * construction. Each invoke returns its mapped result as Any, so callers must cast it by the kind
 * they asked for. The play-stream branch does the most work: it builds a PlayStream from the match
 * DTO with defaults for missing short names, videos, period names and jersey claiming.
 */
package unnamed

import co.eltemex.data.models.api.veolive.models.FacetsDtoKt
import co.eltemex.data.models.api.veolive.models.JerseyDtoKt
import co.eltemex.data.models.api.veolive.models.RecordingCueDtoKt
import co.eltemex.data.models.api.veolive.responses.MatchPassingResponseDtoKt
import co.eltemex.domain.models.ui.HoursAndMinutes
import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.OwnSide
import co.eltemex.domain.models.ui.Period
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.StreamStatus
import kotlinx.coroutines.CoroutineScope

class LiveDataLoader(
    private val repository: MatchScheduler,
    private val liveGuid: String,
    private val whichData: Int,
) {
    // Integer indicator for which data to load.
    // 0 = filters, 1 = jerseys, 2 = passes, 3 = play stream, anything else = cues
    suspend operator fun invoke(scope: CoroutineScope): Any =
        when (whichData) {
            0 -> FacetsDtoKt.toFilters(repository.matchApi.getEventFacets(liveGuid))

            // Only the "own" jerseys are requested, and each item is mapped on its own, so an
            // empty items list gives an empty list.
            1 -> repository.matchApi.getJerseys(liveGuid, "own").items.map { JerseyDtoKt.toJersey(it) }

            2 -> MatchPassingResponseDtoKt.toMatchPassing(repository.matchApi.getPassesAndPossession(liveGuid))

            3 -> {
                val dto = repository.matchApi.getMatch(liveGuid)
                // matchStart is formatted for display here, while startMillis below parses the
                // same raw string with OffsetDateTime.parse, which throws if the string is not an
                // ISO date-time with an offset.
                val matchStart = repository.formatMatchStart(dto.matchStart)

                // takeIf turns blank names into null, so the "OWN" and "OPP" fallbacks cover empty
                // strings as well as missing teams, and that null is also what gets passed as the
                // separate own short-name argument.
                val ownTeamShortName = dto.ownTeam?.shortName?.takeIf { it.isNotBlank() }
                val opponentTeamShortName = dto.opponentTeam?.shortName?.takeIf { it.isNotBlank() }

                // Only a status of exactly "live" gives Live, and every other value counts as a
                // recording. Scores go through toInt, missing periods become an empty list, and
                // the time starts at zero hours and zero minutes.
                PlayStream(
                    dto.publicIdentifier,
                    when (dto.status) {
                        "live" -> StreamStatus.Live.INSTANCE
                        else -> StreamStatus.Recording.INSTANCE
                    },
                    dto.title,
                    dto.ownClub.publicIdentifier,
                    dto.ownClub.name,
                    ownTeamShortName ?: "OWN",
                    dto.ownClub.crest,
                    dto.ownTeam?.publicIdentifier,
                    dto.ownTeam?.name,
                    ownTeamShortName,
                    dto.opponentTeam?.name,
                    opponentTeamShortName ?: "OPP",
                    dto.ownTeamHomeOrAway == "home",
                    HoursAndMinutes(0, 0),
                    matchStart,
                    dto.score?.home?.toInt(),
                    dto.score?.away?.toInt(),
                    dto.thumbnail,
                    // Prefer the standard video, fall back to the panorama one.
                    dto.videos?.find { it.type == "standard" }?.url
                        ?: dto.videos?.find { it.type == "panorama" }?.url,
                    dto.shareUrl,
                    dto.permissions.accessProducerPanel.permitted,
                    dto.permissions.readPlayerEventStats.permitted,
                    dto.periods?.mapIndexed { index, periodDto ->
                        Period(
                            periodDto.id,
                            periodDto.startTime,
                            periodDto.endTime,
                            OwnSide.fromString(periodDto.ownSide),
                            periodDto.name.ifBlank {
                                // A period with a blank name is named from its position: index 0
                                // gives "1st period" and index 3 gives "4th period".
                                when (index + 1) {
                                    1 -> "1st"
                                    2 -> "2nd"
                                    3 -> "3rd"
                                    else -> "${index + 1}th"
                                } + " period"
                            },
                        )
                    } ?: emptyList(),
                    dto.isTeamMember,
                    run {
                        val jerseyInfo = dto.jerseyInfo
                        // Claiming is offered only when jersey info exists, the user may create
                        // lineup players and the sport uses team formations; if any check fails,
                        // the result is Unavailable.
                        if (jerseyInfo == null || !dto.permissions.createLineupPlayer.permitted || !dto.isTeamFormationSport) {
                            JerseyClaiming.Unavailable
                        } else {
                            // An assigned_jersey state with a null or blank number is treated as
                            // Available, and so is any participation string other than the two
                            // handled here.
                            when (jerseyInfo.jerseyParticipation) {
                                "assigned_jersey" -> {
                                    val jerseyNumber = jerseyInfo.claimedJerseyNumber
                                    if (!jerseyNumber.isNullOrBlank()) {
                                        JerseyClaiming.AssignedJersey(jerseyNumber)
                                    } else {
                                        JerseyClaiming.Available
                                    }
                                }

                                "did_not_play" -> JerseyClaiming.DidNotPlay

                                else -> JerseyClaiming.Available
                            }
                        }
                    },
                    startMillis = java.time.OffsetDateTime.parse(dto.matchStart).toInstant().toEpochMilli(), // the countdown before the start
                )
            }

            else -> RecordingCueDtoKt.toRecordingCues(repository.matchApi.getRecordingCues(liveGuid).items)
        }
}
