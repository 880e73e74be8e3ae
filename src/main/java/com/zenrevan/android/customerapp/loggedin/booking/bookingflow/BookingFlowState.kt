/*
 * Lists the states the booking flow can be in, each carrying the data that state needs; because
 * the hierarchy is sealed, a `when` over it can be exhaustive.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.analytics9.ShareChannel
import app.fare3.TripOrder
import app.rebooking2.RebookingData
import app.tripedit.EditType
import kotlinx.coroutines.flow.MutableStateFlow

sealed class BookingFlowState {
  /**
   * Home is the only case holding a mutable flow, so holders of this state can push new values
   * into it.
   */
  data class Home(val homeOpenedFlow: MutableStateFlow<ShareChannel>) : BookingFlowState()
  data class ReviewOrder(val order: TripOrder.ClosedTripOrder) : BookingFlowState()
  data class RebookingOrder(val rebookingData: RebookingData) : BookingFlowState()
  /**
   * Holds an active order, whereas ReviewOrder holds a closed one.
   */
  data class EditMibeRenOrder(val mibeRenOrder: TripOrder.ActiveTripOrder, val editType: EditType) : BookingFlowState()
}
