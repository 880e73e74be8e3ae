/*
 * Suspend wrapper that calls handleBackTap on the interactor and returns its result.
 */
package app.booking.confirm

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor

suspend fun ConfirmationInteractor.handleBackTapSuspend() = this.handleBackTap()
