/*
 * Narrows order states to rental bookings. The safe cast silently drops every other subtype, so
 * downstream collectors only ever see RentalBooking values.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.FlowCollector

class PackageChangedCollector(
    private val collector: FlowCollector<OrderState.RentalBooking>
) : FlowCollector<OrderState> {

    override suspend fun emit(value: OrderState) {
        (value as? OrderState.RentalBooking)
            ?.let { collector.emit(it) }
    }
}
