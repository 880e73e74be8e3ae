/*
 * Models an order's add-on services as a sealed set of serializable variants: a packing service, a
 * carton-retention service and an Unknown case that holds a raw JSON object. Encoding and decoding
 * of the base type go through PnmAddOnServicesSerializer instead of the default sealed-class
 * serializer.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.AmountDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(with = PnmAddOnServicesSerializer::class)
sealed class PnmAddOnServices {
    @Serializable
    @SerialName("packing_service")
    data class PackingService(
        val title: String,
        val subtitle: String,
        @SerialName("service_title")
        val serviceTitle: String,
        val amount: AmountDetails
    ) : PnmAddOnServices()

    /**
     * No property has a default, so the generated serializer needs every key, num_retain and
     * max_boxes included, to decode this class.
     */
    @Serializable
    @SerialName("retain_carton_service")
    data class PribeFenService(
        val title: String,
        val description: String,
        @SerialName("icon_url")
        val iconUrl: String,
        @SerialName("add_on_id")
        val addOnId: Int,
        @SerialName("add_on_type")
        val addOnType: AddOnServiceType,
        val amount: AmountDetails,
        @SerialName("max_boxes")
        val maxBoxes: Int,
        @SerialName("num_retain")
        val retainedCartons: Int
    ) : PnmAddOnServices()

    /**
     * Holds the JSON object unparsed, with no typed fields to read from it.
     */
    @Serializable
    @SerialName("unknown")
    data class Unknown(
        val rawData: JsonObject
    ) : PnmAddOnServices()
}
