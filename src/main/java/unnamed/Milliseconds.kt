package unnamed

/** A time offset in milliseconds. */
@JvmInline
value class Milliseconds(val value: Int)
