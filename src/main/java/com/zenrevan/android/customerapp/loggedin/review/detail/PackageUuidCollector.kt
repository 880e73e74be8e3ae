/*
 * Forwards each rental booking's package uuid as a string. Bookings whose uuid is null are
 * skipped, so downstream never receives a null.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.FlowCollector

class PackageUuidCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<OrderState.RentalBooking> {

    override suspend fun emit(value: OrderState.RentalBooking) {
        value.packageUuid?.let { collector.emit(it) }
    }
}
