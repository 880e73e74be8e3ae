/*
 * Runs a wallet payment by creating a wallet transaction for the amount, launching the payment
 * with it, and sending the mapped result back to the wallet repository.
 */
package app.errors2

import app.usecase.UseCaseInvoker
import app.wallet4.WalletRepository
import `in`.porter.kmputils.commons.arrow.orThrow
import payment3.PaymentDataMapper

class RazorpayWalletPayment(
    private val walletPaymentService: WalletRepository,
    private val razorpayLauncher: UseCaseInvoker,
    private val mapPaymentRequest: PaymentDataMapper
) {
    suspend fun doPayment(amount: Double) {
        val txn = walletPaymentService.createWalletTransaction(amount)
        // If orThrow throws, updateWalletPayment is never called and the exception reaches the
        // caller.
        razorpayLauncher(txn).orThrow().also {
            walletPaymentService.updateWalletPayment(mapPaymentRequest(it))
        }
    }
}
