package successalert

import app.booking.strings.BookingStrings
import app.vehicleinfo.CommonStrings

/**
 * Texts of the success alert, one set per SuccessAlertSource, taken from the receiving copy
 * strings of the booking flow and the common okay label.
 */
object SuccessAlertStrings {
    val receivingCopyTitle = BookingStrings.receivingCopyTitle
    val receivingCopySubtitle = BookingStrings.receivingCopySubtitle
    val receivingCopyBtnText = CommonStrings.okayBtnText
}
