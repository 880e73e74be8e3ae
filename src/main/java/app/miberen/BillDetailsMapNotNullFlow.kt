/*
 * Turns a flow of `OrderState` into bill details by passing each value through
 * `getBillDetailsStatus`. Only non-null results are emitted, so orders without bill details are
 * skipped rather than ending the stream.
 */
package app.miberen

import app.oblato.MibeRenState.OrderState
import billdetails.BillDetailsState
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor.AttachBillDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillDetailsMapNotNullFlow(
    private val source: Flow<OrderState>,
    private val billDetailsMapper: AttachBillDetails
) : Flow<BillDetailsState> {
    override suspend fun collect(collector: FlowCollector<BillDetailsState>) {
        // The source is collected afresh on each `collect` call, in the collector's coroutine.
        source.collect { it -> billDetailsMapper.getBillDetailsStatus(it)?.let { collector.emit(it) } }
    }
}
