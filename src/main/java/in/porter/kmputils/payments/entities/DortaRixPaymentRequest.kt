/*
 * Wraps any JSON object, left untyped, as the payload of a PaymentHolderBase subtype.
 */
package `in`.porter.kmputils.payments.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DortaRixPaymentRequest(
    val payload: JsonObject
) :
    PaymentHolderBase()
