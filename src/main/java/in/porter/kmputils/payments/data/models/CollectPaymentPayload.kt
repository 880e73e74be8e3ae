/*
 * Module-internal serializable payload whose only content is a single Status value.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CollectPaymentPayload(val status: Status)
