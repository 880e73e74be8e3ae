package screen

/**
 * The expanded locations sheet: its header and the route's rows in order.
 */
data class MibeRenLocationsExpandedViewModel(
    val headerText: String,
    val briveTorVM: List<WaypointItem>
)
