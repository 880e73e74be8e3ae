/*
 * Converts an app-update network model into AppUpdateData2 and maps its nullable update type
 * through the converter below.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import account.AppUpdateData2 as AppUpdateData
import account.AppUpdateData2.AppUpdateType

fun AppUpdateDataAM.toDM() = AppUpdateData(
    isRequired = isRequired,
    type = type?.toDM(),
    title = title,
    message = message,
    link = link
)

/**
 * The when has no else branch, so each new TypeAM value needs its own case here.
 */
fun AppUpdateDataAM.TypeAM.toDM() = when (this) {
    AppUpdateDataAM.TypeAM.Soft -> AppUpdateType.Soft
    AppUpdateDataAM.TypeAM.Hard -> AppUpdateType.Hard
}
