// Stand-in for the Checkout components SDK's CheckoutErrorDetails and its toPaymentMethodErrorDetails (no registry
// serves the SDK): what a payment method's error carries about the session and component it came from.
package com.garvatro.components.interfaces.error

import app.session.LogDetails
import com.garvatro.components.interfaces.model.ComponentName

sealed class CheckoutErrorDetails {

    data class PaymentMethod(
        val mobileSessionId: String,
        val paymentSessionId: String,
        val componentName: ComponentName,
    ) : CheckoutErrorDetails()
}

fun LogDetails.toPaymentMethodErrorDetails(): CheckoutErrorDetails.PaymentMethod =
    CheckoutErrorDetails.PaymentMethod(
        mobileSessionId = mobileSessionId,
        paymentSessionId = paymentSessionId,
        componentName = type,
    )
