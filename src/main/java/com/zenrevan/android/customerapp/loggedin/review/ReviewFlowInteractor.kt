/*
 * Runs the booking review screen, either on-demand or rental. On activation it attaches the review
 * detail child and wires repository streams into the order and into analytics: route, quotations
 * or rental packages, vehicle info and wallet. Each subscription goes through
 * InteractorConverter(this). The booking kind is read once at start, so the wiring for on-demand
 * or rental is fixed for the life of that activation. Child screens report back through the inner
 * listener classes, which mostly forward to the parent Listener. The add-stop screen hands its
 * chosen locations back through pelteRex, which replays them to the detail screen.
 */
package com.zenrevan.android.customerapp.loggedin.review

import app.addstop.AddStopListener
import app.addstop.AddStopParams
import app.config.repo.AppConfigStore
import appflows.AppFlowEndedHandler
import app.fenrazo.FenraZoRepo
import com.zenrevan.android.customerapp.base.interactor.BaseStateInteractor
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RouteInfoRepo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import com.zenrevan.android.customerapp.loggedin.review.data.WalletInfoRepo
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedInteractor
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.WalletInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import app.ui.res.getMoney
import app.ui.res.newMutableSharedFlow
import address.ContactAddress
import rib.Bundle2 as Bundle
import rib.Presenter
import app.customer.Place2
import app.customerprofile.TaxDocumentRefresher
import app.flow2.FlowType
import app.geo.region.GeoRegionSwitchRepo
import account.GoodsData
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import location.callback.PorterLatLongCallback
import app.addstop2.OrderLocationRepoImpl
import app.navigation.ScreenName
import app.navigation.VehicleCategory
import app.orderconfirmed.ui.OrderConfirmedParams
import app.brivetor.BriveTorData
import address.mapping.PorterPlace as PlatformPlace
import address.mapping.toPlatform
import app.analytics9.ReferrerSource
import app.restrictions2.RestrictionsSwitchRepo
import app.review.analytics.ReviewAnalytics
import review.detail.ReviewDetailParams
import com.zenrevan.android.customerapp.loggedin.review.ReviewState
import app.address2.Address2
import app.address2.Address2.DropOffAddress
import app.address2.Address2.PickUpAddress
import app.address2.Address2.WaypointAddress
import app.review.order.ReviewOrderMapper
import app.rx.callable.PairCombiner
import app.review.di2.ReviewFlowActions
import converters.InteractorConverter
import app.rx.callable.andThenDefer
import app.rx.callable.concatMapCompletableStream
import app.rx.callable.nonNullMap
import app.stops.Location2.PickUpLocation
import app.stops.Location2.StopLocation
import app.stops.StopMode
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.restrictions3.RouteRestrictionsResolver

/**
 * Every lateinit dependency below must be assigned before didBecomeActive runs init, or the first
 * read throws UninitializedPropertyAccessException.
 */
class ReviewFlowInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseStateInteractor<Presenter, ReviewFlowRouter, ReviewState>(coroutineExceptionHandler) {

  /**
   * Callbacks to the parent; the inner listener classes below route child-screen events into it.
   */
  interface Listener {
    fun onPickupLocationChanged(pickupContactAddress: ContactAddress)
    fun onPickupLocationConfirmed(place: Place2)
    fun onWhatsAppConsentChange(value: Boolean)
    fun handleBookingSuccess(response: CreateTripResponse)
    fun handleDeepLink(tag: String, meta: Map<String, String>)
    fun updateWalletInfo(walletInfo: WalletInfo)
    fun handleTapBack()
    fun onRentalCardTap(pickupLocation: PickUpLocation)
  }

  /**
   * Fare source passed to trackVehicleSelected. A rental fare is looked up by packageUuid, which
   * may be null.
   */
  sealed class FareData {
    data class OnDemandFare(val quotation: Quotation) : FareData()
    data class RentalFare(val rentalVehicleData: RentalVehicleData, val packageUuid: String?) : FareData()
  }

  /**
   * Given to the detail screen only as a read-only vehicleAutoSelectionStream. It is internal so
   * other code in the module can emit into it.
   */
  internal val refreshFlow: MutableSharedFlow<Int> = newMutableSharedFlow()

  // Keeps the last chosen locations for the review detail screen
  private val pelteRex: MutableSharedFlow<BriveTorData> = MutableSharedFlow(replay = 1)

  lateinit var homeOrderRepoMP: HomeOrderRepo
  lateinit var fenraZoRepo: FenraZoRepo
  internal lateinit var lastLocationRepoMP: PorterLatLongCallback
  lateinit var geoRegionBookingRepo: GeoRegionSwitchRepo
  lateinit var restrictionsBookingRepo: RestrictionsSwitchRepo
  lateinit var quotationsRepo: QuotationsRepo
  lateinit var rentalPackagesRepo: RentalPackagesRepo
  lateinit var vehicleInfoRepo: VehicleInfoRepo
  lateinit var orderRepo: ReviewOrder
  lateinit var routeInfoRepo: RouteInfoRepo
  lateinit var paymentUseCases: PaymentModeUseCases
  lateinit var listener: Listener
  lateinit var analytics: ReviewAnalytics
  lateinit var walletInfoRepo: WalletInfoRepo
  lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo
  lateinit var goodsData: GoodsData
  lateinit var reviewRequest: ReviewRequest
  lateinit var markAppFlowEnded: AppFlowEndedHandler
  lateinit var getRestrictionsForVehicle: RouteRestrictionsResolver
  lateinit var getRouteLocations: ReviewOrderMapper
  lateinit var customerProfileRepo: TaxDocumentRefresher
  lateinit var appConfigBookingRepo: AppConfigStore

  /**
   * init runs inside launch, so it starts only after the base class has finished activating.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    launch {
      init()
    }
  }

  /**
   * markAppFlowEnded runs first. The detail child is attached before any stream is subscribed, so
   * it exists when the first order updates arrive.
   */
  private fun init() {
    markAppFlowEnded(FlowType.WaypointFlow)
    launch { analytics.recordReviewOrderScreenSource(reviewRequest.reviewRequestSource) }
    launch { analytics.recordReviewOrderScreenSourceV2(reviewRequest.reviewRequestSource) }
    // The detail screen gets only a read-only view of refreshFlow. pelteRex is passed
    // as the mutable flow, so the detail screen can read its replayed value.
    router.attachReviewDetail(
        params = ReviewDetailParams(
            vehicleAutoSelectionStream = refreshFlow.asSharedFlow(),
            briveTorDataStream = pelteRex
        )
    )
    // Only the booking type current at this moment picks the branch; a later change of type does
    // not rewire these streams.
    when (orderRepo.value) {
      is ReviewBooking.OnDemandBooking -> {
        // Each route polyline from routeInfoRepo is written back into the on-demand order.
        routeInfoRepo
            .stream
            .map { it.routePolyline }
            .`as`(InteractorConverter(this))
            .subscribe(orderRepo::updateRoutePolyline)
        // The booking flow id is deduplicated but the rideRefId side is not. Any new quotations
        // emission fires trackBookingReviewScreenShown again, even with the same ids.
        PairCombiner.combineLatestToPair(
            orderRepo
                .stream
                .nonNullMap { it.bookingFlowId }
                .distinctUntilChanged(),
            quotationsRepo.stream.map { it.rideRefId }
        )
            .`as`(InteractorConverter(this))
            .subscribe { (bookingFlowId, rideRefId) ->
              analytics.trackBookingReviewScreenShown(
                  screenRefId = bookingFlowId,
                  rideRefId = rideRefId
              )
            }
        // The chosen vehicle's quotation goes into the order (case 8).
        PairCombiner.combineLatestToPair(orderRepo.stream, quotationsRepo.stream)
            .map { (order, quotations) -> order.vehicleId to quotations.quotations }
            .distinctUntilChanged()
            .`as`(InteractorConverter(this))
            .subscribe { ReviewFlowActions(this, 8)(it) }
      }
      is ReviewBooking.RentalBooking -> {
        // Rental counterpart of the on-demand screen-shown tracking. It also fires on every rental
        // packages emission once a booking flow id exists.
        PairCombiner.combineLatestToPair(
            orderRepo
                .stream
                .nonNullMap { it.bookingFlowId }
                .distinctUntilChanged(),
            rentalPackagesRepo.stream
                .map { it.rideRefId }
        )
            .`as`(InteractorConverter(this))
            .subscribe { (bookingFlowId, rideRefId) ->
              analytics.trackBookingReviewScreenShown(
                  screenRefId = bookingFlowId,
                  rideRefId = rideRefId
              )
            }
        // The packages' preselected vehicle is taken while none is chosen (case 9), and the chosen
        // vehicle's packages go into the order (case 4).
        rentalPackagesRepo.stream
            .map { it.initSelectedVehicleId }
            .`as`(InteractorConverter(this))
            .subscribe { ReviewFlowActions(this, 9)(it) }
        // The pair of vehicleId and package list is deduplicated, so an order emission that
        // changes neither does not run case 4 again.
        PairCombiner.combineLatestToPair(orderRepo.stream, rentalPackagesRepo.stream)
            .map { (order, packages) -> order.vehicleId to packages.rentalVehicleData }
            .distinctUntilChanged()
            .`as`(InteractorConverter(this))
            .subscribe { ReviewFlowActions(this, 4)(it) }
      }
    }
    // The chosen vehicle's driver info goes into the order (case 2).
    PairCombiner.combineLatestToPair(orderRepo.stream, vehicleInfoRepo.stream)
        .map { (order, vehicleInfo) -> order.vehicleId to vehicleInfo }
        .distinctUntilChanged()
        .`as`(InteractorConverter(this))
        .subscribe { ReviewFlowActions(this, 2)(it) }
    // This when is an expression, so both branches must yield the same stream type for the chain
    // below. setAnalyticsUser runs only when the rideRefId actually changes.
    when (orderRepo.value) {
      is ReviewBooking.OnDemandBooking -> {
        quotationsRepo.stream
            .map { it.rideRefId }
      }
      is ReviewBooking.RentalBooking -> {
        rentalPackagesRepo.stream
            .map { it.rideRefId }
      }
    }
        .distinctUntilChanged()
        .`as`(InteractorConverter(this))
        .subscribe { analytics.setAnalyticsUser(it) }
    // firstElement takes only the first non-null booking flow id, so the visit analytics run once
    // per activation. Only after that Completable finishes is the polyline chain subscribed.
    orderRepo
        .stream
        .nonNullMap { it.bookingFlowId }
        .firstElement()
        .flatMapCompletable { bookingFlowId ->
          val order = orderRepo.value
          // The lambda returns only the value of the if/else below as its Completable.
          analytics.trackReviewVisited(order.geoRegionId, bookingFlowId)
          // The when expression at the rideRefId step shows ReviewBooking has exactly these two
          // kinds, so the else branch always means a rental booking.
          if (order is ReviewBooking.OnDemandBooking) {
            analytics.trackReviewShowServices(
                geoRegionId = order.geoRegionId,
                bookingFlowId = bookingFlowId
            )
          } else {
            // Rental orders report packages instead of services.
            analytics.trackReviewShowPackages(
                geoRegionId = order.geoRegionId,
                bookingFlowId = bookingFlowId
            )
          }
        }
        .andThenDefer(
            orderRepo
                .stream
                .filter { it is ReviewBooking.OnDemandBooking }
                .distinctUntilChanged { t1, t2 ->
                  (t1 as ReviewBooking.OnDemandBooking).routePolyline ==
                      (t2 as ReviewBooking.OnDemandBooking).routePolyline
                }
                .nonNullMap { it.bookingFlowId }
                .concatMapCompletableStream { orderRepo.getRoutePolyline(it) }
        ).`as`(InteractorConverter(this)).subscribe()
    // Vehicle info analytics fire whenever vehicle info emits, and when the geo region id changes
    // to a new non-null value.
    PairCombiner.combineLatestToPair(
        orderRepo
            .stream
            .nonNullMap { it.geoRegionId }
            .distinctUntilChanged(),
        vehicleInfoRepo.stream
    )
        .`as`(InteractorConverter(this))
        .subscribe { (geoRegionId, vehicleInfo) ->
          analytics.onVehicleInfoChanged(geoRegionId, vehicleInfo)
        }
    // Restrictions are resolved again only when dimensionValuesInCM changes, for the selected
    // vehicle and the route locations read at that moment.
    orderRepo
        .stream
        .filter { it is ReviewBooking.OnDemandBooking }
        .map { it as ReviewBooking.OnDemandBooking }
        .distinctUntilChanged { t1, t2 ->
          t1.dimensionValuesInCM == t2.dimensionValuesInCM
        }
        .doOnNext { order ->
          getRestrictionsForVehicle(order.vehicleId, getRouteLocations())
        }
        .`as`(InteractorConverter(this))
        .subscribe()
    // Every wallet emission is forwarded unfiltered, duplicates included.
    walletInfoRepo.stream
        .`as`(InteractorConverter(this))
        .subscribe { listener.updateWalletInfo(it) }
  }

  /**
   * The vehicle list is chosen by the request type, not the current order. It returns null when
   * capacityId is absent, for example when a rental-only id is used with an on-demand request.
   */
  fun findVehicle(capacityId: Int): Vehicle? {
    val config = vehicleConfigBookingRepo.lastValue.toPlatform()
    val supported = with(reviewRequest) {
      when (this) {
        is ReviewRequest.OnDemandReviewRequest -> config.onDemandVehicles
        is ReviewRequest.RentalReviewRequest -> config.rentalVehicles
      }
    }
    return supported.find { it.id == capacityId }
  }

  /**
   * Ids keep the config's order. For example, on-demand vehicles with ids 3 and 7 give [3, 7]. The
   * list is presized to the source size.
   */
  fun getVehicleIds(reviewBooking: ReviewBooking) = run {
    val config = vehicleConfigBookingRepo.lastValue.toPlatform()
    val supported = when (reviewBooking) {
      is ReviewBooking.OnDemandBooking -> config.onDemandVehicles
      is ReviewBooking.RentalBooking -> config.rentalVehicles
    }
    supported.mapTo(ArrayList(supported.size)) { it.id }
  }

  /**
   * A fare that cannot be found becomes an empty string. For example, packageUuid "a" with
   * packages "b" and "c" gives "". So does a quotation whose fare is null. The index i is sent as
   * text.
   */
  fun trackVehicleSelected(i: Int, fare: FareData) {
    val selectedVehicleFare = when (fare) {
      is FareData.OnDemandFare -> fare.quotation.fare?.fare
      is FareData.RentalFare -> fare.rentalVehicleData.packages.find { it.uuid == fare.packageUuid }?.fare
    }?.toString() ?: ""
    analytics.trackSelectedVehicleDetail(
        i.toString(),
        geoRegionId = orderRepo.value.geoRegionId.toString(),
        fare = selectedVehicleFare
    )
  }

  /**
   * Receives events from the add-stop child that this interactor attaches in showAddStopScreen.
   */
  inner class AddStopListenerImpl : AddStopListener {
    override fun handleDeepLink(uri: String, params: Map<String, String>) {
      listener.handleDeepLink(uri, params)
    }

    override fun onBackTap() {
      launch {
        // Back just closes the add-stop child. Nothing is sent to pelteRex, so the detail screen
        // keeps its last locations.
        router.detachAddStop()
      }
    }

    override fun onPickupLocationChanged(pickupContactAddress: ContactAddress) {
      listener.onPickupLocationChanged(pickupContactAddress)
    }

    override fun onRentalCardTap(pickUpLocation: PickUpLocation) {
      listener.onRentalCardTap(pickUpLocation)
    }

    override fun onSelectVehicleTap(pickUpLocation: PickUpLocation, stopLocations: List<StopLocation>) {
      // The locations are emitted before the child is detached, so the detail screen sees the new
      // route once it is visible again. tryEmit does not suspend. With replay = 1 the newest value
      // replaces the older one in the replay cache.
      pelteRex.tryEmit(BriveTorData(pickUpLocation = pickUpLocation, stopLocations = stopLocations))
      launch {
        router.detachAddStop()
      }
    }

    override fun onDrareDexAccepted() {
      // Do nothing
    }

    override fun onDrareDexRejected() {
      // Do nothing
    }

    /**
     * The refresh runs in a coroutine, so this callback returns at once.
     */
    override fun refreshFenraZo(origin: Int) {
      launch {
        fenraZoRepo.refreshViaCacheOrNetwork(origin)
      }
    }
  }

  /**
   * Holds the trip response until the confirmation animation ends. Only then is success reported
   * upward.
   */
  inner class OrderConfirmedListenerImpl(private val response: CreateTripResponse) : OrderConfirmedInteractor.Listener {
    override fun orderConfirmedAnimationEnded() {
      listener.handleBookingSuccess(response)
    }
  }

  inner class ReviewDetailListenerImpl : ReviewDetailInteractor.ReviewDetailListener {
    override fun handleBookingSuccess(response: CreateTripResponse) {
      // Without a discount, success goes straight to the parent. With one, the confirmation screen
      // is shown first and success follows from OrderConfirmedListenerImpl.
      val totalDiscount = response.totalDiscount
      if (totalDiscount == null) {
        listener.handleBookingSuccess(response)
      } else {
        router.attachOrderConfirmed(
            params = OrderConfirmedParams(
                discount = totalDiscount.getMoney()
            ),
            listener = OrderConfirmedListenerImpl(response)
        )
      }
    }

    override fun handleDeepLink(uri: String, params: Map<String, String>) {
      listener.handleDeepLink(uri, params)
    }

    override fun handleGoBack() {
      listener.handleTapBack()
    }

    override fun onPickupLocationChanged(pickupContactAddress: ContactAddress) {
      listener.onPickupLocationChanged(pickupContactAddress)
    }

    override fun onPickupLocationConfirmed(place: Place2) {
      // Only a favourite place carries a contact to copy into the sender. For any other place the
      // safe cast yields null and the sender is left as it was.
      val favouritePlace = place.toPlatform() as? PlatformPlace.FavouritePlace
      favouritePlace?.contact?.let { orderRepo.updateSender(it) }
      listener.onPickupLocationConfirmed(place)
    }

    override fun onWhatsAppConsentChange(value: Boolean) {
      listener.onWhatsAppConsentChange(value)
    }

    override fun showAddStopScreen(
        routeAddresses: List<Address2>,
        vehicleCategory: VehicleCategory?,
        zeroStopMode: Boolean
    ) {
      // first() throws NoSuchElementException if the list has no pickup address, and the same
      // holds for drop-off below. Any further pickup or drop-off entries are ignored.
      val pickupAddress = routeAddresses
          .filterIsInstance<PickUpAddress>()
          .first()
          .address
      val dropOffAddress = routeAddresses
          .filterIsInstance<DropOffAddress>()
          .first()
          .address
      val addedWaypointAddresses = routeAddresses
          .filterIsInstance<WaypointAddress>()
          .map { it.address }
      // Stops are waypoints in list order followed by the drop-off. For example, [pickup P,
      // waypoint W1, drop D, waypoint W2] gives stops [W1, W2, D].
      val stopAddresses: List<ContactAddress> = mutableListOf<ContactAddress>().apply {
        addAll(addedWaypointAddresses)
        add(dropOffAddress)
      }

      // Both modes receive the same pickup and stops; zeroStopMode only selects which StopMode
      // type wraps them.
      val modeResolver = if (zeroStopMode) {
        StopMode.ZeroStopMode(
            pickUpPorterContactAddress = pickupAddress,
            waypointContactAddress = stopAddresses
        )
      } else {
        StopMode.OneStopMode(
            pickUpPorterContactAddress = pickupAddress,
            waypointContactAddress = stopAddresses
        )
      }

      // A missing geo region throws IllegalStateException here, before any add-stop state is
      // built.
      val geoRegion = geoRegionBookingRepo
          .lastValue ?: error("GeoRegion cannot be null when add stop is clicked")
      val locationRepo = OrderLocationRepoImpl(
          stopMode = modeResolver,
          coroutineContext = coroutineContext
      )
      // Rental is offered on the add-stop screen only when the current vehicle config lists at
      // least one rental vehicle.
      val hasRentalVehicles = vehicleConfigBookingRepo.lastValue.rentalVehicles.isNotEmpty()
      val params = AddStopParams(
          orderLocationRepo = locationRepo,
          isRentalAvailable = hasRentalVehicles,
          geoRegion = geoRegion,
          restrictionsBookingRepo = restrictionsBookingRepo,
          selectedService = vehicleCategory,
          appConfigBookingRepo = appConfigBookingRepo,
          lastLocationRepo = lastLocationRepoMP,
          customerProfileRepo = customerProfileRepo,
          fenraZoRepo = fenraZoRepo,
          geoRegionBookingRepo = geoRegionBookingRepo,
          homeOrderRepo = homeOrderRepoMP,
          previousScreen = ScreenName.VEHICLE_SELECTION_SCREEN,
          bookingSource = ReferrerSource.VANILLA
      )
      // Each open attaches a new AddStopListenerImpl. Its results come back through pelteRex and
      // detachAddStop.
      launch {
        router.attachAddStop(params, AddStopListenerImpl())
      }
    }
  }
}
