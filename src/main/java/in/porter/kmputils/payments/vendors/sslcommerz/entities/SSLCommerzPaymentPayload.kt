/*
 * Carries the request fields for an SSLCommerz payment as a kotlinx.serialization data class,
 * written as JSON under the snake_case keys given by each SerialName.
 */
package `in`.porter.kmputils.payments.vendors.sslcommerz.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The private paymentDescription is still encoded, but code outside the class cannot read it.
 */
@Serializable
data class SSLCommerzPaymentPayload(
	@SerialName("webhook_url") val webhookUrl: String,
	@SerialName("payment_description") private val paymentDescription: String,
	@SerialName("store_id") val storeId: String,
	@SerialName("vendor_ref_id") val vendorRefId: String,
	@SerialName("store_password") val storePassword: String,
	@SerialName("product_category") val productCategory: String,
)
