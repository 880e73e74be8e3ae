package app.locationvalues

import app.coroutines.DispatcherProvider
import app.flow3.FlowFactory
import app.pickup.PickUpZone
import app.ixdavo.IxdaVoRegionsService
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.PorterServiceName
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsRequest
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.toIxdaVoRegionsList
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class IxdaVoRegionsRepoImpl(
    private val ixdaVoRegionsService: IxdaVoRegionsService,
    private val getPolygonFromGeoJson: FlowFactory
) : RefreshableValues {

    private val _regions: MutableStateFlow<List<PickUpZone>> = MutableStateFlow(listOf())

    override val values: Flow<List<PickUpZone>>
        get() {
            return _regions
        }

    override suspend fun refresh(pll: PorterLatLong) {
        // Only ask for services whose known zone does not already cover this location
        val serviceNames: List<PorterServiceName> = if(_regions.value.isEmpty()) {
            // The first refresh has no zones yet, so every service is requested.
            PorterServiceName.values().toList()
        } else {
            // EMPTY zones map to no service and drop out here.
            _regions.value
                .filterNot { zone -> zone.pickUpPolygon?.contains(pll) == true }
                .mapNotNull { zone -> zone.toPorterServiceName() }
        }
        // Every known zone already covers this point, so no request is made.
        if(serviceNames.isEmpty()) {
            return
        }

        val request = IxdaVoRegionsRequest(
            location = LatLong(lat = pll.lat, long = pll.lng),
            porterServiceName = serviceNames
        )
        // Only the service call runs on the IO dispatcher.
        val response = withContext(DispatcherProvider.ioDispatcher) {
            ixdaVoRegionsService.get(ixdaVoRegionsRequest = request)
        }
        val newZones = response.toIxdaVoRegionsList(getPolygonFromGeoJson)
        _regions.value = when {
            // An existing zone is replaced only by a zone for the same service. Services not
            // already listed are discarded, so size and order stay fixed.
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
     * Returns null for EMPTY, which has no matching service.
     */
    private fun PickUpZone.toPorterServiceName(): PorterServiceName? {
        return when(this) {
            PickUpZone.EmptyPickUpZone.EMPTY -> null
            is PickUpZone.CourierPickUpZone -> PorterServiceName.Courier
            is PickUpZone.PnmPickUpZone -> PorterServiceName.PNM
        }
    }
}
