package unnamed;

import androidx.compose.runtime.ProduceStateScope;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.PlayerStat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The player comparison's rows (case 14): once both players' stats are loaded, one row per stat
 * type in the order the home player's stats and then the away player's name them, each side's
 * stat of that type or null.
 */
public final class ws0 implements Function2<ProduceStateScope, Continuation, Object> {
    private final iu5 home;
    private final iu5 away;
    private final int which;

    public ws0(iu5 home, iu5 away, Continuation continuation, int which) {
        this.home = home;
        this.away = away;
        this.which = which;
    }

    @Override
    public Object invoke(ProduceStateScope producer, Continuation continuation) {
        if (which != 14) {
            throw new IllegalStateException("ws0 case " + which + " is not written");
        }
        if (home == null || away == null) {
            return Unit.INSTANCE;
        }
        // A later stat of the same type replaces an earlier one.
        Map<MatchEventType, PlayerStat> homeByType = new LinkedHashMap<>();
        for (PlayerStat stat : home.stats) {
            homeByType.put(stat.getType(), stat);
        }
        Map<MatchEventType, PlayerStat> awayByType = new LinkedHashMap<>();
        for (PlayerStat stat : away.stats) {
            awayByType.put(stat.getType(), stat);
        }
        LinkedHashMap<MatchEventType, Boolean> types = new LinkedHashMap<>();
        for (MatchEventType type : homeByType.keySet()) {
            types.put(type, Boolean.TRUE);
        }
        for (MatchEventType type : awayByType.keySet()) {
            types.put(type, Boolean.TRUE);
        }
        List<PlayerStatPair> rows = new ArrayList<>();
        for (MatchEventType type : types.keySet()) {
            rows.add(new PlayerStatPair(type, homeByType.get(type), awayByType.get(type)));
        }
        producer.setValue(rows);
        return Unit.INSTANCE;
    }
}
