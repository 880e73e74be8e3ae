/*
 * Wraps the callback-based connect of an install referrer client in a suspending call that returns
 * a Result. The coroutine waits for the listener's first callback. A setup response code maps to
 * success or to an InstallReferrerException, and a disconnect maps to a failure.
 */
package `in`.porter.kmputils.instrumentation.installreferrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import `in`.porter.kmputils.commons.arrow.Result
import `in`.porter.kmputils.commons.arrow.failure
import `in`.porter.kmputils.commons.arrow.success
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun startConnection(client: InstallReferrerClient): Result<Unit> = suspendCoroutine { continuation ->
    // The listener may be called more than once; only the first callback resumes the coroutine.
    var hasResumed = false
    client.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerServiceDisconnected() {
            if (!hasResumed) {
                hasResumed = true
                // A disconnect that arrives after a setup result is ignored, so a later drop never
                // resumes the continuation a second time.
                continuation.resume(InstallReferrerException.ServiceDisconnectedException.failure())
            }
        }

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            val result = when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> success(Unit)
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                    InstallReferrerException.ServiceUnavailableException.failure()
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                    InstallReferrerException.FeatureNotSupportedException.failure()
                else -> InstallReferrerException.UnknownException.failure()
            }
            if (!hasResumed) {
                hasResumed = true
                continuation.resume(result)
            }
        }
    })
}
