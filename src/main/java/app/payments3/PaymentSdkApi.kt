package app.payments3

import `in`.porter.kmputils.payments.utils.PaymentUseCase
import payment4.PaymentResult

/**
 * Payment Api for taking payment from the user and
 * initializing the payment sdk
 */
interface PaymentSdkApi {

    suspend fun collectPayment(orderId: String, paymentUseCase: PaymentUseCase): PaymentResult

    /**
     * Overriding implementations inherit these defaults, because Kotlin overrides cannot redeclare
     * default values.
     */
    suspend fun initPaymentSdk(forceInit: Boolean = false, configId: Int = 0): Boolean
}
