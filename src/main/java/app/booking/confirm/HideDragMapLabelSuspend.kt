/*
 * Suspend wrapper that forwards to hideDragMapLabelWhenMapMoves on the interactor.
 */
package app.booking.confirm

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor

suspend fun ConfirmationInteractor.hideDragMapLabelSuspend() = this.hideDragMapLabelWhenMapMoves()
