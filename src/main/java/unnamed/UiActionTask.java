/*
 * A single Function0 that runs one of several UI actions chosen by kind, using three untyped slots
 * whose meaning differs per kind. Most branches update Compose state holders and call a Function1
 * callback, then return Unit. Kind 10 instead builds and returns a ScreenHandle. Callers must put
 * objects of the types each branch casts to in the slots, or invoke fails with a
 * ClassCastException.
 */
package unnamed;

import co.eltemex.domain.models.ui.Jersey;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.TimelineItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableState;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiActionTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiActionTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object objU = this.third;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            // Kind 3 clears the flag first, then passes the held jersey to the callback only when
            // one is present.
            case 3:
                ((MutableState) obj2).setValue(Boolean.FALSE);
                Jersey jersey = (Jersey) ((ValueHolder) obj).getValue();
                if (jersey != null) {
                    ((Function1) objU).invoke(jersey);
                }
                return unit;
            // Kind 4: a claimed jersey sets the third slot's flag to true, and an unclaimed one
            // goes to the callback.
            case 4:
                Jersey jersey2 = (Jersey) obj2;
                if (jersey2.getClaimed()) {
                    ((MutableState) objU).setValue(Boolean.TRUE);
                } else {
                    ((Function1) obj).invoke(jersey2);
                }
                return unit;
            // Kind 5 stores the map entry's value as the selected option, then reports that same
            // value.
            case 5:
                ((MutableState) objU).setValue((OptionValue) ((Map.Entry) obj2).getValue());
                ((Function1) obj).invoke(((Map.Entry) obj2).getValue());
                return unit;
            // Kind 7 logs a skipped stream rating with the stream id, firmware version and the
            // duration from the long state, unless analytics is disabled. It records the string in
            // the event log either way.
            case 7:
                Stream stream = (Stream) obj2;
                String str = (String) obj;
                long jH = ((LongState) objU).getLongValue();
                stream.getClass();
                EventParam[] eventParamArr = {new EventParam2(AnalyticsParam.STREAM_ID, stream.getId()), new EventParam2(AnalyticsParam.FIRMWARE_VERSION, stream.getFirmwareVersion()), new EventParam2(AnalyticsParam.DURATION, Long.valueOf(jH))};
                if (!AnalyticsDisabled.isDisabled()) {
                    Analytics analytics = AnalyticsEvents.aggregator;
                    if (analytics == null) {
                        // An unset aggregator throws here instead of silently dropping the event.
                        EqualityUtil.throwUninitializedProperty("aggregate");
                        throw null;
                    }
                    analytics.track("Stream Rating Skipped New", Arrays.copyOf(eventParamArr, 3));
                }
                EventLog.INSTANCE.record(str);
                return unit;
            // Kind 10 resolves the lazy screen arguments and builds a handler from the model's
            // current config. It then returns a new handle holding all three.
            case 10:
                ScreenModel screenModel = (ScreenModel) obj2;
                ScreenArgs screenArgs = (ScreenArgs) ((Lazy) obj).getValue();
                Handler3 handler3 = new Handler3((ConfigValue) screenModel.getState().getConfig().getValue(), screenArgs);
                return new ScreenHandle(screenModel, screenArgs, (EventScope) objU, handler3);
            // Kinds 11 and 17 report the choice before clearing the flag; kind 12 clears first.
            case 11:
                ((Function1) obj2).invoke((TeamSide) obj);
                ((MutableState) objU).setValue(Boolean.FALSE);
                return unit;
            case 12:
                ((MutableState) objU).setValue(Boolean.FALSE);
                ((Function1) obj2).invoke((TimelineItem) obj);
                return unit;
            // Kind 13 submits the text with an empty second field, then resets the draft to null.
            case 13:
                ((Function1) obj2).invoke(new TextInput((String) obj, ""));
                ((InputState) objU).getDraft().setValue(null);
                return unit;
            // Kind 15 sets a flag to false and two values to null.
            case 15:
                ((MutableState) obj2).setValue(Boolean.FALSE);
                ((MutableState) obj).setValue(null);
                ((MutableState) objU).setValue(null);
                return unit;
            // Kind 16 sets its flag to true even with no event type; the callback runs only for a
            // non-null one.
            case 16:
                MutableState mutableState = (MutableState) obj;
                mutableState.setValue(Boolean.TRUE);
                if (((MatchEventType) obj2) != null) {
                    ((Function1) objU).invoke(new EventTypeSelected((MatchEventType) obj2));
                }
                return unit;
            case 17:
                ((Function1) obj2).invoke((Period) obj);
                ((MutableState) objU).setValue(Boolean.FALSE);
                return unit;
            // Kind 18 sends the total in seconds, for example 2 minutes and 15 seconds give 2 * 60
            // + 15 = 135.
            case 18:
                IntState minutesState = (IntState) obj;
                IntState secondsState = (IntState) objU;
                int minutesInSeconds = minutesState.getIntValue() * 60;
                ((Function1) obj2).invoke(secondsState.getIntValue() + minutesInSeconds);
                return unit;
            // Every other kind, including 0, 1, 2, 6, 8, 9 and 14, runs the action and then
            // reports the state's number as a float.
            default:
                ((Function0) obj2).invoke();
                ((Function1) obj).invoke(((Number) ((MutableState) objU).getValue()).floatValue());
                return unit;
        }
    }
}
