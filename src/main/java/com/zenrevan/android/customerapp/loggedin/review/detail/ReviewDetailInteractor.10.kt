package com.zenrevan.android.customerapp.loggedin.review.detail

import android.os.Bundle
import com.zenrevan.android.customerapp.base.UiUtility
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.OrderRepo
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.rest.model.toPlatform
import g31.InteractorBase
import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams
import javax.inject.Inject
import jk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import wa1.logger
import ax.ResourceProvider
import nk0.SubscriptionInfoRepo
import app.vehicleconfig2.VehicleConfigBookingRepo
import ba0.WalletBalanceReader
import vf0.CodAmountListener
import k21.CodAmount
import yg0.GoodsSelectionListener
import zg0.GoodsInfo2
import li0.ChangeLocationListener
import ur.VehicleListState
import vi0.ReviewItem
import a70.ReviewDetailsState
import el.RequestStatus
import u20.ServiceType
import wz.LabourService
import wz.PorterAssistInfo
import pl.ModelStream
import pl.PairCombiners
import ks.VehicleSelectionStream
import cs.RentalSelectionStream

class ReviewDetailInteractor : BaseViewInteractor<ReviewDetailInteractor.ReviewDetailPresenter, ReviewDetailRouter>(), InteractorBase {

    inner class BillDetailsDetachedCollector {
        suspend fun invoke() {
            presenter.onBillDetailsDetached()
                .collect(ResetBillDetailsCollector(this@ReviewDetailInteractor))
        }
    }

    inner class GoodsSelectionListenerImpl : GoodsSelectionListener {
        override fun handleSelected(
            vehicleId: Int,
            goodsInfo: GoodsInfo2
        ) {
            // A goods choice is applied only if the order still has the vehicle it was made for; a
            // stale choice is discarded, but the screen closes either way.
            if (orderRepo.value.vehicleId == vehicleId) {
                orderRepo.updateGoodsInfo(goodsInfo.toPlatform())
            }
            router.goBack()
        }

        override fun onBackTap() {
            router.goBack()
        }
    }

    inner class AlroRelContinueHandler(private val alroRelLimit: Double) : CodAmountListener {
        override fun onContinueClick(amount: CodAmount) {
            // The continue action runs in the interactor's scope, so it is cancelled with the
            // interactor.
            launch {
                CodAmountContinueCoroutine(amount, this@ReviewDetailInteractor, this@AlroRelContinueHandler).invoke()
            }
        }

        override fun onDismiss() {
            uiUtility.backPressed()
        }
    }

    inner class ChangeLocationListenerImpl : ChangeLocationListener {
        override fun onChangeLocationRequest() {
            listener.handleGoBack()
        }
    }

    inner class OrderStreamCollector {
        suspend fun invoke() {
            // Order updates that differ only in fareEstimates are treated as duplicates, so fresh
            // fare estimates alone never re-trigger the on-demand list; any other field change
            // does.
            orderRepo.stream.asFlow()
                .filter { it is OrderState.PaymentModePickerResult }
                .map { it as OrderState.PaymentModePickerResult }
                .distinctUntilChanged { prev, next ->
                    prev.copy(fareEstimates = null) == next.copy(fareEstimates = null)
                }
                .collect(OnDemandListEmitCollector(this@ReviewDetailInteractor))
        }
    }

    inner class ReducerStreamCollector {
        suspend fun invoke() {
            // Emissions without bill details are dropped, and only changes in the payable amount
            // reach the tracker; repeated identical amounts are emitted once.
            reducer.vmStreamReadOnly.asFlow()
                .map { it.billDetails }
                .filter { it != null }
                .map { it?.payableAmount }
                .distinctUntilChanged()
                .collect(FareChangeTracker(this@ReviewDetailInteractor))
        }
    }

    inner class FareLoadingCollector {
        suspend fun invoke() {
            // combine waits until both the order stream and the fare-loading stream have emitted
            // once, then emits on every change of either, pairing the latest total with the latest
            // loading flag.
            orderRepo.stream.asFlow()
                .map { it.totalPayableAmount() }
                .combine(useCases.toFareLoading().asFlow()) { totalFare, fareEstimateLoading ->
                    ReviewDetailsState.BillDetails(
                        totalFare = totalFare,
                        isFareEstimateLoading = fareEstimateLoading
                    )
                }.collect(BillDetailsUpdateCollector(this@ReviewDetailInteractor))
        }
    }

    lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo
    lateinit var paytmRepo: WalletBalanceReader

    @Inject
    lateinit var listener: ReviewDetailListener

    @Inject
    lateinit var reviewDetailParams: ReviewDetailParams

    @Inject
    lateinit var orderRepo: OrderRepo

    @Inject
    lateinit var uiUtility: UiUtility

    @Inject
    lateinit var reducer: ReviewDetailReducer

    @Inject
    lateinit var quotationsRepo: QuotationsRepo

    @Inject
    lateinit var useCases: UseCases

    @Inject
    lateinit var rentalPackagesRepo: RentalPackagesRepo

    @Inject
    lateinit var reviewRequest: ReviewRequest

    @Inject
    lateinit var presenter: ReviewDetailPresenter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var subscriptionInfoRepo: SubscriptionInfoRepo
    private var cachedFlag: Boolean? = null

    private fun manageOnDemandOrder(order: OrderState.PaymentModePickerResult) {
        // The stream starts from the given order and then follows only on-demand orders from the
        // repo, so package orders never reach the quotations child.
        val vehicleSelectionStream =
            ModelStream(
                order,
                orderRepo.stream
                    .filter { it is OrderState.PaymentModePickerResult }
                    .map { it as OrderState.PaymentModePickerResult },
                this
            ).asReadOnly().run {
                VehicleSelectionStream(this, reviewDetailParams.vehicleAutoSelectionStream)
            }
        router.attachQuotations(vehicleSelectionStream)
        launch { PorterAssistStateBuilder().invoke() }
        launch { CashOnDeliveryController().invoke() }
    }

    private fun handleRentalOrder(order: OrderState.PackageOrder) {
        // Same shape as the on-demand path, but filtered to package orders so the rentals child
        // sees only rental state.
        val vehicleSelectionStream =
            ModelStream(
                order,
                orderRepo.stream
                    .filter { it is OrderState.PackageOrder }
                    .map { it as OrderState.PackageOrder },
                this
            )
                .asReadOnly()
                .run {
                    RentalSelectionStream(this, reviewDetailParams.vehicleAutoSelectionStream)
                }
        router.attachRentals(vehicleSelectionStream)
        // The empty state is shown before the first combined emission, so nothing blank appears
        // while packages load.
        showRentalEmpty()
        // Loading status is de-duplicated, so only start and finish transitions re-evaluate the
        // empty state.
        PairCombiners.combineLatestToPair(
            rentalPackagesRepo.stream.map { it.vehicles },
            rentalPackagesRepo.status.map { it.isRunning }.distinctUntilChanged()
        )
            .to(this.autoDisposable())
            .subscribe { (rentals, rentalsLoading) ->
                // The empty state stays until packages have loaded with at least one rental vehicle
                when {
                    rentalsLoading.not() && rentals.isNotEmpty() -> detachRentalEmptyAndEnableScroll()
                    else -> showRentalEmpty()
                }
            }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Presenter click streams are bound before the children attach, so early taps are not
        // missed.
        bindControllers()
        launch { OrderStreamCollector().invoke() }
        launch { ReducerStreamCollector().invoke() }
        // The order type is read once on activation, so either the on-demand or the rental flow is
        // wired, never both, and a later change of type does not rewire the screen.
        when (val order = orderRepo.value) {
            is OrderState.PaymentModePickerResult -> manageOnDemandOrder(order)
            is OrderState.PackageOrder -> handleRentalOrder(order)
        }
        launch { BillDetailsDetachedCollector().invoke() }
        launch { FareLoadingCollector().invoke() }
    }

    private fun bindControllers() {
        presenter.onAddContactsClicked()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(AddContactsClickHandler(), it) }
        presenter.onChangeLocationsClicked()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(ChangeLocationClickHandler(), it) }
        presenter.onContactSpocClick()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(SpocContactClickHandler(), it) }
        presenter.onPacksPickerClick()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(PackagesClickHandler(), it) }
        presenter.onLabourSelectorClick()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(LabourSelectorClickHandler(), it) }
        presenter.onGetCodAmountClick()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(CodAmountClickHandler(), it) }
        presenter.onAlroRelSelected()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(AlroRelSelectedConsumer(), it) }
        presenter.onFareDetailsClick()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(FareDetailsClickHandler(), it) }
        presenter.onTryAgainClick()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(TryAgainClickHandler(), it) }
        presenter.onRefresh()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(RefreshHandler(), it) }
        presenter.onPaymentOptionsClicked()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(PaymentOptionsClickHandler(), it) }
        presenter.onPorterAssistClicked()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(PorterAssistClickHandler(), it) }

        presenter.onReviewItemActions()
            .to(this.autoDisposable())
            .subscribe { invokeConsumer(ReviewItemActionsConsumer(), it) }
    }

    /**
     * Only a live request builds order details; both a running and a failed request show the
     * placeholder.
     */
    fun resolveStatusState(loadingStatus: RequestStatus): ReviewDetailsState = when (loadingStatus) {
        RequestStatus.LIVE -> resolveOrderDetailsState()
        RequestStatus.RUNNING, RequestStatus.ERROR -> ReviewDetailsState.Placeholder
    }

    /**
     * Items are ordered sender, waypoints, then selected address. A missing sender or an order
     * that is not quoted yields an empty list rather than a partial one.
     */
    fun buildOrderItems(orderData: OrderState): List<ReviewItem> = orderData.asQuotedOrder()?.let { quotedOrder ->
        val sender = quotedOrder.sender ?: return emptyList()
        listOf(quotedOrder.createSendRequest(sender)) + quotedOrder.waypointsContactAddresses + listOf(quotedOrder.createSelectedAddressItem())
    } ?: emptyList()

    /**
     * The vehicle list is chosen from the order type at each config emission, not at subscription
     * time. With duplicate vehicle ids, associate keeps the last entry.
     */
    private fun vehicleIdToPorterAssistMapFlow(): Flow<Map<Int, PorterAssistInfo>> =
        vehicleConfigBookingRepo.values.map { config ->
            val vehicles = when (orderRepo.value) {
                is OrderState.PaymentModePickerResult -> config.onDemandVehicles
                is OrderState.PackageOrder -> config.rentalVehicles
            }
            vehicles.associate { it.id to it.porterAssist }
        }

    private fun vehicleList() = VehicleListState(
        vehiclesFor(vehicleConfigBookingRepo.lastValue.toPlatform())
    )

    private fun vehiclesFor(config: VehicleConfig) = with(orderRepo.value) {
        when (this) {
            is OrderState.PaymentModePickerResult -> config.onDemandVehicles
            is OrderState.PackageOrder -> config.rentalVehicles
        }
    }

    private fun selectedService(): ServiceType? = (reviewRequest as? ReviewRequest.WithService)?.selectedService

    private suspend fun observeSubscriptionInfo() {
        // Only status changes count; other subscription field updates are ignored.
        subscriptionInfoRepo.values.distinctUntilChanged { oldSubInfo, newSubInfo ->
            oldSubInfo.status == newSubInfo.status
        }
            // Skip the current value; react only to later status changes
            .drop(1)
            .collect {
                // Each status change starts its own coroutine to redraw the panels, so bursts of
                // changes can overlap.
                launch {
                    SubscriptionInfoCoroutine(this@ReviewDetailInteractor).invoke()
                }
            }
    }

    private inner class SubscriptionInfoCoroutine(
        private val baseInteractor: ReviewDetailInteractor
    ) {

        suspend operator fun invoke() {
            baseInteractor.showPanels()
        }
    }

    /**
     * Quotations without services map to an empty list, so every quoted vehicle id has an entry.
     */
    private fun vehicleIdToServicesFlow(): Flow<Map<Int, List<LabourService>>> = quotationsRepo.stream.asFlow()
        .map { quotations ->
            quotations.associate {
                val services = it.state.extractServices()
                    ?.toMutableList()
                    ?.withVpaCashFlowCards(it.vehicleId)
                    ?.toList()
                    .orEmpty()
                it.vehicleId to services
            }
        }

    /**
     * The assist query applies only to on-demand orders; package orders get null.
     */
    private fun buildPorterAssistQuery(): PorterAssistFlowQueryParams? {
        val order = orderRepo.stream.value()
        if (order !is OrderState.PaymentModePickerResult) return null
        return PorterAssistFlowQueryParams(
            order.geoRegionId.toString(),
            order.vehicleId.toString(),
            order.fromPlace.location.lat.toString(),
            order.fromPlace.location.lng.toString(),
            order.fromPlace.formatAddress(),
            order.toPlace.location.lat.toString(),
            order.toPlace.location.lng.toString(),
            order.toPlace.formatAddress(),
            order.sender?.name.toString(),
            order.sender?.mobile.toString(),
            order.receiver.name,
            order.receiver.mobile,
            order.goodsInfo?.goodsType?.name.toString(),
        )
    }

    /**
     * The error is always reported as handled after the retry message is shown and the stack trace
     * is logged.
     */
    private fun Throwable.handleError(): Boolean {
        uiUtility.showMessage(resourceProvider.getString(R.string.try_again_msg))
        this@ReviewDetailInteractor.logger().error { stackTraceToString() }
        return true
    }
}
