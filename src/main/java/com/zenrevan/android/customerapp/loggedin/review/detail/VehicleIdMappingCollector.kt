/*
 * Emits each booking's vehicleId downstream in the order the bookings arrive, null included, with
 * no filtering or buffering.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleIdMappingCollector(

  private val collector: FlowCollector<Int?>

) : FlowCollector<OrderState> {

  override suspend fun emit(value: OrderState) {

    collector.emit(value = value.vehicleId)

  }

}
