package unnamed

/** A clip boundary, in whole seconds of the recording. */
class ClipOffset(@JvmField val seconds: Int)

/**
 * Where an event's clip starts and ends in the recording: the event's recording time plus the
 * clip's own offsets, or the default window around it when the event has no clip.
 */
object ClipBounds {
    private const val DEFAULT_START_OFFSET_MS = -10_000L
    private const val DEFAULT_END_OFFSET_MS = 5_000L

    /** The start is never before the recording starts, the end never before the start. */
    @JvmStatic
    fun resolve(startOffsetMs: Long?, endOffsetMs: Long?, recordingTimeMs: Long): Pair<ClipOffset, ClipOffset> {
        val start = (recordingTimeMs + (startOffsetMs ?: DEFAULT_START_OFFSET_MS)).coerceAtLeast(0L)
        val end = (recordingTimeMs + (endOffsetMs ?: DEFAULT_END_OFFSET_MS)).coerceAtLeast(start)
        return ClipOffset((start / 1000L).toInt()) to ClipOffset((end / 1000L).toInt())
    }
}
