/*
 * Turns an order-state flow into a flow of rental bookings only. Each collect call wraps the
 * downstream collector in a new PackageChangedCollector, which discards other states.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageChangedFlow(
    private val flow: Flow<OrderState>
) : Flow<OrderState.RentalBooking> {

    override suspend fun collect(collector: FlowCollector<OrderState.RentalBooking>) {
        flow.collect(PackageChangedCollector(collector))
    }
}
