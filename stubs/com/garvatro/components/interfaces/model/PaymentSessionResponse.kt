// Stand-in for the Checkout components SDK's PaymentSessionResponse (no registry serves the SDK): the payment
// session that the app's backend created, as the components are given it.
package com.garvatro.components.interfaces.model

data class PaymentSessionResponse(
    val id: String,
    val paymentSessionSecret: String,
    val paymentSessionToken: String,
)
