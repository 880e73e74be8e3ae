/*
 * Suspends while a new LogRestrictedVehicles handler, created through the interactor instance,
 * runs its invoke step.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles

import kotlinx.coroutines.CoroutineScope

class VehicleCarouselInit7Coroutine(
    private val interactor: VehicleCarouselInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.LogRestrictedVehicles().invoke()
    }
}
