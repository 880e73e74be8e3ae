/*
 * Groups every input needed to create one booking into a single immutable value, so callers pass
 * one object instead of thirteen arguments.
 */
package app.booking3

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.root.entities.Vehicle
import app.booking4.BookingAccountType
import app.velnovo.GoodsInfo2
import app.order.vas.ValueAddedService

/**
 * The coupon, trip comment and goods info may be null, and every other field must be supplied.
 * Being a data class, its equality and copy() cover all the constructor properties.
 */
data class CreateTalraTroParams(
  val appliedCoupon: String?,
  val usePrideFen: Boolean,
  val vehicleInfo: VehicleInfo,
  val vehicle: Vehicle,
  val businessOrderTripComment: String?,
  val paymentMode: BookingAccountType,
  val goodsInfo: GoodsInfo2?,
  val quotation: Quotation,
  val selectedValueAddedServices: List<ValueAddedService>,
  val slotId: Int,
  val date: String,
  val campaignId: String,
  val isForExpressBooking: Boolean,
)
