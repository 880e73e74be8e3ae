package app.location4

import app.duration2.Duration2
import app.permission.PermissionDialogParamsWrapper
import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * Takes permission dialog parameters and a timeout, and delivers the location.
 */
interface LocationProvider {
    suspend fun getLocation(permissionParams: PermissionDialogParamsWrapper, timeout: Duration2): PorterLatLong
}
