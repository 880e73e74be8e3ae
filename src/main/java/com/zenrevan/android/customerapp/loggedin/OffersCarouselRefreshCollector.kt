/*
 * Refreshes the offers repository with each received pair's region id, which may be null; the
 * carousel flag is not read.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

internal class OffersCarouselRefreshCollector(private val interactor: LoggedInInteractor) :
    FlowCollector<Pair<Int?, Boolean?>> {

    override suspend fun emit(value: Pair<Int?, Boolean?>) {
        val (geoRegionId, showCarousel) = value
        interactor.offersRepo.refresh(geoRegionId)
    }
}
