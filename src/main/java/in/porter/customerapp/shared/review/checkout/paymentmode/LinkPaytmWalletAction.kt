/*
 * Starts Paytm wallet linking: the interactor sends an OTP, then the router attaches a flow with
 * DorreNoParams and a new DorreNoListenerImpl.
 */
package `in`.porter.customerapp.shared.review.checkout.paymentmode

import app.paytm.DorreNoParams
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState

class LinkPaytmWalletAction(private val interactor: PaymentModeInteractor) {
    suspend fun linkPaytmWallet() {
        // The OTP send is called before the flow is attached.
        interactor.sendOtpForPaytm()
        // The flow starts in the Processing state, built from the interactor's paytmRepo and
        // params source.
        val flowState = DorreNoParams(
            interactor.paytmRepo,
            DorreNoState.Processing,
            interactor.params.source
        )
        interactor.router.attachLanlaTix(
            flowState,
            interactor.DorreNoListenerImpl()
        )
    }
}
