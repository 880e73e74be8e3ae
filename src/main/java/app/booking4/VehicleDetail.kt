/*
 * Holds one vehicle option's display and pricing values (name, icon, ETA, size, capacity, fare
 * amounts, coupon and status flags) next to the Quotation, VehicleInfo and Vehicle objects they
 * sit beside, as a single immutable value.
 */
package app.booking4

import app.booking.options.ValueAddedServices
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.remoteconfig.FleetInfo
import `in`.porter.customerapp.shared.remoteconfig.VehicleUsp
import `in`.porter.customerapp.shared.root.entities.Vehicle

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, so flipping one
 * field such as isSelected through copy gives a value unequal to the original. Callers must pass
 * each property without a default, while fleetInfo, the text fields, vehicleUsp and serviceInfos
 * may be left out. Fare, ETA and trip duration fields may be null.
 */
data class VehicleDetail(
    val id: Int,
    val index: Int,
    val vehicleName: String,
    val icon: Vehicle.Icons,
    val eta: Int?,
    val size: String,
    val capacity: String,
    val messages: List<String>,
    val valueAddedService: List<ValueAddedServices>,
    val fleetInfo : FleetInfo? = null,
    val fareSupportingTxt: String? = null,
    val fare: Double?,
    val fareWithoutGST: Double?,
    val discountFare: Double?,
    val porterGoldDiscount: Double?,
    val appliedCoupon: String?,
    val isNew: Boolean,
    val isGoodsTypeRequired: Boolean,
    val isSelected: Boolean,
    val isRestricted: Boolean,
    val isBookingEnabled: Boolean,
    val isRecommended: Boolean,
    val quotation: Quotation,
    val vehicleInfo: VehicleInfo,
    val vehicle: Vehicle,
    val initSelectedVehicleId: Int,
    val scheduledBookingData: ScheduleBookingState = ScheduleBookingState.Unavailable,
    val bookingDisableTitle: String? = null,
    val bookingDisableMsg: String? = null,
    val vehicleUsp: VehicleUsp? = null,
    val vehicleUspTagMessage: String? = null,
    val tripDurationInMins: Int? = null,
    val isFtuxNewVehicle: Boolean = false,
    val priceDropAmount: Double? = null,
    val parentVehicleVariantName: String? = null,
    val vehicleVariantId: List<Int>,
    val parentVehicleId: Int? = null,
    val etaTxt : String? = null,
    val estimatedDeliveryTxt : String? = null,
    val serviceInfos : List<String> = emptyList(),
)
