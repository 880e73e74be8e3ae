/*
 * Holds the serialized title, subtitle and deep link of the intercity courier option and turns
 * them into a part-truck-load service item.
 */
package `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model

import app.navigation.ServiceItem
import app.util3.generateUUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntercityCourierConfig(
    @SerialName("title") val title: String,
    @SerialName("sub_title") val subTitle: String,
    @SerialName("deep_link_uri") val deepLinkUri: String,
) {
    /**
     * A new UUID is generated on every call, so two items built from the same config get different
     * uuids.
     */
    fun toPartTruckLoad() =
        ServiceItem.PartTruckLoadItem(
            uuid = generateUUID(),
            title = title,
            subtitle = subTitle,
            deepLinkUri = deepLinkUri
        )
}
