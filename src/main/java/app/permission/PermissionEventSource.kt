package app.permission

import kotlinx.coroutines.flow.Flow

/**
 * A stream of permission request results, matched by requestCode.
 */
interface PermissionEventSource {
    val permissionEvents: Flow<PermissionEvent>
}
