package com.zenrevan.android.customerapp.loggedin.review.vehicles

// Coroutine body launched from the interactor's init.
class InteractorInit17Lambda(
  private val interactor: VehicleCarouselInteractor,
) {
    suspend operator fun invoke() {
        // Builds a new UpdateWhenVehicleCarouselIsInteracted on every call and suspends until it
        // completes.
        interactor.UpdateWhenVehicleCarouselIsInteracted()()
    }
}
