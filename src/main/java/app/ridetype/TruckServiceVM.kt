/*
 * Display texts for the truck service choices, where outstation and rental may be absent.
 */
package app.ridetype

data class TruckServiceVM(
    val titleTxt: String,
    val localTxt: String,
    val outstationTxt: String?,
    val rentalTxt: String?,
    val showNewTruckService: Boolean
)
