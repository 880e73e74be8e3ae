/*
 * Turns AppUpdateData2 into AppUpdateInfo. A required update becomes an AppUpdateStatus that is
 * converted with toAppUpdateInfo, and any other data becomes DomainNoUpdate.
 */
package app.mapper2

import account.AppUpdateData2
import account.AppUpdateData2.AppUpdateType
import app.update2.AppUpdateStatus
import app.update2.AppUpdateStatus.UpdateType
import appupdate.AppUpdateInfo

object AppUpdateInfoMapper {
    fun getAppUpdateInfo(appUpdateData: AppUpdateData2): AppUpdateInfo {
        // For required data, title, message, type and link must all be non-null; the first null
        // value, checked in that order, throws IllegalStateException through error().
        return if (appUpdateData.isRequired) {
            val title = appUpdateData.title
                ?: error("AppUpdateData title shouldn't be null")
            val message = appUpdateData.message
                ?: error("AppUpdateData message shouldn't be null")
            val updateType = appUpdateData.type
                ?: error("AppUpdateData type shouldn't be null")
            // The when has no else, so adding a new AppUpdateType stops this from compiling.
            val appUpdateType = when (updateType) {
                AppUpdateType.Soft -> UpdateType.SOFT
                AppUpdateType.Hard -> UpdateType.HARD
            }
            AppUpdateStatus(
                title = title,
                message = message,
                type = appUpdateType,
                link = appUpdateData.link
                    ?: error("AppUpdateData link shouldn't be null")
            ).toAppUpdateInfo()
        } else {
            // Data that is not required skips every null check, even when its fields are missing.
            AppUpdateInfo.DomainNoUpdate
        }
    }
}
