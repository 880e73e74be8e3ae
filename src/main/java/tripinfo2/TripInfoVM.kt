/*
 * Holds the trip info screen's display texts and whether proceed is enabled.
 */
package tripinfo2

data class TripInfoVM(
    val title : String,
    val tripInfoHint : String,
    val proceedLabel : String,
    val proceedEnabled : Boolean
)
