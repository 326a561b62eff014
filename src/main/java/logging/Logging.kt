package logging

import timber.log.Timber

/** Reports an error that the app goes on after. */
fun Throwable.reportError() {
    Timber.e(this)
}
