/*
 * Holds the display-ready text, colors, reason list and submit-button state for cancelling a trip;
 * chargeableMsg stays null when the mapper finds no cancellation charge.
 */
package app.canceltrip.ui

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.kmputils.commons.ui.colors.Color

data class CancelTripVM(
    val title: String,
    val titleTxtColor: Color,
    val chargeableMsg: String?,
    val chargeableTxtColor: Color,
    val reasons: List<CancellationReason>,
    val reasonBtnColor: Color,
    val commentLabel: String,
    val commentLabelColor: Color,
    val submitBtnLabel: String,
    val enableSubmitBtn: Boolean,
    val goBackBtnLabel: String
)
