/*
 * Serializable payment-order result holding a status string, a Vendor and a raw JsonObject payload
 * with no fixed schema.
 */
package `in`.porter.kmputils.payments.data.models

import `in`.porter.kmputils.payments.utils.Vendor
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CreatePaymentOrderData(
    val status: String,
    val vendor: Vendor,
    val payload: JsonObject
)
