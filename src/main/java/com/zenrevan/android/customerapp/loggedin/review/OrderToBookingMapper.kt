/*
 * Builds a BookingSummary from a reviewed booking and picks the on-demand or rental form by the
 * booking's subtype. The vehicle is found by id in the latest vehicle config held by the repo.
 * Required fields are forced non-null with !!. Any failure during mapping shows a retry message
 * through the screen controls and is then rethrown, so callers still get the error.
 * Business-account payments also get business order info, built in the companion object.
 */
package com.zenrevan.android.customerapp.loggedin.review

import com.zenrevan.android.customerapp.rest.model.toPlatform
import com.zenrevan.android.customerapp.rest.request.BusinessOrderBookingInfo
import app.contact2.PorterContactAddress
import app.contact2.toPlatform
import address.mapping.PorterContact2 as PorterContact
import address.mapping.PorterPlace
import app.common2.ResourceAccess
import app.resources.StringResourceIds
import app.notification.context.ScreenControls
import app.vehicleconfig2.VehicleConfigBookingRepo

class OrderToBookingMapper(
  private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
  private val uiUtility: ScreenControls,
  private val resourceProvider: ResourceAccess,
) {
  /**
   * The place is the receiver and the contact is the argument, so each side of the trip pairs its
   * own place with its own contact.
   */
  private fun PorterPlace.toContactAddress(
    porterContact: PorterContact,
  ): PorterContactAddress = PorterContactAddress(porterContact, this)

  fun map(
    order: ReviewBooking,
  ): BookingSummary {
    // runCatching catches anything thrown in this block. That includes a NullPointerException from
    // any !!, and from a vehicle id that matches no configured vehicle.
    val result = runCatching {
      when (order) {
        is ReviewBooking.OnDemandBooking -> {
          // Only the sender is asserted non-null here. The receiver is passed through unchanged.
          BookingSummary.OnDemand(
            geoRegionId = order.geoRegionId,
            fromContactAddress = order.fromPlace.toContactAddress(order.sender!!),
            vehicle = vehicleConfigBookingRepo.lastValue.toPlatform().onDemandVehicles.firstOrNull { it.id == order.vehicleId }!!,
            fare = order.selectedFare()!!,
            appliedCoupon = order.appliedCoupon(),
            vehicleInfo = order.vehicleInfo!!,
            goodsInfo = order.goodsInfo,
            paymentMode = order.paymentMode!!,
            usePrideFen = order.usePrideFen,
            toContactAddress = order.toPlace.toContactAddress(order.receiver),
            quotationUuid = order.quotation!!.quotationUuid,
            waypointsContactAddresses = order.waypointsContactAddresses.map { it.address.toPlatform() },
            selectedValueAddedServices = order.selectedValueAddedServices,
            businessOrderInfo = buildBusinessOrderInfo(order),
            rebookingInfo = order.rebookingInfo,
          )
        }
        is ReviewBooking.RentalBooking -> {
          // A rental has no destination, quotation or waypoints, but it requires packageUuid. Its
          // vehicle is looked up in rentalVehicles instead.
          BookingSummary.Rental(
            geoRegionId = order.geoRegionId,
            fromContactAddress = order.fromPlace.toContactAddress(order.sender),
            vehicle = vehicleConfigBookingRepo.lastValue.toPlatform().rentalVehicles.firstOrNull { it.id == order.vehicleId }!!,
            fare = order.selectedFare()!!,
            appliedCoupon = order.appliedCoupon(),
            vehicleInfo = order.vehicleInfo!!,
            goodsInfo = order.goodsInfo,
            paymentMode = order.paymentMode!!,
            usePrideFen = order.usePrideFen,
            rentalPackageUuid = order.packageUuid!!,
            businessOrderInfo = buildBusinessOrderInfo(order),
            rebookingInfo = order.rebookingInfo,
          )
        }
      }
    }
    // On any mapping failure, show a retry message and rethrow the original error
    return result.getOrElse { exception ->
      uiUtility.showMessage(resourceProvider.getString(StringResourceIds.try_again_msg))
      // Because the error is rethrown, map either returns a complete summary or throws. It never
      // returns a partial result.
      throw exception
    }
  }

  companion object {
    /**
     * Creates [BusinessOrderBookingInfo] only for business account payments;
     * returns null when there is no payment mode or it is cash or Paytm
     */
    private fun buildBusinessOrderInfo(
      order: ReviewBooking,
    ): BusinessOrderBookingInfo? {
      // For a business account, tripInfo is asserted non-null. A missing tripInfo throws inside
      // map's runCatching, so it also shows the retry message.
      return when (val paymentMode = order.paymentMode) {
        null, PaymentMode.CashMode, PaymentMode.PaytmMode -> null
        is PaymentMode.BusinessAccount2 -> BusinessOrderBookingInfo(
          customerUuid = paymentMode.customerUuid,
          accountUuid = paymentMode.accountUuid,
          comment = order.tripInfo!!,
        )
      }
    }
  }
}
