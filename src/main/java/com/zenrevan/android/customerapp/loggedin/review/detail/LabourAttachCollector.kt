/*
 * Attaches the labour screen through the router for each quotation received, using parameters
 * built by the shared builder. It then sets the builder's flag that the quotation filter reads.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import kotlinx.coroutines.flow.FlowCollector

internal class LabourAttachCollector(
    private val interactor: ReviewDetailInteractor,
    private val builder: ReviewDetailInteractor.PorterAssistStateBuilder
) :
    FlowCollector<QuotationsData> {
    /**
     * The value itself is not read. Casting the router to ReviewDetailRouter throws
     * ClassCastException if the interactor holds any other router type.
     */
    override suspend fun emit(value: QuotationsData) {
        (interactor.router as ReviewDetailRouter).attachLabour(
            builder.buildPorterAssistParams()
        )
        // Marks labour as attached so the filter stops forwarding quotations.
        builder.vasEnabledFlag = true
    }
}
