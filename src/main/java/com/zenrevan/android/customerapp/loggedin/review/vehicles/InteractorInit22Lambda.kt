package com.zenrevan.android.customerapp.loggedin.review.vehicles

// Coroutine body launched from the interactor's init.
class InteractorInit22Lambda(
  private val interactor: VehicleCarouselInteractor,
) {
    suspend operator fun invoke() {
        // Builds a new UpdateVehicleConfig on every call and suspends until it completes.
        interactor.UpdateVehicleConfig()()
    }
}
