/*
 * Holds a fixed set of display strings for one view as a single value that implements
 * LocalizedStrings and can be serialized.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates a serializer that uses each property name as its key.
 * No property has a default, so decoding fails with a MissingFieldException if any key is absent.
 * Renaming a property therefore changes the expected key. Data-class equality compares every
 * string.
 */
@Serializable
data class MibeRenViewStrings(
    val tripNumber: String,
    val cancellationDueToDieselReason: String,
    val tripDetails: String,
    val inMeterUnit: String,
    val inKMUnit: String,
    val inMinute: String,
    val inMinutes: String,
    val inMeters: String,
    val inKM: String,
    val arrived: String,
    val bookingConfirmed: String,
    val driverOnTheWay: String,
    val driverOnTheWayToDrop: String,
    val driverArrived: String,
    val tripHasStarted: String,
    val porter: String,
    val grantCallPermissionMsg: String,
    val bookingCancelledMsg: String,
    val searchingForNewDriver: String,
    val previousDriverCouldNotServeBookingMsg: String,
    val infoTxt: String,
    val doYouHaveMultipleStops: String,
    val wayPointOrderMsg: String,
    val fareChangeMsg: String,
    val cancel: String,
    val confirmCTALabel: String,
    val breachMsg: String,
    val shareButtonText: String,
    val callSupportBtnText: String,
    val confirmationBtnText: String,
    val yes: String,
    val no: String,
    val searchingForDriverTitle: String,
    val searchingForDriverSubtitle: String,
    val cannotMakeCallMsg: String,
    val minsTxt: String,
    val minTxt: String,
    val viewItemDetails: String,
) : LocalizedStrings
