/*
 * Maps a rental-booking flow to a flow of package uuids. Its input type matches
 * PackageChangedFlow's output, so the two chain from order states to non-null uuids.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageUuidFlow(
    private val flow: Flow<OrderState.RentalBooking>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(PackageUuidCollector(collector))
    }
}
