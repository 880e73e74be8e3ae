package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderState
import kotlinx.coroutines.flow.FlowCollector

class PackageUuidCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<OrderState.PackageOrder> {

    override suspend fun emit(value: OrderState.PackageOrder) {
        // Package orders without a uuid are skipped, so downstream only sees non-null strings.
        value.packageUuid?.let { collector.emit(it) }
    }
}
