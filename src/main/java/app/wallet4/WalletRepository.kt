package app.wallet4

import app.payment.model.PaymentRequest
import app.payment.model.TransactionResponse

interface WalletRepository {
    suspend fun createWalletTransaction(amount: Double): TransactionResponse

    suspend fun updateWalletPayment(paymentRequest: PaymentRequest)
}
