/*
 * Defines the JSON payloads that report a vendor payment outcome, one subclass per vendor and
 * outcome, all under one sealed parent so kotlinx.serialization can encode and decode them
 * polymorphically. Every subclass carries merchant_ref_id, status and vendor, and some add
 * vendor_payment_id, error_message or session_key. Many subclasses have exactly the same fields,
 * so on decode the class discriminator, not the field set, decides which subclass is built.
 */
package `in`.porter.kmputils.payments.data.models

import `in`.porter.kmputils.payments.entities.VendorPaymentStatus
import `in`.porter.kmputils.payments.utils.Vendor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ProcessPaymentRequest {
    /**
     * Has the same fields as TapPaymentCancelled in a different order. JSON keys are matched by
     * name, so declaration order only changes the order of keys when encoding.
     */
    @Serializable
    data class TapProcessPaymentRequest(
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()

    /**
     * Has the same fields as SSLCommerzPaymentCancelled, so a failure and a cancellation differ
     * only in the discriminator.
     */
    @Serializable
    data class SSLCommerzPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("error_message")
        val errorMessage: String,
    ) : ProcessPaymentRequest()

    @Serializable
    data class SSLCommerzPaymentCancelled(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("error_message")
        val errorMessage: String,
    ) : ProcessPaymentRequest()

    /**
     * The only subclass with session_key.
     */
    @Serializable
    data class SSLCommerzProcessPaymentRequest(
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("session_key")
        val sessionKey: String,
    ) : ProcessPaymentRequest()

    /**
     * Its type names no vendor, so only the vendor field says which vendor the pending payment
     * belongs to.
     */
    @Serializable
    data class PaymentPending(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()


    /**
     * Has the same fields as MirirexPaymentFailureRequest, CheckoutPaymentSuccessRequest and
     * TapPaymentFailureRequest.
     */
    @Serializable
    data class MirirexPaymentSuccessRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
    ) : ProcessPaymentRequest()

    @Serializable
    data class MirirexPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
    ) : ProcessPaymentRequest()

    /**
     * Has no vendor_payment_id, like the Checkout and Dortarix cancellations but unlike the Tap
     * and SSLCommerz ones.
     */
    @Serializable
    data class MirirexPaymentCancelledRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()

    @Serializable
    data class CheckoutPaymentSuccessRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
    ) : ProcessPaymentRequest()

    /**
     * This carries error_message but no vendor_payment_id, unlike the Mirirex and Tap failure
     * requests.
     */
    @Serializable
    data class CheckoutPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("error_message")
        val errorMessage: String,
    ) : ProcessPaymentRequest()

    /**
     * Has the same three fields as PaymentPending and MirirexPaymentCancelledRequest.
     */
    @Serializable
    data class CheckoutPaymentCancelledRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()

    /**
     * Unlike CheckoutPaymentFailureRequest, it has no error_message.
     */
    @Serializable
    data class TapPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
    ) : ProcessPaymentRequest()

    @Serializable
    data class TapPaymentCancelled(
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()

    /**
     * The casing differs from DortarixPaymentFailureRequest, and each exact casing is part of that
     * class's discriminator. For example, "...DortaRixProcessPaymentRequest" must match this class
     * name exactly.
     */
    @Serializable
    data class DortaRixProcessPaymentRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()

    /**
     * Shares its three fields with DortaRixProcessPaymentRequest and DortarixPaymentCancelled, so
     * only the discriminator tells these three apart.
     */
    @Serializable
    data class DortarixPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()


    @Serializable
    data class DortarixPaymentCancelled(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: Vendor,
    ) : ProcessPaymentRequest()

}
