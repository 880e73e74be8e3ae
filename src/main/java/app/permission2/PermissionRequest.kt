/*
 * Describes one permission to request, with optional dialog parameters for a rationale and a
 * settings redirect.
 */
package app.permission2

import app.permission.PermissionDialogParams
import app.permission.PermissionType

data class PermissionRequest(
  val permission: PermissionType,
  val forceShowRationale: Boolean = false,
  val rationaleParams: PermissionDialogParams? = null,
  val settingsParams: PermissionDialogParams? = null,
)
