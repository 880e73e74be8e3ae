/*
 * Runs one initialisation step by building the interactor's VehicleAutoSelectionStreamHandler and
 * suspending until its invoke call returns.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles

import kotlinx.coroutines.CoroutineScope

class VehicleCarouselInit8Coroutine(
    private val interactor: VehicleCarouselInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.VehicleAutoSelectionStreamHandler().invoke()
    }
}
