package app.paytm2

import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse
import `in`.porter.customerapp.shared.network.model.PaytmWalletAM

/**
 * Every method is a suspend call.
 */
interface PaytmWalletApi {

    suspend fun addMoney(amount: Money): PaytmAddMoneyParams

    suspend fun addMoneyToPorterWallet(amount: Money)

    suspend fun checkBalance(): PaytmWalletAM

    suspend fun logout(): PaytmResponse

    suspend fun sendOtp(): PaytmResponse

    suspend fun validateOtp(otp: String): PaytmValidateOtpResponse
}
