/*
 * Exception for a denied permission, whose message names the given PermissionType.
 */
package `in`.porter.kmputils.instrumentation.permissions

import app.permission.PermissionType

class PermissionNotGrantedException(permission: PermissionType) :
    Exception("Permission $permission not granted")
