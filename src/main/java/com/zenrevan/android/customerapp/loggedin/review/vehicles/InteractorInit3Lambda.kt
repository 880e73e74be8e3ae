package com.zenrevan.android.customerapp.loggedin.review.vehicles

// Coroutine body launched from the interactor's init.
class InteractorInit3Lambda(
  private val interactor: VehicleCarouselInteractor,
) {
    suspend operator fun invoke() {
        // Builds a new UpdateVehiclePosition on every call and suspends until it completes.
        interactor.UpdateVehiclePosition()()
    }
}
