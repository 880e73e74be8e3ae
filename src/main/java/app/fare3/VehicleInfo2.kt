/*
 * Closed hierarchy whose only case, DieselVehicle, holds a title and an optional subtitle.
 */
package app.fare3

sealed class VehicleInfo2 {
    internal data class DieselVehicle(val title: String, val subtitle: String?) : VehicleInfo2()
}
