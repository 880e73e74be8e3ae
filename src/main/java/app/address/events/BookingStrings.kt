package app.address.events

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts of the error screen that ErrorStateMapper builds. Only English texts are known here; the
 * other languages show the English one.
 */
object BookingStrings {
    private fun text(english: String) = StringRes(englishStr = english, banglaStr = english, turkishStr = english)

    val instance: BookingStrings get() = this

    val apiErrorTitle = text("Something went wrong")
    val apiErrorDescription = text("We could not load this page. Please try again.")
    val networkErrorTitle = text("No internet connection")
    val networkErrorDescription = text("Please check your internet connection and try again.")
    val retryTxt = text("Retry")
    val payDuesTxt = text("Pay #arg1")
    val contactSupportTxt = text("Contact support")
    val appUpdateCtaTxt = text("Update now")
    val locationPermissionTitle = text("Location permission needed")
    val locationPermissionDescription = text("Allow location access to find your pickup location.")
    val allowPermissionTxt = text("Allow permission")
    val enterLocationTxt = text("Enter location manually")
    val deviceLocationOffTitle = text("Device location is off")
    val deviceLocationOffDescription = text("Turn on device location to find your pickup location.")
    val allowLocationTxt = text("Turn on location")
    val pickupLocationErrorTitle = text("Could not find your location")
    val pickupLocationErrorDescription = text("We could not fetch your pickup location. Please try again.")
    val changeLocationText = text("Change location")
    val savedAddressesTitle = text("Saved addresses")
    val orText = text("OR")
    val viewAllText = text("View all")
}
