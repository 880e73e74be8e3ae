package com.zenrevan.android.customerapp.loggedin.review.detail

import a80.ContactAddress
import ai0.TalteLixConfig
import com.zenrevan.android.customerapp.base.UiUtility
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.BookingOrderDataMapper
import com.zenrevan.android.customerapp.loggedin.review.OrderData
import com.zenrevan.android.customerapp.loggedin.review.OrderRepo
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.rest.model.toPlatform
import com.uber.autodispose.ObservableScoper
import ek0.ActiveSubscriptionInfo
import g31.ReviewDetailDeeplinkInterface
import hv.PlatformContact
import hv.toMP
import javax.inject.Inject
import `in`.porter.kmputils.payments.data.models.Amount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import nk0.SubscriptionInfoRepo
import or.UseCases
import p21.App
import pf0.PorterGoldPageRequestListener
import io.reactivex.Completable
import pl.ObservableCombiner
import py.PorterGold
import sq.Analytics
import sz.generateUUID
import ug0.AnalyticsMP
import vf0.CodConfirmResponse
import vi0.AddOrderParams
import app.booking4.VehicleListState
import ye0.PaymentFlowHelper

internal class ReviewDetailInteractor :
    BaseViewInteractor<ReviewDetailPresenter, ReviewDetailRouter>(),
    ReviewDetailDeeplinkInterface {

    @Inject lateinit var reducer: ReviewDetailReducer
    @Inject lateinit var orderRepo: OrderRepo
    @Inject lateinit var rentalPackagesRepo: RentalPackagesRepo
    @Inject lateinit var listener: ReviewDetailListener
    @Inject lateinit var paytmRepo: PaytmRepo
    @Inject lateinit var uiUtility: UiUtility
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var analyticsMP: AnalyticsMP
    @Inject lateinit var paytmAnalytics: PaytmAnalytics
    @Inject lateinit var creditsRepo: CreditsRepo
    @Inject lateinit var subscriptionInfoRepo: SubscriptionInfoRepo
    @Inject lateinit var bookingOrderDataMapper: BookingOrderDataMapper
    @Inject lateinit var useCases: UseCases
    @Inject lateinit var vehicleConfigBookingRepo: PaymentFlowHelper
    @Inject lateinit var porterGoldAnalyticsTracker: PorterGoldAnalyticsTracker

    @Inject lateinit var labourUseCase: LabourUseCase

    override fun onStart() {
        super.onStart()
        // Each collector runs in its own coroutine, because every collect suspends until its
        // stream ends and would block the ones after it.
        launch { FareLoadingCollector()() } // subscribe to fare updates.
        launch { ReducerStreamCollector()() } // subscribe to reducer's stream
        launch { OrderStreamCollector()() }
        launch { // subscribe to ui bill details detached callbacks from presenter, for bill details view model.
            BillDetailsVM()()
        }

        bindBookBtnData()
    }

    private fun attachPaymentMode(orderData: OrderData): Completable {
        // A null paymentMode throws IllegalArgumentException. Cash and UPI pay-on-delivery book at
        // once, while Porter Gold online opens trip info first.
        return when (val paymentMode = requireNotNull(orderData.paymentMode) { "paymentMode is null" }) {
            PaymentMode.CASH, PaymentMode.UPI_PAY_ON_DELIVERY -> createBookingCompletable(bookingOrderDataMapper.map(orderState = orderData))
            is PaymentMode.PORTER_GOLD_ONLINE -> router.attachTripInfo()
        }
    }

    private fun getRentalPackagesStream(): Flow<VehicleListState> {
        return ObservableCombiner.combineLatestToPair(
            rentalPackagesRepo.stream,
            rentalPackagesRepo.status
        ).map(RentalVehiclesMapper::mapToPair)
            .map(LoadingStateMapper::mapToRentalPackages)
            .asFlow()
    }

    private fun logBookBtnTap() {
        // Nothing is logged when no vehicle is selected.
        orderRepo.value.vehicleId?.let {
            launch { analytics.trackReviewBookClicked(it) }
            launch { analytics.trackBookClick(it) }
            launch { analyticsMP.logReviewBookBtnTapped() }
        }
    }

    private fun bindBookBtnData() {
        // The order model is de-duplicated before combining, so identical order emissions don't
        // rebuild the button. The combined stream emits only after both sources have emitted once.
        // A null model or fare flag throws in the map below.
        val bookBtnData = ObservableCombiner.combineLatestToPair(
            orderRepo.stream
                .map { buildOrderModel(it) }
                .distinctUntilChanged(),
            useCases.toFareLoading()
        )
            .map { (orderModel, fareChanged) -> useCases.toBookBtnData(orderModel!!, fareChanged!!) }
            .to(ObservableScoper(this))

        // The subscription is scoped to this interactor, so it is disposed when that scope ends.
        bookBtnData.subscribe(reducer::updateBookBtnState)
    }

    private fun createSendRequest(repo: OrderData.OnDemand, sender: PlatformContact): AddOrderParams.SendRequest {
        // Each send request gets a fresh task id, so repeated calls never share one.
        val taskId = generateUUID()
        val address = repo.fromPlace.toMP()
        val contactDetails = sender.toMP()
        val contactAddress = ContactAddress(contactDetail = contactDetails, address = address)
        return AddOrderParams.SendRequest(taskId, contactAddress)
    }

    /**
     * This is true only when the receiver is true and the last fare state is Loaded with a
     * non-null labour amount. A loading or any other fare state gives false.
     */
    private fun Boolean.isLabourAddedAsAccessoryInBill(): Boolean {
        return fareBreakUpState.lastValue.let {
            (it as? FareLoadingState.Loaded)?.breakup?.getLabourAmount() != null && this
        }
    }

    private fun isPnmLabourAvailable(): Boolean {
        // When waypoints are added, PnM labour is never offered, whatever the vehicle supports.
        val isWaypointsAdded = orderRepo.value is OrderData.OnDemand && (orderRepo.value as OrderData.OnDemand).waypointsContactAddresses.isNotEmpty()
        if (isWaypointsAdded) return false

        val selectedVehicleId = orderRepo.value.vehicleId
        // This gives false when no vehicle is selected or the selected id is not among the
        // on-demand vehicles.
        return vehicleConfigBookingRepo.lastValue.toPlatform().getOnDemandVehicles()
            .firstOrNull { (it.id == selectedVehicleId) }
            ?.isPnmLabourEnabled() ?: false
    }

    inner class ReducerStreamCollector {
        suspend operator fun invoke() {
            // States without bill details are skipped, and a missing total counts as 0. Rendering
            // and the mandate page update only when the total actually changes.
            reducer
                .vmStreamReadOnly.asFlow().mapNotNull { it.billDetailsState }
                .map { it.totalPayableAmount }
                .map { it.getValueOrDefault(0) }
                .distinctUntilChanged()
                .collect { fareChanged ->
                    launch {
                        // Only the render is gated on the view thread check. The mandate page is
                        // updated for every distinct total.
                        if (viewUpdatesThread()) {
                            presenter.render(
                                viewModel = presenter.viewModel.copyWithFareChanged(
                                    fareChanged = fareChanged.getValueOrDefault(
                                        0
                                    )
                                )
                            )
                        }
                    }
                    updateMandatePage(
                        isFareChanged = fareChanged,
                        orderState = orderRepo.value
                    )
                }
        }
    }

    inner class PageRequestHandler : PorterGoldPageRequestListener {
        override fun onBillDetailsPageRequest() {
            launch {
                BillDetailsPageRequestCoroutine(this@ReviewDetailInteractor)
            }
        }

        override fun onPorterGoldPageRequest() {
            val deeplink = PorterGold.getSubscriptionDeepLinkURL(App.country)
            listener.handleDeepLink(deeplink)
        }

        override fun onRenteRenRequest() {
            router.attachRenteRen(
                config = TalteLixConfig(),
                listener = MiraRexListenerImpl()
            )
        }
    }

    inner class FareLoadingCollector {
        /**
         * combine waits for a first value from both the order total and the fare loading stream.
         * After that it re-emits on each change of either.
         */
        suspend operator fun invoke() =
            orderRepo.stream.asFlow()
                .map { it.totalPayableAmount() }
                .combine(
                    useCases.toFareLoading().asFlow(),
                    ::BillDetailsCombiner
                ).collect {
                    launch {
                        if (viewUpdatesThread()) {
                            presenter.render(
                                viewModel = presenter.viewModel.copyWithDrareDex(
                                    totalAmount = it.totalAmount,
                                    isLoading = it.isFareLoading
                                )
                            )
                        }
                    }
                }
    }

    inner class OrderStreamCollector {
        /**
         * Only orders that are neither OnDemand nor RentalOrderState get past this filter. A null
         * vehicleId then refreshes rental packages. OnDemandChangeComparator drops repeated
         * vehicle ids, so the info is only reloaded on a real change.
         */
        suspend operator fun invoke() = orderRepo.stream.asFlow()
            .filter { it !is OrderData.OnDemand && it !is RentalOrderState }
            .map { orderState -> orderState.vehicleId }
            .distinctUntilChanged(areEquivalent = OnDemandChangeComparator)
            .collect { vehicleId ->
                if (vehicleId != null) {
                    updateOnDemandVehicleInfo(vehicleId = vehicleId)
                } else {
                    updateRentalPackagesInfo()
                }
            }
    }

    inner class BillDetailsVM {
        suspend operator fun invoke() = presenter.onBillDetailsDetached().collect(
            ResetBillDetailsCollector(this@ReviewDetailInteractor)
        )
    }

    inner class AlroRelContinueHandler(
        private val alroRelLimit: Double
    ) : CodConfirmResponse {
        override fun onDismiss() {
            uiUtility.backPressed()
        }

        override fun onContinueClick(amount: Amount) {
            launch {
                CodAmountContinueCoroutine(
                    amount = amount,
                    interactor = this@ReviewDetailInteractor,
                    handler = this@AlroRelContinueHandler
                )
            }
        }
    }

    private val CouponData.isFranchiseeOriginated: Boolean
        get() = agentId?.isNotEmpty() ?: false

    /**
     * This is null unless the last cached subscription is active.
     */
    private fun getActiveSubscription() =
        subscriptionInfoRepo.lastValue as? ActiveSubscriptionInfo
}
