/*
 * Suspending application extension that obtains the remote config repository through get() and
 * refreshes it.
 */
package app.resources

import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.RefreshRemoteConfigContinuation() {
    remoteConfigRepo.get().refreshRemoteConfig()
}
