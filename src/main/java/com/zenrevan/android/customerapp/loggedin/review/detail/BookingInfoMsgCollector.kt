/*
 * For each vehicle id it receives, which may be null, fetches a booking info message from the use
 * cases and hands it to the reducer.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector

private class BookingInfoMsgCollector(

  private val interactor: ReviewDetailInteractor

) : FlowCollector<Int?> {

  override suspend fun emit(value: Int?) {

    val bookingInfoMsg = interactor.useCases.getBookingInfoMsg(vehicleId = value)

    interactor.reducer.updateBookingInfoMsg(msg = bookingInfoMsg)

  }

}
