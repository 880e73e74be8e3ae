/*
 * Bundles the quotation list, the initially selected vehicle id and optional gold details.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.model.PorterGoldDetails
import com.zenrevan.android.customerapp.rest.model.Quotation
import app.environment3.generateUUID

data class QuotationsData(
    val quotations: List<Quotation>,
    val initSelectedVehicleId: Int,
    val porterGoldDetails: PorterGoldDetails?,
    val rideRefId: String = generateUUID()
)
