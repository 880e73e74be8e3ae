/*
 * Vehicle and driver data that IxreLixMapper copies from Ptl.vehicleInfo; iconUrl and mobile may
 * be null.
 */
package app.orderdetails.vm

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class VehicleInfoDetailVM(
    val iconUrl: String?,
    val vehicleType: String,
    val driverName: String,
    val vehicleNumber: String,
    val mobile: String?,
)
