package app.remoteconfig2

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

// mode 0 prints the stack trace, any other mode reports to Crashlytics
class ErrorReporter(val mode: Int) : OnFailureListener {

    /**
     * Failures are never rethrown. Mode 0 only prints them locally.
     */
    override fun onFailure(exp: Exception) {
        when (mode) {
            0 -> exp.printStackTrace()
            else -> FirebaseCrashlytics.getInstance().recordException(exp)
        }
    }
}
