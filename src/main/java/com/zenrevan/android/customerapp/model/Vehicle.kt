/*
 * Jackson-bound model of one vehicle option and its nested parts: icons, detail rows, Porter
 * Assist info and a polymorphic awareness tile. Every property carries @JsonProperty on both the
 * constructor parameter and the getter, so reading and writing use the same snake_case key. JSON
 * objects enter through the @JsonCreator constructors, nested classes are built as their fields
 * are read, and the awareness subtype is picked from its "type" value.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Several Kotlin names differ from their JSON keys, for example "is_business_wallet_allowed"
 * becomes isGarlaTroAllowed and "show_on_loading_screen" becomes showOnLoadingOrderReview, so
 * search by the JSON key when tracing a field.
 */
class Vehicle @JsonCreator constructor(
    @JsonProperty("id") @get:JsonProperty("id") val id: Int,
    @JsonProperty("display_name") @get:JsonProperty("display_name") val displayName: String,
    @JsonProperty("is_new_vehicle") @get:JsonProperty("is_new_vehicle") val isNew: Boolean,
    @JsonProperty("promo_url") @get:JsonProperty("promo_url") val promoUrl: String?,
    @JsonProperty("allowed_goods_type_ids") @get:JsonProperty("allowed_goods_type_ids") val allowedGoodsTypeIds: List<Int>,
    @JsonProperty("is_goods_type_required") @get:JsonProperty("is_goods_type_required") val isGoodsTypeRequired: Boolean,
    @JsonProperty("is_business_wallet_allowed") @get:JsonProperty("is_business_wallet_allowed") val isGarlaTroAllowed: Boolean,
    @JsonProperty("details") @get:JsonProperty("details") val details: List<Detail>,
    @JsonProperty("highlighted_message") @get:JsonProperty("highlighted_message") val highlightedMessage: String? = null,
    @JsonProperty("messages") @get:JsonProperty("messages") val messages: List<String>,
    @JsonProperty("show_on_loading_screen") @get:JsonProperty("show_on_loading_screen") val showOnLoadingOrderReview: Boolean,
    @JsonProperty("icons") @get:JsonProperty("icons") val icons: Icons,
    @JsonProperty("value_added_services") @get:JsonProperty("value_added_services") val valueAddedServices: List<VehicleValueAddedServiceAM>,
    @JsonProperty("service_type") @get:JsonProperty("service_type") val serviceType: `in`.porter.customerapp.shared.root.entities.Vehicle.ServiceType,
    @JsonProperty("enable_pnm_labour") @get:JsonProperty("enable_pnm_labour") val isPnmLabourEnabled: Boolean = false,
    @JsonProperty("size") @get:JsonProperty("size") val size: String,
    @JsonProperty("capacity") @get:JsonProperty("capacity") val capacity: String,
    @JsonProperty("enable_porter_assist") @get:JsonProperty("enable_porter_assist") val isPorterAssistEnabled: Boolean = false,
    @JsonProperty("porter_assist_info") @get:JsonProperty("porter_assist_info") val porterAssistInfo: PorterAssistInfo? = null,
    @JsonProperty("vehicle_usp_message_field") @get:JsonProperty("vehicle_usp_message_field") val vehicleUspTagMessage: String? = null
) {

    // An empty companion object still lets other code declare extension functions on
    // Vehicle.Companion.
    companion object

    // One label and value row, where the JSON "key" field is read into title.
    class Detail @JsonCreator constructor(
        @JsonProperty("key") @get:JsonProperty("key") val title: String,
        @JsonProperty("value") @get:JsonProperty("value") val value: String
    )

    // Icon strings for one vehicle, where "deselected" fills unselected and "map_marker" fills
    // mapIcon; the "v2" object must be present and holds the newer icon set.
    class Icons @JsonCreator constructor(
        @JsonProperty("selected") @get:JsonProperty("selected") val selected: String,
        @JsonProperty("deselected") @get:JsonProperty("deselected") val unselected: String,
        @JsonProperty("map_marker") @get:JsonProperty("map_marker") val mapIcon: String,
        @JsonProperty("map_marker_top_view") @get:JsonProperty("map_marker_top_view") val mapIconTopView: String?,
        @JsonProperty("v2") @get:JsonProperty("v2") val iconsV2: IconsV2
    )

    // The constructor reads "selected" and the getter is exposed as "selected".
    data class IconsV2 @JsonCreator constructor(
        @JsonProperty("selected") @get:JsonProperty("selected") val selected: String,
        @JsonProperty("deselected") @get:JsonProperty("deselected") val unselected: String,
        @JsonProperty("enlarged") @get:JsonProperty("enlarged") val enlarged: String,
        @JsonProperty("disabled") @get:JsonProperty("disabled") val disabled: String,
        @JsonProperty("selected_with_dimension") @get:JsonProperty("selected_with_dimension") val selectedWithDimension: String?
    )

    // The subtype is chosen from the "type" property, so an object with "type": "large_tile"
    // becomes LargeTile. With visible = true, that property is also passed on to the chosen
    // subtype.
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(value = RalvaTixAwareness.LargeTile::class, name = "large_tile"),
            JsonSubTypes.Type(value = RalvaTixAwareness.LargeTileWithBottomSheet::class, name = "large_tile_with_bottomsheet")
        ]
    )
    // Being sealed, only the two subclasses below exist, so a when over this type can cover every
    // case without an else branch.
    sealed class RalvaTixAwareness {

        // Shows the plain large tile, with frequency as its only data.
        data class LargeTile(val frequency: Int) : RalvaTixAwareness()

        // Has the same frequency field as LargeTile but is a separate type under the
        // "large_tile_with_bottomsheet" id.
        data class LargeTileWithBottomSheet(val frequency: Int) : RalvaTixAwareness()
    }

    // Porter Assist details, where the service charge, ETA and their messages are all kept as
    // strings and awareness is null when the JSON gives no awareness tile.
    data class PorterAssistInfo @JsonCreator constructor(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("description") @get:JsonProperty("description") val description: String,
        @JsonProperty("service_charge_amount_Rs") @get:JsonProperty("service_charge_amount_Rs") val serviceCharge: String,
        @JsonProperty("service_charge_msg") @get:JsonProperty("service_charge_msg") val serviceChargeMsg: String,
        @JsonProperty("service_eta_msg") @get:JsonProperty("service_eta_msg") val serviceEtaMsg: String,
        @JsonProperty("service_eta_value") @get:JsonProperty("service_eta_value") val serviceEta: String,
        @JsonProperty("disable_for_multiple_waypoints") @get:JsonProperty("disable_for_multiple_waypoints") val disableMultipleWaypoints: Boolean,
        @JsonProperty("awareness") @get:JsonProperty("awareness") val awareness: RalvaTixAwareness?
    )
}
