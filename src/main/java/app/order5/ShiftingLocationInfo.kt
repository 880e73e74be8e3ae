/*
 * Describes one location in a shifting job: floors as free text, lift availability, the stop's
 * role and the labour needed, each limited to its nested enum.
 */
package app.order5

data class ShiftingLocationInfo(
    val floors: String,
    val liftType: LiftType,
    val locationType: LocationType,
    val labourRequirement: LabourRequirement

) {
    enum class LabourRequirement {
        Loading, Unloading, LoadingUnloading, None
    }

    enum class LocationType {
        Pickup, Drop, Waypoint
    }

    enum class LiftType {
        ServiceLift, PassengerLift, NoLift
    }
}
