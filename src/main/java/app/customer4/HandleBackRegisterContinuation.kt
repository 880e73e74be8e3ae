/*
 * Suspend helper that detaches the register child through the interactor's router.
 */
package app.customer4

import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor

private suspend fun handleBackRegister(interactor: LoggedOutInteractor) {
    interactor.router.detachRegister()
}
