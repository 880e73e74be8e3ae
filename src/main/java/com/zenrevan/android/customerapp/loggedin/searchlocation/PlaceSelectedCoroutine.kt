/*
 * Coroutine body that gives the value held by a view result to the interactor's selected-place
 * handling.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import app.state2.ViewResult
import address.mapping.PorterPlace
import kotlinx.coroutines.CoroutineScope

class PlaceSelectedCoroutine(
    private val interactor: SearchLocationInteractor,
    private val viewResult: ViewResult.Value
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Throws ClassCastException if the value is not a PorterPlace.
        interactor.handleSelectedPlace(viewResult.value as PorterPlace)
    }
}
