/*
 * Holds one vehicle's quotation as read from JSON. It also turns a list of quotations into
 * per-vehicle maps of value-added services, each keyed by vehicleId and built from that
 * quotation's service list.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.loggedin.review.data.ReviewSubscriptionInfo
import com.zenrevan.android.customerapp.model.VehicleValueAddedServiceAM
import app.booking.options.CashOnDelivery2
import app.booking.options.VasState
import com.zenrevan.android.customerapp.model.toCashOnDeliveryVasDMs
import com.zenrevan.android.customerapp.model.toLabourVasDMs

class Quotation @JsonCreator constructor(
    @JsonProperty("quotation_uuid")
    val quotationUuid: String,
    @JsonProperty("vehicle_id")
    val vehicleId: Int,
    @JsonProperty("fare_info")
    val fare: QuotationFare?,
    @JsonProperty("subscription_info")
    val subscriptionInfo: ReviewSubscriptionInfo,
    @JsonProperty("book_cta_info_text")
    val bookCtaInfoText: String?,
    @JsonProperty("value_added_services")
    val valueAddedServices: List<VehicleValueAddedServiceAM>,
    @JsonProperty("bill_details")
    val billDetails: BillDetails?,
    @JsonProperty("porter_duration_in_mins")
    val tripDurationInMins: Int?
) {
    companion object
}

/**
 * associate keeps the last pair for a repeated key. For quotations with vehicle ids 3, 5 and 3,
 * the map has two keys, and key 3 holds the third quotation's cash-on-delivery entries. An empty
 * list gives an empty map.
 */
fun List<Quotation>.getVehicleIdToCashOnDeliveryMap(): Map<Int, List<CashOnDelivery2>> {
  return associate { it.vehicleId to it.valueAddedServices.toCashOnDeliveryVasDMs() }
}

/**
 * Uses the same keying and last-one-wins rule as the cash-on-delivery map, but builds its values
 * with toLabourVasDMs.
 */
fun List<Quotation>.getVehicleIdToServicesMap(): Map<Int, List<VasState>> {
  return associate { it.vehicleId to it.valueAddedServices.toLabourVasDMs() }
}
