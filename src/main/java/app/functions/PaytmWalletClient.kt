/*
 * Implements PaytmWalletApi as Ktor requests for sending and validating an OTP, fetching add-money
 * parameters, adding money to the wallet, checking the balance and logging out. Every method gets
 * a client from HttpClientProvider, targets a fixed path under paytm/oauth or paytm/wallet and
 * tags the request with the OMS host_type header. Each method also decodes the response with the
 * shared JsonHolder.json, using SimpleApiException as the error type. The class keeps no state
 * besides the provider, so nothing on the client side forces an order of calls.
 */
package app.functions

import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.paytm2.PaytmWalletApi
import app.ui.res.Money
import app.util3.HttpClientProvider
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.path
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.AddMoneyToPorterWalletRequest
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpRequest
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.network.model.PaytmWalletAM
import `in`.porter.kmputils.commons.Empty

/**
 * Only the provider is held here, and client.get() is called again in every method instead of
 * caching a client.
 */
class PaytmWalletClient(
    val client: HttpClientProvider,
) : PaytmWalletApi {

    /**
     * This is a POST with no body, and its reply is decoded as PaytmResponse.
     */
    override suspend fun sendOtp(): PaytmResponse {
        return client.get().post<PaytmResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = { url { path("paytm", "oauth", "send_otp") }; header("host_type", HostResolver.HostType.OMS.type) },
        )
    }

    /**
     * The OTP is posted as a PaytmValidateOtpRequest body to the OMS host.
     */
    override suspend fun validateOtp(otp: String): PaytmValidateOtpResponse {
        // The response is decoded as PaytmValidateOtpResponse, not as the PaytmResponse used by
        // sendOtp and logout.
        return client.get().post<PaytmValidateOtpResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = {
                url { path("paytm", "oauth", "validate_otp") }
                header("host_type", HostResolver.HostType.OMS.type)
                // The OTP travels only in the serialized JSON body, never in the URL.
                setBody(PaytmValidateOtpRequest(otp).httpSerialize(JsonHolder.json, PaytmValidateOtpRequest.serializer()))
            },
        )
    }

    /**
     * The amount is sent as a query parameter of a GET; addMoneyToPorterWallet posts it in an
     * AddMoneyToPorterWalletRequest body.
     */
    override suspend fun addMoney(money: Money): PaytmAddMoneyParams {
        // The reply from the add_money_params path is decoded into PaytmAddMoneyParams and
        // returned to the caller unchanged.
        return client.get().get<PaytmAddMoneyParams, SimpleApiException>(
            json = JsonHolder.json,
            config = {
                url { path("paytm", "wallet", "add_money_params") }
                header("host_type", HostResolver.HostType.OMS.type)
                parameter("amount", money.amount)
            },
        )
    }

    /**
     * The amount is converted to Double before serialization. The response is decoded as Empty and
     * dropped, so the caller learns only that the call completed.
     */
    override suspend fun addMoneyToPorterWallet(money: Money) {
        client.get().post<Empty, SimpleApiException>(
            json = JsonHolder.json,
            config = {
                url { path("paytm", "wallet", "add_money_to_porter_wallet") }
                header("host_type", HostResolver.HostType.OMS.type)
                setBody(AddMoneyToPorterWalletRequest(money.amount.toDouble()).httpSerialize(JsonHolder.json, AddMoneyToPorterWalletRequest.serializer()))
            },
        )
    }

    /**
     * Balance is read with a GET.
     */
    override suspend fun checkBalance(): PaytmWalletAM {
        // The balance comes from the check_balance_v2 path and is decoded directly into
        // PaytmWalletAM.
        return client.get().get<PaytmWalletAM, SimpleApiException>(
            json = JsonHolder.json,
            config = { url { path("paytm", "wallet", "check_balance_v2") }; header("host_type", HostResolver.HostType.OMS.type) },
        )
    }

    /**
     * Logout is a POST without a body to paytm/oauth/logout, in the same form as sendOtp.
     */
    override suspend fun logout(): PaytmResponse {
        return client.get().post<PaytmResponse, SimpleApiException>(
            json = JsonHolder.json,
            config = { url { path("paytm", "oauth", "logout") }; header("host_type", HostResolver.HostType.OMS.type) },
        )
    }

    companion object
}
