package com.zenrevan.android.customerapp.loggedin.review.detail

import address.AddressFormatter
import billdetails.BillDetailsListener
import codamount.CodAmountListener
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.BookingInterruption
import com.zenrevan.android.customerapp.loggedin.review.NewOrder
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewRefreshSource
import com.uber.autodispose.g_2
import com.uber.autodispose.n_2
import config.ConfigManager
import country.CountryConfig
import deliverynote.DeliveryNoteUseCases
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import localization.StringProvider
import money.Amount
import paymentflow.PaymentFlowHelper
import paytm.PaytmStrings
import taltelix.TalteLixConfig
import rentalempty.RentalEmptyState
import services.ValueAddedService
import subscription.SubscriptionDeepLinks
import valueadded.ValueAddedServiceUseCases
import wallet.WalletBalanceReader

class ReviewDetailInteractor :
    BaseViewInteractor(),
    StringProvider {

    @Inject
    lateinit var deliveryNoteUseCases: DeliveryNoteUseCases

    @Inject
    lateinit var valueAddedServiceUseCases: ValueAddedServiceUseCases

    @Inject
    lateinit var addressFormatter: AddressFormatter

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var creditsRepo: PaymentFlowHelper

    @Inject
    lateinit var paytmRepo: WalletBalanceReader

    private var cachedFlag: Boolean? = null

    inner class BillDetailsDetachedCollector {

        suspend operator fun invoke() {
            presenter
                .onBillDetailsDetached()
                .collect(ResetBillDetailsCollector(this@ReviewDetailInteractor))
        }
    }

    private fun handlePaymentMethodTapEvent() {
        launch {
            analytics.trackPaymentModeClicked()
        }
        // The second event is tracked only when the order has a vehicleId. It runs independently
        // of the first.
        orderRepo.getValue()
            .vehicleId
            ?.let { launch { analytics.trackPaymentModeClick(it) } }
    }

    inner class FareLoadingCollector {

        suspend operator fun invoke() {
            val orderStream = orderRepo.stream.asFlow()
            val fareStream = useCases.toFareLoading().asFlow()

            // combine emits only after both streams have emitted once, then again on every change
            // of either one.
            orderStream
                .map(::BillDetailsOrderMapper)
                .combine(fareStream, ::BillDetailsCombiner)
                .collect(BillDetailsUpdateCollector(this@ReviewDetailInteractor))
        }
    }

    inner class ReducerStreamCollector {

        suspend operator fun invoke() {
            reducer
                .vmStreamReadOnly
                .asFlow()
                .map(::BillDetailsFlow)
                .map(::PayableAmountFlow)
                .map(::FareChangeTracker)
                .distinctUntilChanged()
                .collect(FareChangeFlow(this@ReviewDetailInteractor))
        }
    }

    private fun notifyDeliveryNoteIfSelected(order: NewOrder.BillDetailsVM) {
        // Only a LabourService among the selected services triggers labourOrderPlaced. An empty
        // selection does nothing.
        val hasLabourService =
            order.selectedValueAddedServices
                .any { valueAddedServiceDTO ->
                    valueAddedServiceDTO is ValueAddedService.LabourService
                }
        if (hasLabourService) {
            labourUseCases.labourOrderPlaced()
        }
    }

    private suspend fun handlePaymentModeUpdates(
        paymentMode: PaymentMode,
        usePrideFen: Boolean,
        prideFenChanged: Boolean
    ) {
        // Both change flags compare against this one snapshot, taken before either save runs.
        val order = orderRepo.getValue()
        val paymentModeChanged = (order.paymentMode != paymentMode)
        val creditsChanged = (order.usePrideFen != usePrideFen)

        if (paymentModeChanged) savePaymentMode(paymentMode)
        if (creditsChanged) saveUsePrideFen(usePrideFen)

        // A refresh also runs when only prideFenChanged is set, even though nothing was
        // saved.
        if (paymentModeChanged || creditsChanged || prideFenChanged)
            refreshReviewData()
    }

    private fun handleOrderUpdate(order: NewOrder) {
        // Orders of any other type are ignored.
        if (order is NewOrder.BillDetailsVM) {
            notifyDeliveryNoteIfSelected(order)
            notifyLabourOrderIfSelected(order)
        }
    }

    inner class OrderStreamCollector {

        suspend operator fun invoke() {
            orderRepo
                .stream
                .asFlow()
                .filterNot { it is NewOrderNotInitialised }
                .map(::OnDemandMapFlow)
                .distinctUntilChanged(OnDemandChangeComparator)
                .collect(OnDemandListEmitCollector(this@ReviewDetailInteractor))
        }
    }

    inner class PageRequestHandler : BillDetailsListener {

        override fun onBillDetailsPageRequest() {
            launch {
                BillDetailsPageRequestCoroutine(this@ReviewDetailInteractor).run()
            }
        }

        override fun onPorterGoldPageRequest() {
            val subscriptionDeepLinkURL =
                SubscriptionDeepLinks.getSubscriptionDeepLinkURL(CountryConfig.country)
            listener.handleDeepLink(subscriptionDeepLinkURL)
        }

        override fun onRenteRenRequest() {
            (router as ReviewDetailRouter).attachRenteRen(
                config = TalteLixConfig(),
                listener = MiraRexListenerImpl()
            )
        }
    }

    inner class AlroRelContinueHandler(
        private val alroRelLimit: Double
    ) : CodAmountListener {

        override fun onContinueClick(amount: Amount) {
            launch {
                CodAmountContinueCoroutine(
                    amount = amount,
                    interactor = this@ReviewDetailInteractor,
                    codAmountListener = this@AlroRelContinueHandler
                ).run()
            }
        }

        override fun onDismiss() {
            uiUtility.backPressed()
        }
    }

    // Waits for the first wallet value, then builds the booking for the interrupted order
    private suspend fun handlePaytmNotConnected(interruption: BookingInterruption.PaytmNotConnected) {
        paytmRepo.values
            .filter { it != null }
            .onEach { delay(50000) }
            .firstOrNull()
        // This also runs when the stream ends without a non-null value, because firstOrNull then
        // returns null and its result is not used.
        createBookingCompletable(interruption.order)
    }

    private fun throwPaytmNotAllowed() {
        val paytmMsgNotAllowed = str(PaytmStrings.paytmMsgNotAllowed)
        // error throws IllegalStateException carrying the localized message, so this function
        // never returns normally.
        error(paytmMsgNotAllowed)
    }

    private fun notifyWhatsAppConsent() {
        val whatsAppConsentOnServer = evbeLorRepo.lastValue?.consent
        val currConsentGiven = cachedFlag
        // Nothing is sent until both the server consent and cachedFlag are known. cachedFlag
        // starts as null.
        if (whatsAppConsentOnServer != null && currConsentGiven != null) {
            val shouldNotify = resolveWhatsAppConsent(whatsAppConsentOnServer, currConsentGiven)
            if (shouldNotify) listener.onWhatsAppConsentChange(currConsentGiven)
        }
    }

    // After the given completable, builds the booking from the latest order
    private fun subscribeOrderCompletable(completable: Completable) {
        // The defer makes the order read only after the given completable completes, so the
        // booking uses the latest order. If the completable fails, no booking is built.
        completable.andThen(Completable.defer {
            createBookingCompletable(bookingOrderDataMapper.map(orderRepo.getValue()))
        })
            .to(g_2(this))
            .subscribe()
    }

    private fun showRentalEmpty() {
        val rentalEmptyDto = RentalEmptyState(stream = getRentalPackagesStream())
        (router as ReviewDetailRouter).attachRentalEmpty(
            state = rentalEmptyDto,
            listener = ChangeLocationListenerImpl()
        )

        // Scrolling stays disabled once the rental empty state is attached.
        reducer.updateScrollEnabled(false)
    }

    private fun refreshReviewData() {
        reviewDataRefreshHandler.refresh(refreshSource = ReviewRefreshSource.Default)
            .to(n_2(this))
            .subscribe()
    }

}
