/*
 * Starts Paytm wallet linking by calling sendOtpForPaytm, then opening the DorreNo screen through
 * the router in Processing state for the booking flow, with results going to a LanlaTixListener.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import app.paytm.DorreNoParams
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import addmoney.FlowType

class LinkPaytmWalletJob(
    private val interactor: PaymentModeInteractor
) {
    suspend operator fun invoke() {
        interactor.sendOtpForPaytm()
        interactor.router.attachLanlaTix(
            DorreNoParams(interactor.paytmRepo, DorreNoState.Processing, FlowType.BOOKING_FLOW),
            interactor.LanlaTixListener()
        )
    }
}
