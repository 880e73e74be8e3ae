/*
 * Holds a geo region, pickup and drop locations, a vehicle id and a discount fare, serialized as
 * JSON through kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.coupon.model

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName fixes the JSON key, so renaming a property keeps the wire format; no field has a
 * default, so all five are required when decoding.
 */
@Serializable
data class BestCouponRequest(
    @SerialName("geo_region_id") val geoRegionId: Int,
    @SerialName("pickup_lat_lng") val pickupLatLng: PorterLocation,
    @SerialName("drop_lat_lng") val dropLatLng: PorterLocation,
    @SerialName("vehicle_id") val vehicleId: Int,
    @SerialName("discount_fare") val discountFare: Double,
)
