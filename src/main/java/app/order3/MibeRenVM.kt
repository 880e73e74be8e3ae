/*
 * Represents a trip as a TripsListItem.TripItem with an order status text and optional track-trip
 * label, forwarding the six shared fields to the parent.
 */
package app.order3

import app.fleet.BookingOption

data class MibeRenVM(
  override val crn: String,
  override val vehicleIconUrl: String,
  override val tripDateTime: String,
  override val vehicleName: String,
  override val vasIcon: BookingOption?,
  val orderStatusTxt: String,
  override val tripAddressVM: TripAddressVM,
  val trackTripBtnLabel: String?
) : TripsListItem.TripItem(crn, vehicleIconUrl, tripDateTime, vehicleName, vasIcon, tripAddressVM)
