/*
 * Function object that reads an order state's vehicle id, which may be null.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState

object VehicleIdMapper : (OrderState) -> Int? {

    override fun invoke(order: OrderState): Int? = order.vehicleId
}
