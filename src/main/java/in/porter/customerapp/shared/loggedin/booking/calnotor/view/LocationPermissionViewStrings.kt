/*
 * Holds the location permission view's three localized texts (title, message and settings
 * message), serializable for loading.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class LocationPermissionViewStrings(
    val locationPermissionTitle: String,
    val locationPermissionMsg: String,
    val locationPermissionSettingsMsg: String
) : LocalizedStrings
