/*
 * Turns each Unit tap event into a call to the bill-details tap handler, passing it the reducer's
 * current view model.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import review.detail.ReviewDetailVM as BillDetailsHolder
import kotlinx.coroutines.flow.FlowCollector

class ReducerStateCollector(
    private val interactor: ReviewDetailInteractor,
    private val handler: ReviewDetailInteractor.BillDetailsTapHandler
) : FlowCollector<Unit> {

    // Each tap event is handled with the reducer's current state
    override suspend fun emit(value: Unit) {
        // The value is read on every tap so the handler gets the latest state; the cast throws if
        // that state is not a ReviewDetailVM.
        val billDetails = interactor.reducer.getVmStreamReadOnly().value() as BillDetailsHolder
        handler.handleVm(billDetails)
    }
}
