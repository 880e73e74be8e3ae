/*
 * Maps a create-payment JSON payload onto Kotlin properties, renaming snake_case keys and nesting
 * customer, amount and order data objects.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The clientId value falls back to its default whenever decoding finds no client_id key.
 */
@Serializable
data class CreatePaymentResponse(
    @SerialName("merchant_id") val merchantId: String,
    @SerialName("client_id") val clientId: String = "acme",
    @SerialName("merchant_order_id") val merchantOrderId: String,
    @SerialName("merchant_ref_id") val merchantRefId: String,
    val customer: Customer,
    val amount: Amount,
    @SerialName("order_data") val orderData: CreatePaymentOrderData
)
