package app.jaltero

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts of the vehicle error sheet, used when the error carries no title or description of its
 * own.
 */
object VehicleStrings {
    val vehicleNotAvailableTitle = StringRes("Vehicle not available", banglaStr = "Vehicle not available", turkishStr = "Vehicle not available")
    val vehicleRestrictionMsg = StringRes("This vehicle is restricted in your area right now", banglaStr = "This vehicle is restricted in your area right now", turkishStr = "This vehicle is restricted in your area right now")
    val vehicleNotAvailableMsg = StringRes("This vehicle is not available right now", banglaStr = "This vehicle is not available right now", turkishStr = "This vehicle is not available right now")
    val gotIt = StringRes("Got it", banglaStr = "Got it", turkishStr = "Got it")
}
