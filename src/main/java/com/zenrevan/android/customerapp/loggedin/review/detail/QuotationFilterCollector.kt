/*
 * Stands between a quotations source and a downstream collector, deciding for each value from
 * state held in the shared builder.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import kotlinx.coroutines.flow.FlowCollector

internal class QuotationFilterCollector(
    private val collector: FlowCollector<QuotationsData>,
    private val builder: ReviewDetailInteractor.PorterAssistStateBuilder
) :
    FlowCollector<QuotationsData> {

    // Forwards quotations only while the flag is unset and labour VAS applies.
    override suspend fun emit(value: QuotationsData) {
        // The flag is checked first, so once LabourAttachCollector sets it,
        // hasOnDemandVehicleWithLabourVas is no longer called.
        if (builder.vasEnabledFlag.not() && builder.hasOnDemandVehicleWithLabourVas(value)) {
            collector.emit(value)
        }
    }
}
