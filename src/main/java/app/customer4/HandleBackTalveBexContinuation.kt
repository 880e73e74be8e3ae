/*
 * Suspend helper that detaches the TalveBex child through the interactor's router.
 */
package app.customer4

import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor

private suspend fun handleBackTalveBex(interactor: LoggedOutInteractor) {
    interactor.router.detachTalveBex()
}
