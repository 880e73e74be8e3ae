/*
 * Pairs a DorreNoInteractor2 repository with the add-money parameters that are passed on to the
 * interactor.
 */
package app.paytm3

import app.paytm5.DorreNoInteractor2
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams

data class FenveMexParams(
    val paytmRepo: DorreNoInteractor2,
    val addMoneyParams: PaytmAddMoneyParams
)
