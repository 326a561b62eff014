package unnamed

import timber.log.Timber

/** Reports an error the app goes on after. */
fun interface ErrorLogger {
    fun report(error: Throwable)

    companion object {
        /** Logs [error], with [message] when given, under [tag] when given. */
        @JvmStatic
        fun logError(error: Throwable, message: String?, tag: String?) {
            val tree = if (tag != null) Timber.tag(tag) else Timber.asTree()
            tree.e(error, message)
        }

        /** Logs [error]. */
        @JvmStatic
        fun log(error: Throwable) {
            Timber.e(error)
        }
    }
}

object ErrorLoggers {
    /** Logs to Timber. */
    @JvmField
    val DEFAULT: ErrorLogger = ErrorLogger { Timber.e(it) }
}
