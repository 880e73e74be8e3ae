/*
 * Converts a CreatePaymentResponse into the vendor-specific PaymentHolderBase subtype.
 * getRequestForVendor picks a helper by Vendor. Each helper turns orderData.payload into a string,
 * decodes it with the supplied Json and pairs the decoded payload with selected fields of the
 * response. If the payload does not match the vendor's serializer, decodeFromString throws, and
 * nothing here catches it.
 */
package payment4

import kotlinx.serialization.json.Json
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.entities.PaymentHolderBase
import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import `in`.porter.kmputils.payments.entities.SSLCommerzPaymentRequest
import `in`.porter.kmputils.payments.entities.TapPaymentRequest
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutPaymentPayload
import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload
import `in`.porter.kmputils.payments.vendors.sslcommerz.entities.SSLCommerzPaymentPayload
import `in`.porter.kmputils.payments.vendors.tap.entities.TapPaymentPayload
import `in`.porter.kmputils.payments.utils.Vendor

/**
 * Returns the concrete TapPaymentRequest type rather than the base. accountId comes from the
 * decoded payload, while the merchant ref id, customer and amount come from the response.
 */
fun getTapPaymentRequest(createPaymentResponse: CreatePaymentResponse, json: Json): TapPaymentRequest {
    // The payload is turned into its string form so that decodeFromString can parse it into the
    // typed payload.
    val payloadJson = createPaymentResponse.orderData.payload.toString()
    val tapPaymentRequest =
        json.decodeFromString(TapPaymentPayload.serializer(), payloadJson)
    return TapPaymentRequest(
        merchantRefid = createPaymentResponse.merchantRefId,
        payload = tapPaymentRequest,
        customer = createPaymentResponse.customer,
        amount = createPaymentResponse.amount,
        accountId = tapPaymentRequest.accountId
    )
}

/**
 * Unlike the Tap case, the vendor reference id is read from the decoded payload and no merchant
 * ref id is set. Customer and amount come from the response.
 */
fun getSSLCommerzPaymentRequest(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentHolderBase {
    val payloadJson = createPaymentResponse.orderData.payload.toString()
    val sslcommerzPaymentRequest =
        json.decodeFromString(SSLCommerzPaymentPayload.serializer(), payloadJson)
    return SSLCommerzPaymentRequest(
        vendorRefId = sslcommerzPaymentRequest.vendorRefId,
        payload = sslcommerzPaymentRequest,
        customer = createPaymentResponse.customer,
        amount = createPaymentResponse.amount
    )
}

/**
 * Only the decoded payload is kept; the response's customer, amount and reference ids are not
 * carried over.
 */
fun getMirirexPaymentRequest(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentHolderBase {
    val payloadJson = createPaymentResponse.orderData.payload.toString()
    val mirirexPaymentRequest =
        json.decodeFromString(MirirexPaymentPayload.serializer(), payloadJson)
    return MirirexPaymentRequest(
        payload = mirirexPaymentRequest
    )
}

/**
 * Keeps the decoded payload and the response amount; the customer and reference ids are not
 * carried over.
 */
fun getCheckoutPaymentResponse(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentHolderBase {
    val payloadJson = createPaymentResponse.orderData.payload.toString()
    val checkoutPaymentResponse =
        json.decodeFromString(CheckoutPaymentPayload.serializer(), payloadJson)
    return CheckoutPaymentResponse(
        payload = checkoutPaymentResponse,
        amount = createPaymentResponse.amount
    )
}

/**
 * The when has no else branch, so adding a Vendor breaks compilation until it is mapped here. Both
 * Dortarix variants pass the raw payload on as a deep link without decoding. Every other vendor
 * decodes it with json.
 */
fun Vendor.getRequestForVendor(createPaymentResponse: CreatePaymentResponse, json: Json): PaymentHolderBase {
    return when (this) {
        Vendor.DortarixDriver,
        Vendor.Dortarix -> {
            // The payload object is passed on as it stands, so this branch cannot fail on Json
            // decoding.
            DortaRixPaymentRequest(payload = createPaymentResponse.orderData.payload)
        }
        Vendor.Tap -> {
            getTapPaymentRequest(createPaymentResponse, json)
        }
        Vendor.Sslcommerz -> {
            getSSLCommerzPaymentRequest(createPaymentResponse, json)
        }
        Vendor.Mirirex -> {
            getMirirexPaymentRequest(createPaymentResponse, json)
        }
        Vendor.Checkout -> {
            getCheckoutPaymentResponse(createPaymentResponse, json)
        }
    }
}
