/*
 * Delegates to the interactor's router to detach the RalvoFen alert.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

private suspend fun detachServiceUnavailableAlert(interactor: SearchLocationInteractor) {
    interactor.router.detachRalvoFenAlert()
}
