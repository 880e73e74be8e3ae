/*
 * Invoking it calls the interactor's mayBeCleanAnimationFiles and suspends until that call
 * returns.
 */
package com.zenrevan.android.customerapp.loggedin

class MarkAnimationFilesCleanupAction(
    private val interactor: LoggedInInteractor
) {

    suspend operator fun invoke() {
        with(interactor) {
            mayBeCleanAnimationFiles()
        }
    }
}
