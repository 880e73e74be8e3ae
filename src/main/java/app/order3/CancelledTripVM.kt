/*
 * Represents a cancelled trip as a TripsListItem.TripItem, forwarding the six shared fields to the
 * parent and adding fare, business flag, cancelled text and optional book-again label.
 */
package app.order3

import app.fleet.BookingOption

data class CancelledTripVM(
  override val crn: String,
  override val vehicleIconUrl: String,
  override val tripDateTime: String,
  override val vehicleName: String,
  override val vasIcon: BookingOption?,
  val fareTxt: String,
  val isBusinessOrder: Boolean,
  override val tripAddressVM: TripAddressVM,
  val cancelledTxt: String,
  val bookAgainBtnLabel: String?
) : TripsListItem.TripItem(crn, vehicleIconUrl, tripDateTime, vehicleName, vasIcon, tripAddressVM)
