/*
 * Handles each pickup-address tap by starting two separate analytics coroutines, then sending the
 * pick-up place request to the listener.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PickupAddressTapCollector(
    private val interactor: SearchLocationInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.launch {
            interactor.analytics.logPickUpTap()
        }
        interactor.launch {
            interactor.analytics.trackPickupLocation()
        }
        // Runs without waiting for either logging coroutine to finish.
        interactor.listener.pickUpPlaceRequest()
    }
}
