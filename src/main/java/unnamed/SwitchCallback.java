/*
 * A Kotlin one-argument callback that dispatches on kind, handling only kind 13 and throwing for
 * every other kind. For kind 13 it takes a ScoreUpdate and tracks a goal-selected analytics event
 * built from the holder's stream ID, both scores and the game clock. It then passes the update's
 * payload to the optional listener held in extra.
 */
package unnamed;

import android.content.Context;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function1 {
  public final int kind;
  public final Object holder;
  public final Object extra;

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 13: {
        ScoreUpdate update = (ScoreUpdate)p1;
        StreamInfo streamInfo = (StreamInfo)this.holder;
        String streamId = streamInfo.streamId;
        // A missing stream ID is reported as the literal "No ID", so the event always carries a
        // value.
        if (streamId == null) {
          streamId = "No ID";
        }
        EventParam streamParam = new EventParam2(AnalyticsParam.STREAM_ID, streamId);
        int homeScore = update.homeScore;
        EventParam homeParam = new EventParam2(AnalyticsParam.HOME_SCORE, Integer.valueOf((int)homeScore));
        int awayScore = update.awayScore;
        EventParam awayParam = new EventParam2(AnalyticsParam.AWAY_SCORE, Integer.valueOf((int)awayScore));
        long gameClock1;
        Long gameClock = update.gameClock;
        // A null game clock is sent as 0.
        if (gameClock != null) {
          gameClock1 = gameClock;
        } else {
          gameClock1 = 0L;
        }
        EventParam clockParam = new EventParam2(AnalyticsParam.GAME_CLOCK, gameClock1);
        EventParam[] params = new EventParam[]{streamParam, homeParam, awayParam, clockParam};
        // The event is tracked only when analytics is enabled, but the listener below runs either
        // way.
        if (!AnalyticsDisabled.isDisabled()) {
          Analytics aggregate = AnalyticsEvents.aggregator;
          aggregate.track("Scoreboard Goal Selected", Arrays.copyOf(params, 4));
        }
        Function1 goalListener = (Function1)this.extra;
        if (goalListener != null) {
          goalListener.invoke(update.payload);
        }
        return kotlin.Unit.INSTANCE;
      }
      default:
          throw new IllegalArgumentException("SwitchCallback: no app case " + this.kind);
    }
  }

  public SwitchCallback(int kind, Object holder, Object extra) {
    this.kind = kind;
    this.holder = holder;
    this.extra = extra;
  }
}
