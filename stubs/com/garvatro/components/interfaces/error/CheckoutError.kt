// Stand-in for the Checkout components SDK's CheckoutError (no registry serves the SDK): the four kinds of error the
// app builds, each with its message, code and details; an error can be thrown.
package com.garvatro.components.interfaces.error

sealed class CheckoutError(
    override val message: String,
    open val code: CheckoutErrorCode,
    open val details: CheckoutErrorDetails,
) : Exception(message) {

    class Integration(
        message: String,
        override val code: CheckoutErrorCode,
        override val details: CheckoutErrorDetails.Integration,
    ) : CheckoutError(message, code, details)

    class Internal(
        message: String,
        override val code: CheckoutErrorCode,
        override val details: CheckoutErrorDetails.Internal,
    ) : CheckoutError(message, code, details)

    class PaymentMethod(
        message: String,
        override val code: CheckoutErrorCode,
        override val details: CheckoutErrorDetails.PaymentMethod,
    ) : CheckoutError(message, code, details)

    class Request(
        message: String,
        override val code: CheckoutErrorCode,
        override val details: CheckoutErrorDetails.Request,
    ) : CheckoutError(message, code, details)
}
