/*
 * Decodes literal server JSON and maps each DTO to its domain model, pinning the wire rules: enum
 * serial names, how facet subtypes are chosen and what happens to unknown ones, the conversion of
 * timeline times from milliseconds to seconds, how recording cues are grouped, and the first-error
 * accessors of both error body formats. No Android runner is used, so only the serializers and
 * mapping functions are exercised.
 */
package co.eltemex.data.models

import co.eltemex.data.models.api.veolive.models.FacetDto
import co.eltemex.data.models.api.veolive.models.FacetsDto
import co.eltemex.data.models.api.veolive.models.FacetsDtoKt
import co.eltemex.data.models.api.veolive.models.SideDto
import co.eltemex.data.models.api.veolive.models.StreamDto
import co.eltemex.data.models.api.veolive.models.TimelineDto
import co.eltemex.data.models.api.veolive.models.TimelineDtoKt
import co.eltemex.data.models.api.veolive.models.UnknownPlayerFacetDto
import co.eltemex.data.models.api.veolive.models.toStream
import co.eltemex.data.models.api.veolive.responses.RecordingCuesResponseDto
import co.eltemex.data.models.api.veolive.models.RecordingCueDtoKt
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV1
import co.eltemex.data.models.api.veolive.responses.VlsErrorResponseV2
import co.eltemex.domain.models.recording.PeriodEndRecordingCue
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.TeamSide
import co.eltemex.domain.models.values.BroadcastStatus
import co.eltemex.domain.models.values.OverlayType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** JSON as the server sends it, decoded through the project's serializers and mapped to the domain. */
class ModelJsonTest {
    /**
     * ignoreUnknownKeys keeps decoding from failing on fields the DTOs do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun wireEnumsUseTheirSerialNames() {
        val dto = json.decodeFromString(
            StreamDto.serializer(),
            """{"id":"s1","stream_key":"k","club_id":"c1","creation_time":5,"broadcast_status":"live"}""",
        )
        val stream = dto.toStream()
        // The lowercase wire value live maps to BroadcastStatus.LIVE, and isLive follows from it.
        assertEquals(BroadcastStatus.LIVE, stream.broadcastStatus)
        assertTrue(stream.isLive)
        // The serializer uses the lowercase serial name both ways: away decodes to AWAY and HOME
        // encodes to home.
        assertEquals(SideDto.AWAY, json.decodeFromString(SideDtoSerializer, "\"away\""))
        assertEquals("\"home\"", json.encodeToString(SideDtoSerializer, SideDto.HOME))
    }

    @Test
    fun facetsPickTheirTypeAndMapToFilters() {
        val facets = json.decodeFromString(
            FacetsDto.serializer(),
            """{"facets":[
              {"type":"event_type","values":[{"type":"football_goal_total","title":"Goals"},{"type":"no_such_stat","title":"?"}]},
              {"type":"team","values":[{"team":"own"}]},
              {"type":"player","values":[
                {"user_id":"42","name":"Ada","team_association":"own","jersey_number":"9"},
                {"team_association":"opponent","jersey_number":"7"},
                {"team_association":"own","jersey_number":" "}]},
              {"type":"weather"}]}""",
        ).facets
        // An unknown facet type such as weather decodes as UnknownFacet instead of failing, and a
        // player entry with neither a user id nor a usable jersey number becomes
        // UnknownPlayerFacetDto.
        assertTrue(facets[3] is FacetDto.UnknownFacet)
        assertTrue((facets[2] as FacetDto.PlayerFacet).values[2] is UnknownPlayerFacetDto)

        // toFilters drops the unknown facet, the unknown event value no_such_stat and the unknown
        // player. A player with a user id gets the id user:42, and one with only a jersey number
        // gets team:jersey, here opponent:7.
        val filters = FacetsDtoKt.toFilters(FacetsDto(facets))
        assertEquals(
            listOf(
                MatchFilter.EventFilter(MatchEventType.FOOTBALL_GOAL_TOTAL, "Goals"),
                MatchFilter.TeamFilter(TeamSide.OWN),
                MatchFilter.PlayerFilter.IdBased("user:42", "Ada", "own", "9"),
                MatchFilter.PlayerFilter.JerseyBased("opponent:7", "7", "opponent"),
            ),
            filters,
        )
    }

    @Test
    fun timelineEventsKeepKnownPlayersOnly() {
        val dto = json.decodeFromString(
            TimelineDto.serializer(),
            """{"id":"e1","type":"FootballGoal","recording_time_ms":65000,"match_time_ms":125000,"share_url":null,
               "clip":{"start_offset_ms":-5000,"end_offset_ms":4000},"team_association":"own",
               "involved_players":[{"id":"u1","name":"Ada","jersey_number":"9"},{"jersey_number":"7","team_association":"opponent"},{"name":"?"}]}""",
        )
        val item = TimelineDtoKt.toTimelineItem(dto)
        assertEquals(MatchEventType.FOOTBALL_GOAL, item.eventType)
        // Players are kept only if they have an id, or a jersey number with a team, so the entry
        // with just a name is dropped.
        assertEquals(listOf("user:u1", "opponent:7"), item.attributedPlayers.map { it.id })
        // Times become seconds. The recording time of 65000 ms is 65 s, so the clip offsets give
        // 65 - 5 = 60 and 65 + 4 = 69, and the match time of 125000 ms is 2 whole minutes.
        assertEquals(60, item.clipStartOffset)
        assertEquals(69, item.clipEndOffset)
        assertEquals(2, item.minutesPlayed)
        assertEquals(TeamSide.OWN, item.teamAssociation)

        val unknown = TimelineDtoKt.toTimelineItem(dto.copy(type = "Whatever", clip = null))
        assertEquals(MatchEventType.UNKNOWN, unknown.eventType)
        // With no clip, the start is 55, ten seconds before the 65 s recording time.
        assertEquals(55, unknown.clipStartOffset)
    }

    @Test
    fun recordingCuesSplitByTypeAndRejectUnknownTypes() {
        val items = json.decodeFromString(
            RecordingCuesResponseDto.serializer(),
            """{"items":[
              {"type":"period_end","recording_time_ms":3300000},
              {"type":"show_ad","recording_time_ms":700000,"data":{"ad_type":"leaderboard","ad_url":"https://ads.example/a"}},
              {"type":"score_changed","recording_time_ms":900000,"data":{"home":1,"away":0,"team_association":"own"}},
              {"type":"period_start","recording_time_ms":600000,"data":{"start_time_ms":2700000}}]}""",
        ).items
        // Cues are split by type into score, time and ad lists, with times converted from
        // milliseconds to seconds, so 900000 ms becomes 900.
        val cues = RecordingCueDtoKt.toRecordingCues(items)!!
        assertEquals(900L, cues.scoreCues.single().streamTime)
        // The period end comes last even though it is first in the JSON. Its game clock of 5400 is
        // the period start's clock of 2700 plus the 3300 - 600 = 2700 s that passed since that
        // start.
        assertEquals(PeriodEndRecordingCue(3300, 5400), cues.timeCues.last())
        // The leaderboard ad type maps to OverlayType.LowerBanner.
        assertTrue(cues.adCues.single().adType is OverlayType.LowerBanner)

        // An unknown cue type makes decoding itself throw IllegalArgumentException instead of
        // skipping the item.
        val failure = runCatching {
            json.decodeFromString(RecordingCuesResponseDto.serializer(), """{"items":[{"type":"weird","recording_time_ms":1}]}""")
        }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
    }

    @Test
    fun errorBodiesGiveTheirFirstError() {
        val v1 = json.decodeFromString(
            VlsErrorResponseV1.serializer(),
            """{"statusCode":400,"error":{"non_field_errors":[{"code":"invalid_credentials","message":"Wrong password"}]}}""",
        )
        // The V1 body nests its errors under a field name, and getFirstError returns the first
        // entry there. The V2 body lists its errors flat, and firstError exposes displayMessage as
        // message.
        assertEquals("invalid_credentials", v1.error.getFirstError().code)
        val v2 = json.decodeFromString(
            VlsErrorResponseV2.serializer(),
            """{"statusCode":409,"errors":[{"displayMessage":"Email taken","type":"email_exists"}]}""",
        )
        assertEquals("Email taken", v2.firstError.message)
    }
}
