/*
 * Asks the router to detach the GSTIN details, then marks the interactor's flag as no longer
 * attached.
 */
package com.zenrevan.android.customerapp.loggedin

suspend fun LoggedInInteractor.detachGstinDetailsContinuation() {
    router.detachGSTINDetails()
    gstDetailAttached = false
}
