package unnamed;

import co.eltemex.data.models.api.veolive.models.Tag;
import co.eltemex.data.models.api.veolive.models.TimelineDtoKt;

import kotlin.jvm.functions.Function1;

/** A one-argument mapping, chosen by kind. */
public final class MapperLambda implements Function1 {
    public final int kind;

    public MapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 6:
                // A timeline tag shown by its name.
                return TimelineDtoKt.getTagName((Tag) value);
            default:
                throw new IllegalArgumentException("No mapping of kind " + kind);
        }
    }
}
