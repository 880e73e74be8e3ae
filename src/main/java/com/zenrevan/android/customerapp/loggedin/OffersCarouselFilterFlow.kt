/*
 * Wraps a pair flow so that its collectors see only pairs whose carousel flag is true, filtering
 * through OffersCarouselFilterCollector on each collection.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OffersCarouselFilterFlow(private val flow: Flow<Pair<Int?, Boolean?>>) :
    Flow<Pair<Int?, Boolean?>> {

    override suspend fun collect(collector: FlowCollector<Pair<Int?, Boolean?>>) {
        flow.collect(OffersCarouselFilterCollector(collector))
    }
}
