/*
 * Retries the geo-region reset for the listener's request, hiding the loader whichever way it
 * ends.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

internal fun BookingFlowInteractor.apiErrorRetryCoroutine(listener: BookingFlowInteractor.PorterApiErrorListenerImpl) {
    retryResetGeoRegion(listener.request).doOnSubscribe {
        onResetBookingClick()
    }.doFinally {
        hideLoader()
    }.doOnSuccess {
        onGeoRegionReset()
    }.doOnError {
        onGeoRegionResetFailed(it)
    }.subscribe({}, {
        logError(it)
    })
}
