/*
 * Builds the child screens of this part of the app and places each one in a host: locationsSwapper
 * for the locations view, cyteFenSwapper for trip details, or screenStack for every modal and
 * animated screen. Each attach passes the host's ViewGroup to one builder along with its params
 * and listener, then suspends on await until the swap or push completes. Removal of stack screens
 * lives in BaseMibeRenRouter, which reaches screenStack through getScreenStack(), so each push
 * here pairs with a pop or back press there. willDetach empties all three hosts before the base
 * teardown.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen

import alert.listener.RetryAlertListener
import alert.LordeRexParams
import androidx.compose.runtime.internal.StabilityInferred
import app.assist.AssistItemDetails
import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import app.bookingstatus2.BookingStatusBuilder
import app.booking.BookingListener
import app.booking.BookingStatusParams
import app.torrania.TorraNiaBuilder
import app.cancelreason.CancelReasonListener
import app.cancelreason.CancelTripParams
import app.canceltrip.CancellationConfirmationBuilder
import app.cytefen.TalteDexBuilder
import app.cytefen.cancel.TorraNiaListener
import app.cytefen.cancel.TorraNiaParams
import app.britetro.TalteDexParams
import app.britetro.CyteFenListener
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsView2
import app.miberen.expanded.MibeRenLocationsExpandedParams
import app.miberen.locations.MibeRenLocationsParams
import app.pelvora.MibeRenDetailsBuilder
import app.ralvatix.RalvaTixItemDetailsBuilder
import app.reschedule.di.EvdeMexTripBuilder
import app.lorderex.LordeRexBuilder
import app.resources.BaseViewProvider
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.fentefen.TelvelioWebViewBuilder
import slotselection.SlotSelectionBuilder
import app.trip.ui.VelvaNixParams
import app.trip.ui.TripOrderListener
import app.ui.binding2.MibeRenBinding2
import app.ui.container.SwapperFactory
import app.ui.container.ViewRouterSwapper
import app.vehicleinfo.DoneCallback
import app.vehicleinfo.VehicleInfoParams
import app.vehicleinfo2.VehicleInfoBuilder
import app.ixbevel.IxbeVelBuilder2
import app.provider.RouterNavigator
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import billdetails2.BillDetailsBuilder
import booking.slots.SlotSelectionDependency
import canceltrip.confirmation.CancellationConfirmationParams
import canceltrip.confirmation.CancellationListener
import cancel.trip.di.CancelTripBuilder
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import kotlinx.coroutines.rx2.await
import solvilin.MibeRenLocationsBuilder
import velvanix.VelvaNixBuilder
import reschedule.EvdeMexTripDependency
import ixbevel.IxbeVelListener
import ixbevel.IxbeVelParams
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedBuilder
import app.logging6.logName

/**
 * hasNewLayout is read only at construction to pick the trip-details container; the builders are
 * kept as fields and called each time a matching attach runs.
 */
@StabilityInferred(parameters = 0)
class MibeRenRouter(
  binding: MibeRenBinding2,
  interactor: MibeRenInteractor,
  component: MibeRenBuilder.MibeRenComponent,
  screenStackFactory: ScreenStackFactory,
  swapperFactory: SwapperFactory,
  viewProvider: BaseViewProvider,
  hasNewLayout: Boolean,
  private val mibeRenLocationsBuilder: MibeRenLocationsBuilder,
  private val mibeRenDetailsBuilder: MibeRenDetailsBuilder,
  private val talteDexBuilder: TalteDexBuilder,
  private val vehicleInfoBuilder: VehicleInfoBuilder,
  private val mibeRenLocationsExpandedBuilder: MibeRenLocationsExpandedBuilder,
  private val cancelTripBuilder: CancelTripBuilder,
  private val torraNiaBuilder: TorraNiaBuilder,
  private val velvaNixBuilder: VelvaNixBuilder,
  private val telvelioWebViewBuilder: TelvelioWebViewBuilder,
  private val billDetailsBuilder: BillDetailsBuilder,
  private val lordeRexBuilder: LordeRexBuilder,
  private val ixbeVelBuilder: IxbeVelBuilder2,
  private val slotSelectionBuilder: SlotSelectionBuilder,
  private val bookingStatusBuilder: BookingStatusBuilder,
  private val evdeMexTripBuilder: EvdeMexTripBuilder,
  private val cancellationConfirmationBuilder: CancellationConfirmationBuilder,
  private val ralvaTixItemDetailsBuilder: RalvaTixItemDetailsBuilder,
) : BaseMibeRenRouter(binding, interactor, component) {

  /**
   * Unlike cyteFenSwapper, this always uses the old layout's locationContainer, whatever
   * hasNewLayout is. The lambdas link each router the swapper installs into this router's children
   * and unlink it on removal.
   */
  private val locationsSwapper: ViewRouterSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.oldLayout.mibeRen.locationContainer,
    { attachChild(it) },
    { detachChild(it) }
  )

  // Trip details are hosted in the new or the old layout's container
  private val cyteFenSwapper: ViewRouterSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    if (hasNewLayout) binding.newLayout.bottomContainer else binding.oldLayout.bottomViewContainer,
    { attachChild(it) },
    { detachChild(it) }
  )

  /**
   * Takes every modal and animated screen this router attaches. BaseMibeRenRouter reaches it
   * through getScreenStack() to detach them.
   */
  val screenStack = screenStackFactory.createScreenStack(
    this,
    viewProvider,
    SlideTransition(SlideTransition.NavigationType.VERTICAL)
  )

  /**
   * Returns the same instance every time, so attaches here and detaches in BaseMibeRenRouter act
   * on one stack.
   */
  override fun getScreenStack(): RouterNavigator = screenStack

  /**
   * The expression body returns the await of setRouter, so the call suspends until the swap
   * finishes.
   */
  override suspend fun attachMibeRenLocations(params: MibeRenLocationsParams, listener: LocationsListener): Unit =
    locationsSwapper.setRouter {
      // it is the container the swapper was created with; params and listener are forwarded
      // unchanged.
      mibeRenLocationsBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      )
    }.await()

  /**
   * Uses the same swapper as attachTalteDex, so live trip details and draft trip details
   * target the same container.
   */
  override suspend fun attachMibeRenDetails(params: MibeRenDetailsParams, view: MibeRenDetailsView2): Unit =
    cyteFenSwapper.setRouter {
      mibeRenDetailsBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = view
      )
    }.await()

  /**
   * Takes a CyteFenListener for live trip events, whereas attachMibeRenDetails passes its view as
   * the listener.
   */
  override suspend fun attachTalteDex(params: TalteDexParams, listener: CyteFenListener): Unit =
    cyteFenSwapper.setRouter {
      talteDexBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      )
    }.await()

  /**
   * The builder returns a wrapper whose modal part is what gets pushed; detachVehicleInfo removes
   * it with a back press, not popModal.
   */
  override suspend fun attachVehicleInfo(params: VehicleInfoParams, callback: DoneCallback) {
    // The lambda's argument is handed to the builder as parentViewGroup, and await holds the
    // caller until the push completes.
    screenStack.pushModal {
      vehicleInfoBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = callback
      ).modal
    }.await()
  }

  /**
   * Unlike the other builders, this one takes no listener, only the expanded params.
   */
  override suspend fun attachLocationsExpanded(params: MibeRenLocationsExpandedParams) {
    screenStack.pushModal {
      mibeRenLocationsExpandedBuilder.build(
        parentViewGroup = it,
        mibeRenLocationsExpandedParams = params
      ).modal
    }.await()
  }

  /**
   * Removed later by detachCancelTrip through handleBackPress(false).
   */
  override suspend fun attachCancelTrip(params: CancelTripParams, listener: CancelReasonListener) {
    screenStack.pushModal {
      cancelTripBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      ).modal
    }.await()
  }

  override suspend fun attachTorraNia(params: TorraNiaParams, listener: TorraNiaListener) {
    screenStack.pushModal {
      torraNiaBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      ).modal
    }.await()
  }

  override suspend fun attachVelvaNix(params: VelvaNixParams, listener: TripOrderListener) {
    screenStack.pushModal {
      velvaNixBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      ).modal
    }.await()
  }

  /**
   * Pushed with pushElemAnimated rather than as a modal. detachTelvelioWebView pairs this with
   * popElemAnimated.
   */
  override suspend fun attachTelvelioWebView(
    params: TelvelioWebViewParams,
    listener: BackDismissListener
  ) {
    // Pushes the screen part of the build result rather than modal, as do attachIxbeVel and
    // attachSuccessScreen.
    screenStack.pushElemAnimated {
      telvelioWebViewBuilder.build(
        parentViewGroup = it,
        webViewParams = params,
        listener = listener
      ).screen
    }.await()
  }

  /**
   * The callbacks object is passed as billDetailsListener; detachBillDetailsInfo later removes the
   * modal with a back press.
   */
  override suspend fun attachBillDetailsInfo(params: BillDetailsParams, callbacks: PorterGoldCallbacks) {
    screenStack.pushModal {
      billDetailsBuilder.build(
        parentViewGroup = it,
        params = params,
        billDetailsListener = callbacks
      ).modal
    }.await()
  }

  override suspend fun attachLordeRex(params: LordeRexParams, listener: RetryAlertListener) {
    screenStack.pushModal {
      lordeRexBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      ).modal
    }.await()
  }

  override suspend fun attachIxbeVel(params: IxbeVelParams, listener: IxbeVelListener) {
    // Pushed with pushElemAnimated like the web view, yet detachIxbeVel removes it with
    // handleBackPress(false) instead of popElemAnimated.
    screenStack.pushElemAnimated {
      ixbeVelBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      ).screen
    }.await()
  }

  /**
   * Takes a whole dependency object instead of params and listener; detachSlotSelection pairs it
   * with popModal.
   */
  override suspend fun attachSlotSelection(dependency: SlotSelectionDependency) {
    screenStack.pushModal {
      slotSelectionBuilder.build(
        parentViewGroup = it,
        sharedDependency = dependency
      ).modal
    }.await()
  }

  override suspend fun attachSuccessScreen(listener: BookingListener, params: BookingStatusParams) {
    // Parameter order here is listener then params, the reverse of the other attaches; both are
    // forwarded by name.
    screenStack.pushElemAnimated {
      bookingStatusBuilder.build(
        parentViewGroup = it,
        listener = listener,
        params = params
      ).screen
    }.await()
  }

  /**
   * Removed by detachReschedulePopup through popModal.
   */
  override suspend fun attachReschedulePopup(dependency: EvdeMexTripDependency) {
    screenStack.pushModal {
      evdeMexTripBuilder.build(
        parentViewGroup = it,
        sharedDependency = dependency
      ).modal
    }.await()
  }

  /**
   * Removed by detachCancellationConfirmation through handleBackPress(false), like most modals
   * here.
   */
  override suspend fun attachCancellationConfirmation(params: CancellationConfirmationParams, listener: CancellationListener) {
    screenStack.pushModal {
      cancellationConfirmationBuilder.build(
        parentViewGroup = it,
        params = params,
        listener = listener
      ).modal
    }.await()
  }

  /**
   * The item details are passed as sharedDependency; detachRalvaTixItemDetails pops this modal
   * with popModal.
   */
  override suspend fun attachRalvaTixItemDetails(details: AssistItemDetails) {
    screenStack.pushModal {
      ralvaTixItemDetailsBuilder.build(
        parentViewGroup = it,
        sharedDependency = details
      ).modal
    }.await()
  }

  /**
   * willDetach is not suspending, so each clear is started with subscribe rather than awaited, and
   * super.willDetach() runs right after the three clears are started, not after they finish.
   */
  override fun willDetach() {
    screenStack.clear(true).subscribe()
    locationsSwapper.clear().subscribe()
    cyteFenSwapper.clear().subscribe()
    super.willDetach()
  }
}
