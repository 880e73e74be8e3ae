/*
 * Builds the interactor's NotificationPermissionUploadHandler and invokes it, suspending until
 * that call returns.
 */
package com.zenrevan.android.customerapp.loggedin

class LoggedInInitStep7(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.NotificationPermissionUploadHandler()()
    }
}
