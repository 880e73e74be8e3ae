package com.zenrevan.android.customerapp.loggedin.review.detail

import address.AddressFormatter
import banner.BannerUseCase
import billdetails.BillDetailsRepo
import billsummary.BillSummary
import bookingflow.BookingFlowLogger
import com.zenrevan.android.customerapp.base.UiUtility
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.ContactRepo
import com.zenrevan.android.customerapp.loggedin.review.ReviewBuilderHelper
import com.zenrevan.android.customerapp.loggedin.review.ReviewConfig
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrderRepo
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.ReviewSubscriptionInfo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import contact.ContactUseCase
import contactselection.ContactSelectionHelper
import contactselection.ContactSelectionListener
import coupon.CouponRepo
import credit.CreditUseCase
import creditpay.CreditPayInfo
import creditpay.PorterCreditDetails
import deliverynote.DeliveryNoteUseCase
import discount.DiscountRepo
import eta.ParentEtaData
import flowutils.newMutableSharedFlow
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldDetails
import `in`.porter.customerapp.shared.model.PorterContact
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import labour.LabourUseCase
import selmedor.LabourService
import labourvas.LabourVasListener
import ordersummary.OrderSummaryFormatter
import ordersummary.OrderSummaryLoader
import payment.PaymentUseCase
import paymentmode.PaymentModeRequest
import paytm.PaytmRepo
import pickup.PickupLocationRepo
import pickuplocation.PickupLocationChange
import placecontact.ContactForPlaceUseCase
import pricing.PricingUseCase
import promo.PromoUseCase
import promocode.PromoCodeRepo
import reviewanalytics.ReviewAnalytics
import reviewevents.ReviewEvent
import reviewflow.PaymentModeProvider
import reviewflow.ReviewUseCases
import reviewstate.ReviewStateRepo
import route.RouteRepo
import rxextensions.SafeCompletable
import stops.StopAddress
import subscriptions.ActiveSubscription
import valueaddedservice.ValueAddedServiceUseCases
import vas.ValueAddedService
import vehicle.VehicleLookup
import wallet.WalletRepo

class ReviewDetailInteractor(
  coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseViewInteractor(coroutineExceptionHandler),
        ContactSelectionListener {

  inner class BillDetailsDetachedHandler {
    suspend operator fun invoke() {
      presenter.onBillDetailsDetached()
        .collect { (router as ReviewDetailRouter).detachBillDetails() }
    }
  }

  inner class FareLoadingHandler {
    suspend operator fun invoke() {
      val orderFlow = orderRepo.getStream().asFlow()
      // combine emits nothing until both the order stream and the fare-loading stream have emitted
      // once; after that, each change on either side sends the latest pair.
      orderFlow.map { it.vehicleId }
        .combine(useCases.toFareLoading().asFlow()) { vehicleId, isFareLoading -> vehicleId to isFareLoading }
        .collect { (vehicleId, isFareLoading) -> reducer.updateFareLoading(vehicleId, isFareLoading) }
    }
  }

  inner class ViewModelStreamHandler {
    suspend operator fun invoke() {
      // Stays silent until the view model is loaded, and tracks a payment mode only when it
      // differs from the last one tracked, not on every view model emission.
      reducer.getVmStreamReadOnly().asFlow()
        .filter { it.isLoaded }
        .map { it.paymentVM }
        .map { it.selectedPaymentMode }
        .distinctUntilChanged()
        .collect { analytics.trackPaymentModeShown(it) }
    }
  }

  inner class SelectedServicesHandler {
    suspend operator fun invoke() {
      // Orders that are not Standard are dropped, so the presenter only hears about Standard
      // orders, and only when their selected services change.
      orderRepo.getStream().asFlow()
        .filterIsInstance<ReviewOrder.Standard>()
        .map { it.selectedValueAddedServices }
        .distinctUntilChanged { old, new -> old == new }
        .collect { presenter.updateSelectedServices(it) }
    }
  }

  lateinit var addressFormatter: AddressFormatter
  lateinit var couponRepo: CouponRepo
  lateinit var labourUseCase: LabourUseCase
  lateinit var deliveryNoteUseCase: DeliveryNoteUseCase
  lateinit var valueAddedServiceUseCases: ValueAddedServiceUseCases
  lateinit var billDetailsRepo: BillDetailsRepo
  lateinit var promoUseCase: PromoUseCase
  lateinit var paymentModeProvider: PaymentModeProvider
  lateinit var quotationsRepo: QuotationsRepo
  lateinit var pricingUseCase: PricingUseCase
  lateinit var creditUseCase: CreditUseCase
  lateinit var paymentUseCase: PaymentUseCase
  lateinit var bannerUseCase: BannerUseCase
  lateinit var routeRepo: RouteRepo
  lateinit var discountRepo: DiscountRepo
  lateinit var contactUseCase: ContactUseCase
  lateinit var contactForPlaceUseCase: ContactForPlaceUseCase
  lateinit var paytmRepo: PaytmRepo
  lateinit var reviewRequest: ReviewRequest
  lateinit var vehicleLookup: VehicleLookup
  lateinit var reviewStateRepo: ReviewStateRepo
  private var lastToggleState: Boolean? = null
  lateinit var contactSelectionHelper: ContactSelectionHelper
  lateinit var presenter: ReviewDetailPresenter
  lateinit var reducer: ReviewDetailReducer
  lateinit var orderRepo: ReviewOrderRepo
  lateinit var promoCodeRepo: PromoCodeRepo
  lateinit var bookingFlowLogger: BookingFlowLogger
  lateinit var pickupLocationRepo: PickupLocationRepo
  lateinit var vehicleInfoRepo: VehicleInfoRepo
  lateinit var rentalPackagesRepo: RentalPackagesRepo
  lateinit var analytics: ReviewAnalytics
  lateinit var walletRepo: WalletRepo
  lateinit var reviewBuilderHelper: ReviewBuilderHelper
  lateinit var orderSummaryLoader: OrderSummaryLoader
  lateinit var useCases: ReviewUseCases
  lateinit var contactRepo: ContactRepo
  lateinit var orderSummaryFormatter: OrderSummaryFormatter
  lateinit var reviewConfig: ReviewConfig
  lateinit var uiUtility: UiUtility
  lateinit var listener: ReviewDetailListener

  private val eventFlow: MutableSharedFlow<ReviewEvent> = newMutableSharedFlow()
  /**
   * replay = 1 gives a late collector the most recent contact at once; earlier values are dropped.
   */
  private val contactChanges = MutableSharedFlow<PorterContact>(replay = 1)
  /**
   * Like contactChanges, only the latest stop list is replayed to new collectors.
   */
  private val stopAddresses = MutableSharedFlow<List<StopAddress>>(replay = 1)

  inner class LabourCallbacks : LabourVasListener {
    override fun onLabourVasAdditionRequest(service: LabourService) {
      // Each request starts its own coroutine, so additions are not serialised against each other.
      launch { useCases.addLabourVas(service) }
    }

    override fun done() {
      uiUtility.backPressed()
    }

    override fun handlePnMLabourDeepLink(uri: String, params: Map<String, String>) {
      listener.handleDeepLink(deepLink = uri, campaignSource = params)
    }
  }

  // Places the order only when subscribed and successful; otherwise completes right away.
  private fun createOrderCompletable(
    success: Boolean,
    order: ReviewOrder
  ): Completable {
    // Both the success check and the placeOrder call wait until subscription, and placeOrder runs
    // again on every subscription of the returned Completable.
    return Completable.defer {
      if (success) placeOrder(order) else SafeCompletable.complete()
    }
  }

  private fun buildDetailsSummary(): BillSummary.Rental? {
    // Either missing piece yields no summary at all, rather than a partial one.
    val rentalBillDetails = findRentalBillDetails() ?: return null
    val porterGoldDetails = findPorterGoldDetails() ?: return null
    val subscription = resolveSubscription()
    return BillSummary.Rental(rentalBillDetails, porterGoldDetails, subscription, null)
  }

  // Rental vehicles that cannot be subscribed get no subscription.
  private fun resolveSubscription(): ActiveSubscription? {
    val rentalPackagesData = findRentalVehicle(
      rentalPackagesRepo.getStream().value()
    )
    // Falls through to the active subscription also when the repo holds no data or no rental
    // option matches the selected vehicle, since the subject is then null rather than
    // NotAvailable.
    return when (rentalPackagesData?.subscriptionInfo) {
      is ReviewSubscriptionInfo.NotAvailable -> null
      else -> getActiveSubscription()
    }
  }

  private fun handleGoodsTypeEvent() {
    launch {
      analytics.trackGoodsTypeClicked()
    }
    val vehicleId = orderRepo.getValue().vehicleId
    // The general click is always tracked; the vehicle-specific event is tracked only once a
    // vehicle is chosen. The two run in separate coroutines, so their order is not fixed.
    if (vehicleId != null) {
      launch {
        analytics.trackGoodsTypeClick(vehicleId)
      }
    }
  }

  /**
   * Null when the repo has no value yet or it carries no gold details.
   */
  private fun findPorterGoldDetails(): PorterGoldDetails? =
    rentalPackagesRepo.getStream().value()?.porterGoldDetails?.toMP()

  private suspend fun observePorterCredit() {
    // Deduplicated on the Rx side, so repeated orders with the same credit applicability do not
    // reach the reducer again.
    combineCreditsWithOrder(
      orderRepo.getStream()
        .map { order -> order.isPorterCreditApplicable }
        .distinctUntilChanged()
        .asFlow()
    ).collect(object : FlowCollector<Pair<Boolean, PorterCreditDetails>> {
      override suspend fun emit(value: Pair<Boolean, PorterCreditDetails>) {
        val (credit, creditDetails) = value
        reducer.updatePorterCredit(credit, creditDetails)
      }
    })
  }

  // Picks the rental option matching the vehicle selected in the order.
  private fun findRentalVehicle(
    rentalPackagesData: RentalPackagesData?
  ): RentalVehicleData? {
    val selectedVehicleId = orderRepo.getValue().vehicleId
    // find returns the first matching entry; the result is null when there is no data or no entry
    // has the selected id.
    return rentalPackagesData?.rentalVehicleData?.find {
      it.vehicleId == selectedVehicleId
    }
  }

  private suspend fun observePaymentMethodTaps() {
    merge(
      presenter.didTapPaymentMethod().asFlow(),
      presenter.didTapPaymentModeAbsent().asFlow()
    )
      .map { paymentModeProvider.getPaymentModeRequest() }
      .onEach { onPaymentMethodTapped() }
      .collect { paymentModeRequest: PaymentModeRequest ->
        (router as ReviewDetailRouter).attachPaymentModePicker(paymentModeRequest)
      }
  }

  private fun findFirstCreditService(
    selectedServices: Set<ValueAddedService>
  ): ValueAddedService.Credit? {
    // On a Set, "first" follows the set's iteration order. The cast cannot fail after the type
    // check.
    return selectedServices.firstOrNull { it is ValueAddedService.Credit } as? ValueAddedService.Credit
  }

  private fun notifyDeliveryNoteIfSelected(order: ReviewOrder.Standard) {
    // Notifies once, however many delivery-note services are selected.
    if (order.selectedValueAddedServices.any { service -> service is ValueAddedService.DeliveryNote }) {
      deliveryNoteUseCase.deliveryNoteOrderPlaced()
    }
  }

  interface ReviewDetailListener {
    fun handleBookingSuccess(
      createTripResponse: CreateTripResponse
    )

    fun handleGoBack()

    fun handleDeepLink(deepLink: String, campaignSource: Map<String, String> = emptyMap())
    fun showAddStopScreen(
      addresses: List<StopAddress>,
      parentEtaData: ParentEtaData?,
      canAddStop: Boolean
    )
    fun onPickupLocationChanged(info: PickupLocationChange)
    fun onPickupLocationConfirmed(creditPayInfo: CreditPayInfo)
    fun onWhatsAppConsentChange(shouldSendUpdatesOverWhatsApp: Boolean)
  }
}
