/*
 * Quotations flow that passes on only the source values that QuotationFilterCollector accepts. The
 * shared PorterAssistStateBuilder supplies both the flag and the labour VAS check used for each
 * value.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredQuotationsFlow(
    private val flow: Flow<QuotationsData>,
    private val builder: ReviewDetailInteractor.PorterAssistStateBuilder
) : Flow<QuotationsData> {

    override suspend fun collect(collector: FlowCollector<QuotationsData>) {
        flow.collect(QuotationFilterCollector(collector, builder))
    }
}
