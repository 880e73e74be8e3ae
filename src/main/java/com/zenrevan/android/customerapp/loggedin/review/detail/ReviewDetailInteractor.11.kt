package com.zenrevan.android.customerapp.loggedin.review.detail

import codamount.EnterCodAmountConfig
import codamount.EnterCodAmountParams
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.BookingInterruption
import com.zenrevan.android.customerapp.loggedin.review.NewOrder
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.loggedin.review.data.ReviewSubscriptionInfo
import com.zenrevan.android.customerapp.loggedin.review.toPlatform
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalPackage
import com.uber.autodispose.CompletableScoper
import common.InteractorBase
import country.CountryProvider
import credits.PaymentFlowHelper
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldDetails
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logging.BookingFlowLogger
import paymentdetails.PaymentModeListener
import paymentflow.FlowType
import paymentmode.ConfirmPaymentModeParams
import paymentmode.PaymentMode
import paymentmode.PaymentModeConfigListener
import portergold.PorterGoldSubscription
import taltelix.TalteLixConfig
import reviewbill.ReviewBillDetails
import subscription.SubscriptionLinkHelper
import wallet.WalletBalanceReader

class ReviewDetailInteractor : BaseViewInteractor(), InteractorBase {

    lateinit var paytmRepo: WalletBalanceReader

    lateinit var bookingFlowLogger: BookingFlowLogger

    lateinit var creditsRepo: PaymentFlowHelper

    inner class BillDetailsDetachedCollector {
        suspend operator fun invoke() {
            presenter.onBillDetailsDetached().collect {
                // Every detach of the bill details view clears the bill details held in the
                // reducer.
                reducer.resetBillDetails()
            }
        }
    }

    inner class FareLoadingCollector {
        suspend operator fun invoke() {
            // The vehicle id is combined only so that each order emission re-pushes the latest
            // fare-loading flag, and then it is dropped. Nothing reaches the reducer until both
            // streams have emitted once.
            orderRepo.stream
                .asFlow()
                .map { it.vehicleId }
                .combine(
                    useCases
                        .toFareLoading()
                        .asFlow()
                ) { vehicleId, isFareLoading -> vehicleId to isFareLoading }
                .collect { (_, isFareLoading) -> reducer.setFareLoading(isFareLoading) }
        }
    }

    inner class PaymentModeListenerImpl2 : PaymentModeListener {
        override fun onBillDetailsPageRequest() {
            launch { openBillDetails() }
        }

        override fun onPorterGoldPageRequest() {
            val deepLinkURL = SubscriptionLinkHelper.getSubscriptionDeepLinkURL(CountryProvider.getCountry())
            listener.handleDeepLink(deepLinkURL)
        }

        override fun onRenteRenRequest() {
            router.attachRenteRen(
                TalteLixConfig(),
                MiraRexListenerImpl()
            )
        }
    }

    inner class ReducerStreamCollector {
        suspend operator fun invoke() {
            // Fires only when the total payable changes. Null bill details are skipped before the
            // distinct check, so a total that goes A, then null, then A again is tracked once.
            reducer.vmStreamReadOnly
                .asFlow()
                .map { it.billDetails }
                .filterNotNull()
                .map { it.totalPayable }
                .distinctUntilChanged()
                .collect { analytics.trackFareChanged(it) }
        }
    }

    inner class OrderStreamCollector {
        suspend operator fun invoke() {
            // Package orders are dropped here. Updates that keep the same vehicle id, such as a
            // payment-mode change, never reach onOrderUpdated.
            orderRepo.stream
                .asFlow()
                .map { getOnDemandOrder(it) }
                .filterNotNull()
                .distinctUntilChanged { old, new -> old.vehicleId == new.vehicleId }
                .collect { reducer.onOrderUpdated(it) }
        }
    }

    inner class PaymentModeListenerImpl : PaymentModeConfigListener {
        override fun handleDismiss() {
            uiUtility.backPressed()
        }

        override fun handlePaymentModeSelection(paymentMode: PaymentMode) {
            // The confirm screen is dismissed first, then the chosen mode is written to the order.
            router.goBack()
            subscribeToUpdate(orderRepo.updatePaymentMode(paymentMode.toPlatform()))
        }
    }

    private suspend fun observeBackPresses() {
        presenter.didTapBack().collect {
            analytics.trackBackClicked()
            listener.handleGoBack()
        }
    }

    private fun resolveOrderDetailsState(): ReviewBillDetails.ReviewDetailsModel? {
        return when (orderRepo.value) {
            is OrderState.OnDemandOrder -> buildReviewDetails()
            is OrderState.PackageOrder -> buildDetailsSummary()
        }
    }

    private fun showErrorMessage(throwable: Throwable) {
        val message = throwable.message
        // Errors without a message show nothing to the user.
        if (message != null) {
            uiUtility.showMessage(message)
        }
    }

    private fun getQuotationBillDetails(): BillDetails? {
        val quotation = findQuotationForVehicle(quotationsRepo.stream.value()) ?: return null
        return quotation.billDetails?.toMP()
    }

    private fun handleBookingInterruption(interruption: BookingInterruption) {
        when (interruption) {
            is BookingInterruption.OnboardingInterruption -> handleOnboarding()
            is BookingInterruption.WalletAuthInterruption -> {
                // The Paytm flow is marked as initiated synchronously, before the wallet-auth
                // handling is launched.
                startDorreNo(DorreNoEvent.Initiated)
                launch {
                    handleWalletAuthInterruption(interruption)
                }
            }
            is BookingInterruption.LowWalletBalance -> {
                val params = ConfirmPaymentModeParams(
                    interruption.minPaytmBalance,
                    getPaymentModesConfig(),
                    FlowType.BOOKING_FLOW
                )
                // The low-balance minimum is passed on so the confirm screen can offer another
                // payment mode for this booking.
                router.attachConfirmPaymentMode(params, PaymentModeListenerImpl())
            }
            is BookingInterruption.FareExpired -> handleFareExpired(interruption)
            is BookingInterruption.Failure -> handleBookingError(interruption.error)
        }
    }

    private fun buildReviewDetails(): ReviewBillDetails.ReviewDetailsModel? {
        // Bill details and Porter Gold details are both required, and either being absent yields
        // null. The subscription may be null.
        val billDetails = getQuotationBillDetails() ?: return null
        val porterGoldDetails = getPorterGoldDetails() ?: return null
        val porterGoldSubscription = resolvePorterGoldSubscription()
        return ReviewBillDetails.ReviewDetailsModel(billDetails, porterGoldDetails, porterGoldSubscription, null)
    }

    private fun handleBookingSuccess(order: NewOrder, tripResponse: CreateTripResponse) {
        logBookingCompleted(order)
        // Booking state is cleared before the listener is told of the success.
        resetBookingState()
        listener.handleBookingSuccess(tripResponse)
    }

    // A subscription is offered only when the quotation doesn't rule it out
    private fun resolvePorterGoldSubscription(): PorterGoldSubscription? {
        val quotation = findQuotationForVehicle(quotationsRepo.stream.value())
        // A missing quotation or missing subscriptionInfo falls through to else, so the active
        // subscription is still offered.
        return when (quotation?.subscriptionInfo) {
            is ReviewSubscriptionInfo.NotAvailable, is ReviewSubscriptionInfo.Subscribed -> null
            is ReviewSubscriptionInfo.NotSubscribed.NotApplicable -> null
            else -> getActiveSubscription()
        }
    }

    private fun handleFareExpired(interruption: BookingInterruption.FareExpired) {
        // The loader is tied to the fare fetch only, because doFinally sits before
        // flatMapCompletable. It is also dismissed on error or disposal. CompletableScoper
        // disposes the chain with this interactor.
        useCases.fareExpiredFetchFare(interruption)
            .doOnSubscribe { uiUtility.showLoader() }
            .doFinally { uiUtility.dismissLoader() }
            .flatMapCompletable { orderNew ->
                confirmRevisedFare(interruption, orderNew)
                    .flatMapCompletable { isFareAccepted -> createBooking(orderNew, isFareAccepted) }
            }
            .to(CompletableScoper(this))
            .subscribe()
    }

    private fun getOnDemandOrder(orderState: OrderState): OrderState.OnDemandOrder? {
        return when (orderState) {
            is OrderState.OnDemandOrder -> orderState
            is OrderState.PackageOrder -> null
        }
    }

    private fun getPorterGoldDetails(): PorterGoldDetails? {
        return quotationsRepo.stream.value()?.porterGoldDetails?.toMP()
    }

    // Quotation for the vehicle of the current order
    private fun findQuotationForVehicle(data: QuotationsData?): Quotation? {
        val vehicleId = orderRepo.value.vehicleId
        // A null vehicle id matches no quotation. If several quotations share the vehicle id, the
        // first one wins.
        return data?.quotations?.firstOrNull { vehicleId != null && it.vehicleId == vehicleId }
    }

    private fun findRentalBillDetails(): BillDetails? {
        val rentalVehicle = findRentalVehicle(rentalPackagesRepo.stream.value())
        // Only package orders have rental bill details, so any other order state yields null.
        val packageOrder = orderRepo.stream.value() as? OrderState.PackageOrder ?: return null
        // Without a package uuid, or with no matching package on the rental vehicle, there are no
        // bill details.
        val quotedPackage: RentalPackage? = packageOrder.packageUuid?.let { uuid ->
            rentalVehicle?.packages?.firstOrNull { it.uuid == uuid }
        }
        return quotedPackage?.billDetails?.toMP()
    }

    fun attachEnterCodAmount(amount: Double?, alroRelLimit: Double) {
        val config = EnterCodAmountConfig(false, amount, alroRelLimit)
        val params = EnterCodAmountParams(config, EnterCodAmountListenerImpl(alroRelLimit))
        router.attachEnterCodAmount(params)
    }
}
