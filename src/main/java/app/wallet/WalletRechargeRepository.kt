/*
 * A suspending repository contract that turns one recharge request into a wallet recharge order
 * response.
 */
package app.wallet

import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.WalletRechargeOrderResponse

interface WalletRechargeRepository {
    suspend fun createWalletRechargeOrder(rechargeRequest: RechargeRequest): WalletRechargeOrderResponse
}
