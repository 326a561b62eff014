package io.sentry

import io.sentry.protocol.w

/*
 * Sentry's user feedback as MatchDetailsEventHandler case 16 names it (its obfuscated names), handed
 * on to the real SDK: q4 = Sentry, e1 = its current scopes, q5 = SentryLevel, n7 = the feedback.
 */

object q4 {
    @JvmStatic
    fun c(): e1 = e1()

    /** Sends [feedback] (Sentry.captureFeedback). */
    @JvmStatic
    fun a(feedback: n7) {
        Sentry.captureFeedback(
            io.sentry.protocol.Feedback(feedback.t ?: "").apply {
                contactEmail = feedback.s
                name = feedback.r
                setAssociatedEventId(feedback.eventId.id)
            },
        )
    }
}

class e1 {
    /** The id of an event of [level] for the feedback to point at (the last event's, or a new one). */
    fun A(@Suppress("UNUSED_PARAMETER") level: q5): w = w(Sentry.getLastEventId().takeIf { it != io.sentry.protocol.SentryId.EMPTY_ID } ?: io.sentry.protocol.SentryId())
}

enum class q5(@JvmField val level: SentryLevel) { INFO(SentryLevel.INFO) }

/** A user's feedback on event [eventId]: its comments [t], email [s] and name [r]. */
class n7(@JvmField val eventId: w, name: String?, email: String?, comments: String?) {
    @JvmField var t: String? = comments
    @JvmField var s: String? = email
    @JvmField var r: String? = name
}
