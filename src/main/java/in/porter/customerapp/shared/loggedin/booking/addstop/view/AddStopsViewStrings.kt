/*
 * Bundles the localized labels and error messages used when adding and reordering stops into one
 * data class that implements LocalizedStrings.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization annotation lets the whole string set be encoded or decoded as a single
 * object.
 */
@Serializable
data class AddStopsViewStrings(
    val stopLabel: String,
    val addStopCaps: String,
    val porterRentals: String,
    val rentalCardMsg: String,
    val selectVehicle: String,
    val pickupReorderingErrorMsg: String,
    val stopReorderingWithPickupErrorMsg: String,
    val partnerCoveredLocationErrorMsg: String,
    val confirmChangesCtaLabel: String
) : LocalizedStrings
