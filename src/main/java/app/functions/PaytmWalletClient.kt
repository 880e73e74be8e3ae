package app.functions

import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.payment.entercodamount.WalletAmountAction
import app.paytm2.PaytmWalletApi
import app.ui.res.Money
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.network.model.PaytmWalletAM
import `in`.porter.kmputils.commons.Empty

class PaytmWalletClient(
    val client: HttpClientProvider,
) : PaytmWalletApi {

    override suspend fun sendOtp(): PaytmResponse {
        return client.get().post<PaytmResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = LambdaSwitch(0),
        )
    }

    /**
     * The OTP is wrapped by PaytmActionBlock id 0, which posts it as a PaytmValidateOtpRequest
     * body to the OMS host.
     */
    override suspend fun validateOtp(otp: String): PaytmValidateOtpResponse {
        return client.get().post<PaytmValidateOtpResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = PaytmActionBlock(otp, 0),
        )
    }

    /**
     * The amount is sent through a GET built by WalletAmountAction with action 2;
     * addMoneyToPorterWallet uses action 3 with a POST.
     */
    override suspend fun addMoney(money: Money): PaytmAddMoneyParams {
        return client.get().get<PaytmAddMoneyParams, SimpleApiException>(
            json = JsonHolder.json,
            config = WalletAmountAction(action = 2, amount = money),
        )
    }

    /**
     * The response is parsed as Empty and discarded, so callers learn only whether the call
     * completed or threw.
     */
    override suspend fun addMoneyToPorterWallet(money: Money) {
        client.get().post<Empty, SimpleApiException>(
            json = JsonHolder.json,
            config = WalletAmountAction(action = 3, amount = money),
        )
    }

    /**
     * Balance is read with a GET through LambdaSwitch(1); the other LambdaSwitch ids pick the
     * sendOtp and logout routes.
     */
    override suspend fun checkBalance(): PaytmWalletAM {
        return client.get().get<PaytmWalletAM, SimpleApiException>(
            json = JsonHolder.json,
            config = LambdaSwitch(1),
        )
    }

    override suspend fun logout(): PaytmResponse {
        return client.get().post<PaytmResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = LambdaSwitch(2),
        )
    }

    companion object
}
