package permissions

import app.permission.PermissionType

/**
 * Tells whether a permission is granted, without asking the user for it.
 */
interface PermissionsContext {
    fun checkPermissionStatus(permission: PermissionType): Boolean
}
