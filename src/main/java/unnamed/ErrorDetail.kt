package unnamed

/** The first error an API error body reports: its code or type, and the message to show. */
data class ErrorDetail(val code: String, val message: String)
