/*
 * Decodes a full quotation reply: per-vehicle quotations, nearby vehicle drivers, the route
 * polyline, the vehicle id to preselect and wallet details, with optional gold details.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldDetails
import `in`.porter.customerapp.shared.network.model.WalletInfoAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only porterGoldDetails has a default, so it falls back to null when absent; the other five
 * properties are non-null without defaults and must be present for decoding to succeed.
 */
@Serializable
data class QuotationResponse(
    @SerialName("vehicle_wise_quotations") val quotations: List<Quotation>,
    @SerialName("nearby_vehicle_drivers") val vehicleInfoList: List<VehicleInfo>,
    @SerialName("route_polyline") val routePolyline: String,
    @SerialName("select_vehicle_id") val initSelectedVehicleId: Int,
    @SerialName("wallet_info") val walletInfo: WalletInfoAM,
    @SerialName("porter_gold_details") val porterGoldDetails: PorterGoldDetails? = null
)
