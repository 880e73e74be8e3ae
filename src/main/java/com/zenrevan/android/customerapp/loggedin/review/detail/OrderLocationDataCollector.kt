/*
 * Applies each order location update through the handler and then reloads the review data. Because
 * of this order, the refresh runs only after the new locations have been handed to the handler.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector
import app.brivetor.BriveTorData as OrderLocationData

internal class OrderLocationDataCollector(
    private val handler: ReviewDetailInteractor.OrderLocationDataStreamHandler,
    private val interactor: ReviewDetailInteractor
) : FlowCollector<OrderLocationData> {
    override suspend fun emit(value: OrderLocationData) {
        handler.updateLocations(value)
        interactor.refreshReviewData()
    }
}
