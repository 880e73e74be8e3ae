/*
 * A closed set of two vehicle variants that share a display name; only Trucks also carries a
 * booking message.
 */
package app.ride.waiting

sealed class VehicleItem(open val vehicleDisplayName: String) {

    data class Trucks(
        override val vehicleDisplayName: String,
        val bookVehicleMsg: String,
    ) : VehicleItem(vehicleDisplayName)

    data class TwoWheeler(
        override val vehicleDisplayName: String,
    ) : VehicleItem(vehicleDisplayName)
}
