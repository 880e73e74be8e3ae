/*
 * Answers whether permissions are granted by querying the permissions context; a list counts as
 * granted only when every entry is.
 */
package app.permission2

import app.permission.PermissionType
import permissions.PermissionsContext

class PermissionStatusChecker(
  private val permissionsContext: PermissionsContext
) : PermissionChecker {
  override fun isGranted(permission: PermissionType): Boolean {
    return permissionsContext.checkPermissionStatus(permission)
  }

  override fun isGranted(permissions: List<PermissionType>): Boolean {
    // An empty list yields true.
    return permissions.all { isGranted(it) }
  }
}
