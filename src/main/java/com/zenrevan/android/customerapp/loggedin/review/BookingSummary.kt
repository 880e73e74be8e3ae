/*
 * Holds the booking data as a closed pair of immutable variants, an on-demand trip and a rental.
 * Shared fields are declared abstract here, so callers can read region, vehicle, fare, coupon,
 * goods, payment and business details without knowing the variant. Fields present in only one
 * variant need a type check or a when over the subclasses.
 */
package com.zenrevan.android.customerapp.loggedin.review

import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo
import app.contact2.PorterContactAddress
import app.order.vas.ValueAddedService
import com.zenrevan.android.customerapp.loggedin.review.data.Fare
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.request.BusinessOrderBookingInfo

/**
 * Being sealed, a when over this type that names both subclasses needs no else branch, and adding
 * a subclass makes such whens fail to compile until they handle it.
 */
sealed class BookingSummary {

  abstract val geoRegionId: Int
  abstract val vehicle: Vehicle
  abstract val fare: Fare
  /**
   * Nullable in both variants, so readers must handle a summary that carries no coupon value.
   */
  abstract val appliedCoupon: String?
  abstract val goodsInfo: GoodsInfo?
  abstract val paymentMode: PaymentMode
  abstract val usePrideFen: Boolean
  abstract val businessOrderInfo: BusinessOrderBookingInfo?

  data class OnDemand(
    override val geoRegionId: Int,
    val fromContactAddress: PorterContactAddress,
    override val vehicle: Vehicle,
    override val fare: Fare,
    override val appliedCoupon: String?,
    val vehicleInfo: VehicleInfo,
    override val goodsInfo: GoodsInfo?,
    override val paymentMode: PaymentMode,
    override val usePrideFen: Boolean,
    override val businessOrderInfo: BusinessOrderBookingInfo?,
    val rebookingInfo: RebookingInfo?,
    val toContactAddress: PorterContactAddress,
    val quotationUuid: String,
    val waypointsContactAddresses: List<PorterContactAddress?>,
    val selectedValueAddedServices: Set<ValueAddedService>
  ) : BookingSummary()

  /**
   * Rental has no destination, waypoints, quotation id or value-added services, unlike OnDemand;
   * it carries a rental package id instead.
   */
  data class Rental(
    override val geoRegionId: Int,
    val fromContactAddress: PorterContactAddress,
    override val vehicle: Vehicle,
    override val fare: Fare,
    override val appliedCoupon: String?,
    val vehicleInfo: VehicleInfo,
    override val goodsInfo: GoodsInfo?,
    override val paymentMode: PaymentMode,
    override val usePrideFen: Boolean,
    override val businessOrderInfo: BusinessOrderBookingInfo?,
    val rebookingInfo: RebookingInfo?,
    val rentalPackageUuid: String
  ) : BookingSummary()
}
