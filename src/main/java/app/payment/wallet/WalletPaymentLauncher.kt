/*
 * Runs a wallet recharge in order: it creates a recharge order while a loader is shown, passes the
 * order's merchant id and use case to the payment SDK to collect payment, then refreshes account
 * history before returning the payment result.
 */
package app.payment.wallet

import accounthistory.AccountHistoryRepo
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import app.payments3.PaymentSdkApi
import app.ui.controls.UiController
import app.wallet.WalletRechargeRepository
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.WalletRechargeOrderResponse
import payment4.PaymentResult

public class WalletPaymentLauncher(
    private val walletRechargeService: WalletRechargeRepository,
    private val paymentManager: PaymentSdkApi,
    private val uiUtility: UiController,
    private val accountHistoryRepo: AccountHistoryRepo
) {
    public suspend fun doWalletRecharge(
        request: RechargeRequest,
        paymentUseCase: PaymentUseCase
    ): PaymentResult {
        // If order creation throws, the exception leaves this method before any payment or history
        // refresh.
        val orderResponse: WalletRechargeOrderResponse = uiUtility.withLoader {
            walletRechargeService.createWalletRechargeOrder(request)
        }
        val paymentResult = paymentManager.collectPayment(
            orderResponse.merchantId,
            paymentUseCase
        )
        // Runs after every collectPayment call that returns, whatever the result, so history
        // reflects the attempt.
        accountHistoryRepo.refresh()
        return paymentResult
    }
}
