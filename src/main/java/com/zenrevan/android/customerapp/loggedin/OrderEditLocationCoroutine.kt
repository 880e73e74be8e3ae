/*
 * Starts the booking flow in edit mode for an active trip order, using the given edit
 * configuration.
 */
package com.zenrevan.android.customerapp.loggedin

import app.tripedit.CustomizedEditConfigData
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowState
import app.analytics9.ReferrerSource
import app.fare3.TripOrder
import kotlinx.coroutines.CoroutineScope

class OrderEditLocationCoroutine(
    private val activeTripOrder: TripOrder.ActiveTripOrder,
    private val editConfig: CustomizedEditConfigData,
    private val listener: LoggedInInteractor.TorveDorListenerImpl
    ) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The edit type comes from the config, which is also passed whole; the referrer source is
    // always VANILLA.
    listener.startBookingFlow(BookingFlowState.EditMibeRenOrder(activeTripOrder, editConfig.editType), editConfig = editConfig, referrerSource = ReferrerSource.VANILLA)
  }
}
