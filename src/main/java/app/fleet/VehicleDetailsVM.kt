package app.fleet

import `in`.porter.customerapp.shared.remoteconfig.FleetInfo

/**
 * canShowCloseIcon and canShowFendaTra both come from the same params flag in
 * VehicleDetailsMapper.
 */
data class VehicleDetailsVM(
    val vehicleIcon: String,
    val vehicleName: String,
    val capacity: String,
    val size: String,
    val vasDetailsList: List<VasDetailsVM>,
    val doneCtaTxt: String,
    val fleetInfo: FleetInfo?,
    val canShowCloseIcon: Boolean,
    val canShowFendaTra: Boolean,
    val serviceInfo: List<String>
)
