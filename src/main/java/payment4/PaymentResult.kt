/*
 * Two payment outcomes: a success that carries its status token, or the initial state.
 */
package payment4

sealed class PaymentResult {
    data class PaymentSuccess(val statusToken: String) : PaymentResult()
    object PaymentInitial : PaymentResult()
}
