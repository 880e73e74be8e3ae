/*
 * Adapts a collector of bill-details states so it can receive request statuses. Each status is
 * resolved through the interactor's resolveStatusState.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import billdetails.BillDetailsState as BillDetailsStatus
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle3.Status2 as RequestStatus

internal class BillDetailsStatusCollector(
    private val collector: FlowCollector<BillDetailsStatus>,
    private val interactor: ReviewDetailInteractor
) :
    FlowCollector<RequestStatus> {

    override suspend fun emit(value: RequestStatus) {
        // A null result drops that status, so downstream sees nothing for it.
        interactor.resolveStatusState(value)?.let { collector.emit(it) }
    }
}
