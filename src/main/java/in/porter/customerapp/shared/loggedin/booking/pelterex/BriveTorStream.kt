/*
 * Turns BriveTorData into one ordered location list, with the pickup first and then the stops. A
 * launched coroutine hands that list to the handler to update state. Route addresses derived from
 * the same list are emitted into the interactor's briveTorState, and then the router attaches the
 * BriveTor screen with that flow.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.brivetor.BriveTorData
import app.brivetor.BriveTorParams
import app.stops.Location2 as Location
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class BriveTorStream(
    private val interactor: PelteRexInteractor,
    private val collector: PelteRexInteractor.BriveTorStreamHandler,
) {
    suspend operator fun invoke(data: BriveTorData) {
        val locations: MutableList<Location> = mutableListOf<Location>().apply {
            add(data.pickUpLocation)
            addAll(data.stopLocations)
        }
        // This runs in its own coroutine, so looking up addresses and attaching the screen do not
        // wait for the state update to finish.
        interactor.launch {
            collector.updateLocationsOnState(locations = locations)
        }
        val addressList = interactor.getRouteAddresses(locations)
        // Emitted before attaching, so the screen reads current addresses from the same
        // briveTorState passed in params.
        interactor.briveTorState.tryEmit(addressList)
        interactor.router.attachBriveTor(
            params = BriveTorParams(
                briveTorState = interactor.briveTorState,
                selectedVehicleType = interactor.bookingRequest.selectedService,
                orderIdFlow = emptyFlow(),
                canShowNewVehicleSelectionScreen = interactor.bookingRequest.canShowNewVehicleSelection
            ),
            briveTorRouteEventHandler = interactor.BriveTorListenerImpl()
        )
    }

}
