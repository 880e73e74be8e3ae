/*
 * Shipping item details as a sealed choice that kotlinx.serialization decodes polymorphically,
 * choosing the subclass by its discriminator value.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ItemDetails {

    /**
     * Chosen for discriminator "item_type": a titled list of Item entries, with nullable
     * additional info.
     */
    @Serializable
    @SerialName("item_type")
    data class ItemType(
        val title: String,
        @SerialName("additional_info") val additionalInfo: AdditionalInfo?,
        val items: List<Item>
    ) : ItemDetails()

    /**
     * Chosen for "other": an icon plus plain string sub-details instead of Item entries.
     */
    @Serializable
    @SerialName("other")
    data class Other(
        val title: String,
        @SerialName("additional_info") val additionalInfo: AdditionalInfo?,
        @SerialName("icon_url") val iconUrl: String,
        @SerialName("sub_details") val subDetails: List<String>
    ) : ItemDetails()
}
