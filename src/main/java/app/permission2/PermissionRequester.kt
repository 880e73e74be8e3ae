/*
 * Suspending permission requests, where a single request is wrapped in a one-element list and
 * delegated.
 */
package app.permission2

interface PermissionRequester {
  suspend fun requestPermission(request: PermissionRequest): Boolean = requestPermissions(arrayListOf(request))
  suspend fun requestPermissions(permissions: List<PermissionRequest>, requestCode: Int? = null): Boolean
}
