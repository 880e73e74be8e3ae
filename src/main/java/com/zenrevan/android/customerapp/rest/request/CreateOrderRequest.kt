/*
 * Builds the JSON body for placing a booking: an outer request carrying the customer's mobile and
 * auth token, plus one order object. BaseOrder holds the fields shared by both order kinds.
 * OnDemandOrder and RentalOrder extend it, forward every shared value through their constructors
 * to BaseOrder, and add their own fields, each with its own nested FsInfo. Every JSON key comes
 * from annotations: @JsonProperty on constructor parameters for reading and @get:JsonProperty on
 * getters for writing. So Kotlin property names can change without altering the wire format.
 * Callers pick a subclass, build it and wrap it here.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.ValueAddedService2
import com.zenrevan.android.customerapp.model.PorterAddress
import com.zenrevan.android.customerapp.rest.model.AddressDetails

/**
 * Passes mobile and authToken straight to AuthenticatedRequest and keeps only the order as its own
 * property. order is declared as BaseOrder, but Jackson by default writes a value using its
 * runtime class. An OnDemandOrder or RentalOrder passed here therefore has its extra fields
 * written alongside the shared ones.
 */
class CreateOrderRequest @JsonCreator constructor(
    @JsonProperty("mobile") mobile : String,
    @JsonProperty("auth_token") authToken : String,
    @JsonProperty("order") @get:JsonProperty("order") val order : BaseOrder
) : AuthenticatedRequest(
    mobile, authToken
) {


    open class BaseOrder @JsonCreator constructor(
        @JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId : Int,
        @JsonProperty("vehicle_id") @get:JsonProperty("vehicle_id") val vehicleId : Int,
        @JsonProperty("from_address_lat") @get:JsonProperty("from_address_lat") val fromAddressLat: Double,
        @JsonProperty("from_address_long") @get:JsonProperty("from_address_long") val fromAddressLng: Double,
        @JsonProperty("to_address_lat") @get:JsonProperty("to_address_lat") val toAddressLat: Double,
        @JsonProperty("to_address_long") @get:JsonProperty("to_address_long") val toAddressLng: Double,
        @JsonProperty("from_address") @get:JsonProperty("from_address") val fromAddressObj: PorterAddress?,
        @JsonProperty("from_address_components") @get:JsonProperty("from_address_components") val fromAddressComponents: List<String>?,
        @JsonProperty("to_address") @get:JsonProperty("to_address") val toAddressObj: PorterAddress?,
        @JsonProperty("to_address_components") @get:JsonProperty("to_address_components") val toAddressComponents: List<String>?,
        @JsonProperty("from_address_details") @get:JsonProperty("from_address_details") val fromAddressDetails: AddressDetails,
        @JsonProperty("to_address_details") @get:JsonProperty("to_address_details") val toAddressDetails: AddressDetails,
        @JsonProperty("pickup_favorite_uuid") @get:JsonProperty("pickup_favorite_uuid") val pickupFavouriteId : String?,
        @JsonProperty("drop_off_favorite_uuid") @get:JsonProperty("drop_off_favorite_uuid") val dropOffFavouriteId : String?,
        @JsonProperty("coupon_code") @get:JsonProperty("coupon_code") val couponCode : String?,
        @JsonProperty("business_types_id") @get:JsonProperty("business_types_id") val goodsTypeId : Int,
        @JsonProperty("business_type_description") @get:JsonProperty("business_type_description") val goodsTypeName : String,
        @JsonProperty("quantity_of_goods") @get:JsonProperty("quantity_of_goods") val goodsQuantity : String,
        @JsonProperty("pickup_name") @get:JsonProperty("pickup_name") val pickupName : String,
        @JsonProperty("pickup_phone_number") @get:JsonProperty("pickup_phone_number") val pickupMobile : String,
        @JsonProperty("payment_mode") @get:JsonProperty("payment_mode") val paymentMode : String,
        @JsonProperty("use_porter_credits") @get:JsonProperty("use_porter_credits") val usePrideFen : Boolean,
        @JsonProperty("customer_location_lat") @get:JsonProperty("customer_location_lat") val customerLat : Double?,
        @JsonProperty("customer_location_long") @get:JsonProperty("customer_location_long") val customerLng : Double?,
        @JsonProperty("try_book_till") @get:JsonProperty("try_book_till") val tryBookTill : Boolean,
        @JsonProperty("pickup_in_mins") @get:JsonProperty("pickup_in_mins") val pickUpInMins : Int?
    )

    /**
     * Order kind that adds receiver details, a fare block, waypoints, value-added services and
     * optional business info to the shared fields. Its first 26 parameters carry read-side names
     * only and are forwarded to BaseOrder, whose getters write them. The last six are its own
     * properties, giving 32 order properties in total. waypointsAttributes and valueAddedServices
     * are non-null lists, so pass an empty list rather than null. businessOrderInfo is the only
     * one of the six that may be null.
     */
    class OnDemandOrder @JsonCreator constructor(
        @JsonProperty("geo_region_id") geoRegionId : Int,
        @JsonProperty("vehicle_id") vehicleId : Int,
        @JsonProperty("from_address_lat") fromAddressLat: Double,
        @JsonProperty("from_address_long") fromAddressLng: Double,
        @JsonProperty("to_address_lat") toAddressLat: Double,
        @JsonProperty("to_address_long") toAddressLng: Double,
        @JsonProperty("from_address") fromAddressObj: PorterAddress?,
        @JsonProperty("from_address_components") fromAddressComponents: List<String>?,
        @JsonProperty("to_address") toAddressObj: PorterAddress?,
        @JsonProperty("to_address_components") toAddressComponents: List<String>?,
        @JsonProperty("from_address_details") fromAddressDetails: AddressDetails,
        @JsonProperty("to_address_details") toAddressDetails: AddressDetails,
        @JsonProperty("pickup_favorite_uuid") pickupFavouriteId : String?,
        @JsonProperty("drop_off_favorite_uuid") dropOffFavouriteId : String?,
        @JsonProperty("coupon_code") couponCode : String?,
        @JsonProperty("business_types_id") goodsTypeId : Int,
        @JsonProperty("business_type_description") goodsTypeName : String,
        @JsonProperty("quantity_of_goods") goodsQuantity : String,
        @JsonProperty("pickup_name") pickupName : String,
        @JsonProperty("pickup_phone_number") pickupMobile : String,
        @JsonProperty("payment_mode") paymentMode : String,
        @JsonProperty("use_porter_credits") usePrideFen : Boolean,
        @JsonProperty("customer_location_lat") customerLat : Double?,
        @JsonProperty("customer_location_long") customerLng : Double?,
        @JsonProperty("try_book_till") tryBookTill : Boolean,
        @JsonProperty("pickup_in_mins") pickUpInMins : Int?,
        @JsonProperty("receiver_name") @get:JsonProperty("receiver_name") val receiverName : String,
        @JsonProperty("receiver_mobile_number") @get:JsonProperty("receiver_mobile_number") val receiverMobile: String,
        @JsonProperty("fs_info") @get:JsonProperty("fs_info") val fsInfo: FsInfo,
        @JsonProperty("waypoints_attributes") @get:JsonProperty("waypoints_attributes") val waypointsAttributes: List<PlaceDetailsRequest>,
        @JsonProperty("value_added_services") @get:JsonProperty("value_added_services") val valueAddedServices: List<ValueAddedService2>,
        @JsonProperty("business_order_info") @get:JsonProperty("business_order_info") val businessOrderInfo: BusinessOrderBookingInfo?
    ): BaseOrder(
        geoRegionId,
        vehicleId,
        fromAddressLat,
        fromAddressLng,
        toAddressLat,
        toAddressLng,
        fromAddressObj,
        fromAddressComponents,
        toAddressObj,
        toAddressComponents,
        fromAddressDetails,
        toAddressDetails,
        pickupFavouriteId,
        dropOffFavouriteId,
        couponCode,
        goodsTypeId,
        goodsTypeName,
        goodsQuantity,
        pickupName,
        pickupMobile,
        paymentMode,
        usePrideFen,
        customerLat,
        customerLng,
        tryBookTill,
        pickUpInMins
    ){
        // Fare block for OnDemandOrder: a fare type plus a quotation uuid, both required. It
        // shares its simple name with RentalOrder.FsInfo, which carries package_uuid instead.
        // Outside code must therefore qualify it as OnDemandOrder.FsInfo to get the right shape.
        class FsInfo @JsonCreator constructor(
            @JsonProperty("fare_type") @get:JsonProperty("fare_type") val fareType: String,
            @JsonProperty("quotation_uuid") @get:JsonProperty("quotation_uuid") val quotationUuid: String
        )
    }

    /**
     * Order kind that adds only a required fsInfo to the shared fields, so its order object has 26
     * + 1 = 27 properties. The constructor mirrors OnDemandOrder's first 26 parameters in the same
     * order and forwards them unchanged to BaseOrder. Any change to BaseOrder's parameter list
     * must be repeated here too.
     */
    class RentalOrder @JsonCreator constructor(
        @JsonProperty("geo_region_id") geoRegionId : Int,
        @JsonProperty("vehicle_id") vehicleId : Int,
        @JsonProperty("from_address_lat") fromAddressLat: Double,
        @JsonProperty("from_address_long") fromAddressLng: Double,
        @JsonProperty("to_address_lat") toAddressLat: Double,
        @JsonProperty("to_address_long") toAddressLng: Double,
        @JsonProperty("from_address") fromAddressObj: PorterAddress?,
        @JsonProperty("from_address_components") fromAddressComponents: List<String>?,
        @JsonProperty("to_address") toAddressObj: PorterAddress?,
        @JsonProperty("to_address_components") toAddressComponents: List<String>?,
        @JsonProperty("from_address_details") fromAddressDetails: AddressDetails,
        @JsonProperty("to_address_details") toAddressDetails: AddressDetails,
        @JsonProperty("pickup_favorite_uuid") pickupFavouriteId : String?,
        @JsonProperty("drop_off_favorite_uuid") dropOffFavouriteId : String?,
        @JsonProperty("coupon_code") couponCode : String?,
        @JsonProperty("business_types_id") goodsTypeId : Int,
        @JsonProperty("business_type_description") goodsTypeName : String,
        @JsonProperty("quantity_of_goods") goodsQuantity : String,
        @JsonProperty("pickup_name") pickupName : String,
        @JsonProperty("pickup_phone_number") pickupMobile : String,
        @JsonProperty("payment_mode") paymentMode : String,
        @JsonProperty("use_porter_credits") usePrideFen : Boolean,
        @JsonProperty("customer_location_lat") customerLat : Double?,
        @JsonProperty("customer_location_long") customerLng : Double?,
        @JsonProperty("try_book_till") tryBookTill : Boolean,
        @JsonProperty("pickup_in_mins") pickUpInMins : Int?,
        @JsonProperty("fs_info") @get:JsonProperty("fs_info") val fsInfo: FsInfo
    ) : BaseOrder(
        geoRegionId,
        vehicleId,
        fromAddressLat,
        fromAddressLng,
        toAddressLat,
        toAddressLng,
        fromAddressObj,
        fromAddressComponents,
        toAddressObj,
        toAddressComponents,
        fromAddressDetails,
        toAddressDetails,
        pickupFavouriteId,
        dropOffFavouriteId,
        couponCode,
        goodsTypeId,
        goodsTypeName,
        goodsQuantity,
        pickupName,
        pickupMobile,
        paymentMode,
        usePrideFen,
        customerLat,
        customerLng,
        tryBookTill,
        pickUpInMins
    ) {
        // Fare block for RentalOrder, carrying the fare type and a package uuid in place of
        // OnDemandOrder.FsInfo's quotation uuid; both are required strings.
        class FsInfo @JsonCreator constructor(
            @JsonProperty("fare_type") @get:JsonProperty("fare_type") val fareType: String,
            @JsonProperty("package_uuid") @get:JsonProperty("package_uuid") val packageUuid: String
        )
    }
}
