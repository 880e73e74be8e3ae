/*
 * Represents a completed trip as a TripsListItem.TripItem, forwarding the six shared fields to the
 * parent and adding fare, business flag and four optional texts for paying, payment failure,
 * booking again and completion.
 */
package app.order3

import app.fleet.BookingOption

data class CompletedTripVM(
  override val crn: String,
  override val vehicleIconUrl: String,
  override val tripDateTime: String,
  override val vehicleName: String,
  override val vasIcon: BookingOption?,
  val fareTxt: String,
  val isBusinessOrder: Boolean,
  override val tripAddressVM: TripAddressVM,
  val payOnlineBtnLabel: String?,
  val paymentFailureTxt: String?,
  val bookAgainBtnLabel: String?,
  val completeLabel: String?
) : TripsListItem.TripItem(crn, vehicleIconUrl, tripDateTime, vehicleName, vasIcon, tripAddressVM)
