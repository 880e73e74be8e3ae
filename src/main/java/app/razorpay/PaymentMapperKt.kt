package app.razorpay

import `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels.PaymentTransactionResponseAM
import app.payment.model.TransactionResponse

internal fun mapTransactionResponse(
  response: PaymentTransactionResponseAM
): TransactionResponse {
  // Flattens the API model: the key comes from the nested config, and checkoutForm becomes
  // paymentMethod.
  return TransactionResponse(
    razorpayApiKey = response.config.apiKey,
    razorpayOrderId = response.razorpayOrderId,
    checkoutForm = response.checkoutForm,
  )
}
