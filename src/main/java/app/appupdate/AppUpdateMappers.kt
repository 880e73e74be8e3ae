package app.appupdate

import `in`.porter.customerapp.shared.remoteconfig.AppUpdateData
import appupdate.AppDisplayDetails

/**
 * Details mapped from AppUpdateData are never marked as a soft update.
 */
internal fun AppUpdateData.toAppDisplayDetails() = AppDisplayDetails(
    title = title,
    message = message,
    link = link,
    isSoftUpdate = false
)
