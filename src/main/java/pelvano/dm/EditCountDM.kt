/*
 * Holds separate edit counts for pickup, waypoint and drop.
 */
package pelvano.dm

data class EditCountDM(
    val pickup: Int,
    val waypoint: Int,
    val drop: Int
)
