/*
 * Holds the review-screen booking in a relay and applies every change as a
 * ReviewBooking-to-ReviewBooking function on one dedicated thread. The constructor picks the
 * vehicle list for the request type and finds the requested vehicle. From that it derives a
 * default payment mode and credits flag, then seeds an on-demand or rental booking. Updates either
 * run fire-and-forget through dispatchUpdate or return a completable through updateAsCompletable.
 * Both do read-apply-write on the same single-thread scheduler, so updates are serialized and none
 * overwrites another's result. Observers read through stream and status, both read-only.
 */
package com.zenrevan.android.customerapp.loggedin.review

import address.mapping.PorterContact2
import address.mapping.PorterPlace
import app.contact2.PorterContactAddress
import app.contact2.toMP
import app.lifecycle3.Status2
import app.order.vas.ValueAddedService
import app.rx.callable.ComputationCompletable
import app.rx.callable.MutableRelayObservable
import app.rx.callable.ReadOnlyRelayObservable
import app.rx.callable.asComputationCompletable
import app.rx.callable.wrappedScheduleDirect
import app.environment3.generateUUID
import app.vehicleconfig2.VehicleConfigBookingRepo
import storage.CreditsBalanceCheck
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import app.address2.Address2.WaypointAddress

internal class ReviewStoreImpl(
    paymentModeUseCases: PaymentModeUseCases,
    private val reviewRequest: ReviewRequest,
    vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    canUsePrideFen: CreditsBalanceCheck

) : ReviewOrder {

  /**
   * A single-thread executor runs queued updates one at a time, in submission order.
   */
  private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

  private val state: MutableRelayObservable<ReviewBooking>

  init {
    val vehicleConfig = vehicleConfigBookingRepo.lastValue.toPlatform()
    val vehicles = when (reviewRequest) {
      is ReviewRequest.OnDemandReviewRequest -> vehicleConfig.onDemandVehicles
      is ReviewRequest.RentalReviewRequest -> vehicleConfig.rentalVehicles
    }
    // With a null vehicleId the predicate is false for every vehicle. selectedVehicle is then
    // null, and getDefaultPaymentMode treats that null flag as allowed.
    val selectedVehicle = vehicles.firstOrNull {
      reviewRequest.vehicleId?.run {
        it.id == reviewRequest.vehicleId
      } ?: false
    }
    // The credits flag below is derived from this same default mode, so both start consistent.
    val paymentMode = paymentModeUseCases.getDefaultPaymentMode(selectedVehicle?.isGarlaTroAllowed)
    val initialState: ReviewBooking = when (reviewRequest) {
      is ReviewRequest.OnDemandReviewRequest -> {
        // Waypoints get fresh UUIDs and 1-based numbers, so the first contact address becomes
        // waypoint 1.
        ReviewBooking.OnDemandBooking(
            geoRegionId = reviewRequest.geoRegionId,
            sender = reviewRequest.pickUpContact,
            fromPlace = reviewRequest.fromPlace,
            paymentMode = paymentMode,
            vehicleId = reviewRequest.vehicleId,
            receiver = reviewRequest.dropOffContact,
            usePrideFen = canUsePrideFen(paymentMode = paymentMode),
            toPlace = reviewRequest.toPlace,
            rebookingInfo = reviewRequest.rebookingInfo,
            waypointsContactAddresses = reviewRequest
                .waypointsContactAddresses
                .mapIndexed { index, pa ->
                  WaypointAddress(
                      uuid = generateUUID(),
                      address = pa.toMP(),
                      wayPointNumber = index + 1
                  )
                }
        )
      }
      is ReviewRequest.RentalReviewRequest -> {
        // Rental bookings carry no receiver, drop-off place or waypoints.
        ReviewBooking.RentalBooking(
            geoRegionId = reviewRequest.geoRegionId,
            sender = reviewRequest.pickUpContact,
            fromPlace = reviewRequest.fromPlace,
            paymentMode = paymentMode,
            vehicleId = reviewRequest.vehicleId,
            usePrideFen = canUsePrideFen(paymentMode),
            rebookingInfo = reviewRequest.rebookingInfo
        )
      }
    }

    // The relay holds this seeded booking as its current value until the first update lands.
    state = MutableRelayObservable(initialState)
  }

  /**
   * Starts LIVE, and no method in this class changes it.
   */
  private val bookingStatus = MutableRelayObservable(Status2.LIVE)

  override val status: ReadOnlyRelayObservable<Status2>
    get() = bookingStatus.asReadOnly()

  /**
   * Fire-and-forget: the caller cannot tell when the change lands, so reading stream right after
   * may still show the previous booking.
   */
  fun dispatchUpdate(updater: (ReviewBooking) -> ReviewBooking) {
    // state.value is read inside the scheduled task, not at call time, so each updater sees the
    // result of every earlier queued update.
    scheduler.wrappedScheduleDirect { state.accept(updater(state.value)) }
  }

  /**
   * Lazy: nothing changes until the completable is subscribed. The update then runs on the same
   * thread as dispatchUpdate, so both paths stay ordered together.
   */
  fun updateAsCompletable(updater: (ReviewBooking) -> ReviewBooking): ComputationCompletable =
      Completable.fromRunnable { state.accept(updater(state.value)) }
          .subscribeOn(scheduler)
          .asComputationCompletable()

  override val stream: ReadOnlyRelayObservable<ReviewBooking>
    get() = state.asReadOnly()

  /**
   * Adding or removing a value-added service returns a completable, unlike fire-and-forget setters
   * such as updateGoodsInfo.
   */
  override fun addValueAddedService(vas: ValueAddedService): ComputationCompletable =
      updateAsCompletable { it.withValueAddedService(vas) }

  override fun removeValueAddedService(vas: ValueAddedService): ComputationCompletable =
      updateAsCompletable { it.withoutValueAddedService(vas) }

  override fun resetValueAddedServiceForInternational() {
    dispatchUpdate { it.withValueAddedServicesResetForInternational() }
  }

  override fun updateGeoRegionId(geoRegionId: Int): ComputationCompletable =
      updateAsCompletable { it.updateGeoRegionId(geoRegionId) }

  override fun updateGoodsInfo(info: GoodsInfo?) {
    dispatchUpdate { it.updateGoodsInfo(info) }
  }

  /**
   * The locations change only once the returned completable is subscribed, not when this function
   * returns.
   */
  override suspend fun updateLocations(
      fromAddress: PorterContactAddress,
      toAddress: PorterContactAddress,
      geoRegionId: Int,
      waypoints: List<WaypointAddress>
  ): ComputationCompletable =
      updateAsCompletable { it.withLocations(fromAddress, toAddress, geoRegionId, waypoints) }

  override fun updatePaymentMode(paymentMode: PaymentMode?): ComputationCompletable =
      updateAsCompletable { it.updatePaymentMode(paymentMode) }

  override fun updatePickupPlace(fromPlace: PorterPlace) {
    dispatchUpdate { it.updatePickupPlace(fromPlace) }
  }

  override fun updateQuotation(quotation: Quotation) {
    dispatchUpdate { it.withQuotation(quotation) }
  }

  override fun updateRentalPackageUuid(uuid: String) {
    dispatchUpdate { it.withRentalPackageUuid(uuid) }
  }

  override fun updateRentalVehicleData(rentalVehicleData: RentalVehicleData) {
    dispatchUpdate { it.withRentalVehicleData(rentalVehicleData) }
  }

  override fun updateRoutePolyline(routePolyline: String?) {
    dispatchUpdate { it.withRoutePolyline(routePolyline) }
  }

  /**
   * Completes on the first booking from stream with this flow id and a non-null on-demand route
   * polyline. Rental bookings never pass the filter, so for them this does not complete.
   */
  override fun getRoutePolyline(bookingFlowId: String): ComputationCompletable =
      stream
          .filter { it.bookingFlowId == bookingFlowId && (it as? ReviewBooking.OnDemandBooking)?.routePolyline != null }
          .firstElement()
          .ignoreElement()
          .asComputationCompletable()

  override fun updateSender(sender: PorterContact2) {
    dispatchUpdate { it.updateSender(sender) }
  }

  override fun updateTripInfo(tripInfo: String): ComputationCompletable =
      updateAsCompletable { it.updateTripInfo(tripInfo) }

  override fun updateUsePrideFen(usePrideFen: Boolean): ComputationCompletable =
      updateAsCompletable { it.updateUsePrideFen(usePrideFen) }

  override fun updateVehicleId(vehicleId: Int) {
    dispatchUpdate { it.updateVehicleId(vehicleId) }
  }

  override fun updateVehicleInfo(vehicleInfo: VehicleInfo) {
    dispatchUpdate { it.updateVehicleInfo(vehicleInfo) }
  }

  override fun updateVehiclePos(vehiclePos: Int) {
    dispatchUpdate { it.updateVehiclePos(vehiclePos) }
  }

}
