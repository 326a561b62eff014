/*
 * Plain unit tests of domain rules: selecting and deselecting player filters, matching jerseys by
 * exact string, deriving a score cue's game clock from the latest period cue, and looking up event
 * types by their exact API value.
 */
package co.eltemex.domain.models

import co.eltemex.domain.models.recording.PeriodEndRecordingCue
import co.eltemex.domain.models.recording.PeriodStartRecordingCue
import co.eltemex.domain.models.recording.ScoreRecordingCue
import co.eltemex.domain.models.ui.MatchEventType
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.deselected
import co.eltemex.domain.models.ui.hasJerseyNumber
import co.eltemex.domain.models.ui.selected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainRulesTest {
    @Test
    fun playerFiltersSelectAndMatchJerseys() {
        val byId = MatchFilter.PlayerFilter.IdBased("user:1", "Ada", "own", jerseyNumber = "7")
        val byJersey = MatchFilter.PlayerFilter.JerseyBased("own:07", "07", "own")
        assertTrue(byId.selected().selected)
        // selected() and deselected() return new filters, so the original stays unselected.
        assertFalse(byId.selected().deselected().selected)
        assertFalse(byId.selected)
        assertTrue(byId.hasJerseyNumber("7"))
        // Jerseys are matched by exact string, so 07 does not match 7, and a filter with no jersey
        // number matches nothing.
        assertFalse(byJersey.hasJerseyNumber("7"))
        assertFalse(MatchFilter.PlayerFilter.IdBased("user:2", "Bo", "own").hasJerseyNumber("7"))
    }

    @Test
    fun scoreCueGameClockRunsOnlyInsideAPeriod() {
        val score = ScoreRecordingCue(streamTime = 25_000, home = 1, away = 0)
        // Inside a period the clock is the period's clock plus the elapsed stream time, 0 + (25000
        // - 10000) = 15000. After a period end the clock stays at the end's value, 2700.
        assertEquals(15_000, score.getGameClockAtSocketEvent(PeriodStartRecordingCue(streamTime = 10_000, gameClock = 0)))
        assertEquals(2_700, score.getGameClockAtSocketEvent(PeriodEndRecordingCue(streamTime = 10_000, gameClock = 2_700)))
    }

    @Test
    fun eventTypesAreFoundByTheirApiValue() {
        assertEquals(MatchEventType.FOOTBALL_GOAL_TOTAL, MatchEventType.fromValue("football_goal_total"))
        assertEquals(MatchEventType.FOOTBALL_GOAL, MatchEventType.fromValue("FootballGoal"))
        // The lookup is case-sensitive and uses the API value, not the enum constant's name.
        assertNull(MatchEventType.fromValue("FOOTBALL_GOAL_TOTAL"))
        assertEquals("Goals", MatchFilter.EventFilter(MatchEventType.FOOTBALL_GOAL_TOTAL).displayName)
    }
}
