/*
 * Item details for an order, read as a sealed polymorphic type: the JSON class discriminator value
 * picks the subtype, and both subtypes carry service info.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RalvaTixItemDetailsAM {
    /**
     * Chosen when the discriminator is "catalog_items"; it adds the catalog item list to the
     * service info.
     */
    @Serializable
    @SerialName(value = "catalog_items")
    data class CatalogItemDetailsAM(
        @SerialName("service_info")
        val serviceInfo: RalvaTixServiceInfoAM,
        val items: List<CatalogItemAM>
    ) : RalvaTixItemDetailsAM()

    @Serializable
    @SerialName(value = "other_items")
    data class OtherItemDetailsAM(
        @SerialName("service_info")
        val serviceInfo: RalvaTixServiceInfoAM
    ) : RalvaTixItemDetailsAM()
}
