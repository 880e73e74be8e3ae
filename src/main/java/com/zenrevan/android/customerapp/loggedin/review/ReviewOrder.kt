package com.zenrevan.android.customerapp.loggedin.review

import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

import app.rx.callable.ComputationCompletable

import app.order.vas.ValueAddedService
import app.contact2.PorterContactAddress
import address.mapping.PorterPlace
import address.mapping.PorterContact2
import app.address2.Address2

/**
 * These are the update operations for the booking under review. The current booking is read
 * through ReviewStateHolder.
 */
interface ReviewOrder : ReviewStateHolder {

  fun updateTripInfo(tripUuid: String): ComputationCompletable

  fun updateRoutePolyline(routePolyString: String?)

  /** Completes once the booking of this booking flow holds a route polyline. */
  fun getRoutePolyline(bookingFlowId: String): ComputationCompletable

  fun updateVehiclePos(selectedPos: Int)

  fun updateVehicleId(vehicleId: Int)

  fun updateVehicleInfo(vehicleInfo: VehicleInfo)

  fun updateRentalVehicleData(vehicleData: RentalVehicleData)

  fun updateQuotation(quotation: Quotation)

  fun updateRentalPackageUuid(rentalUuid: String)

  fun updatePickupPlace(pickupPlace: PorterPlace)

  fun updateSender(sender: PorterContact2)

  suspend fun updateLocations(
      origin: PorterContactAddress,
      destination: PorterContactAddress,
      geoRegionId: Int,
      waypointAddresses: List<Address2.WaypointAddress>
  ): ComputationCompletable

  fun updatePaymentMode(selectedPaymentMode: PaymentMode?): ComputationCompletable

  fun updateUsePrideFen(useCredits: Boolean): ComputationCompletable

  fun updateGoodsInfo(goodsInfo: GoodsInfo?)

  fun updateGeoRegionId(geoRegionId: Int): ComputationCompletable

  fun addValueAddedService(valueAddedService: ValueAddedService): ComputationCompletable

  fun removeValueAddedService(valueAddedService: ValueAddedService): ComputationCompletable

  fun resetValueAddedServiceForInternational()

  /**
   * Delegates to ReviewStateHolder's accessor, so reading through either type gives the same
   * booking.
   */
  class OrderValueAccessor {
    companion object {
      @JvmStatic
      fun getValue(reviewOrder: ReviewOrder): ReviewBooking =
          ReviewStateHolder.StateValueAccessor.getValue(reviewOrder)
    }
  }
}
