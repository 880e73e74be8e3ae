package com.zenrevan.android.customerapp.loggedin

suspend fun LoggedInInteractor.refreshTripsV2OnDismissCoroutine(postBookingTripId: String?) {
  tripsRepo.refresh(postBookingTripId)
}
