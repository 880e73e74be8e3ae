/*
 * Forwards each location emitted by a flow to the interactor's location update, so the interactor
 * receives every emitted location in order.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import com.zenrevan.android.customerapp.model.PorterLocation
import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(
    private val interactor: BookingFlowInteractor,
) : FlowCollector<PorterLocation> {
  override suspend fun emit(value: PorterLocation) {
    interactor.updateLocation(value)
  }
}
