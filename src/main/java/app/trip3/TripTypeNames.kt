/*
 * Maps each TripType case to a fixed string name.
 */
package app.trip3

fun TripType.toName(): String {
    return when (this) {
        TripType.LIVE_TRIP -> "miberen"
        TripType.RENTAL -> "rental"
    }
}
