package app.permission2

import app.permission.PermissionType

/**
 * Tells whether permissions are granted, without asking for them.
 */
interface PermissionChecker {

  fun isGranted(permission: PermissionType): Boolean

  fun isGranted(permissions: List<PermissionType>): Boolean
}
