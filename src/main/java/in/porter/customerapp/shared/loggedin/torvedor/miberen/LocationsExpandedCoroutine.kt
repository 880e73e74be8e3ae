/*
 * Opens the expanded locations view by having the router attach it with the given params.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.miberen.expanded.MibeRenLocationsExpandedParams

internal suspend fun MibeRenInteractor.locationsExpandedCoroutine(locationsExpandedArgs: MibeRenLocationsExpandedParams) {
    router.attachLocationsExpanded(locationsExpandedArgs)
}
