/*
 * Describes the JSON returned when a trip is created: Jackson builds it through the annotated
 * constructor, and the getter annotations make serialization write the same keys back.
 */
package com.zenrevan.android.customerapp.loggedin.review

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.loggedin.torvedor.apimodels.TripOrderResponse
import com.zenrevan.android.customerapp.model.BusinessCustomer
import com.zenrevan.android.customerapp.model.Vehicle

class CreateTripResponse @JsonCreator constructor(@get:JsonProperty("trip") @JsonProperty("trip") val order: TripOrderResponse,
                                                 @get:JsonProperty("vehicle") @JsonProperty("vehicle") val vehicle: Vehicle,
                                                 @get:JsonProperty("business_customer") @JsonProperty("business_customer") val businessCustomer: BusinessCustomer?,
                                                 @get:JsonProperty("total_discount") @JsonProperty("total_discount") val totalDiscount:Int?) {

    companion object
}
