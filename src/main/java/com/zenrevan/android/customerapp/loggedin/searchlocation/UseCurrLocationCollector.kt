/*
 * On each tap, fetches and applies the current location inside the interactor's loader, then hides
 * the keyboard after that loader block has returned.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.flow.FlowCollector

class UseCurrLocationCollector(
  private val interactor: SearchLocationInteractor
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.uiUtilityMP.withLoader {
      interactor.fetchAndUseCurrLocation()
    }
    interactor.uiUtilityMP.hideKeyboard()
  }
}
