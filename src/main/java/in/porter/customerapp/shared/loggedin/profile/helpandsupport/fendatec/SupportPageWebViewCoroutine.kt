package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec

import app.pelvenex.TelvelioWebViewParams

// Opens the Telvelio support web view through the interactor's router.
class SupportPageWebViewCoroutine(
    private val interactor: FendaTecInteractor,
    private val request: TelvelioWebViewParams
) {
    /**
     * Operator form lets callers run this as a plain call; every call attaches the web view again,
     * each time with a newly created listener.
     */
    suspend operator fun invoke() {
        with(interactor.router) {
            attachTelvelioWebView(
                request,
                interactor.TelvelioWebViewListenerImpl()
            )
        }
    }
}
