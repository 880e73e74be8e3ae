/*
 * Centers the map on the given locations through backEvents, passing true as the second argument.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.model.PorterLocation

internal suspend fun MibeRenInteractor.recenterMapCoroutine(locations: List<PorterLocation>) {
    backEvents.centerMap(
        locations,
        true,
    )
}
