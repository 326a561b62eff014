/*
 * Re-runs one of two rendering calls with captured arguments as a Function2, picked by
 * $r8$classId: the ValueState constructor selects ContentRenderer.renderContent and the String
 * constructor selects EqualityUtil.renderSection. The fields are shared between variants with
 * different types, for example $content holds a Function1 in one and a List in the other. invoke
 * takes a Composer and an Integer, only null-checks the Integer, and derives the changed flags
 * from the captured $valuesFlags instead.
 */
package unnamed;

import co.eltemex.domain.models.ui.Period;

import java.util.List;

public final class ScreenContentInvoker implements Function2 {
    public final int $r8$classId;
    public final Object $valuesTopBar$inline;
    public final Modifier2 $modifier$inline;
    public final Object $content;
    public final Object $detail;
    public final Object $trailing;
    public final Function1 $callback;
    public final int $valuesFlags;
    public final int $defaultFlags$inline;

    /**
     * Sets up variant 1: the list goes to $content, the period to $detail and str2 to $trailing.
     */
    public ScreenContentInvoker(String str, Modifier2 modifier2, List list, Period period, String str2,
            Function1 function1, int i, int i2) {
        this.$r8$classId = 1;
        this.$valuesTopBar$inline = str;
        this.$modifier$inline = modifier2;
        this.$content = list;
        this.$detail = period;
        this.$trailing = str2;
        this.$callback = function1;
        this.$valuesFlags = i;
        this.$defaultFlags$inline = i2;
    }

    /**
     * Sets up variant 0: function1 goes to $callback, function2 to $detail, function22 to
     * $trailing and function12 to $content.
     */
    public ScreenContentInvoker(ValueState valueState, Modifier2 modifier2, Function1 function1, Function2 function2,
            Function2 function22, Function1 function12, int i, int i2) {
        this.$r8$classId = 0;
        this.$valuesTopBar$inline = valueState;
        this.$modifier$inline = modifier2;
        this.$callback = function1;
        this.$detail = function2;
        this.$trailing = function22;
        this.$content = function12;
        this.$valuesFlags = i;
        this.$defaultFlags$inline = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i2 = this.$valuesFlags;
        Object obj3 = this.$trailing;
        Object obj4 = this.$detail;
        Object obj5 = this.$content;
        Object obj6 = this.$valuesTopBar$inline;
        switch (i) {
            case 0: {
                ValueState valueState = (ValueState) obj6;
                Function2 function2 = (Function2) obj4;
                Function2 function22 = (Function2) obj3;
                Function1 function1 = (Function1) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is forced on before updateChangedFlags, so captured flags 6 become
                // 7.
                int updateChangedFlags = IntUtils.updateChangedFlags(i2 | 1);
                ContentRenderer.renderContent(valueState, this.$modifier$inline, this.$callback, function2, function22,
                        function1, composer, updateChangedFlags, this.$defaultFlags$inline);
                return unit;
            }
            // Any $r8$classId other than 0 takes the renderSection path.
            default: {
                String str = (String) obj6;
                List list = (List) obj5;
                Period period = (Period) obj4;
                String str2 = (String) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = IntUtils.updateChangedFlags(i2 | 1);
                EqualityUtil.renderSection(str, this.$modifier$inline, list, period, str2, this.$callback, composer,
                        updateChangedFlags, this.$defaultFlags$inline);
                return unit;
            }
        }
    }
}
