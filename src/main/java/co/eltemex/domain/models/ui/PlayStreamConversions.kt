package co.eltemex.domain.models.ui

/** The match as a stream (PlayStreamKt.toStream), for Kotlin callers. */
fun PlayStream.toStream(): Stream = PlayStreamKt.toStream(this)
