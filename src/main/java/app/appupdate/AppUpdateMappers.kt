package app.appupdate

import `in`.porter.customerapp.shared.remoteconfig.AppUpdateData
import app.appdisplay.AppDisplayDetails

/**
 * Details mapped from AppUpdateData are always marked non-ignorable.
 */
internal fun AppUpdateData.toAppDisplayDetails() = AppDisplayDetails(
    title = title,
    message = message,
    link = link,
    ignorable = false
)
