/*
 * A script function registered under the name "log". It evaluates its arguments in the given
 * context and hands a message to the logger's sink, together with the context and redaction flags
 * fixed at construction. With one argument, that argument is the message. With two or more, the
 * first is a numeric level, the second the message, and the rest become extra strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedFunction {
    public final LogTarget logger;
    public final boolean includeContext;
    public final boolean redactData;

    public LogFunction(LogTarget logger, boolean includeContext, boolean redactData) {
        super("log");
        this.logger = logger;
        this.includeContext = includeContext;
        this.redactData = redactData;
    }

    @Override
    public final ScriptValue call(ScriptContext context, List list) {
        String message;
        List emptyList;
        KeyCodes.requireArgs(1, "log", list);
        // A lone argument is logged at priority 3, the same priority that unlisted levels get.
        if (list.size() == 1) {
            ScriptValue first = (ScriptValue) list.get(0);
            emptyList = Collections.EMPTY_LIST;
            message = ((Evaluator) context.evaluator).evaluate(context, first).asString();
            ((LogSink) this.logger.sink).log(3, message, emptyList, this.includeContext, this.redactData);
            return ScriptValue.UNDEFINED;
        }

        // The level is evaluated as a number and converted with KeyCodes.toInt before matching, so
        // the sink never sees the raw value.
        int level = KeyCodes.toInt(((Evaluator) context.evaluator).evaluate(context, (ScriptValue) list.get(0)).asNumber());
        // Maps the requested level to the sink's priority.
        int priority;
        // For example, level 6 gives priority 2, while levels 1, 4 or 7 all fall through to
        // priority 3.
        if (level == 2) {
            priority = 4;
        } else if (level == 3) {
            priority = 1;
        } else if (level == 5) {
            priority = 5;
        } else if (level == 6) {
            priority = 2;
        } else {
            priority = 3;
        }
        message = ((Evaluator) context.evaluator).evaluate(context, (ScriptValue) list.get(1)).f();
        // With exactly two arguments the sink gets an empty extras list.
        if (list.size() == 2) {
            ((LogSink) this.logger.sink).log(priority, message, Collections.EMPTY_LIST, this.includeContext, this.redactData);
            return ScriptValue.UNDEFINED;
        }
        ArrayList arrayList = new ArrayList();
        // Extras are read from positions 2 to 4 only: for six arguments (level, message, a, b, c,
        // d) the sink gets a, b and c, and d is dropped.
        for (int i2 = 2; i2 < Math.min(list.size(), 5); i2++) {
            arrayList.add(((Evaluator) context.evaluator).evaluate(context, (ScriptValue) list.get(i2)).asString());
        }
        ((LogSink) this.logger.sink).log(priority, message, arrayList, this.includeContext, this.redactData);
        return ScriptValue.UNDEFINED;
    }
}
