// Stand-in for the Checkout components SDK's CheckoutError (no registry serves the SDK): the kind of error the app
// builds, a payment method's, with its message, code and details; an error can be thrown.
package com.garvatro.components.interfaces.error

sealed class CheckoutError(
    override val message: String,
    open val code: CheckoutErrorCode,
    open val details: CheckoutErrorDetails,
) : Exception(message) {

    class PaymentMethod(
        message: String,
        override val code: CheckoutErrorCode,
        override val details: CheckoutErrorDetails.PaymentMethod,
    ) : CheckoutError(message, code, details)
}
