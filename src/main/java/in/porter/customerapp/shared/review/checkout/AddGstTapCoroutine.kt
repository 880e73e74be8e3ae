/*
 * Launches tracking without waiting on it, so the listener attaches the screen straight away,
 * passing null.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.launch

internal suspend fun CheckoutInteractor.AddGstTapCoroutine() {
    launch {
        AddGstFareBreakupTrackCoroutine(this@AddGstTapCoroutine).invoke()
    }
    listener.attachIxroVelScreen(null)
}
