/*
 * Describes the order payloads a booking can be sent as: a sealed hierarchy of three order shapes,
 * each a flat list of constructor properties mapped to snake_case JSON keys through @SerialName.
 * DraftOrder, OnDemandOrder and RentalOrder repeat a common core of region, vehicle, pickup and
 * drop coordinates, address objects and details, favourites, coupon, payment and credit flags, but
 * BaseOrder declares none of it, so a change to a shared key must be made in each subclass. The
 * shapes differ mainly in their fare data: OnDemandOrder and RentalOrder each nest their own
 * FsInfo, and only OnDemandOrder carries demand elasticity info. No parameter has a default value,
 * so with default Json settings every key, nullable ones included, must be present when decoding.
 */
package `in`.porter.customerapp.shared.loggedin.booking.review.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.model.PorterAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When an order is encoded through BaseOrder's serializer, kotlinx.serialization adds a class
 * discriminator field to pick the subclass. DraftOrder's value is set to "DraftOrder", while
 * OnDemandOrder and RentalOrder fall back to their fully qualified class names, so renaming or
 * moving those two classes changes the JSON they produce and accept.
 */
@Serializable
sealed class BaseOrder {

    /**
     * Goods category sent with any of the three orders; the order-level field holding it is
     * nullable in each, so an order can omit it by sending null. The quantity is kept as a String,
     * so no numeric check or conversion happens here, and as a data class it gets value equality
     * and copy.
     */
    @Serializable
    data class GoodsTypeInfo(
        @SerialName("business_types_id") val goodsTypeId: Int,
        @SerialName("business_type_description") val goodsTypeName: String,
        @SerialName("quantity_of_goods") val goodsQuantity: String
    )

    /**
     * Order shape without fare data: unlike the other two it has no fs_info, yet it still carries
     * waypoints and value-added services like OnDemandOrder. Its coordinates are plain Doubles,
     * each under a "_lat" or "_long" key, while the address objects and their component lists are
     * nullable; the from and to address details are required.
     */
    @Serializable
    @SerialName("DraftOrder")
    class DraftOrder(
        @SerialName("geo_region_id") val geoRegionId: Int,
        @SerialName("vehicle_id") val vehicleId: Int,
        @SerialName("from_address_lat") val fromAddressLat: Double,
        @SerialName("from_address_long") val fromAddressLng: Double,
        @SerialName("from_address_doorstep") val fromAddressDoorstep: String?,
        @SerialName("to_address_lat") val toAddressLat: Double,
        @SerialName("to_address_long") val toAddressLng: Double,
        @SerialName("to_address_doorstep") val toAddressDoorstep: String?,
        @SerialName("from_address") val fromAddressObj: PorterAddress?,
        @SerialName("from_address_components") val fromAddressComponents: List<String>?,
        @SerialName("to_address") val toAddressObj: PorterAddress?,
        @SerialName("to_address_components") val toAddressComponents: List<String>?,
        @SerialName("from_address_details") val fromAddressDetails: AddressDetails,
        @SerialName("to_address_details") val toAddressDetails: AddressDetails,
        @SerialName("pickup_favorite_uuid") val pickupFavouriteId: String?,
        @SerialName("drop_off_favorite_uuid") val dropOffFavouriteId: String?,
        @SerialName("coupon_code") val couponCode: String?,
        @SerialName("goods_type_info") val goodsTypeInfo: GoodsTypeInfo?,
        @SerialName("pickup_name") val pickupName: String,
        @SerialName("pickup_phone_number") val pickupMobile: String,
        @SerialName("payment_mode") val paymentMode: String,
        @SerialName("use_porter_credits") val usePrideFen: Boolean,
        @SerialName("customer_location_lat") val customerLat: Double?,
        @SerialName("customer_location_long") val customerLng: Double?,
        @SerialName("try_book_till") val tryBookTill: Boolean,
        @SerialName("pickup_in_mins") val pickUpInMins: Int?,
        @SerialName("receiver_name") val receiverName: String,
        @SerialName("receiver_mobile_number") val receiverMobile: String,
        @SerialName("waypoints_attributes") val waypointsAttributes: List<PlaceDetailsRequest>,
        @SerialName("value_added_services") val valueAddedServices: List<ValueAddedServiceAM>,
        @SerialName("business_order_info") val businessOrderInfo: BusinessOrderBookingInfo?,
        @SerialName("rebooking_info") val rebookingInfo: RebookingInfo?
    ) : BaseOrder()

    /**
     * Full booking shape: it has every field DraftOrder has, plus a required fs_info and a
     * nullable demand_elasticity_info. Because fsInfo is non-null, a quotation reference and fare
     * type must be available before this order can be built.
     */
    @Serializable
    class OnDemandOrder(
        @SerialName("geo_region_id") val geoRegionId: Int,
        @SerialName("vehicle_id") val vehicleId: Int,
        @SerialName("from_address_lat") val fromAddressLat: Double,
        @SerialName("from_address_long") val fromAddressLng: Double,
        @SerialName("from_address_doorstep") val fromAddressDoorstep: String?,
        @SerialName("to_address_lat") val toAddressLat: Double,
        @SerialName("to_address_long") val toAddressLng: Double,
        @SerialName("to_address_doorstep") val toAddressDoorstep: String?,
        @SerialName("from_address") val fromAddressObj: PorterAddress?,
        @SerialName("from_address_components") val fromAddressComponents: List<String>?,
        @SerialName("to_address") val toAddressObj: PorterAddress?,
        @SerialName("to_address_components") val toAddressComponents: List<String>?,
        @SerialName("from_address_details") val fromAddressDetails: AddressDetails,
        @SerialName("to_address_details") val toAddressDetails: AddressDetails,
        @SerialName("pickup_favorite_uuid") val pickupFavouriteId: String?,
        @SerialName("drop_off_favorite_uuid") val dropOffFavouriteId: String?,
        @SerialName("coupon_code") val couponCode: String?,
        @SerialName("goods_type_info") val goodsTypeInfo: GoodsTypeInfo?,
        @SerialName("pickup_name") val pickupName: String,
        @SerialName("pickup_phone_number") val pickupMobile: String,
        @SerialName("payment_mode") val paymentMode: String,
        @SerialName("use_porter_credits") val usePrideFen: Boolean,
        @SerialName("customer_location_lat") val customerLat: Double?,
        @SerialName("customer_location_long") val customerLng: Double?,
        @SerialName("try_book_till") val tryBookTill: Boolean,
        @SerialName("pickup_in_mins") val pickUpInMins: Int?,
        @SerialName("receiver_name") val receiverName: String,
        @SerialName("receiver_mobile_number") val receiverMobile: String,
        @SerialName("fs_info") val fsInfo: FsInfo,
        @SerialName("waypoints_attributes") val waypointsAttributes: List<PlaceDetailsRequest>,
        @SerialName("value_added_services") val valueAddedServices: List<ValueAddedServiceAM>,
        @SerialName("business_order_info") val businessOrderInfo: BusinessOrderBookingInfo?,
        @SerialName("rebooking_info") val rebookingInfo: RebookingInfo?,
        @SerialName("demand_elasticity_info") val demandElasticityInfo: DemandElasticityInfo?
    ) : BaseOrder() {
        // Fare reference for on-demand orders, tied to a quotation by its uuid. It shares the
        // fare_type key with RentalOrder.FsInfo but differs in its second key, so the two nested
        // classes are not interchangeable.
        @Serializable
        class FsInfo(
            @SerialName("fare_type") val fareType: String,
            @SerialName("quotation_uuid") val quotationUuid: String
        )
    }

    /**
     * Rental shape: it keeps the shared core and a required fs_info, but has no doorstep fields,
     * receiver name or mobile, waypoints or value-added services, so those keys never appear in
     * its JSON.
     */
    @Serializable
    class RentalOrder(
        @SerialName("geo_region_id") val geoRegionId: Int,
        @SerialName("vehicle_id") val vehicleId: Int,
        @SerialName("from_address_lat") val fromAddressLat: Double,
        @SerialName("from_address_long") val fromAddressLng: Double,
        @SerialName("to_address_lat") val toAddressLat: Double,
        @SerialName("to_address_long") val toAddressLng: Double,
        @SerialName("from_address") val fromAddressObj: PorterAddress?,
        @SerialName("from_address_components") val fromAddressComponents: List<String>?,
        @SerialName("to_address") val toAddressObj: PorterAddress?,
        @SerialName("to_address_components") val toAddressComponents: List<String>?,
        @SerialName("from_address_details") val fromAddressDetails: AddressDetails,
        @SerialName("to_address_details") val toAddressDetails: AddressDetails,
        @SerialName("pickup_favorite_uuid") val pickupFavouriteId: String?,
        @SerialName("drop_off_favorite_uuid") val dropOffFavouriteId: String?,
        @SerialName("coupon_code") val couponCode: String?,
        @SerialName("goods_type_info") val goodsTypeInfo: GoodsTypeInfo?,
        @SerialName("pickup_name") val pickupName: String,
        @SerialName("pickup_phone_number") val pickupMobile: String,
        @SerialName("payment_mode") val paymentMode: String,
        @SerialName("use_porter_credits") val usePrideFen: Boolean,
        @SerialName("customer_location_lat") val customerLat: Double?,
        @SerialName("customer_location_long") val customerLng: Double?,
        @SerialName("try_book_till") val tryBookTill: Boolean,
        @SerialName("pickup_in_mins") val pickUpInMins: Int?,
        @SerialName("fs_info") val fsInfo: FsInfo,
        @SerialName("business_order_info") val businessOrderInfo: BusinessOrderBookingInfo?,
        @SerialName("rebooking_info") val rebookingInfo: RebookingInfo?
    ) : BaseOrder() {
        // Fare reference for rental orders; in place of a quotation uuid it names a package uuid,
        // under the package_uuid key.
        @Serializable
        class FsInfo(
            @SerialName("fare_type") val fareType: String,
            @SerialName("package_uuid") val packageUuid: String
        )
    }
}
