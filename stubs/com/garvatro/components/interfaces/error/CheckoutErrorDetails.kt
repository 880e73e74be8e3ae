// Stand-in for the Checkout components SDK's CheckoutErrorDetails and its toPaymentMethodErrorDetails (no registry
// serves the SDK): what each kind of error carries about the session and component it came from.
package com.garvatro.components.interfaces.error

import app.session.LogDetails
import com.garvatro.components.interfaces.model.ComponentName

sealed class CheckoutErrorDetails {

    data class Integration(
        val sessionId: String,
        val publicKey: String,
        val componentName: ComponentName?,
    ) : CheckoutErrorDetails()

    data class Internal(
        val mobileSessionId: String,
        val paymentSessionId: String,
        val componentName: ComponentName,
    ) : CheckoutErrorDetails()

    data class PaymentMethod(
        val mobileSessionId: String,
        val paymentSessionId: String,
        val componentName: ComponentName,
    ) : CheckoutErrorDetails()

    data class Request(
        val mobileSessionId: String,
        val paymentSessionId: String,
        val componentName: ComponentName,
        val sourceId: String?,
        val errorCodes: List<String>?,
        val requestId: String?,
        val httpStatusCode: Int?,
    ) : CheckoutErrorDetails()
}

fun LogDetails.toPaymentMethodErrorDetails(): CheckoutErrorDetails.PaymentMethod =
    CheckoutErrorDetails.PaymentMethod(
        mobileSessionId = mobileSessionId,
        paymentSessionId = paymentSessionId,
        componentName = type,
    )
