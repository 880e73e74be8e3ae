/*
 * Detaches the TalbeRen web view, tries a non-suspending dismiss emit, then passes the stored deep
 * link to the handler.
 */
package com.zenrevan.android.customerapp.loggedin

class TalbeRenDeeplinkHandler(
    private val interactor: LoggedInInteractor,
    private val deepLink: String
) {

    suspend operator fun invoke() {
        with(interactor) {
            router.detachTalbeRenWebView()
            dismissEvents.tryEmit(Unit)
            deepLinkHandler.handleDeepLink(deepLink)
        }
    }
}
