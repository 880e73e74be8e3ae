/*
 * Attaches MellaLio with params wrapping the offers bottom-sheet details, passing a fresh
 * MellaLioListenerImpl each time.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.feedback.MellaLioParams
import app.offers4.OffersCarousel

internal suspend fun BookingFlowInteractor.offerDetailsPageRequestCoroutine(mellaLioDetails: OffersCarousel.OffersBottomSheetDetails) {
    router.attachMellaLio(MellaLioParams(mellaLioDetails), MellaLioListenerImpl())
}
