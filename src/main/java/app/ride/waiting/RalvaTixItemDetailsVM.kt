/*
 * Immutable holder of four strings: load description, service type, its icon and an item label.
 */
package app.ride.waiting

data class RalvaTixItemDetailsVM(
    val loadDescription: String,
    val serviceType: String,
    val serviceTypeIcon: String,
    val viewItemString: String
)
