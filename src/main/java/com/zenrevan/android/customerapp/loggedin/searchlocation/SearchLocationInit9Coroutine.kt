/*
 * Runs one search-location initialisation step; each call creates a new AddressSelectHandler and
 * suspends until its invoke call finishes.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.CoroutineScope

class SearchLocationInit9Coroutine(
    private val interactor: SearchLocationInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        com.zenrevan.android.customerapp.loggedin.searchlocation.AddressSelectHandler().invoke()
    }
}
