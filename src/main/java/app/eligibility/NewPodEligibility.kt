/*
 * Returns true only when stored app config marks the user eligible for pod and remote config
 * allows the new pod.
 */
package app.eligibility

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore

class NewPodEligibility(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigRepo: AppConfigStore
) {
    fun invoke(): Boolean {
        return appConfigRepo.lastValue.isEligibleForPod &&
                remoteConfigRepo.remoteConfig.canShowNewPod
    }
}
