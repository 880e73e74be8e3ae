/*
 * Immutable set of choices for creating a trip from a quotation; nullable fields mark optional
 * inputs.
 */
package booking.wallet

import app.booking4.BookingAccountType
import app.velnovo.GoodsInfo2
import app.order.vas.ValueAddedService
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.DemandElasticityInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo

/**
 * Equality compares all fields, including the order of the service list and the special-handling
 * choice.
 */
data class CreateTripParams(
  val appliedCoupon: String?,
  val usePrideFen: Boolean,
  val vehicleInfo: VehicleInfo,
  val businessOrderTripComment: String?,
  val paymentMode: BookingAccountType,
  val goodsInfo: GoodsInfo2?,
  val quotationUUID: String,
  val selectedValueAddedServices: List<ValueAddedService>,
  val demandElasticityInfo: DemandElasticityInfo?,
  val specialHandling: SpecialHandling
)
