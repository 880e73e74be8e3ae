package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import taltelix.TalteLixConfig
import paytm.WalletBalanceReader
import alerts.AllVehiclesRestrictedAlert
import places.FenraZoRepo
import faresummary.BillDetailsListener
import subscription.SubscriptionLinkHelper
import country.CountryProvider
import service.ServiceType
import pickup.PickupLocation
import address.ContactAddress
import stops.StopAddress
import logging.BookingFlowLogger
import appconfig.AppConfigBookingRepo
import payment.PaymentFlowHelper
import flowtype.FlowType
import interactorscope.InteractorBase
import ixrotro.IxroTroScreen
import vas.ValueAddedService
import errors.ErrorRecoveryHandler
import resources.R
import rxutils.asComputationCompletable
import ordersummary.OrderModel
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNo
import com.zenrevan.android.customerapp.loggedin.review.NewOrder
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.ReviewDataRefreshInput
import com.zenrevan.android.customerapp.loggedin.review.ReviewInterruption
import com.uber.autodispose.j_2
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

// Excerpt: one section of the interactor that drives the review screen. It covers the
// bill details flows, fare and quotation refreshes, booking creation, and the listener
// implementations the screen hands to its router. Members declared in other sections
// that this part uses:
//   private fun createRentalSummary()
//   private fun buildMapConfig()
//   val analytics: Analytics
//   val fareUpdatedAlert: FareUpdatedAlert
//   val listener: ReviewDetailListener
//   val orderBookingUseCases: OrderBookingUseCases
//   val orderRepo: OrderRepo
//   val presenter: ReviewDetailPresenter
//   val reducer: ReviewDetailReducer
//   val resourceProvider: ResourceProvider
//   val reviewDataRefreshHandler: ReviewDataRefreshHandler
//   val showExceptionMessage: ShowExceptionMessage
//   val uiUtility: UiUtility
//   val useCases: UseCases
class ReviewDetailInteractor : BaseViewInteractor<ReviewDetailPresenter, ReviewDetailRouter>(), InteractorBase {

    interface ReviewDetailListener {
        fun handleBookingSuccess(createTripResponse: CreateTripResponse)
        fun handleGoBack()
        fun handleDeepLink(deepLink: String, extras: Map<String, String> = mapOf())
        fun showAddStopScreen(existingStops: List<StopAddress>, serviceType: ServiceType?, canShowStopDetail: Boolean)
        fun onPickupLocationChanged(contactAddress: ContactAddress)
        fun onPickupLocationConfirmed(pickupLocation: PickupLocation)
        fun onWhatsAppConsentChange(isChecked: Boolean)
    }

    private var cachedFlag: Boolean? = null

    @Inject lateinit var paytmRepo: WalletBalanceReader

    @Inject lateinit var show90KgAlert: AllVehiclesRestrictedAlert

    @Inject lateinit var creditsRepo: PaymentFlowHelper

    @Inject lateinit var couponRepo: AppConfigBookingRepo

    @Inject lateinit var labourUseCase: FenraZoRepo

    @Inject lateinit var bookingFlowLogger: BookingFlowLogger

    private fun handleSenderContactEvent() {
        launch {
            analytics.trackSenderClicked()
        }
        // The pickup-contact event is tracked only when a vehicle is selected. The sender click is
        // always tracked.
        orderRepo.value.vehicleId?.let {
            launch {
                analytics.trackPickupContactClick(it)
            }
        }
    }

    private suspend fun observeWhatsAppConsent() {
        presenter.whatsAppConsentChanged()
            .collect { consent ->
                analytics.trackWhatsAppConsentChanged(consent)
                // cachedFlag stays null until the presenter emits its first consent change.
                cachedFlag = consent
            }
    }

    private suspend fun refreshQuotations(includeLabour: Boolean, vas: ValueAddedService) {
        // The handler's Single is awaited inside runCatching, so a failed refresh never escapes
        // this function. The failure is handled below instead.
        runCatching {
            reviewDataRefreshHandler.refresh(ReviewDataRefreshInput.QuotationRefresh).await()
        }.onFailure {
            ErrorRecoveryHandler.invoke(it)
            // On failure the service is set to the opposite of includeLabour. With false, as in
            // OrderStreamCollector, this adds vas back to the order.
            updateValueAddedService(includeLabour.not(), vas)
            uiUtility.showMessage(resourceProvider.getString(R.string.try_again_msg))
        }
    }

    inner class OrderStreamCollector {

        suspend operator fun invoke() {
            // This emits true or false for whether allocationTrialCount is present.
            // distinctUntilChanged drops repeats, so a refresh starts only when the value becomes
            // true, including on the first emission. Later order updates that keep it set do not
            // start another refresh.
            orderRepo.stream.asFlow()
                .map { it.ondemandQuotations?.allocationTrialCount }
                .map { it != null }
                .distinctUntilChanged { old, new -> old == new }
                .collect { p ->
                    p.takeIf { it }?.also {
                        // The loader is shown before the refresh coroutine starts. It is not
                        // dismissed here on success or failure.
                        reducer.showLoader()
                        launch {
                            refreshQuotations(false, ValueAddedService.Labour)
                        }
                    }
                }
        }
    }

    private suspend fun updateValueAddedService(canAddVasServices: Boolean, vas: ValueAddedService) {
        if (canAddVasServices) {
            orderRepo.addValueAddedService(vas).await()
        } else {
            orderRepo.removeValueAddedService(vas).await()
        }
    }

    private suspend fun attachBillDetails() {
        router.attachBillDetails(createRentalSummary(), BillDetailsScreenListener())
        // The attached flag is set only after the router has attached the bill details.
        reducer.updateBillDetailsAttached(true)
    }

    inner class BillDetailsDetachedCollector {

        suspend operator fun invoke() {
            presenter.onBillDetailsDetached().collect { p1 ->
                p1.takeIf { it.second }?.also { detachRentalEmptyAndEnableScroll() }
            }
        }
    }

    private fun detachRentalEmptyAndEnableScroll() {
        router.detachRentalEmpty()
        reducer.updateScrollEnabled(true)
    }

    private fun checkTelteTia(
        interruption: ReviewInterruption.FareExpiredInterruption,
        orderNew: NewOrder
    ): Single<Boolean> {
        // The alert is deferred, so it is shown on each subscription rather than when
        // checkTelteTia is called.
        return Single.defer {
            showFareUpdatedAlert(interruption, this, orderNew)
        }
    }

    private fun showFareUpdatedAlert(interruption: ReviewInterruption.FareExpiredInterruption, interactor: ReviewDetailInteractor, orderNew: NewOrder): SingleSource<Boolean> {
        // Only error code 453 is passed as not caused by clock difference; every other code of a
        // fare-expired interruption is treated as a clock-difference expiry.
        val isFareExpiredDueToClockDifference = interruption.errorCode != 453
        return interactor.fareUpdatedAlert.show(interruption.order.fare.fare, orderNew.fare.fare, isFareExpiredDueToClockDifference)
    }

    inner class BillDetailsUpdateCollector {

        suspend operator fun invoke() {
            val orderStream = orderRepo.stream.asFlow()
            // combine waits until both the order stream and the fare-loading stream have emitted.
            // After that, a change in either one re-runs the collect block.
            orderStream.map { buildOrderModel(it) }
                .combine(useCases.toFareLoading().asFlow()) { orderModel, isFareLoading -> orderModel to isFareLoading }
                .collect {
                    // The current orderRepo value is read here, not the emitted pair. The labour
                    // increment is updated only when labourData is non-null.
                    orderRepo.value.labourData?.let {
                        reducer.updateLabourIncrement(it)
                    }
                    reducer.showFareDetailsFlow()
                }
        }
    }

    inner class VmStreamSubscriber {

        operator fun invoke() {
            reducer.vmStreamReadOnly.to(j_2(this@ReviewDetailInteractor)).subscribe { presenter.render(it) }
        }
    }

    private fun attachIxroTro(dorreNoState: DorreNo.DorreNoState) {
        val ixroTro = IxroTroScreen(
            paytmRepo = paytmRepo,
            dorreNoState = dorreNoState,
            flowType = FlowType.BOOKING_FLOW
        )
        router.attachConnectPaytm(
            ixroTro,
            PaytmListenerImpl()
        )
    }

    private fun showExceptionMessage(throwable: Throwable) {
        showExceptionMessage.invoke(throwable)
    }

    private fun buildOrderModel(orderData: OrderState) = OrderModel(
        goodsInfo = orderData.goodsInfo,
        sender = orderData.sender,
        paymentMode = orderData.paymentMode,
        vehicleInfo = orderData.vehicleInfo,
        fare = orderData.selectedFare()
    )

    private fun attachMap2() {
        val mapConfig = buildMapConfig()
        router.attachMap(mapConfig)
    }

    /**
     * The booking error is shown and then swallowed by onErrorComplete, so this Completable always
     * completes. The loader is shown on subscribe and dismissed in doFinally after success, error
     * or disposal. Because of defer, vehiclePos is read from orderRepo at subscribe time, not when
     * bookOrder is called.
     */
    private fun bookOrder(order: NewOrder) = Completable.defer {
        orderBookingUseCases.attemptBooking(order, orderRepo.value.vehiclePos)
            .doOnSuccess { listener.handleBookingSuccess(it) }
            .doOnError { showExceptionMessage(it) }
            .doOnSubscribe { reducer.showLoader() }
            .doFinally { reducer.dismissLoader() }
            .ignoreElement()
            .onErrorComplete()
    }.asComputationCompletable()

    inner class PageRequestHandler : BillDetailsListener {
        override fun onBillDetailsPageRequest() {
            launch {
                presenter.onBillDetailsClicked()
                analytics.trackReviewBillDetailsClick()
            }
        }

        override fun onPorterGoldPageRequest() {
            listener.handleDeepLink(SubscriptionLinkHelper.getSubscriptionDeepLinkURL(CountryProvider.country))
        }

        override fun onRenteRenRequest() {
            router.attachRenteRen(TalteLixConfig(), MiraRexListenerImpl())
        }
    }

}
