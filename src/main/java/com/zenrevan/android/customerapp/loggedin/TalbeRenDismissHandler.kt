package com.zenrevan.android.customerapp.loggedin

class TalbeRenDismissHandler(
    private val interactor: LoggedInInteractor
) {

    /**
     * Same teardown as TalbeRenDeeplinkHandler, without handling any deep link.
     */
    suspend operator fun invoke() {
        with(interactor) {
            router.detachTalbeRenWebView()
            dismissEvents.tryEmit(Unit)
        }
    }
}
