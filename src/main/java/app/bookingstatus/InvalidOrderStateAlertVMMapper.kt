/*
 * Turns an OrderStateInfo into the title, message and button text of an info alert, using the
 * LocaleStringProvider passed to map. A cancelled order that carries reallocation info gets a
 * searching-for-new-driver alert. Every other state gets a booking-update alert whose title and
 * message patterns are filled with a phrase for that state.
 */
package app.bookingstatus

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderStateInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.view.MibeRenViewStrings
import `in`.porter.kmputils.commons.localization.Locale
import app.localization2.LocaleStringProvider
import app.localization2.str
import app.presentation.InfoAlertVM
import app.presentation.InfoAlertVMMapper
import kotlinx.coroutines.flow.Flow

internal class InvalidOrderStateAlertVMMapper(
  localeStream: Flow<Locale>,
  private val mibeRenStrings: MibeRenViewStrings
) : InfoAlertVMMapper<OrderStateInfo>(localeStream) {
  override fun map(
    state: OrderStateInfo,
    stringProvider: LocaleStringProvider
  ): InfoAlertVM {
    // A cancelled order with reallocation info is being handed to a new driver
    val isBeingReallocated = state is OrderStateInfo.Cancelled && state.reallocationInfo != null
    // The reallocation check runs first, so a Cancelled state with reallocation info never gets
    // the bookingAlreadyCancelled text.
    return when {
      isBeingReallocated -> InfoAlertVM(
        mibeRenStrings.searchingForNewDriver,
        mibeRenStrings.previousDriverCouldNotServeBookingMsg,
        BookingStrings.instance.gotIt.str(stringProvider)
      )
      else -> InfoAlertVM(
        stringProvider.getString(
          BookingStrings.instance.bookingUpdateTitle, when (state) {
          // This when is an expression, so it compiles without else only because these branches
          // cover every OrderStateInfo case; Ended and Cancelled pass literal words rather than
          // localized strings.
          OrderStateInfo.Started -> stringProvider.getString(BookingStrings.instance.started)
          OrderStateInfo.Ended -> "completed"
          is OrderStateInfo.Cancelled -> "cancelled"
        }
        ),
        stringProvider.getString(
          BookingStrings.instance.bookingUpdateMsg, when (state) {
          // Each state maps to a localized phrase inserted into the bookingUpdateMsg pattern.
          OrderStateInfo.Started -> stringProvider.getString(BookingStrings.instance.bookingStartedByDriver)
          OrderStateInfo.Ended -> stringProvider.getString(BookingStrings.instance.bookingCompletedByDriver)
          is OrderStateInfo.Cancelled -> stringProvider.getString(BookingStrings.instance.bookingAlreadyCancelled)
        }
        ),
        BookingStrings.instance.gotIt.str(stringProvider)
      )
    }
  }
}
