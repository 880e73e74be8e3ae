/*
 * Holds the same trip, vehicle and business_customer JSON shape as the trip-creation response,
 * without a discount; being a data class, it also gets value equality, copy and toString over
 * those three fields.
 */
package com.zenrevan.android.customerapp.loggedin.review

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.loggedin.torvedor.apimodels.TripOrderResponse
import com.zenrevan.android.customerapp.model.BusinessCustomer
import com.zenrevan.android.customerapp.model.Vehicle

data class TripDetailResponse @JsonCreator constructor(
    @get:JsonProperty("trip") @JsonProperty("trip") val order: TripOrderResponse,
    @get:JsonProperty("vehicle") @JsonProperty("vehicle") val vehicle: Vehicle,
    @get:JsonProperty("business_customer") @JsonProperty("business_customer") val businessCustomer: BusinessCustomer?) {

    companion object
}
