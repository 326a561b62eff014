/*
 * Maps a StreamDto into the UI Stream model, placing the Veo-side team and the opponent into home
 * or away slots according to playingHome. Names and short names fall back through the Veo team,
 * the club and the raw homeTeam/awayTeam strings. When playingHome is null, only the raw strings
 * are used.
 */
@file:JvmName("StreamDtoKt")

package co.eltemex.data.models.api.veolive.models

import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto
import co.eltemex.domain.models.ui.Club
import co.eltemex.domain.models.ui.NonVeoTeam
import co.eltemex.domain.models.ui.Stream
import co.eltemex.domain.models.ui.VeoTeam
import co.eltemex.domain.models.values.BroadcastStatus
import unnamed.StringUtil

/**
 * Builds the result in one pass with no shared state, handing nested DTOs to their own mappers
 * such as toClub, toVeoTeam and toBroadcastStatus.
 */
fun StreamDto.toStream(): Stream {
    return Stream(
        id = id,
        streamKey = streamKey,
        clubId = clubId,
        videoUrl = dvrUrl,
        playingHome = playingHome,
        homeTeamName = when {
            // When the side is unknown, neither the Veo team nor the club can be placed, so only
            // the raw home string is used.
            playingHome == null -> homeTeam
            // For a home game the Veo team's name wins, then homeTeam, then the club's common
            // name. For example, with veoTeam null and homeTeam "Reds", the result is "Reds".
            playingHome -> veoTeam?.name ?: homeTeam ?: club?.commonName
            else -> opponentTeam?.name ?: homeTeam
        },
        awayTeamName = when {
            playingHome == null -> awayTeam
            // For an away game the Veo team sits in the away slot, so the opponent fills home.
            playingHome -> opponentTeam?.name ?: awayTeam
            else -> veoTeam?.name ?: awayTeam ?: club?.commonName
        },
        // Falls back to the first three characters of the team name
        homeTeamShortName = when {
            // An unknown side yields null here, so the elvis below takes a prefix of homeTeam.
            playingHome == null -> null
            playingHome -> veoTeam?.shortName ?: club?.shortName
            else -> opponentTeam?.shortName
        } ?: homeTeam?.let { StringUtil.prefix(3, it) },
        awayTeamShortName = when {
            playingHome == null -> null
            playingHome -> opponentTeam?.shortName
            else -> veoTeam?.shortName ?: club?.shortName
        } ?: awayTeam?.let { StringUtil.prefix(3, it) },
        veoTeamShortName = veoTeam?.shortName ?: club?.shortName,
        score = lastScore?.payload?.let { LastScoreDto.LastScorePayloadDto.format(it) },
        totalViews = totalViews,
        creationTime = creationTime,
        club = club?.toClub() ?: veoTeam?.club?.toClub(),
        homeClub = if (playingHome == true) club?.toClub() else null,
        awayClub = if (playingHome == false) club?.toClub() else null,
        crest = veoTeam?.crest ?: club?.crest,
        veoTeam = veoTeam?.toVeoTeam(),
        opponentTeam = opponentTeam?.let { NonVeoTeamDtoKt.toNonVeoTeam(it) },
        thumbnailUrl = thumbnailUrl,
        broadcastStatus = broadcastStatus.toBroadcastStatus(),
        isLive = broadcastStatus == BroadcastStatusDto.LIVE,
        isFollowing = club?.isFollowing ?: false,
        cameraId = cameraId,
        firmwareVersion = firmwareVersion,
        currentConcurrentViewers = currentConcurrentViewers ?: 0,
    )
}
