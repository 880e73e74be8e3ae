/*
 * Pairs a numeric campaign id with a string order id for kotlinx serialization.
 */
package `in`.porter.customerapp.shared.loggedin.taltatec.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys stay snake_case even if the Kotlin properties are renamed.
 */
@Serializable
internal class TaltaTecRequest(
    @SerialName("campaign_id") val campaignId: Int,
    @SerialName("order_id") val orderId: String,
)
