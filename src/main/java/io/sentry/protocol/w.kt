package io.sentry.protocol

/** A Sentry event id (SentryId) as MatchDetailsEventHandler case 16 names it. */
class w(@JvmField val id: SentryId)
