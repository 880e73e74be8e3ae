/*
 * Serializable request body that sends the seen promotion ids as the "campaign_uuids" JSON array.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RecordPromoImpressionRequest(@SerialName("campaign_uuids") val seenPromoIds: List<String>)
