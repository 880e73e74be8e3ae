/*
 * Pairs the optional rationale and settings dialog parameters for one permission.
 */
package app.permission

data class PermissionDialogParamsWrapper(
    val rationaleParams: PermissionDialogParams?,
    val settingsParams: PermissionDialogParams?
)
