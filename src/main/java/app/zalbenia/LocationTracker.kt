package app.zalbenia

import app.driver.location.DestinationDetails
import app.oblato.MibeRenState
import app.route.polyline.PolylineEtaDetails
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow

interface LocationTracker {
    suspend fun updateDriverLocation(location: MibeRenState.LocationSource)

    suspend fun updateOrderDestinationDetails(destinationDetails: DestinationDetails)

    val polyLineEtaDetails: Flow<PolylineEtaDetails?>

    val snappedPickUpWaypointLocation: Flow<PorterLatLong?>

    /**
     * Takes the whole live trip state stream rather than single states.
     */
    operator fun invoke(mibeRenState: Flow<MibeRenState>)
}
