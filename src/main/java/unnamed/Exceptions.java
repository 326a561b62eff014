package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** The throws that Kotlin's compiled code makes through helper calls. */
public final class Exceptions {
    private Exceptions() {
    }

    /** A when over a sealed type or an enum met a case it does not cover. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
