package unnamed;

/** A value whose only use is that reading it initializes its holder class. */
public final class InitHandle {
}
