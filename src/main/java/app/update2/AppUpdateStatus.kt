/*
 * Holds update-prompt text, a link and a SOFT or HARD kind, and converts them into the matching
 * AppUpdateInfo variant. Both variants wrap the same AppDisplayDetails.
 */
package app.update2

import appupdate.AppDisplayDetails
import appupdate.AppUpdateInfo
import appupdate.AppUpdateInfo.DomainUpdateRequired.DomainHardUpdate
import appupdate.AppUpdateInfo.DomainUpdateRequired.DomainSoftUpdate

data class AppUpdateStatus(
    val title: String,
    val message: String,
    val type: UpdateType,
    val link: String
) {
    fun toAppUpdateInfo(): AppUpdateInfo =
        when(type) {
            // The fourth argument is true in this branch and false in the HARD branch, because
            // type is fixed inside each branch.
            UpdateType.SOFT -> DomainSoftUpdate(
                AppDisplayDetails(title, message, link, type == UpdateType.SOFT)
            )
            UpdateType.HARD -> DomainHardUpdate(
                AppDisplayDetails(title, message, link, type == UpdateType.SOFT)
            )
        }

    enum class UpdateType {
        SOFT, HARD
    }
}
