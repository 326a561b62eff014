package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** The error a generated deserializer raises for an element index it does not know. */
public final class SerialErrors {
    private SerialErrors() {
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
