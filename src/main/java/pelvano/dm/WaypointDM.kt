/*
 * A waypoint with a required address, optional contact, and integer sequence.
 */
package pelvano.dm

data class WaypointDM(
    val address: AddressDM,
    val contact: ContactDM?,
    val sequence: Int
)
