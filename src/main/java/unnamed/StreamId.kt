package unnamed

/** A stream id as the match details' state takes it (ContinuationFunction 10). */
class StreamId(@JvmField val value: String) : DownloadingState
