package com.zenrevan.android.customerapp.loggedin.review.detail

import billdetails.BillDetailsStatus
import kotlinx.coroutines.flow.FlowCollector
import status.RequestStatus

internal class BillDetailsStatusCollector(
    private val collector: FlowCollector<BillDetailsStatus>,
    private val interactor: ReviewDetailInteractor
) :
    FlowCollector<RequestStatus> {

    override suspend fun emit(value: RequestStatus) {
        // A null mapping result drops the value, and nothing is emitted for that status.
        interactor.toBillDetailsStatus(value)?.let { collector.emit(it) }
    }
}
