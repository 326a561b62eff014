/*
 * Adapts one callback to many kinds of incoming value. The kind chosen at construction picks the
 * branch of invoke that runs. That branch casts the argument, usually rejects null, and then
 * forwards the value itself, a field of it, or a new wrapper built around it. Every branch except
 * kind 28 returns Unit.INSTANCE, and kind 28 returns whatever the callback returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.live.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    /**
     * Fixed at construction. Numbers without a case, such as 22 or 27, fall to the default branch,
     * which treats the argument as a String.
     */
    public final int kind;
    public final Function1 callback;

    public ActionInvoker(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument's type does not match the chosen kind, the cast throws
        // ClassCastException before the callback runs.
        switch (kind) {
            case 0:
                Club club = (Club) obj;
                // Calling getClass throws NullPointerException for a null argument, so the
                // callback never receives null. The same check repeats in the other branches.
                club.getClass();
                callback.invoke(club);
                return Unit.INSTANCE;
            case 1:
                // The argument is a View, but the callback receives the tag stored under
                // R.id.player, not the view. A view without that tag throws on the next line.
                Object tag = ((View) obj).getTag(R.id.player);
                tag.getClass();
                callback.invoke((TaggedItem) tag);
                return Unit.INSTANCE;
            case 2:
                String string = (String) obj;
                string.getClass();
                callback.invoke(string);
                return Unit.INSTANCE;
            case 3:
                Event2 event2 = (Event2) obj;
                event2.getClass();
                callback.invoke(new EventWrapper(event2));
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                // Unboxing throws for null, so only a non-null Boolean is forwarded.
                bool.booleanValue();
                callback.invoke(bool);
                return Unit.INSTANCE;
            case 5:
                Period period = (Period) obj;
                // Unlike kind 6, a null Period is not an error here: the callback is skipped and
                // Unit is still returned.
                if (period != null) {
                    callback.invoke(period);
                }
                return Unit.INSTANCE;
            case 6:
                Period period2 = (Period) obj;
                period2.getClass();
                callback.invoke(new PeriodWrapper(period2));
                return Unit.INSTANCE;
            case 7:
                DateValue date = (DateValue) obj;
                date.getClass();
                callback.invoke(new DateWrapper(date));
                return Unit.INSTANCE;
            case 8:
                // There is no null check here, so a null Period goes into the PeriodState wrapper
                // as is. Kind 10 does the same with PeriodEvent.
                callback.invoke(new PeriodState((Period) obj));
                return Unit.INSTANCE;
            case 9:
                TeamSide teamSide = (TeamSide) obj;
                teamSide.getClass();
                callback.invoke(new TeamSideState(teamSide));
                return Unit.INSTANCE;
            case 10:
                callback.invoke(new PeriodEvent((Period) obj));
                return Unit.INSTANCE;
            case 11:
                TeamSide teamSide2 = (TeamSide) obj;
                teamSide2.getClass();
                callback.invoke(new TeamSideEvent(teamSide2));
                return Unit.INSTANCE;
            case 12:
                MatchEventType matchEventType = (MatchEventType) obj;
                matchEventType.getClass();
                // Only the event type comes from the argument. The other constructor arguments are
                // the constants null, null and 6.
                callback.invoke(new MatchEventTypeWrapper(matchEventType, null, null, 6));
                return Unit.INSTANCE;
            case 13:
                // Unboxing throws NullPointerException on null. Kinds 14, 15, 16 and 20 unbox the
                // same way before wrapping.
                callback.invoke(new IntValue(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 14:
                callback.invoke(new IntEvent(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 15:
                callback.invoke(new BoolValue(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                callback.invoke(new BoolEvent(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                ClubRef clubRef = (ClubRef) obj;
                clubRef.getClass();
                callback.invoke(new ClubSelection(clubRef));
                return Unit.INSTANCE;
            case 18:
                ScoreSource scoreSource = (ScoreSource) obj;
                scoreSource.getClass();
                callback.invoke(new ScoreEvent2(scoreSource));
                return Unit.INSTANCE;
            case 19:
                String string2 = (String) obj;
                string2.getClass();
                callback.invoke(new StringValue(string2));
                return Unit.INSTANCE;
            case 20:
                callback.invoke(new LongValue(((Long) obj).longValue()));
                return Unit.INSTANCE;
            case 21:
                ClubEvent clubEvent = (ClubEvent) obj;
                clubEvent.getClass();
                // The callback gets the club field, not the event itself. Kind 26 does the same
                // with a ClubItem.
                callback.invoke(clubEvent.club);
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj).intValue();
                callback.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj).intValue();
                callback.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 25:
                String string3 = (String) obj;
                string3.getClass();
                callback.invoke(string3);
                return Unit.INSTANCE;
            case 26:
                ClubItem clubHolder = (ClubItem) obj;
                clubHolder.getClass();
                callback.invoke(clubHolder.club);
                return Unit.INSTANCE;
            case 28:
                Long l = (Long) obj;
                l.getClass();
                // This is the only branch that returns the callback's own result instead of
                // Unit.INSTANCE.
                return callback.invoke(l);
            default:
                String string4 = (String) obj;
                string4.getClass();
                callback.invoke(string4);
                return Unit.INSTANCE;
        }
    }
}
