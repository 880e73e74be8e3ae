/*
 * Wraps one suspend call that passes the stored Money to addMoney on the interactor's
 * params.paytmRepo and returns the resulting PaytmAddMoneyParams.
 */
package app.paytm

import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoInteractor
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams

class AttachPaytmAddMoneyParamsLambda(
    private val interactor: DorreNoInteractor,
    private val addMoneyRequest: Money
) {
    suspend operator fun invoke(): PaytmAddMoneyParams {
        return interactor.params.paytmRepo.addMoney(addMoneyRequest)
    }
}
