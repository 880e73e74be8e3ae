/*
 * Suspend helper that detaches the check-exists child through the interactor's router.
 */
package app.customer4

import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor

private suspend fun handleBackCheckExists(interactor: LoggedOutInteractor) {
    interactor.router.detachCheckExists()
}
