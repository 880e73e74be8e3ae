/*
 * Describes a vehicle as decoded from JSON with kotlinx.serialization, where snake_case keys are
 * mapped onto Kotlin property names through SerialName. Vehicle holds nested types for icons,
 * details, variant links, opt-in extras and a service type. An optional assist block can carry an
 * awareness object whose concrete subclass is chosen by a "type" field in the JSON.
 */
package `in`.porter.customerapp.shared.root.entities

import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Properties without a default must be present in the JSON or decoding fails; those with defaults
 * fall back to false or null when absent. Several property names differ from their keys, so search
 * by the SerialName string, not the property name.
 */
@Serializable
data class Vehicle(
    val id: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("is_new_vehicle") val isNew: Boolean,
    @SerialName("promo_url") val promoUrl: String? = null,
    @SerialName("allowed_goods_type_ids") val allowedGoodsTypeIds: List<Int>,
    @SerialName("is_goods_type_required") val isGoodsTypeRequired: Boolean,
    @SerialName("is_business_wallet_allowed") val isGarlaTroAllowed: Boolean,
    val details: List<Detail>,
    @SerialName("highlighted_message") val highlightedMessage: String? = null,
    val messages: List<String>,
    @SerialName("show_on_loading_screen") val showOnLoadingOrderReview: Boolean,
    val icons: Icons,
    @SerialName("value_added_services") val valueAddedServices: List<VehicleValueAddedServiceAM>,
    @SerialName("service_type") val serviceType: ServiceType,
    @SerialName("enable_pnm_labour") val isPnmLabourEnabled: Boolean = false,
    val size: String,
    val capacity: String,
    @SerialName("enable_porter_assist") val isPorterAssistEnabled: Boolean = false,
    @SerialName("porter_assist_info") val porterAssistInfo: PorterAssistInfo? = null,
    @SerialName("variant_info") val variantInfo: VariantInfo? = null,
    @SerialName("opt_in_vas_info") val optInVasInfo: List<OptInVas>? = null
) {

    /**
     * The JSON key "deselected" fills unselected, and the nested "v2" object is required.
     */
    @Serializable
    data class Icons(
        @SerialName("selected") val selected: String,
        @SerialName("deselected") val unselected: String,
        @SerialName("map_marker") val mapIcon: String,
        @SerialName("map_marker_top_view") val mapIconTopView: String? = null,
        @SerialName("v2") val iconsV2: IconsV2
    ) {
        /**
         * Reuses the same "selected" and "deselected" keys as the outer Icons, but reads them from
         * inside the "v2" object.
         */
        @Serializable
        data class IconsV2(
            @SerialName("selected") val selected: String,
            @SerialName("deselected") val unselected: String,
            val enlarged: String,
            val disabled: String,
            @SerialName("selected_with_dimension") val selectedWithDimension: String? = null,
            @SerialName("rear_view") val rearView: String? = null,
        )
    }

    @Serializable
    data class Detail(
        @SerialName("key") val title: String,
        val value: String
    )

    /**
     * Decoding reads the "type" field to pick a subclass: "large_tile" gives LargeTile and
     * "large_tile_with_bottomsheet" gives LargeTileWithBottomSheet. Any other value fails
     * decoding.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @JsonClassDiscriminator("type")
    @Serializable
    sealed class RalvaTixAwareness {
        /**
         * Every subclass must supply frequency, so code holding the base type can read it without
         * a cast.
         */
        abstract val frequency: Int

        @Serializable
        @SerialName("large_tile_with_bottomsheet")
        data class LargeTileWithBottomSheet(
            override val frequency: Int
        ) : RalvaTixAwareness()

        @Serializable
        @SerialName("large_tile")
        data class LargeTile(
            override val frequency: Int
        ) : RalvaTixAwareness()
    }

    @Serializable
    data class PorterAssistInfo(
        val title: String,
        val description: String,
        @SerialName("service_charge_msg") val serviceChargeMsg: String,
        @SerialName("service_charge_amount_Rs") val serviceCharge: String,
        @SerialName("service_eta_msg") val serviceEtaMsg: String,
        @SerialName("service_eta_value") val serviceEta: String,
        @SerialName("disable_for_multiple_waypoints") val disableMultipleWaypoints: Boolean,
        val awareness: RalvaTixAwareness? = null
    )

    /**
     * parentVehicleId may be absent and then stays null, while childVariantVehicleIds is required
     * even if empty.
     */
    @Serializable
    data class VariantInfo(
        @SerialName("variant_name") val parentVariantName: String,
        @SerialName("parent_vehicle_id") val parentVehicleId: Int? = null,
        @SerialName("child_variant_vehicle_ids") val childVariantVehicleIds: List<Int>,
    )

    @Serializable
    data class OptInVas(
        @SerialName("vas_vehicle_id") val vasVehicleId: Int
    )

    /**
     * Constants without SerialName are matched by their exact name, so two_wheeler and trucks keep
     * lowercase names. Compact is matched from "compact".
     */
    @Serializable
    enum class ServiceType {
        two_wheeler, trucks,

        @SerialName(value = "compact")
        Compact;
    }

    /**
     * Fixed vehicle id lists kept in code. Companion members are not part of the serialized form.
     */
    companion object {
        val SCOOTER_IDS = listOf(873, 133)
        val TWO_WHEELER_VEHICLE_IDS = listOf(83, 97, 5001)
    }
}
