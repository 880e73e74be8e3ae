/*
 * Answers whether a hard app update is required, checking only the first value the update-info
 * flow emits.
 */
package app.bookingflow

import app.appupdate2.AppUpdateObserverBase
import appupdate.AppUpdateInfo.DomainNoUpdate
import appupdate.AppUpdateInfo.DomainUpdateRequired.DomainHardUpdate
import appupdate.AppUpdateInfo.DomainUpdateRequired.DomainSoftUpdate
import appupdate.AppUpdateInfo.DomainUpdateRequired.DomainSoftUpdateLater
import kotlinx.coroutines.flow.firstOrNull

class IsAppUpdateRequired(
    private val appUpdateInfoRepo: AppUpdateObserverBase
) {

    suspend operator fun invoke(): Boolean {
        // No value, no update and both soft variants all give false. The when has no else, so any
        // new info type must be handled here.
        return when (appUpdateInfoRepo.values.firstOrNull()) {
            null -> false
            DomainNoUpdate -> false
            is DomainSoftUpdate -> false
            is DomainSoftUpdateLater -> false
            is DomainHardUpdate -> true
        }
    }
}
