package app.usecase

import app.payment.model.SdkPaymentResult
import app.payment.model.TransactionResponse
import `in`.porter.kmputils.commons.arrow.Result

/**
 * Gives a Result wrapping an SdkPaymentResult for the transaction response.
 */
interface UseCaseInvoker {
    suspend operator fun invoke(transactionResponse: TransactionResponse): Result<SdkPaymentResult>
}
