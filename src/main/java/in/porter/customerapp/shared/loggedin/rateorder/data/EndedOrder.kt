/*
 * Describes the JSON payload of a finished order as decoded by kotlinx.serialization, with each
 * property bound to a snake_case key through @SerialName. The driver and the rating-reason entries
 * are nested serializable types decoded within the same object.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default must be present in the JSON or decoding fails. Kotlin names differ
 * from keys in places, such as "fare_details" to completedFareDetails, so renaming a property
 * leaves the JSON format unchanged, while editing a SerialName changes it.
 */
@Serializable
data class EndedOrder(
    @SerialName("crn_number") val crnNumber: String,
    @SerialName("geo_region_id") val geoRegionId: Int,
    @SerialName("created_at") val createdAtTime: Long,
    @SerialName("pickup_time") val pickupTime: Long,
    @SerialName("route_details") val routeDetails: RouteDetailsAM,
    @SerialName("vehicle_uuid") val vehicleId: String,
    @SerialName("share_text") val shareText: String? = null,
    @SerialName("value_added_services") val valueAddedServices: List<ValueAddedService>,
    @SerialName("business_customer_uuid") val businessCustomerUuid: String? = null,
    @SerialName("fare_details") val completedFareDetails: CompletedFareDetailsAM,
    @SerialName("driver") val endedDriver: EndedDriver,
    @SerialName("map_image_url") val mapImageUrl: String? = null,
    @SerialName("to_address_title") val toAddressTitle: String,
    @SerialName("cash_payable") val cashPayable: Double,
    @SerialName("pay_online") val payOnline: Boolean,
    @SerialName("rating_reasons") val ratingReasons: List<RatingReason>,
    @SerialName("low_rating_threshold") val lowRatingThreshold: Int
) {
    /**
     * Only name is required; vehicle number and rating decode to null when their keys are absent.
     */
    @Serializable
    data class EndedDriver(
        @SerialName("name") val name: String,
        @SerialName("vehicle_number") val vehicleNumber: String? = null,
        @SerialName("rating") val rating: Float? = null
    )

    /**
     * Each entry of the "rating_reasons" array decodes into one of these, and both id and name are
     * required.
     */
    @Serializable
    data class RatingReason(
        @SerialName("id") val id: Int,
        @SerialName("name") val name: String
    )
}
