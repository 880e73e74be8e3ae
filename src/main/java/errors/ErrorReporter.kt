package errors

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Hands an error that the app caught and carries on from to the crash reporter.
 */
object ErrorReporter {
    @JvmStatic
    fun onError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
