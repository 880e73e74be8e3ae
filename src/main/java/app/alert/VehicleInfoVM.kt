/*
 * Display data for the vehicle information alert, filled by VehicleInfoMapper; promoUrl may be
 * null.
 */
package app.alert

import `in`.porter.customerapp.shared.root.entities.Vehicle

data class VehicleInfoVM(
    val iconUrl: String,
    val name: String,
    val isNew: Boolean,
    val promoUrl: String?,
    val details: List<Vehicle.Detail>,
    val messages: List<String>,
    val okayBtnText: String,
    val newTxt: String,
)
