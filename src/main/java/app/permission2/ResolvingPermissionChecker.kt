/*
 * Requests permissions one at a time, skipping those the checker already reports as granted, and
 * returns true only if all of them end up granted. A missing permission may get a rationale first,
 * then goes to the system, and after a denial either gets one retry with the rationale or a
 * settings redirect. Every UI call casts the UI context to its implementation type, so the context
 * passed in must be that implementation.
 */
package app.permission2

import permissions.PermissionsUIContext
import permissions.PermissionsUIContextImpl

class ResolvingPermissionChecker(
  private val permissionChecker: PermissionChecker,
  private val permissionsUIContext: PermissionsUIContext
) :
  PermissionRequester {

  // Shows the rationale if needed, asks the system, and on denial either asks again or offers the settings screen.
  private suspend fun askPermission(request: PermissionRequest, requestCode: Int?): Boolean {
    // The rationale is shown up front only when its parameters exist and either the caller forces
    // it or the platform says a rationale is due.
    if (request.rationaleParams != null &&
      (request.forceShowRationale ||
        (permissionsUIContext as PermissionsUIContextImpl).shouldShowPermissionRationale(request.permission))
    ) {
      (permissionsUIContext as PermissionsUIContextImpl).showPermissionRationale(request.rationaleParams)
    }
    val wasGranted = (permissionsUIContext as PermissionsUIContextImpl)
      .requestPermissions(listOf(request.permission), requestCode)
    if (wasGranted) {
      return true
    }
    // A retry is offered only while the platform still wants a rationale and rationale parameters
    // exist; otherwise the settings path is tried.
    return if ((permissionsUIContext as PermissionsUIContextImpl).shouldShowPermissionRationale(request.permission) &&
      request.rationaleParams != null
    ) {
      maybeAskPermissionAgain(request)
    } else {
      maybeAttemptSettingsChange(request)
    }
  }

  private suspend fun maybeAskPermissionAgain(request: PermissionRequest): Boolean {
    if (request.rationaleParams == null) {
      return false
    }

    (permissionsUIContext as PermissionsUIContextImpl).showPermissionRationale(request.rationaleParams)
    // The copy drops the rationale parameters and the request code, so a second denial can only
    // reach the settings path.
    return requestPermission(request.copy(rationaleParams = null))
  }

  private suspend fun maybeAttemptSettingsChange(request: PermissionRequest): Boolean {
    if (request.settingsParams == null) {
      return false
    }

    val userWantsToRedirectToSettings =
      (permissionsUIContext as PermissionsUIContextImpl).showSettingsRedirectionRationale(request.settingsParams)

    if (!userWantsToRedirectToSettings) {
      return false
    }

    return (permissionsUIContext as PermissionsUIContextImpl).attemptSettingsChange(listOf(request.permission))
  }

  /**
   * map asks every request before all combines them, so one denial does not stop later requests;
   * an empty list returns true.
   */
  override suspend fun requestPermissions(permissions: List<PermissionRequest>, requestCode: Int?): Boolean =
    permissions.map { request ->
      permissionChecker.isGranted(request.permission) || askPermission(request, requestCode)
    }.all { it }
}
