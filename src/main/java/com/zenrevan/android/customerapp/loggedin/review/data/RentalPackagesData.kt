/*
 * Holds rental vehicle options with required gold details, the initially selected vehicle id and a
 * description.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.model.PorterGoldDetails
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import app.environment3.generateUUID

data class RentalPackagesData(
    val rentalVehicleData: List<RentalVehicleData>,
    val porterGoldDetails: PorterGoldDetails,
    val initSelectedVehicleId: Int,
    val description: String,
    val rideRefId: String = generateUUID()
)
