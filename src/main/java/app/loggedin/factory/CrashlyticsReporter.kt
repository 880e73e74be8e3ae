/*
 * Implements CrashReporter on the FirebaseCrashlytics instance, forwarding user ids, the
 * collection switch and non-fatal exceptions.
 */
package app.loggedin.factory

import app.errorhandling.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys

class CrashlyticsReporter : CrashReporter {

  private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

  override fun recordException(throwable: Throwable, nonFatalKeys: Map<String, Any>) {
    with(crashlytics) {
      // Keys are set before recordException so they go with this report; each value becomes its
      // string form, so 42 becomes "42".
      setCustomKeys {
        nonFatalKeys.forEach { (key, value) ->
          key(key, "$value")
        }
      }
      recordException(throwable)
    }
  }

  override fun setUserId(userId: String) {
    crashlytics.setUserId(userId)
  }

  override fun resetUserId() {
    crashlytics.setUserId("")
  }

  override fun enableCrashlytics() {
    crashlytics.setCrashlyticsCollectionEnabled(true)
  }
}
