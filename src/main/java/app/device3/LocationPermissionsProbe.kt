/*
 * Reports which location permissions are granted, as a list of permission markers.
 */
package app.device3

class LocationPermissionsProbe(val permissions: PermissionsProvider) : (Scope) -> List<Any> {
    override fun invoke(scope: Scope): List<Any> {
        // Fine is checked before coarse, so the list is empty, holds one marker, or holds both in
        // that order.
        return buildList {
            if (permissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                add(FineLocationPermission)
            }
            if (permissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                add(CoarseLocationPermission)
            }
        }
    }
}
