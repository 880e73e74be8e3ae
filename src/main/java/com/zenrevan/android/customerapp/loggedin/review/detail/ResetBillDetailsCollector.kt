/*
 * On each Unit signal, reads the reducer's current view model and clears the attached flag only
 * when bill details are attached. A null view model changes nothing.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector

class ResetBillDetailsCollector(
  private val interactor: ReviewDetailInteractor
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    val vm = interactor.reducer.getVmStreamReadOnly().value()
    if (vm?.isBillDetailsAttached == true) {
      interactor.reducer.updateBillDetailsAttached(false)
    }
  }
}
