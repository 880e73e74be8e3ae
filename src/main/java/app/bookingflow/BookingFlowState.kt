/*
 * Holds booking-flow state made up only of the promo sheet's scroll state.
 */
package app.bookingflow

import app.notification.context.BottomSheetState

data class BookingFlowState(
    val promoScrollState: BottomSheetState
)
