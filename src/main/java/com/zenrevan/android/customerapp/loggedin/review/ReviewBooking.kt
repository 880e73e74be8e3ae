/*
 * Holds the immutable state of a booking under review, in two variants: on-demand trips with a
 * destination, waypoints, quotation and value-added services, and rentals with rental vehicle data
 * and a chosen package. Every change goes through the data-class copy and returns a new instance,
 * so callers must keep the returned value. Changes to shared fields apply to both variants, while
 * changes to fields only one variant has return the other variant untouched. Fare readers take the
 * quotation for on-demand and the package whose uuid equals packageUuid for rental, so a rental
 * shows a fare only once both rentalVehicleData and packageUuid are set.
 */
package com.zenrevan.android.customerapp.loggedin.review

import address.mapping.PorterContact2
import address.mapping.PorterPlace
import app.address2.Address2
import app.contact2.PorterContactAddress
import app.order.vas.ValueAddedService
import com.zenrevan.android.customerapp.loggedin.review.data.Fare
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo

/**
 * The shared properties are open and each variant overrides them from its own constructor, so
 * these base values only pass through. rebookingInfo is a plain parameter here and becomes a
 * property only in the subclasses.
 */
sealed class ReviewBooking(
  open val geoRegionId: Int,
  open val fromPlace: PorterPlace,
  open val vehicleId: Int?,
  open val vehiclePos: Int?,
  open val vehicleInfo: VehicleInfo?,
  open val sender: PorterContact2?,
  open val goodsInfo: GoodsInfo?,
  open val paymentMode: PaymentMode?,
  open val usePrideFen: Boolean,
  open val tripInfo: String?,
  rebookingInfo: RebookingInfo?
) {
  /** The id of the booking flow this review belongs to; null until one is given. */
  abstract val bookingFlowId: String?

  data class OnDemandBooking(
    override val geoRegionId: Int,
    override val fromPlace: PorterPlace,
    override val vehicleId: Int?,
    override val vehiclePos: Int? = null,
    override val vehicleInfo: VehicleInfo? = null,
    override val sender: PorterContact2?,
    override val goodsInfo: GoodsInfo? = null,
    override val paymentMode: PaymentMode?,
    override val usePrideFen: Boolean,
    override val tripInfo: String? = null,
    val rebookingInfo: RebookingInfo?,
    val toPlace: PorterPlace,
    val routePolyline: String? = null,
    val quotation: Quotation? = null,
    val receiver: PorterContact2,
    val waypointsContactAddresses: List<Address2.WaypointAddress>,
    val selectedValueAddedServices: Set<ValueAddedService> = emptySet(),
    override val bookingFlowId: String? = null,
    val dimensionValuesInCM: List<Double>? = null
  ) : ReviewBooking(geoRegionId, fromPlace, vehicleId, vehiclePos, vehicleInfo, sender, goodsInfo, paymentMode, usePrideFen, tripInfo, rebookingInfo)

  /**
   * Unlike OnDemandBooking, sender is non-null here and there is no destination, route, quotation
   * or service set.
   */
  data class RentalBooking(
    override val geoRegionId: Int,
    override val fromPlace: PorterPlace,
    override val vehicleId: Int?,
    override val vehiclePos: Int? = null,
    override val vehicleInfo: VehicleInfo? = null,
    override val sender: PorterContact2,
    override val goodsInfo: GoodsInfo? = null,
    override val paymentMode: PaymentMode?,
    override val usePrideFen: Boolean,
    override val tripInfo: String? = null,
    val rebookingInfo: RebookingInfo?,
    val rentalVehicleData: RentalVehicleData? = null,
    val packageUuid: String? = null,
    override val bookingFlowId: String? = null
  ) : ReviewBooking(geoRegionId, fromPlace, vehicleId, vehiclePos, vehicleInfo, sender, goodsInfo, paymentMode, usePrideFen, tripInfo, rebookingInfo)

  /**
   * On-demand reads the coupon from the quotation's fare, while rental reads it from the rental
   * data as a whole rather than from the selected package; either gives null when its source is
   * missing.
   */
  fun appliedCoupon(): String? = when (this) {
    is OnDemandBooking -> {
      quotation?.fare?.appliedCoupon
    }
    is RentalBooking -> {
      rentalVehicleData?.appliedCoupon
    }
  }

  fun maybeGetTotalPayableAmount(): Double? = when (this) {
    is OnDemandBooking -> {
      quotation?.billDetails?.amountPayable
    }
    is RentalBooking -> {
      // The package is looked up by uuid; when no package matches packageUuid, including when
      // packageUuid is null and every package uuid is set, the amount is null.
      rentalVehicleData
          ?.packages
          ?.find { it.uuid == packageUuid }
          ?.billDetails?.amountPayable
    }
  }

  /**
   * True when the fetched pricing was made for the current vehicleId. Since both sides may be
   * null, a booking with no vehicleId and no quotation or rental data also compares equal and
   * reports true.
   */
  fun isFareUpdatedForSelectedVehicle(): Boolean = when (this) {
    is OnDemandBooking -> {
      vehicleId == quotation?.vehicleId
    }
    is RentalBooking -> {
      vehicleId == rentalVehicleData?.vehicleId
    }
  }

  /**
   * Each branch calls copy separately because copy is generated per data class and cannot be
   * called through the sealed base type. The same pattern repeats for the update methods below.
   */
  fun updateGoodsInfo(goodsInfo: GoodsInfo?): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(goodsInfo = goodsInfo)
    }
    is RentalBooking -> {
      copy(goodsInfo = goodsInfo)
    }
  }

  fun updateGeoRegionId(geoRegionId: Int): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(geoRegionId = geoRegionId)
    }
    is RentalBooking -> {
      copy(geoRegionId = geoRegionId)
    }
  }

  fun updatePickupPlace(fromPlace: PorterPlace): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(fromPlace = fromPlace)
    }
    is RentalBooking -> {
      copy(fromPlace = fromPlace)
    }
  }

  fun updateSender(sender: PorterContact2): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(sender = sender)
    }
    is RentalBooking -> {
      copy(sender = sender)
    }
  }

  fun updateVehicleId(vehicleId: Int): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(vehicleId = vehicleId)
    }
    is RentalBooking -> {
      copy(vehicleId = vehicleId)
    }
  }

  fun updateVehicleInfo(vehicleInfo: VehicleInfo): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(vehicleInfo = vehicleInfo)
    }
    is RentalBooking -> {
      copy(vehicleInfo = vehicleInfo)
    }
  }

  fun updateVehiclePos(vehiclePos: Int): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(vehiclePos = vehiclePos)
    }
    is RentalBooking -> {
      copy(vehiclePos = vehiclePos)
    }
  }

  fun updateUsePrideFen(usePrideFen: Boolean): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(usePrideFen = usePrideFen)
    }
    is RentalBooking -> {
      copy(usePrideFen = usePrideFen)
    }
  }

  fun updatePaymentMode(paymentMode: PaymentMode?): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(paymentMode = paymentMode)
    }
    is RentalBooking -> {
      copy(paymentMode = paymentMode)
    }
  }

  fun updateTripInfo(tripInfo: String): ReviewBooking = when (this) {
    is OnDemandBooking -> {
      copy(tripInfo = tripInfo)
    }
    is RentalBooking -> {
      copy(tripInfo = tripInfo)
    }
  }

  /**
   * For the variant that lacks the field, the with methods return this unchanged, so a call on the
   * wrong variant does nothing and raises no error.
   */
  fun withRoutePolyline(routePolyline: String?): ReviewBooking = when (this) {
    is OnDemandBooking -> copy(routePolyline = routePolyline)
    is RentalBooking -> this
  }

  fun withQuotation(quotation: Quotation): ReviewBooking = when (this) {
    is OnDemandBooking -> copy(quotation = quotation)
    is RentalBooking -> this
  }

  fun withRentalVehicleData(rentalVehicleData: RentalVehicleData): ReviewBooking = when (this) {
    is OnDemandBooking -> this
    is RentalBooking -> copy(rentalVehicleData = rentalVehicleData)
  }

  fun withRentalPackageUuid(packageUuid: String): ReviewBooking = when (this) {
    is OnDemandBooking -> this
    is RentalBooking -> copy(packageUuid = packageUuid)
  }

  /**
   * Only one service of each kind is kept: adding one replaces an earlier one of the same kind.
   */
  fun withValueAddedService(vas: ValueAddedService): ReviewBooking = when (this) {
    is OnDemandBooking -> copy(
      selectedValueAddedServices = selectedValueAddedServices.filterNot {
        // Services are compared by runtime class, and any two LabourVas subclasses also count as
        // one kind. So if a LabourVas of one subclass is stored and a LabourVas of another
        // subclass is added, the first is dropped before the new one is added.
        it.javaClass == vas.javaClass || (it is ValueAddedService.LabourVas && vas is ValueAddedService.LabourVas)
      }.toSet() + vas
    )
    is RentalBooking -> this
  }

  /**
   * Removal goes by equality, so a vas that is not in the set leaves it as it was.
   */
  fun withoutValueAddedService(vas: ValueAddedService): ReviewBooking = when (this) {
    is OnDemandBooking -> copy(selectedValueAddedServices = selectedValueAddedServices - vas)
    is RentalBooking -> this
  }

  /**
   * Drops every selected service on an on-demand booking.
   */
  fun withValueAddedServicesResetForInternational(): ReviewBooking = when (this) {
    is OnDemandBooking -> copy(selectedValueAddedServices = emptySet())
    is RentalBooking -> this
  }

  /**
   * On-demand takes pickup, drop and waypoints with their contacts; rental keeps only the pickup
   * side and the region, ignoring to and waypoints.
   */
  fun withLocations(
    from: PorterContactAddress,
    to: PorterContactAddress,
    geoRegionId: Int,
    waypoints: List<Address2.WaypointAddress>
  ): ReviewBooking = when (this) {
    is OnDemandBooking -> copy(
      geoRegionId = geoRegionId,
      fromPlace = from.place,
      sender = from.contact,
      toPlace = to.place,
      receiver = to.contact,
      waypointsContactAddresses = waypoints
    )
    is RentalBooking -> copy(geoRegionId = geoRegionId, fromPlace = from.place, sender = from.contact)
  }

  /**
   * Both branches copy the same five fields into a Fare, from the quotation's fare or from the
   * selected rental package; null when the source or the matching package is missing.
   */
  fun selectedFare(): Fare? = when (this) {
    is OnDemandBooking -> {
      quotation
          ?.fare
          ?.run {
            Fare(
                fare = fare,
                totalDiscount = totalDiscount,
                subscriptionDiscount = subscriptionDiscount,
                minPaytmBalance = minPaytmBalance,
                minPaytmBalanceUseCredits = minPaytmBalanceUseCredits
            )
          }
    }
    is RentalBooking -> {
      rentalVehicleData
          ?.packages
          ?.find { it.uuid == packageUuid }
          ?.run {
            Fare(
                fare = fare,
                totalDiscount = totalDiscount,
                subscriptionDiscount = subscriptionDiscount,
                minPaytmBalance = minPaytmBalance,
                minPaytmBalanceUseCredits = minPaytmBalanceUseCredits
            )
          }
    }
  }

  /**
   * For rental this returns packageUuid as stored, even when no package in the rental data has
   * that uuid.
   */
  fun selectedFareUuid(): String? = when (this) {
    is OnDemandBooking -> {
      quotation
          ?.quotationUuid
    }
    is RentalBooking -> {
      packageUuid
    }
  }
}
