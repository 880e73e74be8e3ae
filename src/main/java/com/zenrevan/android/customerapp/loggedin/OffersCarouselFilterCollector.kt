/*
 * Passes a (region id, show flag) pair downstream only when the flag is true, so false or null
 * flags are dropped.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

internal class OffersCarouselFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val (geoRegionId, showCarousel) = value as Pair<Int?, Boolean?>
        if (showCarousel == true) {
            collector.emit(value)
        }
    }
}
