package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import zn0.LocationsExpandedArgs

internal suspend fun MibeRenInteractor.locationsExpandedCoroutine(locationsExpandedArgs: LocationsExpandedArgs) {
    // Navigation is left entirely to the router with the given arguments.
    router.attachLocationsExpanded(locationsExpandedArgs)
}
