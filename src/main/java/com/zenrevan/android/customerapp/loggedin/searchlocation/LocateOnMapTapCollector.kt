/*
 * Handles each locate-on-map tap by fetching and using the current location inside the loader,
 * then hiding the keyboard.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.flow.FlowCollector

class LocateOnMapTapCollector(
    private val interactor: SearchLocationInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.uiUtilityMP.withLoader {
            interactor.fetchAndUseCurrLocation()
        }
        interactor.uiUtilityMP.hideKeyboard()
    }
}
