/*
 * Pairs a route polyline with a per-vehicle quotation for kotlinx serialization.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
public data class DrareDexAM(
    @SerialName(value = "route_polyline")
    val routePolyline: String,
    @SerialName(value = "vehicle_wise_quotation")
    val vehicleWiseQuotations: VehicleWiseQuotationAM
)
