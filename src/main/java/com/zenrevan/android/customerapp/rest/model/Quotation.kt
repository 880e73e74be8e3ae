package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.loggedin.review.data.ReviewSubscriptionInfo
import com.zenrevan.android.customerapp.model.VehicleValueAddedServiceAM

/**
 * Fare, bill details, CTA text and trip duration are nullable; subscription info and value-added
 * services are not. JSON key porter_duration_in_mins fills tripDurationInMins, in minutes.
 */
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
