package app.vehicle3

import account.GoodsData
import app.analytics9.ReferrerSource
import app.navigation.VehicleCategory
import app.brivetor.BriveTorData
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Bundles the inputs for the vehicle selection flow. briveTorDataStream is a shared mutable
 * flow, so each emission reaches every active collector.
 */
data class PelteRexParams(
    val briveTorDataStream: MutableSharedFlow<BriveTorData>,
    val selectedService: VehicleCategory?,
    val goodsData: GoodsData,
    val vehicleId: Int?,
    val rebookingInfo: RebookingInfo?,
    val canShowNewVehicleSelection: Boolean,
    val isPodEnable: Boolean,
    val isDeliveryNoteEnable: Boolean,
    val bookingSource: ReferrerSource
)
