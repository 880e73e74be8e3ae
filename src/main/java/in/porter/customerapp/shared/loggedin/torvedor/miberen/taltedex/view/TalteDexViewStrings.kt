/*
 * Holds the localized text shown by one view as a single immutable value, typed as
 * LocalizedStrings so it can be passed wherever that interface is expected.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so kotlinx.serialization decoding fails
 * unless the input supplies every key; a new field must also be added to each serialized source.
 */
@Serializable
data class TalteDexViewStrings(
    val pickupOn: String,
    val rescheduleBooking : String,
    val searchingForDriver : String,
    val bookingWillGetCancelledInMinMsg : String,
    val helper : String,
    val helperPlusLabour : String,
    val cannotMakeCallMsg : String,
    val bookingDone: String,
    val cancelTripTitleCase:String,
    val info : String,
    val porter : String,
    val grantCallPermissionMsg : String,
    val support : String,
    val billDetails: String,
    val discountTxt : String,
    val chatLabel : String,
    val startChatLabel : String,
    val somethingWentWrong : String,
    val porterRewardMsg : String,
    val consignmentNoteTxt : String,
    val downloadTxt : String,
    val supportAlertTxt : String,
    val paymentMethodLabel : String,
    val viewItemDetails : String,
    val totalItemString : String,
) : LocalizedStrings
