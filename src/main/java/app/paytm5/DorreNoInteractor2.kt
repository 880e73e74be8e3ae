/*
 * Wallet operations that also expose the current wallet value through ValueHolder. Amounts are
 * passed as Money, and results come back as response models from the shared dorreno data package.
 * Two operations, addMoneyToPorterWallet and refreshBalance, return nothing.
 */
package app.paytm5

import app.customer.PaytmWallet
import app.state7.ValueHolder
import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse

/**
 * Every wallet action is a suspending call.
 */
interface DorreNoInteractor2 : ValueHolder<PaytmWallet> {
    suspend fun addMoney(amount: Money): PaytmAddMoneyParams

    suspend fun addMoneyToPorterWallet(amount: Money)

    suspend fun logout(): PaytmResponse

    suspend fun refreshBalance()

    suspend fun sendOtp(): PaytmResponse

    suspend fun validateOtp(otp: String): PaytmValidateOtpResponse
}
