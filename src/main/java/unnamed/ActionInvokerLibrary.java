package unnamed;

import android.content.Context;
import android.view.View;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.TeamSide;

// The library copies of ActionInvoker's cases, moved here unchanged (left out of the build: the real
// libraries stand for them): 22 Compose's AndroidView factory, 27 a snapshot's id registration.
public final class ActionInvokerLibrary implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ActionInvokerLibrary(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 22:
                Context context = (Context) obj;
                context.getClass();
                return (View) callback.invoke(context);
            case 27:
                Result result = (Result) ((Function1) callback).invoke((Event) obj);
                Object obj2 = IdGenerator2.lock;
                synchronized (obj2) {
                    IdGenerator2.current = IdGenerator2.current.plus(result.getId());
                }
                return result;
            default:
                // The app's cases stand in ActionInvoker.
                return new ActionInvoker(callback, kind).invoke(obj);
        }
    }
}
