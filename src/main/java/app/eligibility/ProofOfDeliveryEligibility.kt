/*
 * Returns true only when stored app config marks the user eligible for pod and remote config
 * enables proof of delivery.
 */
package app.eligibility

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore

class ProofOfDeliveryEligibility(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigBookingRepo: AppConfigStore
) {
    operator fun invoke(): Boolean {
        return appConfigBookingRepo.lastValue.isEligibleForPod &&
                remoteConfigRepo.remoteConfig.enableProofOfDelivery
    }
}
