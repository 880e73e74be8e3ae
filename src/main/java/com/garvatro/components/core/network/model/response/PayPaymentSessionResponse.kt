/*
 * Models the three outcomes of paying a session, each carrying the payment id and status, so
 * callers can branch exhaustively with when on the sealed type.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.interfaces.model.PaymentMethodName
import payment.DeclineReason
import payment.PaymentStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class PayPaymentSessionResponse {

    abstract val id: String
    abstract val status: PaymentStatus

    @JsonClass(generateAdapter = true)
    data class Approved(
        override val id: String,
        val type: PaymentMethodName,
        override val status: PaymentStatus
    ) : PayPaymentSessionResponse()

    /**
     * Adds an action field alongside the method type, which the other two outcomes lack.
     */
    @JsonClass(generateAdapter = true)
    data class ActionRequired(
        override val id: String,
        val type: PaymentMethodName,
        val action: PaymentAction,
        override val status: PaymentStatus
    ) : PayPaymentSessionResponse()

    /**
     * Maps the decline_reason key to declineReason; the other outcomes carry no reason.
     */
    @JsonClass(generateAdapter = true)
    data class Declined(
        override val id: String,
        val type: PaymentMethodName,
        @Json(name = "decline_reason")
        val declineReason: DeclineReason,
        override val status: PaymentStatus
    ) : PayPaymentSessionResponse()
}
