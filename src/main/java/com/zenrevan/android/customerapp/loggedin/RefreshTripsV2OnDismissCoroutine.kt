/*
 * V2 twin: refreshes the post-booking trip if its id is non-null, else calls the no-argument trips
 * refresh.
 */
package com.zenrevan.android.customerapp.loggedin

suspend fun LoggedInInteractor.refreshTripsV2OnDismissCoroutine(postBookingTripId: String?) {
  if (postBookingTripId != null) tripsRepo.refresh(postBookingTripId) else tripsRepo.refresh()
}
