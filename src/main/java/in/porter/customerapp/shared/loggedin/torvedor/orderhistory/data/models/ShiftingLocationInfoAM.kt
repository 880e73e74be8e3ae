/*
 * Holds one shifting order location decoded from JSON: its floor count, lift kind, whether it is a
 * pickup, drop or waypoint, and the labour needed there.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftingLocationInfoAM(
    @SerialName("floor")
    val floors: Int,
    @SerialName("lift_type")
    val liftType: LiftType,
    @SerialName("location_type")
    val locationType: LocationType,
    @SerialName("labour_requirement")
    val labourRequirement: LabourRequirement
) {
    /**
     * These enum constants have no serial names, so the JSON must carry the exact constant names,
     * such as "NoLift".
     */
    enum class LiftType {
        ServiceLift,
        PassengerLift,
        NoLift
    }
    enum class LocationType {
        Pickup,
        Drop,
        Waypoint
    }
    enum class LabourRequirement {
        Loading,
        Unloading,
        LoadingUnloading,
        None
    }
}
