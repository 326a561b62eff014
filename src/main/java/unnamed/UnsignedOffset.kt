package unnamed

/**
 * A clip offset in the recording (milliseconds) held as an unsigned 32-bit value (Kotlin's UInt,
 * boxed for Java callers): offsets compare unsigned.
 */
class UnsignedOffset(@JvmField val value: Int) : Comparable<UnsignedOffset> {
    override fun compareTo(other: UnsignedOffset): Int = Integer.compareUnsigned(value, other.value)

    override fun equals(other: Any?): Boolean = other is UnsignedOffset && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = Integer.toUnsignedString(value)
}
