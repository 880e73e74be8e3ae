package com.zenrevan.android.customerapp.loggedin

suspend fun LoggedInInteractor.refreshTripsOnDismissCoroutine(postBookingTripId: String?) {
  tripsRepo.refresh(postBookingTripId)
}
