/*
 * Turns the outcome a vendor payment flow ends in, held as a PaymentState2, into the
 * ProcessPaymentRequest that reports it. It pairs that outcome with the CreatePaymentResponse of
 * the same payment. getProcessPaymentRequest picks the request type from the exact state subclass
 * and fills its status by calling toVendorPaymentStatus, so the two functions must agree on how
 * each state is classed. Neither keeps state; each result depends only on the receiver and the
 * response passed in. Calling getProcessPaymentRequest on a status-check state throws instead of
 * returning a request.
 */
package payment4

import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.entities.VendorPaymentStatus

// Returns the appropriate process payment request based on the payment state.
fun PaymentState2.getProcessPaymentRequest(createPaymentResponse: CreatePaymentResponse): ProcessPaymentRequest {
    // This when has no else branch, so a new subclass anywhere under PaymentState2 fails to
    // compile until it gets a branch here. merchantRefId and vendor always come from
    // createPaymentResponse. Only vendor-specific ids and messages come from the state. Pending,
    // Dortarix states and Mirirex or Checkout cancellations take nothing from the state except their
    // status.
    return when (this) {
        is PaymentSuccess.DortarixSuccess ->
            ProcessPaymentRequest.DortaRixProcessPaymentRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentSuccess.TapPaymentSuccess ->
            ProcessPaymentRequest.TapProcessPaymentRequest(
                vendorPaymentId = this.chargeId,
                status = this.toVendorPaymentStatus(),
                merchantRefId = createPaymentResponse.merchantRefId,
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentCancelled.DortarixCancelled ->
            ProcessPaymentRequest.DortarixPaymentCancelled(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentCancelled.TapPaymentCancelled ->
            ProcessPaymentRequest.TapPaymentCancelled(
                vendorPaymentId = this.chargeId,
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentFailure.DortarixFailure ->
            ProcessPaymentRequest.DortarixPaymentFailureRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentFailure.TapPaymentFailure ->
            ProcessPaymentRequest.TapPaymentFailureRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
                vendorPaymentId = this.chargeId,
            )

        // PaymentPending is an object, so this branch matches it by equality rather than by type.
        // A pending outcome gets the same request type whatever the vendor, and the vendor still
        // travels in the vendor field.
        PaymentPending ->
            ProcessPaymentRequest.PaymentPending(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentCancelled.SSLCommerzPaymentCancelled ->
            ProcessPaymentRequest.SSLCommerzPaymentCancelled(
                status = this.toVendorPaymentStatus(),
                merchantRefId = createPaymentResponse.merchantRefId,
                vendor = createPaymentResponse.orderData.vendor,
                vendorPaymentId = this.tranId,
                errorMessage = this.msg,
            )

        is PaymentFailure.SSLCommerzPaymentFailure ->
            ProcessPaymentRequest.SSLCommerzPaymentFailureRequest(
                status = this.toVendorPaymentStatus(),
                merchantRefId = createPaymentResponse.merchantRefId,
                vendor = createPaymentResponse.orderData.vendor,
                vendorPaymentId = this.tranId,
                errorMessage = this.msg,
            )

        is PaymentSuccess.SSLCommerzPaymentSuccess ->
            ProcessPaymentRequest.SSLCommerzProcessPaymentRequest(
                vendorPaymentId = this.tranId,
                status = this.toVendorPaymentStatus(),
                merchantRefId = createPaymentResponse.merchantRefId,
                vendor = createPaymentResponse.orderData.vendor,
                sessionKey = this.sessionKey,
            )

        is PaymentSuccess.MirirexPaymentSuccess ->
            ProcessPaymentRequest.MirirexPaymentSuccessRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
                vendorPaymentId = this.paymentId,
            )

        is PaymentFailure.MirirexPaymentFailure ->
            ProcessPaymentRequest.MirirexPaymentFailureRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
                vendorPaymentId = this.paymentId,
            )

        is PaymentCancelled.MirirexPaymentCancelled ->
            ProcessPaymentRequest.MirirexPaymentCancelledRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentCancelled.CheckoutPaymentCancelled ->
            ProcessPaymentRequest.CheckoutPaymentCancelledRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
            )

        is PaymentFailure.CheckoutPaymentFailure ->
            ProcessPaymentRequest.CheckoutPaymentFailureRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
                errorMessage = this.errorMsg,
            )

        is PaymentSuccess.CheckoutPaymentSuccess -> {
            // For Checkout, the state's paymentId is the value reported as vendorPaymentId, in the
            // same way as Tap's chargeId, SSLCommerz's tranId and Mirirex's paymentId.
            val paymentId = this.paymentId

            ProcessPaymentRequest.CheckoutPaymentSuccessRequest(
                merchantRefId = createPaymentResponse.merchantRefId,
                status = this.toVendorPaymentStatus(),
                vendor = createPaymentResponse.orderData.vendor,
                vendorPaymentId = paymentId,
            )
        }
        // The states a status check ends in are no SDK outcome to report.
        is PaymentState2.PaymentInfo, is PaymentState2.PaymentFailure ->
            throw IllegalArgumentException("No process payment request for $this")
    }
}

/**
 * Derives the status from the outcome group alone and ignores vendor and ids, so a
 * TapPaymentCancelled and a MirirexPaymentCancelled both give USER_CANCELLED.
 * getProcessPaymentRequest calls this in every branch, so the status in each request follows the
 * group its state belongs to. Unlike getProcessPaymentRequest, it never throws, because the
 * status-check states also get a status here.
 */
fun PaymentState2.toVendorPaymentStatus(): VendorPaymentStatus {
    // Matching on the sealed groups rather than on their members means a new vendor state inside
    // an existing group needs no change here.
    return when (this) {
        is PaymentSuccess -> VendorPaymentStatus.CHARGED
        is PaymentFailure -> VendorPaymentStatus.FAILURE
        // Cancellations get USER_CANCELLED rather than FAILURE, and a PaymentInfo from a status
        // check counts as CHARGED.
        PaymentPending -> VendorPaymentStatus.PENDING
        is PaymentCancelled -> VendorPaymentStatus.USER_CANCELLED
        is PaymentState2.PaymentInfo -> VendorPaymentStatus.CHARGED
        is PaymentState2.PaymentFailure -> VendorPaymentStatus.FAILURE
    }
}
