/*
 * Holds the trip info text, which is null until text has been supplied.
 */
package tripinfo

data class TripInfoState(
    val tripInfoText: String?
)
