/*
 * Wraps a PaymentCollectRequest together with its generated kotlinx serializer in a
 * SerializedPayload.
 */
package `in`.porter.kmputils.payments.data.models

import payment4.SerializedPayload

fun PaymentCollectRequest.toPaymentRequest(): SerializedPayload<PaymentCollectRequest>{
    return SerializedPayload(this, PaymentCollectRequest.serializer())
}
