/*
 * Callbacks for opening the expanded locations view and for handling a tap on a waypoint
 * identified by its id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations

import app.miberen.expanded.MibeRenLocationsExpandedParams

interface LocationsListener {
    fun showLocationsExpanded(params: MibeRenLocationsExpandedParams)
    /**
     * This is a suspend function, and callers that omit shouldShow pass false.
     */
    suspend fun handleWayPointTap(
        locationId: String,
        shouldShow: Boolean = false,
    )
}
