/*
 * Keeps a cached list of pickup zones for each service and refreshes it from a regions service.
 * Callers observe getValues, which emits the current list, and call refresh with a location.
 * Refresh asks only for services whose zones do not yet cover that point. It fetches those zones
 * on the IO dispatcher and merges the answer, by service, into the held list.
 */
package app.locationvalues

import app.coroutines.DispatcherProvider
import app.flow3.FlowFactory
import app.pickup.PickUpZone
import regionservice.PorterServicesRegionsService
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.PorterServiceName
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsRequest
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.toIxdaVoRegionsList
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class IxdaVoRegionsRepoImpl(
    private val ixdaVoRegionsService: PorterServicesRegionsService,
    private val getPolygonFromGeoJson: FlowFactory
) : RefreshableValues {

    /**
     * Starts empty, and an empty list makes the next refresh request every service.
     */
    private val _regions: MutableStateFlow<List<PickUpZone>> = MutableStateFlow(listOf())

    override fun getValues(): Flow<List<PickUpZone>> {
        return _regions
    }

    override suspend fun refresh(pll: PorterLatLong) {
        // Only ask for services whose known zone does not already cover this location
        val serviceNames: List<PorterServiceName> = if(_regions.value.isEmpty()) {
            PorterServiceName.values().toList()
        } else {
            // The empty zone maps to no service and drops out here.
            _regions.value
                .filterNot { zone -> zone.pickUpPolygon?.contains(pll) == true }
                .mapNotNull { zone -> zone.toPorterServiceName() }
        }
        // Every known zone already contains the point, so no request is sent and the list is left
        // unchanged.
        if(serviceNames.isEmpty()) {
            return
        }

        val request = IxdaVoRegionsRequest(
            pickupLocation = LatLong(lat = pll.lat, lng = pll.lng),
            serviceNames = serviceNames
        )
        // The network call runs on the IO dispatcher, and refresh suspends until it returns.
        val response = withContext(DispatcherProvider.ioDispatcher) {
            ixdaVoRegionsService.get(request = request)
        }
        val newZones = response.toIxdaVoRegionsList(getPolygonFromGeoJson)
        // On the first load the response becomes the list. Later, each held zone is swapped for a
        // new zone of the same service, and zones missing from the response stay. For example, if
        // Courier and PNM are held and only PNM comes back, Courier is kept and PNM is replaced.
        _regions.value = when {
            _regions.value.isNotEmpty() -> {
                _regions.value.map { pickUpZone ->
                    newZones.firstOrNull { newZone ->
                        pickUpZone.toPorterServiceName() == newZone.toPorterServiceName()
                    } ?: pickUpZone
                }
            }
            else -> newZones
        }
    }

    /**
     * Returns null for the empty zone, which has no matching service.
     */
    private fun PickUpZone.toPorterServiceName(): PorterServiceName? {
        return when(this) {
            PickUpZone.EmptyPickUpZone -> null
            is PickUpZone.Courier -> PorterServiceName.Courier
            is PickUpZone.PNM -> PorterServiceName.PNM
        }
    }
}
