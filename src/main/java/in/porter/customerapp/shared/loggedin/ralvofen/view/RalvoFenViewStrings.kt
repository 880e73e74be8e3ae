/*
 * Holds the display text for one screen as plain string properties. These include labels for
 * service categories, and headers, messages and button labels for when a selected service, a
 * pickup, a drop or some stops cannot be served.
 */
package `in`.porter.customerapp.shared.loggedin.ralvofen.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * The generated serializer treats every property as required because none has a default, so
 * decoding input that lacks any key throws instead of leaving a blank. Adding a property therefore
 * means every source of these strings must supply it. The one- to four-stop texts are separate
 * fields with no lookup by count here.
 */
@Serializable
data class RalvoFenViewStrings(
    val twoWheeler: String,
    val trucks: String,
    val rental: String,
    val selectedServiceUnavailableHeader: String,
    val selectedServiceUnavailableMsg: String,
    val noServiceAvailableHeader: String,
    val noServiceAvailableMsg: String,
    val continueMsg: String,
    val changeLocationMsg: String,
    val dropNotServiceableTitleMsg: String,
    val dropNotServiceableDescMsg: String,
    val allIndiaParcelPromoMsg: String,
    val ralraRelMsg: String,
    val allIndiaParcel: String,
    val pnm: String,
    val serviceNotAvailable: String,
    val changePickupLocation: String,
    val pickupServiceNotAvailable: String,
    val continueWithExistingPickupLocation: String,
    val changeDropLocation: String,
    val dropServiceNotAvailable: String,
    val continueWithExistingDropLocation: String,
    val goBack: String,
    val gotIt: String,
    val changeStopLocation: String,
    val someStopsNotServiceableTitle: String,
    val someStopsNotServiceableErrorMsg: String,
    val oneStopsNotServiceableErrorMsg: String,
    val oneStopNotServiceable: String,
    val twoStopNotServiceable: String,
    val threeStopNotServiceable: String,
    val fourStopNotServiceable: String,
    val stopsIsNotServiceableTitle: String,
    val stopIsNotServiceableMsg: String,
    val locationNotServiceableTitle: String,
    val locationNotServiceableMsg: String,
    val serviceNotAvailableTitle: String,
    val serviceNotAvailableMsg: String,
) : LocalizedStrings
