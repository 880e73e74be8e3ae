/*
 * Holds, as one immutable value, the forty-seven text strings shown by a details view, each
 * property being one message or label. It joins the app's localization through LocalizedStrings,
 * and kotlinx.serialization generates its serializer so that a whole bundle can be encoded or
 * decoded at once.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * Every property is a non-null String with no default, so decoding needs all of them in the input:
 * a missing key makes decoding fail with MissingFieldException, and an explicit null also fails. A
 * property added here must therefore appear in every input decoded into this class.
 */
@Serializable
data class MibeRenDetailsViewStrings(
    val driverWithDots: String,
    val newDriver: String,
    val searchingForDriver: String,
    val pickupOnText: String,
    val driveAllocationMsg: String,
    val bookingWillGetCancelledInMinMsg: String,
    val helper: String,
    val helperPlusLabour: String,
    val cannotMakeCallMsg: String,
    val bookingDone: String,
    val bookingNotServedMsg: String,
    val cancelTripTitleCase: String,
    val info: String,
    val porter: String,
    val grantCallPermissionMsg: String,
    val support: String,
    val billDetails: String,
    val discountTxt: String,
    val chatLabel: String,
    val startChatLabel: String,
    val somethingWentWrong: String,
    val porterRewardMsg: String,
    val consignmentNoteTxt: String,
    val downloadTxt: String,
    val bookAnyVehicleButtonLabel: String,
    val bookTwoWheelerLabel: String,
    val bookAnyVehicleMsg: String,
    val increasedBy: String,
    val reducedBy: String,
    val telteTiaMessage: String,
    val partnerAlreadyAssignedMsg: String,
    val editOrderBtnTxt: String,
    val viewDetailsTxt: String,
    val supportAlertTxt: String,
    val addStopsTxt: String,
    val viewBreakUpTxt: String,
    val paymentMethodLabel: String,
    val stopsMsg: String,
    val stopMsg: String,
    val multipleStopsTxt: String,
    val addOrEditLabel: String,
    val editStopsLabel: String,
    val waitingTime: String,
    val billedWaitingTime: String,
    val driverInTransit: String,
    val arrivingSoon: String,
    val totalItemString: String,
) : LocalizedStrings
