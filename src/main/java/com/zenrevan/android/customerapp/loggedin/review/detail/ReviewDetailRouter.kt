/*
 * Builds the child screens of the review detail screen and places each one either into a fixed
 * container of its layout or onto a screen stack. Each attach method hands a builder call to one
 * of two mechanisms. One is a swapper bound to a single container view, which takes a router built
 * for that container. The other is the vertical-slide screen stack, which pushes a modal or an
 * animated element on top. Suspend methods await the resulting Rx Single or Completable through
 * the coroutines Rx bridge, so the caller resumes once the push or swap has finished; the rest
 * subscribe at once through AutoDispose scopers bound to the interactor, and the detach methods
 * pop or clear what the matching attach added.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import billdetails2.BillDetailsBuilder
import app.billdetails.PorterGoldCallbacks as BillDetailsListener
import app.billdetails.BillDetailsParams
import billinfo2.BillInfoBuilder
import app.rewards.RewardsNavigator as BillInfoListener
import app.rewards.BillInfoParams
import cashondelivery2.CashOnDeliveryBuilder
import app.cashondelivery.CashOnDeliveryDependency
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationBuilder
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountBuilder
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapBuilder
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeBuilder
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalBuilder
import com.zenrevan.android.customerapp.loggedin.review.rental.ratecard.RentalRateCardBuilder
import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverBuilder
import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverInteractor
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselBuilder
import com.zenrevan.android.customerapp.model.Vehicle
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import app.booking.confirm.ConfirmLocationParams as ConfirmationParams
import app.belvotec.BelvoTecBuilder
import address.mapping.PorterContact2 as Contact
import app.review.di2.PartyRole
import coupons4.CouponsBuilder
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.ui.binding2.ReviewDetailBinding
import deliverynote3.DeliveryNoteBuilder
import deliverynote.info.DeliveryNoteInfoBuilder
import cashondelivery.entercodamount.EnterCodAmountBuilder
import app.alrorel.EnterCodAmountDependency
import goods2.GoodsBuilder
import app.goods2.GoodsPickerListener as GoodsListener
import app.goods2.GoodsParams
import velvario.HelperServicesBuilder
import pelnenor.HelperServicesParams
import kotlinx.coroutines.rx2.await
import app.labour2.LabourBuilder
import app.labour.LabourParams
import app.logging6.logName
import brivetor.BriveTorBuilder
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import payment.confirm.PaymentConfirmBuilder
import app.paymentconfirm.PaymentModeListener as PaymentConfirmListener
import app.paymentconfirm.PaymentConfirmParams
import paymentmode.PaymentModePickerRequest as PaymentModeRequest
import dorreno.DorreNoBuilder
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import ai.VehicleCarouselParams as QuotationsParams
import app.renteren.RenteRenBuilder
import app.milara.TalteLixListener as RenteRenListener
import app.milara.TalteLixParams as RenteRenParams
import rateorder.removeportergold.RemovePorterGoldBuilder
import app.callbacks3.CompletionCallback as RemovePorterGoldListener
import app.callbacks3.RemovePorterGoldParams
import app.review.rental.RentalEmptyBuilder
import rental.empty.builder.RentalEmptyListener
import rental.empty.builder.RentalEmptyParams
import app.rental.packages.RentalParams
import app.lorderex.LordeRexBuilder
import alert.LordeRexParams
import alert.listener.RetryAlertListener as LordeRexListener
import telretro.TelreTroBuilder
import app.amount.TelreTroDependency
import app.review.map.ReviewMapParams
import core.base.BaseRouter as ViewRouter
import com.uber.autodispose.CompletableScoper as ScopedCompletableConverter
import com.uber.autodispose.SingleScoper as ScopedSingleConverter
import app.provider.ScreenStack
import app.provider.SlideTransition
import app.provider.ScreenStackFactory
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import app.sheet.RalvoFenAlertParams as ServiceUnavailableParams
import app.location.contract.LocationScreenEvents as ServiceUnavailableListener
import app.ui.container.SwapperFactory
import app.tripinfo.TripInfoBuilder
import app.vehicleinfo2.VehicleInfoBuilder
import app.vehicleinfo.DoneCallback as VehicleInfoListener
import app.vehicleinfo.VehicleInfoParams
import app.resources.BaseViewProvider as ViewProvider

/**
 * Takes one builder per child screen. The binding supplies both the root view handed to the base
 * router and the container views that the swappers below fill.
 */
class ReviewDetailRouter(
  binding: ReviewDetailBinding,
  interactor: ReviewDetailInteractor,
  component: ReviewDetailBuilder.ReviewDetailComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: ViewProvider,
  swapperFactory: SwapperFactory,
  private val reviewMapBuilder: ReviewMapBuilder,
  private val vehicleCarouselBuilder: VehicleCarouselBuilder,
  private val rentalBuilder: RentalBuilder,
  private val rentalEmptyBuilder: RentalEmptyBuilder,
  private val senderReceiverBuilder: SenderReceiverBuilder,
  private val paymentModeBuilder: PaymentModeBuilder,
  private val goodsBuilder: GoodsBuilder,
  private val couponsBuilder: CouponsBuilder,
  private val vehicleInfoBuilder: VehicleInfoBuilder,
  private val paymentConfirmBuilder: PaymentConfirmBuilder,
  private val rentalRateCardBuilder: RentalRateCardBuilder,
  private val dorreNoBuilder: DorreNoBuilder,
  val reviewDiscountBuilder: ReviewDiscountBuilder,
  private val labourBuilder: LabourBuilder,
  deliveryNoteBuilder: DeliveryNoteBuilder,
  belvoTecBuilder: BelvoTecBuilder,
  private val helperServicesBuilder: HelperServicesBuilder,
  private val tripInfoBuilder: TripInfoBuilder,
  private val billDetailsBuilder: BillDetailsBuilder,
  private val removePorterGoldBuilder: RemovePorterGoldBuilder,
  private val billInfoBuilder: BillInfoBuilder,
  private val confirmationBuilder: ConfirmationBuilder,
  private val briveTorBuilder: BriveTorBuilder,
  private val ralvoFenAlertBuilder: RalvoFenAlertBuilder,
  private val lordeRexBuilder: LordeRexBuilder,
  deliverNoteInfoBuilder: DeliveryNoteInfoBuilder,
  private val cashOnDeliveryBuilder: CashOnDeliveryBuilder,
  private val enterCodAmountBuilder: EnterCodAmountBuilder,
  private val telreTroBuilder: TelreTroBuilder,
  private val renteRenBuilder: RenteRenBuilder,
) : ViewRouter<ReviewDetailView, ReviewDetailInteractor, ReviewDetailBuilder.ReviewDetailComponent>(
  binding.root,
  interactor,
  component,
) {

  // Keeps a second retry alert from being pushed while one is shown.
  private var isLordeRexAttached = false

  // One stack holds every pushed screen, modal and animated alike. Any pop or back-press acts on
  // whatever was pushed last, whichever attach method pushed it.
  private val stack = screenStackFactory.createScreenStack(
    this,
    viewProvider,
    SlideTransition(SlideTransition.NavigationType.VERTICAL),
  )

  // Each swapper is tied to one container of the layout and routes attach and detach through this
  // router's attachChild and detachChild, so whatever it shows is tracked as a child of this
  // router.
  private val mapSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.reviewMapLyt,
    { attachChild(it) },
    { detachChild(it) },
  )

  // Shared by attachQuotations and attachRentals, which both fill reviewCarouselContainer;
  // whichever of the two is called later sets its router in that same container.
  private val quotationsSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.reviewCarouselContainer,
    { attachChild(it) },
    { detachChild(it) },
  )

  private val rentalEmptySwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.reviewRentalEmptyLyt,
    { attachChild(it) },
    { detachChild(it) },
  )

  // This container is nested inside incBottomContainer.bookingSection, unlike the other
  // containers, which sit directly on the binding.
  private val discountSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.incBottomContainer.bookingSection.reviewDiscountContainer,
    { attachChild(it) },
    { detachChild(it) },
  )

  private val labourSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.reviewLabourContainer,
    { attachChild(it) },
    { detachChild(it) },
  )

  init {
    // This swapper is created but never kept.
    swapperFactory.createViewRouterSwapper(
      logName(this),
      binding.reviewDeliveryNoteContainer,
      { attachChild(it) },
      { detachChild(it) },
    )
  }

  // Backs attachCashOnDelivery; no detach method here clears it.
  private val cashOnDeliverySwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.drariVexContainer,
    { attachChild(it) },
    { detachChild(it) },
  )

  // Filled by attachBillInfo and emptied by detachBillInfo, both of which suspend until the swap
  // has finished.
  private val billInfoSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.billInfoContainer,
    { attachChild(it) },
    { detachChild(it) },
  )

  private val briveTorSwapper = swapperFactory.createViewRouterSwapper(
    logName(this),
    binding.briveTorContainer,
    { attachChild(it) },
    { detachChild(it) },
  )

  // Suspends until the modal push completes. The builder receives the handle that the stack passes
  // into the lambda, and its modal is what gets pushed.
  suspend fun attachBillDetails(params: BillDetailsParams, listener: BillDetailsListener) {
    stack.pushModal { billDetailsBuilder.build(it, params, listener).modal }.await()
  }

  suspend fun attachBillInfo(params: BillInfoParams, listener: BillInfoListener) {
    billInfoSwapper.setRouter { billInfoBuilder.build(it, params, listener) }.await()
  }

  // Returns before the swap is done. The subscription lives only as long as the interactor's
  // scope, and the caller is not told when the swap completes.
  fun attachCashOnDelivery(dependency: CashOnDeliveryDependency) {
    cashOnDeliverySwapper.setRouter { cashOnDeliveryBuilder.build(it, dependency) }
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  // Pushes getModalStack() of the built child rather than a plain modal, so the confirm screen
  // brings its own modal stack.
  fun attachConfirmPaymentMode(params: PaymentConfirmParams, listener: PaymentConfirmListener) {
    stack.pushModal { paymentConfirmBuilder.build(it, params, listener).getModalStack() }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Pushed as an animated element rather than a modal; detachConfirmation undoes it with
  // popElemAnimated.
  suspend fun attachConfirmation(
    params: ConfirmationParams,
    listener: ConfirmationInteractor.Listener,
  ) {
    stack.pushElemAnimated { confirmationBuilder.build(it, params, listener).screenStack }.await()
  }

  // Fire-and-forget animated push of the built child's stack, disposed with the interactor.
  fun attachConnectPaytm(params: DorreNoParams, listener: DorreNoListener) {
    stack.pushElemAnimated { dorreNoBuilder.build(it, params, listener).stack }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Paired with detachCouponsPicker, which pops the top of the stack through goBack, so the picker
  // has to still be on top when it is detached.
  fun attachCouponsPicker(params: CouponsParams, couponsListener: CouponsListener) {
    stack.pushElemAnimated { couponsBuilder.build(it, params, couponsListener).screenStack }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Modal push scoped to the interactor; the Single's result is ignored.
  fun attachEnterCodAmount(dependency: EnterCodAmountDependency) {
    stack.pushModal { enterCodAmountBuilder.build(it, dependency).modal }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  fun attachGoodsPicker(params: GoodsParams, listener: GoodsListener) {
    stack.pushElemAnimated { goodsBuilder.build(it, params, listener).screen }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Takes no listener, so the caller hears nothing back from this alert through this router.
  fun attachHelperServicesAlert(params: HelperServicesParams) {
    stack.pushModal { helperServicesBuilder.build(it, params).modal }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Sets the labour child in its own container; a later call sets a new router in the same
  // container.
  fun attachLabour(params: LabourParams) {
    labourSwapper.setRouter { labourBuilder.build(it, params) }
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  // Sets the map child in reviewMapLyt through mapSwapper; the swap runs in the background under
  // the interactor's scope.
  fun attachMap(params: ReviewMapParams) {
    mapSwapper.setRouter { reviewMapBuilder.build(it, params) }
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  // Suspending counterpart of the other swapper methods: the caller resumes only after the router
  // is set in briveTorContainer.
  suspend fun attachBriveTor(params: BriveTorParams, listener: BriveTorListener) {
    briveTorSwapper.setRouter { briveTorBuilder.build(it, params, listener) }.await()
  }

  // Like attachConfirmPaymentMode, this pushes the child's modal stack, but the builder gets only
  // the request and no separate listener.
  fun attachPaymentModePicker(request: PaymentModeRequest) {
    stack.pushModal { paymentModeBuilder.build(it, request).getModalStack() }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Suspends until the alert's modal push completes; detachRalvoFenAlert removes it through a back
  // press on the stack.
  suspend fun attachRalvoFenAlert(
    params: ServiceUnavailableParams,
    listener: ServiceUnavailableListener,
  ) {
    stack.pushModal { ralvoFenAlertBuilder.build(it, params, listener).modal }.await()
  }

  // Fills the shared carousel container with the vehicle carousel, replacing a rentals child put
  // there by attachRentals.
  fun attachQuotations(params: QuotationsParams) {
    quotationsSwapper.setRouter { vehicleCarouselBuilder.build(it, params) }
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  // Pushes the built child's modalStack property, not modal or getModalStack().
  fun attachRenteRen(params: RenteRenParams, listener: RenteRenListener) {
    stack.pushModal { renteRenBuilder.build(it, params, listener).modalStack }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Suspends until the modal push completes; the listener is handed to the builder unchanged.
  suspend fun attachRemovePorterGold(params: RemovePorterGoldParams, listener: RemovePorterGoldListener) {
    stack.pushModal { removePorterGoldBuilder.build(it, params, listener).modal }.await()
  }

  // Shown in reviewRentalEmptyLyt and cleared again by detachRentalEmpty.
  fun attachRentalEmpty(params: RentalEmptyParams, listener: RentalEmptyListener) {
    rentalEmptySwapper.setRouter { rentalEmptyBuilder.build(it, params, listener) }
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  // The builder receives only the vehicle, with no listener.
  fun attachRentalRateCard(vehicle: Vehicle) {
    stack.pushModal { rentalRateCardBuilder.build(it, vehicle).modal }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Puts the rental child into the same container as attachQuotations, replacing the carousel
  // shown there.
  fun attachRentals(params: RentalParams) {
    quotationsSwapper.setRouter { rentalBuilder.build(it, params) }
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  suspend fun attachLordeRex(params: LordeRexParams, listener: LordeRexListener) {
    // Returns at once, pushing nothing, if a retry alert is already tracked as attached.
    if (isLordeRexAttached) return
    val push = stack.pushModal { lordeRexBuilder.build(it, params, listener).modal }
    // Set after the push is requested but before awaiting it, so a second call that arrives while
    // this one is suspended sees the flag and returns.
    isLordeRexAttached = true
    push.await()
  }

  // Modal push scoped to the interactor, with the result ignored.
  fun attachTelreTro(dependency: TelreTroDependency) {
    stack.pushModal { telreTroBuilder.build(it, dependency).modal }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Takes no parameters; the discount child is built from the component alone.
  fun attachReviewDiscount() {
    discountSwapper.setRouter { reviewDiscountBuilder.build(it) }
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  // Unlike its siblings, this hands the subscription to the caller: ignoreElement drops the
  // Single's value, and the Completable is wrapped as a ComputationCompletable for the caller to
  // subscribe to and dispose.
  fun attachTripInfo(): ComputationCompletable =
    stack.pushModal { tripInfoBuilder.build(it).modal }
      .ignoreElement()
      .asComputationCompletable()

  fun attachUpdateSender(
    sender: Contact?,
    index: Int?,
    listener: SenderReceiverInteractor.Listener,
  ) {
    // Always builds the screen in the Sender role. A null sender or index is passed on to the
    // builder as it is.
    stack.pushModal { senderReceiverBuilder.build(it, PartyRole.Sender, sender, index, listener).modal }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Fire-and-forget modal push; the listener passed in receives whatever the vehicle info screen
  // reports.
  fun attachVehicleInfo(params: VehicleInfoParams, listener: VehicleInfoListener) {
    stack.pushModal { vehicleInfoBuilder.build(it, params, listener).modal }
      .to(ScopedSingleConverter(interactor))
      .subscribe()
  }

  // Suspends until billInfoSwapper has cleared its container.
  suspend fun detachBillInfo() {
    billInfoSwapper.clear().await()
  }

  // Pops the top animated element and suspends until the animation ends, so it assumes the
  // confirmation screen is still on top.
  suspend fun detachConfirmation() {
    stack.popElemAnimated().await()
  }

  // Delegates to goBack, which pops the top element, whatever that is.
  fun detachCouponsPicker() {
    goBack()
  }

  // Dismisses through the stack's back-press handling with false, not through a direct pop, and
  // suspends until that completes.
  suspend fun detachRalvoFenAlert() {
    stack.handleBackPress(false).await()
  }

  // Clears the rental-empty container without waiting; the work is disposed with the interactor.
  fun detachRentalEmpty() {
    rentalEmptySwapper.clear()
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }

  // This does nothing unless attachLordeRex set the flag. The flag is cleared only after the
  // back press completes, so if the await throws, the flag stays set and later attachLordeRex
  // calls keep returning early.
  suspend fun detachLordeRex() {
    if (isLordeRexAttached) {
      stack.handleBackPress(false).await()
      isLordeRexAttached = false
    }
  }

  // Returns the same stack instance, so outside code pushing or popping through it changes the
  // state that every attach and detach method here sees.
  val screenStack: ScreenStack
    get() = stack

  // Starts an animated pop of the top element without waiting for it; the subscription lasts only
  // as long as the interactor's scope.
  fun goBack() {
    stack.popElemAnimated()
      .to(ScopedCompletableConverter(interactor))
      .subscribe()
  }
}
