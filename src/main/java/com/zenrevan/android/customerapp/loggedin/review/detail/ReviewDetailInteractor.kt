package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import app.lifecycle3.Status2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import rib.Bundle2
import app.notification.context.ScreenControls
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.rest.model.toPlatform
import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams
import javax.inject.Inject
import jk.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import app.logger2.logger
import app.common2.ResourceAccess
import campaign2.RefreshableStore
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.paytm5.DorreNoInteractor2
import app.amount.AmountEditListener
import app.amount.TelreTroDependency
import app.amount.TelreTroParams
import app.goods2.GoodsPickerListener
import app.velnovo.GoodsInfo2
import rental.empty.builder.RentalEmptyListener
import app.review.map.ReviewMapParams
import billdetails.BillDetailsState
import app.navigation.VehicleCategory
import app.booking.options.VasState
import app.booking.options.PorterAssistState
import app.rx.callable.MutableRelayObservable
import app.rx.callable.PairCombiner
import ai.VehicleCarouselParams
import app.rental.packages.RentalParams
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import app.action.SuspendAction
import paymentmode.PaymentModePickerRequest
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.ReviewSubscriptionInfo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import rentario.FenlaNiaTracker
import app.ui.res.newMutableSharedFlow
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldDetails
import `in`.porter.customerapp.shared.model.PorterContact
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import app.booking.usecase.GetContactForPlace
import app.review.analytics.ReviewAnalytics
import app.address2.Address2
import subscription.model.CampaignInfo
import subscription.model.statusChanged
import subscription.model.SubscriptionState
import review.detail.BookingSubscriptionCollector
import app.order.vas.ValueAddedService
import app.rewards.RewardsNavigator
import com.zenrevan.android.customerapp.loggedin.review.ReviewState as BookingInterruption
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary as NewOrder
import com.zenrevan.android.customerapp.loggedin.review.CouponAction
import com.uber.autodispose.SingleScoper
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import `in`.porter.kmputils.payments.data.models.Amount
import app.booking2.BookingStrings
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.milara.TalteLixParams
import rental.empty.builder.RentalEmptyParams
import routelocations.PackagesLoadState
import app.deeplink3.DeepLinks
import app.country3.CountryRepo
import app.location10.LocationType
import address.ContactAddress
import app.config.repo.AppConfigStore
import addmoney.FlowType
import app.paytm.DorreNoParams
import errors.ErrorReporter
import app.rx.callable.asComputationCompletable
import app.coroutines.mainDispatcher
import optional.OptionalValue
import review.detail.BookingInfo
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlinx.coroutines.rx2.await
import com.uber.autodispose.ObservableScoper
import io.reactivex.Observable
import kotlinx.coroutines.flow.filterNotNull
import app.rx.callable.switchMapCompletableStream
import address.mapping.PorterContact2
import address.mapping.PorterPlace
import app.contact2.PorterContactAddress
import app.contact2.toPlatform
import app.geo.region2.GeoRegionInfo
import app.customer.Place2 as Place
import address.mapping.toMP
import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverInteractor
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent
import `in`.porter.customerapp.shared.root.entities.Vehicle
import app.booking2.BookingMode as OrderType
import app.rx.callable.ComputationCompletable
import app.labour.order.LabourOrderInfo
import app.customer.PrideFen
import app.environment3.generateUUID
import app.loggedin.usecases.VehicleFinder
import com.zenrevan.android.customerapp.loggedin.review.OrderToBookingMapper
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData
import kotlinx.coroutines.flow.mapNotNull
import review.detail.ReviewDetailUseCases
import app.orderreview.OrderReviewAnalytics
import app.alrorel.EnterCodAmountDependency
import app.alrorel.EnterCodAmountParams
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalPackage
import com.uber.autodispose.CompletableScoper
import app.paymentconfirm.PaymentConfirmParams
import accounthistory.AccountHistoryRepo
import com.zenrevan.android.customerapp.loggedin.review.ReviewApi
import com.zenrevan.android.customerapp.loggedin.review.BookingAttemptor
import coupons.repo.CouponsRepo
import app.errorhandling.ErrorMessageShower
import app.geo.region.GeoRegionSwitchRepo
import app.labour4.LabourOrderGate
import app.labour3.LabourOrderPrefs
import review.detail.ReviewDetailParams
import mirarex.MiraRexRepo
import app.fenrazo.FenraZoRepo
import app.wallet3.WalletHistoryRepository
import app.restrictions2.RestrictionsSwitchRepo
import app.review.di2.FareUpdatedDialog
import app.review.di2.ReviewRefresher
import app.tracing3.HasParent
import whatsapp2.EvbeLorRepo
import app.rewards.BillInfoParams
import app.rewards.BillInfo
import app.cashondelivery.CodVasListener
import com.zenrevan.android.customerapp.rest.model.FareComponent
import app.billdetails.PorterGoldCallbacks
import pelnenor.LabourVasCallback
import app.callbacks3.RemovePorterGoldParams
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import `in`.porter.customerapp.shared.model.toDM
import com.zenrevan.android.customerapp.model.toDM
import kotlinx.coroutines.flow.distinctUntilChangedBy
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor
import kotlinx.coroutines.withContext
import app.cashondelivery.CashOnDeliveryDependency
import app.cashondelivery.CashOnDeliveryParams
import app.order4.CashOnDeliveryOrderInfo
import com.zenrevan.android.customerapp.model.maybeGetLabourVAS
import com.zenrevan.android.customerapp.model.toCashOnDeliveryVasDMs
import com.zenrevan.android.customerapp.model.toLabourVasDMs
import app.ui.res.Money
import pelnenor.HelperServicesParams
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import app.labour.LabourVasListener
import app.labour.LabourParams
import app.booking.options.CashOnDelivery2
import app.booking.options.ValueAddedServices
import app.booking.options.isEnabled
import app.booking.options.toValueAddedService
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import app.ui.res.recordException
import alert.LordeRexParams
import app.paymentconfirm.PaymentMode as PaymentModeOption
import com.zenrevan.android.customerapp.loggedin.review.toPlatform
import app.paymentconfirm.PaymentModeListener
import app.paytm.DorreNoListener
import app.milara.TalteLixListener
import app.milara.RedeemResult
import app.callbacks3.CompletionCallback
import alert.listener.RetryAlertListener
import app.brivetor.BriveTorData
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import app.sheet.RalvoFenAlertParams
import app.location.contract.LocationScreenEvents
import app.insets.ViewState2
import app.alrorel.ContinueListener
import app.coupons.CouponsListener
import app.searchlocation2.SearchLocationScreen
import address.mapping.toPlatform
import app.lifecycle3.toMP
import app.billdetails.BillDetailsParams
import app.order.OrderAttribute
import app.trip4.ServiceType
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountInteractor
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import app.contact2.PickupLocationType
import app.coupons.CouponsParams
import app.booking.confirm.ConfirmLocationParams
import com.uber.rib.core.lifecycle.InteractorEvent
import com.uber.autodispose.LifecycleScopeProvider
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.tripinfo2.TripInfoProceedListener
import app.vehicleinfo.DoneCallback
import app.vehicleinfo.VehicleInfoParams
import com.zenrevan.android.customerapp.model.toMP
import app.trip3.TripType
import review.detail.ReviewDetailVM

/**
 * The exception handler goes straight to BaseViewInteractor. As a StringProviderOwner the class
 * must provide stringProvider, which is overridden as a lateinit field near the end. The Rx
 * subscriptions scoped with ObservableScoper(this), SingleScoper(this) and CompletableScoper(this)
 * are disposed by AutoDispose when the interactor's lifecycle ends.
 */
class ReviewDetailInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseViewInteractor<HasParent, ReviewDetailInteractor.ReviewDetailPresenter, ReviewDetailRouter>(coroutineExceptionHandler),
    StringProviderOwner {
    /**
     * Each detach event from the presenter clears the bill total and marks the sheet as not
     * attached in the view model, so the next bill details tap opens the sheet instead of closing
     * it. It is launched from didBecomeActive, after setUpStreams.
     */
    inner class BillDetailsDetachedCollector {
        suspend operator fun invoke() {
            presenter.onBillDetailsDetached().collect {
                reducer.updateBillDetails(totalAmount = null, areAttached = false)
            }
        }
    }

    inner class GoodsSelectionListenerImpl : GoodsPickerListener {
        override fun handleSelected(
            vehicleId: Int,
            goodsInfo: GoodsInfo2
        ) {
            // The goods info is saved only when the picker's vehicle is still the selected one.
            // For example, if the picker opened for vehicle 3 and the order has since moved to
            // vehicle 5, the choice is dropped, but the picker is still closed.
            if (orderRepo.value.vehicleId == vehicleId) {
                orderRepo.updateGoodsInfo(goodsInfo.toPlatform())
            }
            router.goBack()
        }

        override fun onBackTap() {
            router.goBack()
        }
    }

    /**
     * alroRelLimit is carried into each CodAmountListenerImpl it creates, which passes it back to
     * attachEnterCodAmount on edit. The enter-amount and confirm-amount sheets can therefore
     * alternate any number of times while keeping the same limit.
     */
    inner class EnterCodAmountListenerImpl(
            val alroRelLimit: Double
    ) : ContinueListener {
        override fun onContinueClick(amount: Money) {
            // The coroutine closes the amount sheet, waits 200 ms, then attaches the TelreTro
            // sheet with the entered amount and isBookingFlowV2 set to false, so the new sheet is
            // attached only after the pause that follows the back press.
            launch {
                val args = TelreTroDependency(
                        params = TelreTroParams(isBookingFlowV2 = false, amount = amount),
                        listener = CodAmountListenerImpl(alroRelLimit = alroRelLimit)
                )
                uiUtility.backPressed()
                delay(200.milliseconds)
                router.attachTelreTro(args)
            }
        }

        override fun onDismiss() {
            uiUtility.backPressed()
        }
    }

    inner class ChangeLocationListenerImpl : RentalEmptyListener {
        override fun onChangeLocationRequest() {
            // Asking for a new location from the rental empty state leaves this screen through the
            // parent listener; nothing in the order is changed here.
            listener.handleGoBack()
        }
    }

    /**
     * Holds the vehicle configuration. Its lastValue is read by the map setup, the rate card
     * lookup and the cash on delivery and labour checks, and its values stream feeds
     * vehicleIdToPorterAssistMapFlow. It must be assigned before didBecomeActive, since attachMap2
     * reads it during setUpStreams.
     */
    lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo

    @Inject
    lateinit var paytmRepo: DorreNoInteractor2

    @Inject
    lateinit var listener: ReviewDetailListener

    @Inject
    lateinit var reviewDetailParams: ReviewDetailParams

    /**
     * The order under review. value gives the current snapshot and stream emits every change. Its
     * update and add/remove methods return Completables, which callers either await in coroutines
     * or chain before placeOrder.
     */
    @Inject
    lateinit var orderRepo: ReviewOrder

    @Inject
    lateinit var uiUtility: ScreenControls

    /**
     * Receives every view state update; its read-only VM stream is handed to the presenter in
     * setUpStreams and is also read directly, for example by BillDetailsTapHandler through
     * relay.value.
     */
    @Inject
    lateinit var reducer: ReviewDetailViewModel

    @Inject
    lateinit var quotationsRepo: QuotationsRepo

    @Inject
    internal lateinit var useCases: ReviewDetailUseCases

    @Inject
    lateinit var rentalPackagesRepo: RentalPackagesRepo

    @Inject
    lateinit var reviewRequest: ReviewRequest

    @Inject
    lateinit var presenter: ReviewDetailPresenter

    @Inject
    lateinit var resourceProvider: ResourceAccess

    /**
     * getActiveSubscription reads its lastValue as a CampaignInfo, its values stream triggers a
     * fresh quote when the subscription status changes, and RemovePorterGoldListenerImpl refreshes
     * it after a removal.
     */
    @Inject
    lateinit var subscriptionInfoRepo: RefreshableStore
    /**
     * Holds the WhatsApp consent checkbox state. It stays null until WhatsAppConsentHandler
     * resolves a server value or the user toggles the box, and notifyWhatsAppConsent does nothing
     * while it is null.
     */
    private var cachedFlag: Boolean? = null

    /**
     * The carousel stream starts from the given order and then follows only OnDemandBooking
     * emissions of orderRepo.stream, so a rental order never reaches it. The read-only stream and
     * the auto-selection stream go to the quotations screen, and two coroutines are launched that
     * each wait for quotations before attaching the labour and cash on delivery screens.
     */
    private fun manageOnDemandOrder(order: OrderState.OnDemandBooking) {
        val vehicleSelectionStream =
            MutableRelayObservable(
                order,
                orderRepo.stream
                    .filter { it is OrderState.OnDemandBooking }
                    .map { it as OrderState.OnDemandBooking },
                this
            ).asReadOnly().run {
                VehicleCarouselParams(this, reviewDetailParams.vehicleAutoSelectionStream)
            }
        router.attachQuotations(vehicleSelectionStream)
        launch { PorterAssistStateBuilder().invoke() }
        launch { CashOnDeliveryController().invoke() }
    }

    /**
     * Builds the same seeded, read-only vehicle stream as the on-demand path but filtered to
     * RentalBooking, attaches the rental screen, and shows the empty state at once, before any
     * packages arrive.
     */
    private fun handleRentalOrder(order: OrderState.RentalBooking) {
        val vehicleSelectionStream =
            MutableRelayObservable(
                order,
                orderRepo.stream
                    .filter { it is OrderState.RentalBooking }
                    .map { it as OrderState.RentalBooking },
                this
            )
                .asReadOnly()
                .run {
                    RentalParams(this, reviewDetailParams.vehicleAutoSelectionStream)
                }
        router.attachRentals(vehicleSelectionStream)
        showRentalEmpty()
        // Combines the rental vehicles with a deduplicated loading flag. For example, status
        // RUNNING gives loading true and the empty state is shown again; LIVE with two rental
        // vehicles detaches it and re-enables scrolling; LIVE with an empty list keeps it shown.
        PairCombiner.combineLatestToPair(
            rentalPackagesRepo.stream.map { it.rentalVehicleData },
            rentalPackagesRepo.status.map { it == Status2.RUNNING }.distinctUntilChanged()
        )
            .to(ObservableScoper(this))
            .subscribe { (rentals, rentalsLoading) ->
                // The empty state stays until packages have loaded with at least one rental vehicle
                when {
                    rentalsLoading.not() && rentals.isNotEmpty() -> detachRentalEmptyAndEnableScroll()
                    else -> showRentalEmpty()
                }
            }
    }

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        // super.didBecomeActive runs first so the base interactor is active before setUpStreams
        // launches coroutines and subscriptions on it.
        super.didBecomeActive(savedInstanceState)
        setUpStreams()
        launch { BillDetailsDetachedCollector().invoke() }
    }

    /**
     * LIVE builds a Live state for the order's kind, which can still be null when the bill details
     * or gold details are missing. RUNNING and ERROR both give Idle, so a failed load shows the
     * same state as one in progress.
     */
    fun resolveStatusState(loadingStatus: Status2): BillDetailsState? = when (loadingStatus) {
        Status2.LIVE -> resolveOrderDetailsState()
        Status2.RUNNING, Status2.ERROR -> BillDetailsState.Idle
    }

    /**
     * Builds the route list in the order pickup, waypoints, drop. A rental order or an on-demand
     * order without a sender gives an empty list. For example, an order with two waypoints gives
     * four entries. Each call creates new UUIDs for the pickup and drop entries.
     */
    fun buildOrderItems(orderData: OrderState): List<Address2> = (orderData as? OrderState.OnDemandBooking)?.let { quotedOrder ->
        val sender = quotedOrder.sender ?: return emptyList()
        listOf(createSendRequest(quotedOrder, sender)) + quotedOrder.waypointsContactAddresses + listOf(buildDropStop(quotedOrder))
    } ?: emptyList()

    /**
     * For each config emission, picks the on-demand or rental vehicle list based on the order kind
     * at that moment, then maps each vehicle id to its PorterAssistState. If two vehicles share an
     * id, the later one wins.
     */
    private fun vehicleIdToPorterAssistMapFlow(): Flow<Map<Int, PorterAssistState>> =
        vehicleConfigBookingRepo.values.map { config ->
            val vehicles = when (orderRepo.value) {
                is OrderState.OnDemandBooking -> config.onDemandVehicles
                is OrderState.RentalBooking -> config.rentalVehicles
            }
            vehicles.associate { it.id to PorterAssistState(it.isPorterAssistEnabled, it.porterAssistInfo) }
        }

    /**
     * Takes the vehicle list once from the config's lastValue, so the map gets a snapshot chosen
     * by the order kind when setUpStreams runs.
     */
    private fun vehicleList() = ReviewMapParams(
        vehiclesFor(vehicleConfigBookingRepo.lastValue.toPlatform())
    )

    private fun vehiclesFor(config: VehicleConfig) = with(orderRepo.value) {
        when (this) {
            is OrderState.OnDemandBooking -> config.onDemandVehicles
            is OrderState.RentalBooking -> config.rentalVehicles
        }
    }

    private fun selectedService(): VehicleCategory? = (reviewRequest as? ReviewRequest.OnDemandReviewRequest)?.selectedService

    /**
     * Maps each quotation's vehicle id to its labour value-added services converted by
     * toLabourVasDMs, and emits a new map on every quotations emission.
     */
    private fun vehicleIdToServicesFlow(): Flow<Map<Int, List<VasState>>> = quotationsRepo.stream.asFlow()
        .map { quotations ->
            quotations.quotations.associate {
                val services = it.valueAddedServices.toLabourVasDMs()
                it.vehicleId to services
            }
        }

    /**
     * Reads the order and quotations once, so the query holds the values present when it is built.
     * It returns null for rental orders. Nullable fields go through toString, so a missing sender
     * name, goods type or fare becomes the text "null" rather than an empty value. The vehicle id
     * is passed in two positions.
     */
    private fun buildPorterAssistQuery(): PorterAssistFlowQueryParams? {
        val order = orderRepo.stream.value()
        if (order !is OrderState.OnDemandBooking) return null
        return PorterAssistFlowQueryParams(
            order.geoRegionId.toString(),
            order.vehicleId.toString(),
            order.fromPlace.location.lat.toString(),
            order.fromPlace.location.lng.toString(),
            getFormattedAddress(order.fromPlace),
            order.toPlace.location.lat.toString(),
            order.toPlace.location.lng.toString(),
            getFormattedAddress(order.toPlace),
            order.sender?.name.toString(),
            order.sender?.mobile.toString(),
            order.receiver.name,
            order.receiver.mobile,
            order.goodsInfo?.goodsType?.name.toString(),
            quotationsRepo.stream.value()?.quotations
                ?.firstOrNull { it.vehicleId == order.vehicleId }?.fare?.fare.toString(),
            order.vehicleId.toString(),
        )
    }

    /**
     * Shows the retry message, logs the stack trace, and always returns true, so onErrorComplete
     * in attachPaymentModeIgnoringErrors swallows every booking error instead of ending the tap
     * stream.
     */
    private fun Throwable.handleError(): Boolean {
        uiUtility.showMessage(resourceProvider.getString(R.string.try_again_msg))
        this@ReviewDetailInteractor.logger().error { stackTraceToString() }
        return true
    }


    /**
     * Carries the selected vehicle position from the carousel listener
     * (handleSelectedVehiclePosition) to the labour screen, which receives it as a read-only
     * shared flow in buildPorterAssistParams.
     */
    private val eventFlow: MutableSharedFlow<ViewState2> = newMutableSharedFlow()

    /**
     * replay = 1 lets the location screen attached by ReviewRequestHandler get the latest sender
     * contact even when the change came before it started collecting.
     */
    private val contactChanges: MutableSharedFlow<PorterContact> = MutableSharedFlow(replay = 1)

    /**
     * Each tap on the rental pickup address opens the confirm location screen for the order's
     * current fromPlace. The result comes back through ConfirmationListenerImpl, which updates the
     * pickup and the geo region.
     */
    inner class RentalPickupAddressHandler {
        // Reads the restriction and app config repos' lastValue at tap time and looks up the
        // contact for the place through getContactForPlace. The vehicle category is always TRUCKS
        // and the search screen is always RENTAL.
        private fun buildConfirmationRequest(
                pickupPlace: PorterPlace,
                type: PickupLocationType
        ): ConfirmLocationParams = ConfirmLocationParams(
                type,
                restrictionsBookingRepo.lastValue,
                LocationType.PorterPlaceType(pickupPlace.toMP()),
                getContactForPlace(pickupPlace.toMP()).toPlatform(),
                VehicleCategory.TRUCKS,
                SearchLocationScreen.RENTAL,
                null,
                appConfigBookingRepo.lastValue.services,
                false
        )

        private suspend fun attachConfirmation2() {
            val request: ConfirmLocationParams =
                    buildConfirmationRequest(
                            type = PickupLocationType.Pickup(
                                    geoRegionBookingRepo.lastValue,
                                    true,
                                    false
                            ),
                            pickupPlace = orderRepo.value.fromPlace
                    )
            (router as ReviewDetailRouter).attachConfirmation(params = request, listener = ConfirmationListenerImpl())
        }

        suspend operator fun invoke() {
            presenter.didTapRentalPickupAddress()
                    .collect { attachConfirmation2() }
        }
    }

    /**
     * Serves both the vehicle carousel and the rental screen. Vehicle and package choices are
     * written into orderRepo, whose stream then drives quotations, coupons and bill info.
     */
    inner class RentalListenerImpl : VehicleCarouselInteractor.Listener,
            RentalInteractor.Listener {
        // Creates the DIL for the chosen vehicle, tied to the interactor's lifetime.
        private fun createDilForVehicle(vehicleId: Int) {
            // If vehicle info has not loaded, or no entry matches the id, no request is made. A
            // match calls createDIL with that vehicle's didUuid, and the Completable is disposed
            // with the interactor.
            val vehicles = vehicleInfoRepo.stream.value()
            if (vehicles != null) {
                val selectedVehicle: com.zenrevan.android.customerapp.rest.model.VehicleInfo? = vehicles.find { it.vehicleId == vehicleId }
                if (selectedVehicle != null) {
                    bookingService
                            .createDIL(selectedVehicle.didUuid)
                            .to(CompletableScoper(this@ReviewDetailInteractor))
                            .subscribe()
                }
            }
        }

        override fun handleRentalPackageChanged(uuid: String) {
            orderRepo.updateRentalPackageUuid(uuid)
        }

        override fun showVehicleDetails(vehicle: com.zenrevan.android.customerapp.model.Vehicle) {
            // Selected value-added services are included only for on-demand orders. For a rental
            // order the cast fails and an empty list is sent. orderId and orderStatus are null
            // because no order exists yet.
            val request = VehicleInfoParams(
                    includedValueAddedServices = (orderRepo.value as? OrderState.OnDemandBooking)?.selectedValueAddedServices?.toList() ?: emptyList(),
                    vehicle = vehicle.toMP(),
                    parentScreen = TripType.RENTAL,
                    orderId = null,
                    orderStatus = null
            )
            (router as ReviewDetailRouter).attachVehicleInfo(params = request, listener = VehicleInfoDoneHandler())
        }

        override fun handleTapRentalRateCardMsg() {
            // Does nothing when no vehicle is selected or the id is missing from the rental
            // vehicles of the latest config.
            val vehicleId = orderRepo.value.vehicleId ?: return
            val vehicle = vehicleConfigBookingRepo
                    .lastValue
                    .toPlatform()
                    .rentalVehicles
                    .find { it.id == vehicleId }
            vehicle?.let { (router as ReviewDetailRouter).attachRentalRateCard(vehicle = it) }
        }

        override fun handleVehicleSelected(vehicleId: Int) {
            // The order is updated and its international value-added services are reset before the
            // DIL request, so the new vehicle never carries services chosen for the previous one.
            // Automatic selection, by contrast, only makes the DIL request and leaves the order
            // untouched.
            orderRepo.updateVehicleId(vehicleId)
            orderRepo.resetValueAddedServiceForInternational()
            createDilForVehicle(vehicleId)
        }

        override fun handleVehicleAutoSelection(vehicleId: Int) {
            createDilForVehicle(vehicleId)
        }

        override fun handleSelectedVehicleIndexChange(position: Int) {
            orderRepo.updateVehiclePos(position)
        }

        override fun onAllVehiclesRestricted(restrictionMsg: String) {
            // The alert is awaited as a suspend action, and only after it returns does the screen
            // leave through handleGoBack.
            val vm = reducer.getAllVehiclesRestrictedVM(restrictionMessage = restrictionMsg)
            launch {
                allVehiclesRestrictedAlert(vm)
                listener.handleGoBack()
            }
        }

        override fun handleSelectedVehiclePosition(position: ViewState2) {
            eventFlow.tryEmit(value = position)
        }
    }

    inner class VehicleInfoDoneHandler : DoneCallback {
        override fun done() {
            uiUtility.backPressed()
        }
    }

    /**
     * Part of the business account path, where attachPaymentMode opens trip info instead of
     * booking. proceed closes that screen, saves the trip info, and then places the order built
     * from the order as it stands after the save.
     */
    inner class TripInfoListenerImpl : TripInfoProceedListener {
        override fun proceed(tripInfo: String) {
            (router as ReviewDetailRouter)
                    .goBack()
            subscribeOrderCompletable(orderRepo.updateTripInfo(tripInfo))
        }
    }

    inner class ReviewDiscountListenerImpl : ReviewDiscountInteractor.Listener {
        private fun buildCouponRequest(vehicleId: Int): CouponsParams = CouponsParams(
                vehicleId = vehicleId,
                appliedCoupon = orderRepo.stream.value().appliedCoupon(),
                couponRepo = couponsRepo,
                accountHistoryRepo = accountHistoryRepo
        )

        override fun handleTapApplyCoupon() {
            // A missing vehicle id logs an analytics event and shows the retry message without
            // opening the picker. Otherwise the click is tracked and the coupon picker opens with
            // the currently applied coupon.
            val vehicleId = orderRepo.stream.value().vehicleId
                    ?: run {
                        analytics.recordVehicleIdMissingEvent()
                        uiUtility.showMessage(resourceProvider.getString(R.string.try_again_msg))
                        return
                    }
            launch { analytics.trackApplyCouponClick(vehicleId) }
            val request = buildCouponRequest(vehicleId = vehicleId)
            (router as ReviewDetailRouter).attachCouponsPicker(params = request, couponsListener = CouponsListenerImpl())
        }
    }

    inner class CodAmountListenerImpl(
            val alroRelLimit: Double
    ) : AmountEditListener {
        /**
         * Adds the confirmed cash on delivery service to the order in a coroutine and closes the
         * sheet at once, without waiting for the add to finish.
         */
        override fun onConfirmClick(cashOnDeliveryVAS: ValueAddedService.CashOnDeliveryVas) {
            launch { updateValueAddedService(true, cashOnDeliveryVAS) }
            uiUtility.backPressed()
        }

        override fun onEditAmountClick(amount: Money) {
            // Closes the sheet, waits 200 ms, then reopens amount entry prefilled with the current
            // amount and the same alroRelLimit.
            launch {
                uiUtility.backPressed()
                delay(200.milliseconds)
                attachEnterCodAmount(amount.amountInDouble, alroRelLimit)
            }
        }

        override fun onDismiss() {
            uiUtility.backPressed()
        }
    }

    inner class SenderReceiverCallback : SenderReceiverInteractor.Listener {
        override fun done() {
            uiUtility.backPressed()
        }

        override fun handleContactChanged(contact: PorterContact2) {
            // The new contact goes to contactChanges before it is saved to the order, so the
            // location screen and the order repo both receive it, and then the sheet closes.
            contactChanges.tryEmit(contact.toMP())
            orderRepo.updateSender(contact)
            uiUtility.backPressed()
        }
    }

    @Suppress("ComplexInterface")
    interface ReviewDetailPresenter {
        fun initWhatsAppConsent(isChecked: Boolean)
        fun setVMStream(
                vmStream: RelayObservable<ReviewDetailVM>,
                scopeProvider: LifecycleScopeProvider<InteractorEvent>
        )
        fun didTapBillDetails(): Flow<Unit>
        fun onBillDetailsDetached(): Flow<Unit>
        fun whatsAppConsentChanged(): Flow<Boolean>
        fun didTapGoodsTypeAbsent(): ComputationObservable<Any>
        fun didTapGoodsType(): ComputationObservable<Any>
        fun didTapPaymentMethod(): ComputationObservable<Any>
        fun didTapPaymentModeAbsent(): ComputationObservable<Any>
        fun didTapSenderContactAbsent(): ComputationObservable<Any>
        fun didTapSenderContact(): ComputationObservable<Any>
        fun didTapBook(): ComputationObservable<Any>
        fun didTapRentalPickupAddress(): Flow<Unit>
        fun didTapBack(): Flow<Unit>
    }



  /**
   * Handles callbacks from the bill details sheet opened by attachBillDetails. done closes the
   * sheet through closeBillDetails, which also updates the attached flag.
   */
  inner class BillDetailsListenerImpl : PorterGoldCallbacks, RewardsNavigator {

    /**
     * Finds the quotation for the selected vehicle, flattens its fare breakup sections and returns
     * the value of the first PorterGoldSavings component. It returns null when no vehicle is
     * selected, no quotation matches or no such component exists.
     */
    private fun porterGoldSavingsValue(): Double? {
      val selectedVehicleId = orderRepo.value.vehicleId
      return quotationsRepo.stream.value()
        ?.quotations
        ?.firstOrNull { vehicle -> selectedVehicleId != null && vehicle.vehicleId == selectedVehicleId }
        ?.billDetails
        ?.fareBreakUp
        ?.flatten()
        ?.filterIsInstance<FareComponent.PorterGoldSavings>()
        ?.firstOrNull()
        ?.value
    }

    override fun done() {
      closeBillDetails()
    }

    override fun onPorterGoldPageRequest() {
      val porterGoldDeepLink = DeepLinks.getSubscriptionDeepLinkURL(CountryRepo.country)
      listener.handleDeepLink(porterGoldDeepLink)
    }

    override fun onRemovePorterGoldRequest() {
      launch {
        // The savings value, possibly null, is read when the remove sheet opens and passed into
        // its params; the result comes back through RemovePorterGoldListenerImpl.
        router.attachRemovePorterGold(RemovePorterGoldParams(porterGoldSavingsValue()), RemovePorterGoldListenerImpl())
      }
    }


        override fun onBillDetailsPageRequest() {
            launch { attachBillDetails() }
        }

        override fun onRenteRenRequest() {
            (router as ReviewDetailRouter)
                .attachRenteRen(TalteLixParams(), RenteRenListenerImpl())
        }
  }

    /**
     * Updates repo with latest lat lons of the pickup & stops.
     */
    inner class OrderLocationDataStreamHandler {

        /**
         * Pickup comes from pickUpLocation, and the drop is the last stop. For example, three
         * stops give two waypoints and a drop at the third stop. stopLocations must not be empty,
         * because last() throws on an empty list. Without a known geo region id, nothing is saved.
         */
        internal suspend fun updateLocations(orderLocationData: BriveTorData) {
            val pickupAddress = orderLocationData.pickUpLocation.contactAddress
            val dropAddress = orderLocationData.stopLocations.last().contactAddress
            // Every stop except the last one, which is the drop
            val routeAddresses = orderLocationData.stopLocations
                .subList(0, orderLocationData.stopLocations.lastIndex)
                .map { stop ->
                    with(stop) {
                        Address2.WaypointAddress(uuid, contactAddress, stopPosition)
                    }
                }
            val geoRegionId = geoRegionBookingRepo.geoRegionId ?: return
            orderRepo
                .updateLocations(pickupAddress.toPlatform(), dropAddress.toPlatform(), geoRegionId, routeAddresses)!!
                .await()
        }

        suspend operator fun invoke() {
            // Consecutive identical data is skipped, and each distinct value is written and
            // awaited before the next one is taken.
            reviewDetailParams
                .briveTorDataStream
                .distinctUntilChanged()
                .collect { data ->
                    updateLocations(data)
                }
        }
    }

    /**
     * Handles User addStop & editStop requests.
     */
    inner class RouteAddressListenerImpl : BriveTorListener {

        override suspend fun onApiFailure(
            params: LordeRexParams,
            listener: RetryAlertListener
        ) {
            (router as ReviewDetailRouter).attachLordeRex(params, listener)
        }

        override suspend fun onApiSuccess() {
            (router as ReviewDetailRouter).detachLordeRex()
        }

        override fun onCourierPromoTap(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        override fun onAddressSwapped(fromContactAddress: ContactAddress, toContactAddress: ContactAddress, geoRegionId: Int?) {
            // The region comes from the argument, then the repo; with neither, nothing is saved.
            // The swap writes an empty waypoint list, so intermediate stops are cleared.
            val regionId = geoRegionId ?: geoRegionBookingRepo.geoRegionId ?: return

            launch {
                orderRepo
                    .updateLocations(
                        fromContactAddress.toPlatform(),
                        toContactAddress.toPlatform(),
                        regionId,
                        listOf(),
                    )!!.await()
            }
        }

        override fun onEditLocationsRequest(routeAddresses: List<Address2>, serviceType: VehicleCategory?) {
            // Edit requests pass canAddStop as true and add requests pass false; the parent
            // listener opens the stop screen in both cases.
            listener.showAddStopScreen(routeAddresses, serviceType, true)
        }

        override fun onAddStopsRequest(routeAddresses: List<Address2>, serviceType: VehicleCategory?) {
            listener.showAddStopScreen(routeAddresses, serviceType, false)
        }

        override suspend fun onRalvoFen(
            params: RalvoFenAlertParams,
            listener: LocationScreenEvents
        ) {
            (router as ReviewDetailRouter).attachRalvoFenAlert(params, listener)
        }

        override suspend fun onPorterServiceAvailable() {
            (router as ReviewDetailRouter).detachRalvoFenAlert()
        }
    }

    /**
     * Handles the payment mode selection sheet.
     */
    inner class PaymentModeSelectionListenerImpl : PaymentModeListener {

        /**
         * Handles the payment mode selection sheet opened by the booking interruption flow.
         */
        override fun handleDismiss() {
            uiUtility.backPressed()
        }

        override fun handlePaymentModeSelection(paymentMode: PaymentModeOption) {
            (router as ReviewDetailRouter).goBack()
            // The selected mode is saved, and once the save completes the booking is placed from
            // the updated order through subscribeOrderCompletable.
            subscribeOrderCompletable(orderRepo.updatePaymentMode(paymentMode.toPlatform()))
        }
    }

    /**
     * Handles the result of the payment mode picker.
     */
    inner class PaymentModePickerListenerImpl : PaymentModeInteractor.PaymentModePickerListener {

        override fun handlePaymentModePickerResult(
            selectedMode: PaymentMode,
            usePrideFen: Boolean,
            walletAmountChanged: Boolean
        ) {
            // The picker result is applied in a coroutine; handlePaymentModeUpdates decides which
            // fields changed and whether to refresh.
            launch { handlePaymentModeUpdates(selectedMode, usePrideFen, walletAmountChanged) }
        }
    }

    /**
     * Handles Paytm add money flow results; every outcome closes the flow.
     */
    inner class PaytmAddMoneyListenerImpl : DorreNoListener {

        private fun goBack() {
            (router as ReviewDetailRouter).goBack()
        }

        override fun onPaytmAddMoneyAttachFailed(failure: Exception) {
            // The failure is recorded and shown before the flow closes; every other callback just
            // closes it.
            this@ReviewDetailInteractor.recordException(failure)
            showExceptionMessage(failure)
            goBack()
        }

        override fun onPaytmConnected() {
            goBack()
        }

        override fun onPaytmLogout() {
            goBack()
        }

        override fun onPaytmWalletRechargeFailure() {
            goBack()
        }

        override fun onPaytmWalletRechargeSuccess() {
            goBack()
        }
    }

    /**
     * Handles the outcome of redeeming Porter coins.
     */
    inner class RenteRenListenerImpl : TalteLixListener {

        private fun dismiss() {
            uiUtility.backPressed()
        }

        override fun onDismissed(status: RedeemResult) {
            when (status) {
                RedeemResult.SUCCESS -> {
                    // A successful redeem refreshes the review in a coroutine, removing any
                    // applied coupon, and marks the redeem in the view model without waiting for
                    // the refresh. A failure shows the retry message, any other result does
                    // nothing, and the sheet closes in every case.
                    launch { reviewDataRefreshHandler.refresh(CouponAction.RemoveCoupon).await() }
                    reducer.updateIsMiraRexRedeemed(true)
                }
                RedeemResult.FAILED -> {
                    val string = resourceProvider.getString(R.string.try_again_msg)
                    uiUtility.showMessage(string)
                }
                else -> {}
            }
            dismiss()
        }

        override fun onNoThanksTapped() {
            dismiss()
        }
    }

    /**
     * Handles the result of removing Porter Gold and refreshes the subscription data when needed.
     */
    inner class RemovePorterGoldListenerImpl : CompletionCallback {

        private fun refreshData() {
            launch { refreshSubscriptionRepo() }
        }

        /**
         * The loader stays shown for the whole suspend refresh of the subscription store.
         */
        internal suspend fun refreshSubscriptionRepo() {
            uiUtility.showLoader()
            subscriptionInfoRepo.refresh()
            uiUtility.dismissLoader()
        }

        override fun done(isPorterGoldRemoved: Boolean) {
            // The sheet always closes; the subscription data is refreshed only when the gold plan
            // was actually removed.
            uiUtility.backPressed()
            if (!isPorterGoldRemoved) {
                return
            }
            refreshData()
        }
    }



  /**
   * Opens the cash on delivery screen once quotations show that some on-demand vehicle has an
   * enabled cash on delivery service.
   */
  inner class CashOnDeliveryController {

    internal var vasEnabledFlag = false

    /**
     * vasEnabledFlag latches the first true result. For example, if the first emission has no
     * enabled service the flag stays false and nothing happens; if the second has one, the flag
     * turns true and the screen opens; later emissions are filtered out by the flag.
     */
    suspend operator fun invoke() {
      quotationsRepo.stream
          .asFlow()
          .filter { quotations ->
            // the cash on delivery screen is attached only once
            !vasEnabledFlag && hasCashOnDeliveryForAnyVehicle(quotations).also { vasEnabledFlag = it }
          }
          .collect {
            attachCashOnDeliveryScreen()
          }
    }

    /**
     * The screen gets two live flows: cash on delivery options per vehicle from quotations, and
     * the order's selected vehicle with its chosen cash on delivery service.
     */
    private fun attachCashOnDeliveryScreen() {
      val streams = CashOnDeliveryParams(buildQuotationsByVehicleFlow(), buildCashOnDeliveryVasFlow())
      val params = CashOnDeliveryDependency(streams, CashOnDeliveryVasHandler())
      (router as ReviewDetailRouter).attachCashOnDelivery(params)
    }

    /**
     * Only on-demand orders pass. Each emission pairs the vehicle id with the selected cash on
     * delivery service, or null when none is chosen.
     */
    private fun buildCashOnDeliveryVasFlow(): Flow<CashOnDeliveryOrderInfo> {
      return orderRepo.stream
          .filter { it is OrderState.OnDemandBooking }
          .map { it as OrderState.OnDemandBooking }
          .map { order ->
            CashOnDeliveryOrderInfo(
                order.vehicleId,
                findCashOnDeliveryService(order.selectedValueAddedServices)
            )
          }
          .asFlow()
    }

    private fun buildQuotationsByVehicleFlow(): Flow<Map<Int, List<CashOnDelivery2>>> {
      // Keys the map by vehicle id; a quotation without value-added services maps to an empty
      // list, and if ids repeat the later quotation wins.
      return quotationsRepo.stream
          .asFlow()
          .map { quotations ->
            quotations.quotations.associateBy(
                keySelector = {
                  it.vehicleId
                },
                valueTransform = {
                  it.valueAddedServices?.toCashOnDeliveryVasDMs().orEmpty()
                }
            )
          }
    }

    /**
     * Only on-demand vehicles from the config's last value are checked, and a vehicle with no
     * matching quotation counts as not having the service.
     */
    internal fun hasCashOnDeliveryForAnyVehicle(quotations: QuotationsData): Boolean {
      val vehicleConfig = vehicleConfigBookingRepo.lastValue.toPlatform()

      return vehicleConfig.onDemandVehicles.any {
        hasEnabledCashOnDelivery(quotations, it)
      }
    }

    private fun hasEnabledCashOnDelivery(quotationsData: QuotationsData, vehicle: com.zenrevan.android.customerapp.model.Vehicle): Boolean {
      val quotation = quotationsData.quotations.find { it.vehicleId == vehicle.id }

      return quotation?.valueAddedServices?.toCashOnDeliveryVasDMs()
          ?.any {
            it.isEnabled
          } ?: false
    }

    private fun findCashOnDeliveryService(selectedServices: Set<ValueAddedService>) =
        selectedServices.find { it is ValueAddedService.CashOnDeliveryVas } as? ValueAddedService.CashOnDeliveryVas
  }

  /**
   * Opens the labour screen once, using the same latch on vasEnabledFlag as
   * CashOnDeliveryController, when some on-demand vehicle's quotation has an enabled labour
   * service.
   */
  inner class PorterAssistStateBuilder {

    internal var vasEnabledFlag = false

    suspend operator fun invoke() {
      quotationsRepo.stream
          .asFlow()
          .filter { quotations ->
            // the porter assist screen is attached only once
            !vasEnabledFlag && hasOnDemandVehicleWithLabourVas(quotations).also { vasEnabledFlag = it }
          }
          .collect {
            (router as ReviewDetailRouter).attachLabour(buildPorterAssistParams())
          }
    }

    /**
     * Most inputs are live flows, but the deep link and the query are read once here, so the
     * labour screen keeps the values from when it was attached.
     */
    internal fun buildPorterAssistParams(): LabourParams {
      val labourVasFlow = vehicleIdToServicesFlow()
      val goodsPickerFlow = getServicesParamsFlow()
      val vehicleStatusFlow = vehicleInfoRepo.status
          .map { it.toMP() }
          .asFlow()
      val events = eventFlow.asSharedFlow()
      val vasDetailsFlow = vehicleIdToPorterAssistMapFlow()
      val porterAssistDeepLink = appConfigBookingRepo.lastValue.porterAssistDeepLink
      val params = buildPorterAssistQuery()
      return LabourParams(
          labourVasFlow,
          goodsPickerFlow,
          vehicleStatusFlow,
          events,
          vasDetailsFlow,
          porterAssistDeepLink,
          params
      )
    }

    /**
     * Uses the on-demand vehicles of the config's last value; a vehicle whose quotation is
     * missing, or has no labour services, does not count.
     */
    internal fun hasOnDemandVehicleWithLabourVas(quotationsData: QuotationsData): Boolean {
      val vehicleConfigPlatform = vehicleConfigBookingRepo.lastValue.toPlatform()

      return vehicleConfigPlatform.onDemandVehicles
          .any {
            it.hasEnabledLabourVas(quotationsData)
          }
    }

    private fun com.zenrevan.android.customerapp.model.Vehicle.hasEnabledLabourVas(quotationsData: QuotationsData): Boolean {
      val quotation = quotationsData.quotations.find { it.vehicleId == id }

      return quotation?.valueAddedServices?.toLabourVasDMs()
          ?.any {
            it.isEnabled()
          } ?: false
    }
  }

  inner class LabourListener : LabourVasListener {

    /**
     * Returns the fare of the quotation for the selected vehicle, or null when quotations are not
     * loaded or none matches.
     */
    private fun selectedVehicleFare(): Double? {
      val quotationsData = quotationsRepo.stream.value()
      val vehicleId = orderRepo.value.vehicleId
      return quotationsData?.quotations
          ?.firstOrNull { it.vehicleId == vehicleId }
          ?.fare
          ?.fare
    }

    private fun selectedVehicleLabourVas(): ValueAddedServices.LabourVas? {
      val vehicleId = orderRepo.value.vehicleId
      val quotationsData = quotationsRepo.stream.value()
      return quotationsData?.quotations
          ?.firstOrNull { it.vehicleId == vehicleId }
          ?.valueAddedServices
          ?.maybeGetLabourVAS()
          ?.toDM()
    }

    override fun onAddLabourVasRequest() {
      // Returns silently when either the fare or the labour service is unavailable. When PnM
      // labour is available, consent is passed as false and the gate is not called; otherwise
      // shouldAskHelperServiceConsent decides.
      val fare = selectedVehicleFare() ?: return
      val labourVas = selectedVehicleLabourVas() ?: return
      val pnmLabourAvailable = isPnmLabourAvailable()
      val alertParams = HelperServicesParams(
          labourVas,
          fare,
          if (pnmLabourAvailable) false else shouldAskHelperServiceConsent.invoke(),
          pnmLabourAvailable,
          appConfigBookingRepo.lastValue.labourFlowDeepLink,
          buildPorterAssistQuery()
      )
      (router as ReviewDetailRouter).attachHelperServicesAlert(alertParams)
    }

    override fun onAddPorterAssistRequest(uri: String, params: Map<String, String>) {
      launch {
        listener.handleDeepLink(uri, params)
      }
    }

    override fun onRemoveLabourVasRequest(labourVAS: ValueAddedService.LabourVas) {
      // Removal passes false to updateValueAddedService, which removes the service from the order
      // and waits for it.
      launch {
        updateValueAddedService(false, labourVAS)
      }
    }
  }

  /**
   * Callbacks to the parent screen. handleDeepLink defaults to an empty parameter map, which is
   * why several callers pass only the link.
   */
  interface ReviewDetailListener {
    fun handleBookingSuccess(
      createTripResponse: CreateTripResponse
    )

    fun handleGoBack()

    fun handleDeepLink(deepLink: String, campaignSource: Map<String, String> = emptyMap())
    fun showAddStopScreen(
      addresses: List<Address2>,
      vehicleCategory: VehicleCategory?,
      canAddStop: Boolean
    )
    fun onPickupLocationChanged(info: ContactAddress)
    fun onPickupLocationConfirmed(place: Place)
    fun onWhatsAppConsentChange(shouldSendUpdatesOverWhatsApp: Boolean)
  }

  //endregion




  inner class BillInfoHandler {

    /**
     * The quotations status is re-emitted on each order emission, because the vehicle id flow is
     * not deduplicated; this makes bill info re-attach after the vehicle changes even when the
     * status stays the same.
     */
    private fun quotationsStatusFlow(): Flow<Status2> = quotationsRepo.status.asFlow()
      .combine(orderStreamIdFlow()) { status, _ ->
        status
      }

    /**
     * On-demand orders map to null, so for them this flow emits at most once; for rental orders it
     * emits again only when the package uuid changes.
     */
    private fun orderUuidFlow(): Flow<String?> = orderRepo.stream
      .asFlow()
      .map { order: OrderState -> (order as? OrderState.RentalBooking)?.packageUuid }
      .distinctUntilChanged()

    private fun rentalStatusFlow(): Flow<Status2> = rentalPackagesRepo.status.asFlow()
      .combine(orderUuidFlow()) { status, _ ->
        status
      }

    private fun orderStreamIdFlow(): Flow<Int?> = orderRepo.stream
      .asFlow()
      .map { order -> order.vehicleId }

    /**
     * The status source is chosen from the order kind at call time and is not switched if the kind
     * changes later.
     */
    fun statusFlow(): Flow<Status2> = when (orderRepo.value) {
      is OrderState.OnDemandBooking -> quotationsStatusFlow()
      is OrderState.RentalBooking -> rentalStatusFlow()
    }

    private fun billDetailsForOrder(): BillDetails? = when (orderRepo.value) {
      is OrderState.OnDemandBooking -> getQuotationBillDetails()
      is OrderState.RentalBooking -> findRentalBillDetails()
    }

    private fun orderSubscription(): CampaignInfo? = when (orderRepo.value) {
      is OrderState.OnDemandBooking -> resolvePorterGoldSubscription()
      is OrderState.RentalBooking -> resolveSubscription()
    }

    /**
     * Returns null when the order has no bill details yet; a missing subscription still gives a
     * BillInfo, with null notSubscribedInfo.
     */
    internal fun billInfoState(): BillInfo? {
      return billDetailsForOrder()?.let {
        BillInfo(
          billDetails = it,
          notSubscribedInfo = orderSubscription()
        )
      }
    }

    suspend operator fun invoke() {
      // Each status emission, whatever its value, rebuilds the bill info, which attaches it or
      // detaches it when no details exist.
      statusFlow()
        .collect { attachBillInfo() }
    }

    suspend fun attachBillInfo() {
      val billInfoState = billInfoState()
      // With no bill details the sheet is detached. Otherwise it is attached with the current
      // state and a follow-up stream that re-reads the state when the vehicle id changes, skipping
      // null states.
      if (billInfoState == null) {
        router.detachBillInfo()
        return
      } else {
        val distinctOrderStream = orderRepo.stream
          .asFlow()
          .distinctUntilChangedBy { orderState -> orderState.vehicleId }
        // isBusinessAccount is taken from the payment mode at attach time. A later payment mode
        // change does not update it.
        val args = BillInfoParams(
          billInfoState,
          distinctOrderStream.mapNotNull { billInfoState() },
          orderRepo.value.paymentMode is PaymentMode.BusinessAccount2,
        )

        router.attachBillInfo(args, FareSummaryListenerImpl())
      }
    }


        /**
         * Maps each status to a new coroutine: LIVE attaches bill info, RUNNING and ERROR detach
         * it.
         */
        inner class BillInfoStateCollector(
            private val interactor: ReviewDetailInteractor,
            private val handler: BillInfoHandler
        ) : FlowCollector<Status2> {
            override suspend fun emit(value: Status2) {
                when (value) {
                    Status2.LIVE -> {
                        interactor.launch {
                            handler.attachBillInfo()
                        }
                    }
                    Status2.RUNNING, Status2.ERROR -> interactor.launch {
                        interactor.router.detachBillInfo()
                    }
                    else -> Unit
                }
            }
        }

        /**
         * Forwards the vehicle id of each order, dropping orders without one.
         */
        inner class VehicleIdNotNullCollector(private val collector: FlowCollector<Int>) : FlowCollector<OrderState> {
            override suspend fun emit(value: OrderState) {
                value.vehicleId?.let { collector.emit(it) }
            }
        }

        inner class VehicleChangedFlow(private val flow: Flow<OrderState>) : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                flow.collect(VehicleIdNotNullCollector(collector))
            }
        }
  }

  /**
   * Opens or closes the bill details sheet on each tap, based on the attached flag in the view
   * model at that moment.
   */
  inner class BillDetailsTapHandler {

    /**
     * The general show event is always tracked; the vehicle-specific click is tracked only when a
     * vehicle is selected. hideBillDetailsTap follows the same rule.
     */
    private fun showBillDetailsTap() {
      launch {
        analytics.trackShowBillDetailsTapEvent()
      }
      val vehicleId = orderRepo.value.vehicleId
      if (vehicleId != null) {
        launch {
          analytics.trackBillDetailsClick(vehicleId)
        }
      }
    }

    private fun hideBillDetailsTap() {
      launch {
        analytics.trackHideBillDetailsTapEvent()
      }
      val vehicleId = orderRepo.value.vehicleId
      if (vehicleId != null) {
        launch {
          analytics.trackHideDetailsClick(vehicleId)
        }
      }
    }

    suspend operator fun invoke() {
      presenter.didTapBillDetails()
        .collect { handleVm(reducer.relay.value) }
    }

    /**
     * A null view model counts as not attached, so the tap opens the sheet.
     */
    suspend fun handleVm(vm: ReviewDetailVM?) {
      if (vm?.isBillDetailsAttached == true) {
        hideBillDetailsTap()
        closeBillDetails()
      } else {
        showBillDetailsTap()
        attachBillDetails()
      }
    }
  }

  inner class CashOnDeliveryVasHandler : CodVasListener {

    /**
     * Takes the first cash on delivery entry with at least one service and converts it; other
     * kinds of service and empty entries are skipped.
     */
    private fun findCodVasEntry(valueAddedServices: List<VehicleValueAddedServiceAM>): ValueAddedServices.CashOnDeliveryVas? {
      val codService = valueAddedServices
        .firstOrNull { vas ->
          vas is VehicleValueAddedServiceAM.CashOnDeliveryVAS && vas.services.isNotEmpty()
        } as VehicleValueAddedServiceAM.CashOnDeliveryVAS?
      return codService?.toDM()
    }

    /**
     * Walks the on-demand vehicles of the latest config in order and returns the first service of
     * the first vehicle that has a usable cash on delivery entry, or null.
     */
    private fun findCodVas() = vehicleConfigBookingRepo.lastValue.onDemandVehicles
      .map { it.valueAddedServices }
      .mapNotNull { findCodVasEntry(it) }
      .map { it.services }
      .firstOrNull()
      ?.firstOrNull()

    override fun onCashOnDeliveryVASRequest(orderCashValue: Double?) {
      // Amount entry opens only when a cash on delivery service with an alroRelLimit exists;
      // otherwise the request is ignored.
      findCodVas()?.alroRelLimit?.let { alroRelLimit ->
        attachEnterCodAmount(orderCashValue, alroRelLimit)
      }
    }

    override fun onRemoveCashOnDeliveryVASRequest(cashOnDeliveryVAS: ValueAddedService.CashOnDeliveryVas) {
      launch {
        updateValueAddedService(false, cashOnDeliveryVAS)
      }
    }
  }

    /*
     Callback from confirm location screen
   */
    inner class ConfirmationListenerImpl : ConfirmationInteractor.Listener {
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        override fun handleTapBack() {
            // The confirm screen is detached in a coroutine while the refresh starts at once, so
            // the two run without a fixed order.
            launch { detachConfirmation() }
            refreshOrderFlow()
        }

        override fun onConfirm(address: PorterContactAddress) {
            // Every call throws IllegalStateException; this screen's flow reports results through
            // onConfirmLocation instead.
            throw IllegalStateException()
        }

        override fun onConfirmLocation(place: PorterPlace, geoRegionInfo: GeoRegionInfo?) {
            // A region info without a region id is recorded as an exception and nothing is saved.
            // With no region info at all, the pickup is saved and the current region id is kept.
            launch { detachConfirmation() }
            val geoRegionId = geoRegionInfo?.geoRegion?.id
            if (geoRegionInfo != null && geoRegionId == null) {
                recordException(buildPickupChangeError(place))
            } else {
                launch { handleRentalPickupLocationChanged(place, geoRegionId) }
            }
        }

        /**
         * Updates the shown address, saves the place, tells the parent, and waits for the region
         * update before the two refreshes, so both refreshes see the new region. Both refreshes
         * remove any applied coupon.
         */
        private suspend fun handleRentalPickupLocationChanged(place: PorterPlace, geoRegionId: Int?) {
            reducer.updateRentalPickupAddress(place.address)
            savePickupPlace(place)
            listener.onPickupLocationConfirmed(place.toMP())
            geoRegionId?.let { updateGeoRegionId2(it) }
            refreshOrderFlow()
            refreshReviewData()
        }

        private suspend fun updateGeoRegionId2(geoRegionId: Int) {
            orderRepo.updateGeoRegionId(geoRegionId).await()
        }

        private fun savePickupPlace(place: PorterPlace) {
            orderRepo.updatePickupPlace(place)
        }

        private fun refreshOrderFlow() {
            // The refresh is fire-and-forget, so callers return before the refresh finishes.
            launch { reviewDataRefreshHandler.refresh(CouponAction.RemoveCoupon).await() }
        }

        /**
         * The message holds the order's current region id and the new place's coordinates, so the
         * recorded exception shows the request that failed.
         */
        private fun buildPickupChangeError(place: PorterPlace): Exception =
            IllegalStateException("Rental pickup location change attempt : initial geo_region_id = ${orderRepo.value.geoRegionId} \t||\t new geo_region_id = null\tlat = ${place.location.lat}\tlng = ${place.location.lng}")
    }

    inner class CouponsListenerImpl : CouponsListener {
        /**
         * Suspends until the refresh that applies the code finishes; a failed refresh throws back
         * to the coupons screen.
         */
        override suspend fun onApplyCoupon(couponCode: String) {
            reviewDataRefreshHandler.refresh(CouponAction.ApplyCoupon(couponCode)).await()
        }

        override fun done() {
            (router as ReviewDetailRouter).detachCouponsPicker()
        }

        override fun onBackTap() { uiUtility.backPressed() }

        override fun onCouponItemTap(uri: String) {
            listener.handleDeepLink(uri)
        }
    }

    inner class HelperServicesListener : LabourVasCallback {
        override fun onLabourVasAdditionRequest(service: VasState) {
            // All selected non-labour services are removed first, then the labour service is
            // added, each step awaited in turn, and only then does the sheet close.
            launch {
                removeNonLabourVas()
                orderRepo.addValueAddedService(service.toValueAddedService()).await()
                done()
            }
        }

        override fun done() {
            uiUtility.backPressed()
        }

        override fun handlePnMLabourDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }
    }

    /**
     * Fetches the coupons for the order whenever the order stream emits a distinct order.
     */
    inner class CouponFetcher {

        suspend operator fun invoke() {
            // A fetch happens only when fromPlace or geoRegionId differs from the previous order;
            // a vehicle change alone does not fetch coupons again.
            orderRepo.stream.asFlow()
                .distinctUntilChanged(SamePlaceAndRegionComparator)
                .collect(OrderStateCollector(this@ReviewDetailInteractor, this))
        }

        /**
         * On-demand coupons depend on the region and both endpoints, while rental coupons use only
         * the region and pickup point.
         */
        suspend fun fetchOnDemandCouponsFor(order: OrderState.OnDemandBooking) {
            couponsRepo.fetchOnDemandCoupons(
                order.geoRegionId,
                order.fromPlace.location.toMP(),
                order.toPlace.location.toMP()
            )
        }

        suspend fun fetchRentalCouponsFor(order: OrderState.RentalBooking) {
            couponsRepo.fetchRentalCoupons(
                order.geoRegionId,
                order.fromPlace.location.toMP()
            )
        }
    }

    inner class ReviewRequestHandler {
        suspend operator fun invoke() {
            // For on-demand requests the initial route is pushed into the replayed stopAddresses
            // flow before the location screen is attached, so the screen's first value is the full
            // route. Rental requests attach nothing here.
            when (reviewRequest) {
                is ReviewRequest.OnDemandReviewRequest -> {
                    val items = buildOrderItems(orderRepo.value)
                    stopAddresses.tryEmit(items)
                    val config = BriveTorParams(
                        stopAddresses,
                        (reviewRequest as ReviewRequest.OnDemandReviewRequest).selectedService,
                        contactChanges,
                        false
                    )
                    (router as ReviewDetailRouter).attachBriveTor(config, RouteAddressListenerImpl())
                }
                is ReviewRequest.RentalReviewRequest -> {

                }
            }
        }
    }

    /*
    Check if whatsapp consent is required and prepare the State
     */
    inner class WhatsAppConsentHandler {
        suspend operator fun invoke() {
            // NotGranted shows the box checked and Denied unchecked. Granted or no data returns
            // early, leaving cachedFlag null. The presenter call is made on the main dispatcher.
            when (resolveConsent() ?: return) {
                true -> {
                    cachedFlag = true
                    withContext(context = mainDispatcher) { presenter.initWhatsAppConsent(true) }
                }
                false -> {
                    cachedFlag = false
                    withContext(context = mainDispatcher) { presenter.initWhatsAppConsent(false) }
                }
            }
        }

        private fun resolveConsent(): Boolean? {
            return evbeLorRepo.lastValue?.consent.let {
                when (it) {
                    Consent.NotGranted -> true
                    Consent.Granted -> null
                    Consent.Denied -> false
                    null -> null
                }
            }
        }
    }


  /**
   * Notified by notifyDeliveryNoteIfSelected after an on-demand booking that includes a delivery
   * note service.
   */
  lateinit var deliveryNoteUseCase: FenlaNiaTracker

  lateinit var paymentUseCase: PaymentUseCase
  private var lastToggleState: Boolean? = null
  lateinit var vehicleInfoRepo: VehicleInfoRepo
  lateinit var analytics: ReviewAnalytics
  /**
   * Shared with the location screen; replay = 1 hands a late subscriber the last route pushed by
   * ReviewRequestHandler.
   */
  internal val stopAddresses = MutableSharedFlow<List<Address2>>(replay = 1)

  // Places the order only when subscribed and successful; otherwise completes right away.
  internal fun createOrderCompletable(
    success: Boolean,
    order: NewOrder
  ): Completable {
    return Completable.defer {
      if (success) placeOrder(order) else Completable.complete()
    }
  }

  /**
   * Returns null unless both the rental package's bill details and the gold details exist; the
   * subscription may still be null.
   */
  private fun buildDetailsSummary(): BillDetailsState.Live? {
    val rentalBillDetails = findRentalBillDetails() ?: return null
    val porterGoldDetails = findPorterGoldDetails() ?: return null
    val subscription = resolveSubscription()
    return BillDetailsState.Live(rentalBillDetails, porterGoldDetails, subscription, null)
  }

  // Rental vehicles that cannot be subscribed get no subscription.
  private fun resolveSubscription(): CampaignInfo? {
    // The rental entry is chosen by the selected vehicle id, so changing the vehicle can switch
    // the subscription between offered and not offered.
    val rentalPackagesData = findRentalVehicle(
      rentalPackagesRepo.stream.value()
    )
    return when (rentalPackagesData?.subscriptionInfo) {
      is ReviewSubscriptionInfo.NotAvailable -> null
      else -> getActiveSubscription()
    }
  }

  private fun handleGoodsTypeEvent() {
    // The general click is always tracked; the vehicle-specific click only when a vehicle is
    // selected.
    launch {
      analytics.trackGoodsTypeClicked()
    }
    val vehicleId = orderRepo.value.vehicleId
    if (vehicleId != null) {
      launch {
        analytics.trackGoodsTypeClick(vehicleId)
      }
    }
  }

  private fun findPorterGoldDetails(): PorterGoldDetails? =
    rentalPackagesRepo.stream.value()?.porterGoldDetails?.toMP()

  private suspend fun observePorterCredit() {
    // Pairs the deduplicated usePrideFen flag with wallet values. The view model updates only
    // after both sources have emitted, and then on each change of either.
    combineWithPrideFen(
      orderRepo.stream
        .map { order -> order.usePrideFen }
        .distinctUntilChanged()
        .asFlow()
    ).collect(object : FlowCollector<Pair<Boolean, PrideFen>> {
      override suspend fun emit(value: Pair<Boolean, PrideFen>) {
        val (credit, creditDetails) = value
        reducer.updatePorterCredit(credit, creditDetails)
      }
    })
  }

  // Picks the rental option matching the vehicle selected in the order.
  private fun findRentalVehicle(
    rentalPackagesData: RentalPackagesData?
  ): RentalVehicleData? {
    val selectedVehicleId = orderRepo.value.vehicleId
    return rentalPackagesData?.rentalVehicleData?.find {
      it.vehicleId == selectedVehicleId
    }
  }

  private suspend fun observePaymentMethodTaps() {
    // Both tap kinds open the same picker. The request is built from the order at tap time, and
    // analytics run before the picker is attached.
    merge(
      presenter.didTapPaymentMethod().asFlow(),
      presenter.didTapPaymentModeAbsent().asFlow()
    )
      .map { useCases.toPaymentModePickerRequest(orderRepo.value) }
      .onEach { handlePaymentMethodTapEvent() }
      .collect { paymentModeRequest: PaymentModePickerRequest ->
        (router as ReviewDetailRouter).attachPaymentModePicker(paymentModeRequest)
      }
  }

  private fun findFirstCreditService(
    selectedServices: Set<ValueAddedService>
  ): ValueAddedService.LabourVas? {
    // Returns the first labour service in the set's iteration order, or null.
    return selectedServices.firstOrNull { it is ValueAddedService.LabourVas } as? ValueAddedService.LabourVas
  }

    private fun notifyDeliveryNoteIfSelected(order: NewOrder.OnDemand) {
        if (order.selectedValueAddedServices.any { it is ValueAddedService.DeliveryNoteVas }) {
            // Any delivery note service among the selected ones triggers the notification once,
            // whatever else is selected.
            deliveryNoteUseCase.deliveryNoteOrderPlaced()
        }
    }

    private fun notifyLabourOrderIfSelected(order: NewOrder.OnDemand) {
        // Only a LabourVas among the selected services triggers labourOrderPlaced. An empty
        // selection does nothing.
        val hasLabourService =
            order.selectedValueAddedServices
                .any { valueAddedServiceDTO ->
                    valueAddedServiceDTO is ValueAddedService.LabourVas
                }
        if (hasLabourService) {
            labourUseCases.labourOrderPlaced()
        }
    }
    /**
     * Logs the review screen load, book tap and book button visibility events.
     */
    @Inject lateinit var analyticsMP: OrderReviewAnalytics
    @Inject lateinit var bookingOrderDataMapper: OrderToBookingMapper

    private fun attachPaymentMode(orderData: OrderData): Completable {
        // A null paymentMode throws IllegalArgumentException. Cash and Paytm book at once, while a
        // business account opens trip info first.
        return when (val paymentMode = requireNotNull(orderData.paymentMode) { "paymentMode is null" }) {
            PaymentMode.CashMode, PaymentMode.PaytmMode -> placeOrder(bookingOrderDataMapper.map(order = orderData))
            is PaymentMode.BusinessAccount2 -> router.attachTripInfo()
        }
    }

    /**
     * Pairs the latest package data with the latest status and maps them through
     * RentalVehiclesMapper and LoadingStateMapper for the rental empty state.
     */
    private fun getRentalPackagesStream(): Flow<PackagesLoadState> {
        return PairCombiner.combineLatestToPair(
            rentalPackagesRepo.stream,
            rentalPackagesRepo.status
        ).map(RentalVehiclesMapper::invoke)
            .map(LoadingStateMapper::invoke)
            .asFlow()
    }

    private fun logBookBtnTap() {
        // Without a selected vehicle none of the three book events are logged.
        orderRepo.value.vehicleId?.let {
            launch { analytics.trackReviewBookClicked(it) }
            launch { analytics.trackBookClick(it) }
            launch { analyticsMP.logReviewBookBtnTapped() }
        }
    }

    private fun bindBookBtnData() {
        // The order model is deduplicated, so only changes to goods, sender, payment mode, vehicle
        // info or fare re-derive the button. Both paired values are asserted non-null before the
        // button data is built.
        val bookBtnData = PairCombiner.combineLatestToPair(
            orderRepo.stream
                .map { buildOrderModel(it) }
                .distinctUntilChanged(),
            useCases.toFareLoading()
        )
            .map { (orderModel, fareChanged) -> useCases.toBookBtnData(orderModel!!, fareChanged!!) }
            .to(ObservableScoper(this))

        bookBtnData.subscribe(reducer::updateBookBtnState)
    }

    private fun createSendRequest(repo: OrderData.OnDemandBooking, sender: PorterContact2): Address2.PickUpAddress {
        // A new task id is created on each call, so rebuilding the route gives the pickup a new
        // id.
        val taskId = generateUUID()
        val address = repo.fromPlace.toMP()
        val contactDetails = sender.toMP()
        val contactAddress = ContactAddress(contact = contactDetails, place = address)
        return Address2.PickUpAddress(taskId, contactAddress)
    }

    private fun isPnmLabourAvailable(): Boolean {
        // Any waypoint on an on-demand order rules out PnM labour. Otherwise the selected
        // vehicle's flag from the latest config is used, and an unknown vehicle gives false.
        val isWaypointsAdded = orderRepo.value is OrderData.OnDemandBooking && (orderRepo.value as OrderData.OnDemandBooking).waypointsContactAddresses.isNotEmpty()
        if (isWaypointsAdded) return false

        val selectedVehicleId = orderRepo.value.vehicleId
        return vehicleConfigBookingRepo.lastValue.toPlatform().onDemandVehicles
            .firstOrNull { (it.id == selectedVehicleId) }
            ?.isPnmLabourEnabled ?: false
    }

    private fun getActiveSubscription() =
        subscriptionInfoRepo.lastValue as? CampaignInfo

    inner class BillDetailsResetHandler {
        /**
         * Collects detach events with ResetBillDetailsCollector; BillDetailsDetachedCollector
         * reacts to the same events.
         */
        suspend operator fun invoke() = presenter.onBillDetailsDetached().collect(
            ResetBillDetailsCollector(this@ReviewDetailInteractor)
        )
    }

  inner class ObserveBillInfo {
    suspend operator fun invoke() {
      val orderFlow = orderRepo.stream.asFlow()
      // Every order emission and every fare loading change update the bill row; the amount comes
      // from maybeGetTotalPayableAmount and may be null.
      orderFlow
          .map { it.maybeGetTotalPayableAmount() }
          .combine(useCases.toFareLoading().asFlow()) { amount, fareLoading -> amount to fareLoading }
          .collect { (amount, fareLoading) ->
            // While the fare loads the bill row shows its loader, then the payable amount.
            reducer.updateFare(fareLoading, amount)
          }
    }
  }

  /**
   * Handles navigation from the bill info panel attached by attachBillInfo; each request opens the
   * same screen or deep link as in BillDetailsListenerImpl.
   */
  inner class FareSummaryListenerImpl : RewardsNavigator {
    override fun onBillDetailsPageRequest() {
      launch {
        attachBillDetails()
      }
    }

    override fun onPorterGoldPageRequest() {
      val subscriptionDeepLinkURL = DeepLinks.getSubscriptionDeepLinkURL(CountryRepo.country)
      listener.handleDeepLink(subscriptionDeepLinkURL)
    }

    override fun onRenteRenRequest() {
      (router as ReviewDetailRouter).attachRenteRen(TalteLixParams(), RenteRenListenerImpl())
    }
  }

  // Logs for every state in which the view shows the book buttons; repeated states are not
  // deduplicated.
  private fun logBookBtnVisibility(vm: ReviewDetailVM) {
    when (vm.bookBtnState) {
      BookingStatus.MissingGoodsInfo, BookingStatus.MissingSender,
      BookingStatus.MissingPaymentMode, BookingStatus.Pending -> {}
      else -> analyticsMP.logReviewBookBtnVisible()
    }
  }

  inner class ReducerStreams {
    operator fun invoke() {
      // Every view model emission goes to logBookBtnVisibility until the interactor is disposed.
      reducer.getVmStreamReadOnly()
          .to(ObservableScoper(this@ReviewDetailInteractor))
          .subscribe {
            logBookBtnVisibility(it)
          }
    }
  }

  // Starts the screen's coroutines and Rx subscriptions and wires the presenter's taps.
  private fun setUpStreams() {

    // Called before any collector starts, so the presenter is subscribed to the view model before
    // the updates triggered below reach it.
    presenter.setVMStream(reducer.getVmStreamReadOnly(), this)
    launch {
      analyticsMP.logReviewDetailsLoadedV2()
    }
    launch {
      ReviewRequestHandler().invoke()
    }
    launch {
      OrderLocationDataStreamHandler().invoke()
    }
    launch {
      WhatsAppConsentHandler().invoke()
    }
    launch {
      observeBackPresses()
    }

    launch {
      BillDetailsTapHandler().invoke()
    }

    launch {
      CouponFetcher().invoke()
    }

    launch {
      RentalPickupAddressHandler().invoke()
    }

    launch {
      miraRexRepo.refresh()
    }

    // A change of the subscription's status (Gold bought, or removed from the bill) quotes the review again.
    launch {
      // drop(1) skips the value present at start, so only a later status change, as judged by
      // StatusNotChangedComparator, reaches the collector.
      subscriptionInfoRepo.values.distinctUntilChanged(StatusNotChangedComparator).drop(1)
        .collect(BookingSubscriptionCollector<SubscriptionState>(this@ReviewDetailInteractor))
    }

    // Both kinds of review request (on-demand and rental) attach the map.
    attachMap2()

    with(router) {
      attachReviewDiscount()
    }

    // The nullable sender is wrapped in OptionalValue because RxJava 2 streams cannot emit null;
    // deduplication stops repeated updates while the sender is unchanged.
    orderRepo.stream
        .map { OptionalValue.fromNullable(it.sender) }
        .distinctUntilChanged()
        .to(ObservableScoper(this))
        .subscribe {
          reducer.updateSender(it.orNull())
        }

    orderRepo.stream
        .map { OptionalValue.fromNullable(it.paymentMode) }
        .distinctUntilChanged()
        .to(ObservableScoper(this))
        .subscribe(reducer::updatePaymentMode)

    launch { observePorterCredit() }

    // Both sender taps open the same update sheet; they differ only in which analytics event is
    // sent first.
    Observable.merge(
        presenter.didTapSenderContact()
            .doOnNext { onSenderContactEvent(it) },
        presenter.didTapSenderContactAbsent()
            .doOnNext { onSenderMissingClicked(it) })
        .to(ObservableScoper(this))
        .subscribe { onUpdateSenderRequested(it) }

    launch {
      observePaymentMethodTaps()
    }

    Observable.merge(
        presenter.didTapGoodsType()
            .doOnNext { onGoodsTypeEvent(it) },
        presenter.didTapGoodsTypeAbsent()
            .doOnNext {
              onGoodsTypeMissingClicked(it)
            })
        .flatMapMaybe {
          getGoodsPickerParams(it)
        }
        .to(ObservableScoper(this))
        .subscribe {
          (router as ReviewDetailRouter).attachGoodsPicker(it!!, GoodsSelectionListenerImpl())
        }

    // The first refresh starts before the order-specific wiring, so the quotations or rental
    // packages load while the child screens are attached.
    refreshReviewData()
    // The order type is read once at setup, so either the on-demand or the rental flow is wired,
    // never both, and a later change of type does not rewire the screen.
    val orderState = orderRepo.value
    when (orderState) {
      is OrderState.OnDemandBooking -> manageOnDemandOrder(orderState)
      is OrderState.RentalBooking -> handleRentalOrder(orderState)
      else -> {/* ignore */
      }
    }

    launch { ObserveBillInfo().invoke() }

    launch { BillInfoHandler().invoke() }

    launch { ReducerStreams().invoke() }

    bindBookBtnData()

    // Each tap logs, then attaches the payment step for the order at that moment. Errors are
    // swallowed inside, so a failed attempt does not end the tap stream and later taps still work.
    presenter.didTapBook()
        .doOnNext {
          onBookBtnTapped(it)
        }
        .switchMapCompletableStream {
          attachPaymentModeIgnoringErrors(orderRepo.value)
        }
        .to(ObservableScoper(this))
        .subscribe()

  }


  /**
   * Called in createRentalSummary to look up the selected vehicle's display name.
   */
  internal lateinit var getVehicle: VehicleFinder
  private var whatsAppConsentGiven: Boolean? = null
  private val senderContactFlow = MutableSharedFlow<PorterContact>(replay = 1)
  private val stopsFlow = MutableSharedFlow<List<Address2>>(replay = 1)

  private suspend fun updatePaymentMode(paymentMode: PaymentMode) {
    // Suspends until the repo has stored the mode.
    orderRepo.updatePaymentMode(paymentMode).await()
  }

  private fun refreshRestrictionMessage(vehicleId: Int?) {
    // Called through RestrictionMessageHandler.VehicleIdSink with the selected vehicle id, which
    // may be null.
    val message = useCases.maybeGetRestrictionMsg(vehicleId = vehicleId)
    reducer.updateRestrictionMessage(msg = message)
  }

  private suspend fun updateUsePrideFen(usePrideFen: Boolean) {
    orderRepo.updateUsePrideFen(usePrideFen).await()
  }

  /**
   * Shows a pause with the loader, then suspends until a refresh that removes any applied coupon
   * finishes.
   */
  internal suspend fun waitAndRefreshReviewData() {
    waitBeforeRefresh()
    reviewDataRefreshHandler.refresh(CouponAction.RemoveCoupon).await()
  }

  private fun hideLoader() {
    uiUtility.dismissLoader()
  }

  private fun onBookBtnTapped(event: Any) {
    logBookBtnTap()
  }

  // Shows the loader for a short pause before the review data is refreshed.
  private suspend fun waitBeforeRefresh() {
    uiUtility.showLoader()
    delay(1500L)
    uiUtility.dismissLoader()
  }

  // Consent not yet granted on the server starts checked, granted starts unchecked,
  // denied keeps the current choice.
  private fun resolveConsentChecked(whatsAppConsentOnServer: Consent, currConsentGiven: Boolean): Boolean =
    when (whatsAppConsentOnServer) {
      Consent.NotGranted -> true
      Consent.Granted -> false
      Consent.Denied -> currConsentGiven
    }

  /**
   * The order flag comes first in each pair and the latest wallet data second.
   */
  private fun combineWithPrideFen(orderStream: Flow<Boolean>): Flow<Pair<Boolean, PrideFen>> =
    prideFenRepo.values.combine(orderStream) { credits, flag -> flag to credits }

  private fun onSenderContactEvent(event: Any) {
    handleSenderContactEvent()
  }

  private fun closeBillDetails() {
    uiUtility.backPressed()
    reducer.updateBillDetailsAttached(false)
  }

  private fun onSenderMissingClicked(event: Any) {
    analytics.trackSenderMissingClicked()
  }

  /**
   * Appends the sub-locality and then the locality when present. For example, address "12 Main Rd"
   * with sub-locality "North" and locality "Town" gives "12 Main Rd, North, Town"; with both
   * missing it gives "12 Main Rd".
   */
  private fun getFormattedAddress(place: PorterPlace): String {
    var address = place.address
    place.subLocality?.let { address = "$address, $it" }
    place.locality?.let { address = "$address, $it" }
    return address
  }

  private fun onUpdateSenderRequested(event: Any) {
    (router as ReviewDetailRouter)
      .attachUpdateSender(
        orderRepo.value.sender,
        orderRepo.value.vehicleId,
        SenderReceiverCallback()
      )
  }

  private fun onGoodsTypeEvent(event: Any) {
    handleGoodsTypeEvent()
  }

  private fun onGoodsTypeMissingClicked(event: Any) {
    analytics.trackGoodsTypeMissingClicked()
  }

  /**
   * Creates a new id on each call and pairs the receiver contact with the order's toPlace.
   */
  private fun buildDropStop(repo: OrderState.OnDemandBooking): Address2.DropOffAddress {
    val id = generateUUID()
    val toPlace = repo.toPlace.toMP()
    val contact: PorterContact = repo.receiver.toMP()
    val contactPlace = ContactAddress(contact, toPlace)
    return Address2.DropOffAddress(id, contactPlace)
  }

  /**
   * Only on-demand orders emit. Each emits its vehicle id and first selected labour service, or
   * null.
   */
  private fun getServicesParamsFlow(): Flow<LabourOrderInfo> {
    val stream = orderRepo.stream
    val onDemandStream = stream
      .filter { it is OrderState.OnDemandBooking }
      .map { it as OrderState.OnDemandBooking }
    val paramsStream = onDemandStream.map {
      LabourOrderInfo(it.vehicleId, findFirstCreditService(it.selectedValueAddedServices))
    }
    return paramsStream.asFlow()
  }

  /**
   * The tap event itself is ignored; the params depend only on the selected vehicle id.
   */
  private fun getGoodsPickerParams(event: Any) =
    useCases.getGoodsPickerParams(orderRepo.value.vehicleId)

  /**
   * Every error from attachPaymentMode is shown and logged by handleError and then turned into
   * completion.
   */
  private fun attachPaymentModeIgnoringErrors(orderData: OrderState): ComputationCompletable =
    attachPaymentMode(orderData)
      .onErrorComplete { it.handleError() }
      .asComputationCompletable()

  /**
   * Used to label the order type in the confirm payment params.
   */
  private fun getOrderType(): OrderType =
    when (orderRepo.value) {
      is OrderState.OnDemandBooking -> OrderType.ON_DEMAND
      is OrderState.RentalBooking -> OrderType.RENTAL
    }

    /**
     * Handles the payment confirm sheet opened for a minimum balance interruption: the chosen mode
     * is saved and the booking is then placed again from the updated order.
     */
    inner class PaymentModeListenerImpl : PaymentModeListener {
        override fun handleDismiss() {
            uiUtility.backPressed()
        }

        override fun handlePaymentModeSelection(paymentMode: PaymentModeOption) {
            router.goBack()
            subscribeOrderCompletable(orderRepo.updatePaymentMode(paymentMode.toPlatform()))
        }
    }

    private suspend fun observeBackPresses() {
        // Each back tap is tracked and passed to the parent; this screen keeps no state to undo.
        presenter.didTapBack().collect {
            analytics.trackBackClicked()
            listener.handleGoBack()
        }
    }

    private fun resolveOrderDetailsState(): BillDetailsState.Live? {
        return when (orderRepo.value) {
            is OrderState.OnDemandBooking -> buildReviewDetails()
            is OrderState.RentalBooking -> buildDetailsSummary()
        }
    }

    /**
     * A throwable without a message shows nothing.
     */
    private fun showErrorMessage(throwable: Throwable) {
        val message = throwable.message
        if (message != null) {
            uiUtility.showMessage(message)
        }
    }

    /**
     * Returns null when no quotation matches the selected vehicle or it carries no bill details.
     */
    private fun getQuotationBillDetails(): BillDetails? {
        val quotation = findQuotationForVehicle(quotationsRepo.stream.value()) ?: return null
        return quotation.billDetails?.toMP()
    }

    internal fun handleBookingInterruption(interruption: BookingInterruption) {
        when (interruption) {
            is BookingInterruption.OrderState -> {
                // The Paytm connect flow is attached synchronously, before the wallet-auth
                // handling is launched.
                attachIxroTro(DorreNoState.Idle)
                launch {
                    handlePaytmNotConnected(interruption)
                }
            }
            is BookingInterruption.MinPaytmBalanceState -> {
                val params = PaymentConfirmParams(
                    interruption.minPaytmBalance,
                    getOrderType(),
                    FlowType.BOOKING_FLOW
                )
                router.attachConfirmPaymentMode(params, PaymentModeListenerImpl())
            }
            is BookingInterruption.ErrorCodeState -> handleFareExpired(interruption)
            is BookingInterruption.ErrorState -> showErrorMessage(interruption.error)
            BookingInterruption.EmptyState -> Unit
        }
    }

    /**
     * Returns null unless both the quotation's bill details and the quotations' gold details
     * exist.
     */
    private fun buildReviewDetails(): BillDetailsState.Live? {
        val billDetails = getQuotationBillDetails() ?: return null
        val porterGoldDetails = getPorterGoldDetails() ?: return null
        val porterGoldSubscription = resolvePorterGoldSubscription()
        return BillDetailsState.Live(billDetails, porterGoldDetails, porterGoldSubscription, null)
    }

    // A subscription is offered only when the quotation doesn't rule it out
    private fun resolvePorterGoldSubscription(): CampaignInfo? {
        val quotation = findQuotationForVehicle(quotationsRepo.stream.value())
        return when (quotation?.subscriptionInfo) {
            is ReviewSubscriptionInfo.NotAvailable, is ReviewSubscriptionInfo.Subscribed -> null
            is ReviewSubscriptionInfo.NotSubscribed.NotApplicable -> null
            else -> getActiveSubscription()
        }
    }

    private fun handleFareExpired(interruption: BookingInterruption.ErrorCodeState) {
        // The loader covers only the fare fetch, since doFinally is on the fetch Single. The alert
        // then decides: an accepted fare places the new order and a declined one just completes.
        useCases.fareExpiredFetchFare(interruption)
            .doOnSubscribe { uiUtility.showLoader() }
            .doFinally { uiUtility.dismissLoader() }
            .flatMapCompletable { orderNew ->
                checkTelteTia(interruption, orderNew)
                    .flatMapCompletable { isFareAccepted -> createOrderCompletable(isFareAccepted, orderNew) }
            }
            .to(CompletableScoper(this))
            .subscribe()
    }

    private fun getOnDemandOrder(orderState: OrderState): OrderState.OnDemandBooking? {
        return when (orderState) {
            is OrderState.OnDemandBooking -> orderState
            is OrderState.RentalBooking -> null
        }
    }

    private fun getPorterGoldDetails(): PorterGoldDetails? {
        return quotationsRepo.stream.value()?.porterGoldDetails?.toMP()
    }

    // Quotation for the vehicle of the current order
    private fun findQuotationForVehicle(data: QuotationsData?): Quotation? {
        // With no vehicle selected, no quotation matches.
        val vehicleId = orderRepo.value.vehicleId
        return data?.quotations?.firstOrNull { vehicleId != null && it.vehicleId == vehicleId }
    }

    /**
     * Requires a rental order with a package uuid, a rental entry for the selected vehicle and a
     * package with that uuid; any missing step gives null.
     */
    private fun findRentalBillDetails(): BillDetails? {
        val rentalVehicle = findRentalVehicle(rentalPackagesRepo.stream.value())
        val packageOrder = orderRepo.stream.value() as? OrderState.RentalBooking ?: return null
        val quotedPackage: RentalPackage? = packageOrder.packageUuid?.let { uuid ->
            rentalVehicle?.packages?.firstOrNull { it.uuid == uuid }
        }
        return quotedPackage?.billDetails?.toMP()
    }

    /**
     * Opens amount entry with the current amount, which may be null, and the limit, which its
     * listener carries forward.
     */
    fun attachEnterCodAmount(amount: Double?, alroRelLimit: Double) {
        val config = EnterCodAmountParams(false, amount, alroRelLimit)
        val params = EnterCodAmountDependency(config, EnterCodAmountListenerImpl(alroRelLimit))
        router.attachEnterCodAmount(params)
    }




    private fun handlePaymentMethodTapEvent() {
        // The general click is always tracked; the vehicle-specific click only when a vehicle is
        // selected.
        launch {
            analytics.trackPaymentModeClicked()
        }
        orderRepo.value
            .vehicleId
            ?.let { launch { analytics.trackPaymentModeClick(it) } }
    }

    private suspend fun handlePaymentModeUpdates(
        paymentMode: PaymentMode,
        usePrideFen: Boolean,
        prideFenChanged: Boolean
    ) {
        // Each field is compared with the current order and only changed ones are saved, each
        // awaited. For example, switching from cash to a business account with usePrideFen
        // unchanged saves only the mode and then refreshes.
        val order = orderRepo.value
        val paymentModeChanged = (order.paymentMode != paymentMode)
        val creditsChanged = (order.usePrideFen != usePrideFen)

        if (paymentModeChanged) updatePaymentMode(paymentMode)
        if (creditsChanged) updateUsePrideFen(usePrideFen)

        // A refresh also runs when only prideFenChanged is set, even though nothing was
        // saved.
        if (paymentModeChanged || creditsChanged || prideFenChanged)
            refreshReviewData()
    }

    // The placed order's add-ons are reported before the listener hears of the new trip.
    internal fun handleBookingCompleted(order: NewOrder, tripResponse: CreateTripResponse) {
        handleOrderUpdate(order)
        listener.handleBookingSuccess(tripResponse)
    }

    private fun handleOrderUpdate(order: NewOrder) {
        if (order is NewOrder.OnDemand) {
            notifyDeliveryNoteIfSelected(order)
            notifyLabourOrderIfSelected(order)
        }
    }

    // Waits for the first wallet value, then places the booking for the interrupted order
    suspend fun handlePaytmNotConnected(interruption: BookingInterruption.OrderState) {
        // Skips null wallet values and waits 500 ms after the first non-null one. If the source
        // completes without one, firstOrNull returns null and the order is placed anyway.
        paytmRepo.values
            .filter { it != null }
            .onEach { delay(500) }
            .firstOrNull()
        placeOrder(interruption.order).await()
    }

    private fun throwPaytmNotAllowed() {
        // error throws IllegalStateException carrying the localized message.
        val paytmMsgNotAllowed = str(BookingStrings.paytmMsgNotAllowed)
        error(paytmMsgNotAllowed)
    }

    private fun notifyWhatsAppConsent() {
        // A notification is sent only when both the server consent and the cached choice are known
        // and resolveConsentChecked returns true.
        val whatsAppConsentOnServer = evbeLorRepo.lastValue?.consent
        val currConsentGiven = cachedFlag
        if (whatsAppConsentOnServer != null && currConsentGiven != null) {
            val shouldNotify = resolveConsentChecked(whatsAppConsentOnServer, currConsentGiven)
            if (shouldNotify) listener.onWhatsAppConsentChange(currConsentGiven)
        }
    }

    // After the given completable, builds the booking from the latest order
    private fun subscribeOrderCompletable(completable: Completable) {
        completable.andThen(Completable.defer {
            placeOrder(bookingOrderDataMapper.map(orderRepo.value))
        })
            .to(CompletableScoper(this))
            .subscribe()
    }

    internal fun showRentalEmpty() {
        // Scrolling is disabled while the empty state is attached;
        // detachRentalEmptyAndEnableScroll undoes both steps.
        val rentalEmptyDto = RentalEmptyParams(packagesStateFlow = getRentalPackagesStream())
        (router as ReviewDetailRouter).attachRentalEmpty(
            params = rentalEmptyDto,
            listener = ChangeLocationListenerImpl()
        )

        reducer.updateScrollEnabled(false)
    }

    /**
     * Starts a refresh that removes any applied coupon and does not wait for it; the subscription
     * is disposed with the interactor.
     */
    internal fun refreshReviewData() {
        reviewDataRefreshHandler.refresh(CouponAction.RemoveCoupon)
            .to(SingleScoper(this))
            .subscribe()
    }


    private fun handleSenderContactEvent() {
        launch {
            analytics.trackSenderClicked()
        }
        orderRepo.value.vehicleId?.let {
            launch {
                analytics.trackPickupContactClick(it)
            }
        }
    }

    /**
     * Each toggle is tracked and stored in cachedFlag, which notifyWhatsAppConsent later reads.
     */
    private suspend fun observeWhatsAppConsent() {
        presenter.whatsAppConsentChanged()
            .collect { consent ->
                analytics.trackWhatsAppConsentChanged(consent)
                cachedFlag = consent
            }
    }

    /**
     * A failed refresh is reported, the service change is reversed and the retry message is shown.
     * For example, includeLabour true means the service was added, so a failure removes it again.
     */
    internal suspend fun refreshQuotations(includeLabour: Boolean, vas: ValueAddedService) {
        runCatching {
            reviewDataRefreshHandler.refresh(CouponAction.RemoveCoupon).await()
        }.onFailure {
            ErrorReporter.onError(it)
            updateValueAddedService(includeLabour.not(), vas)
            uiUtility.showMessage(resourceProvider.getString(R.string.try_again_msg))
        }
    }

    /**
     * Does nothing for rental orders; each non-labour service is removed and awaited one at a
     * time.
     */
    private suspend fun removeNonLabourVas() {
        (orderRepo.value as? OrderState.OnDemandBooking)?.selectedValueAddedServices
            ?.filterNot { it is ValueAddedService.LabourVas }
            ?.forEach { orderRepo.removeValueAddedService(it).await() }
    }

    /**
     * true adds the service and false removes it; either way the call suspends until the repo
     * finishes.
     */
    internal suspend fun updateValueAddedService(canAddVasServices: Boolean, vas: ValueAddedService) {
        if (canAddVasServices) {
            orderRepo.addValueAddedService(vas).await()
        } else {
            orderRepo.removeValueAddedService(vas).await()
        }
    }

    /**
     * The attached flag is set after the router call, and BillDetailsTapHandler reads it to decide
     * whether the next tap closes the sheet.
     */
    private suspend fun attachBillDetails() {
        router.attachBillDetails(createRentalSummary(), BillDetailsListenerImpl())
        reducer.updateBillDetailsAttached(true)
    }

    // The bill details follow the order's quotation or rental status, as resolveStatusState maps it.
    private fun createRentalSummary(): BillDetailsParams {
        // The display name is null when no vehicle is selected or the lookup finds none.
        val vehicleId = orderRepo.value.vehicleId
        return BillDetailsParams(
            ServiceType.RENTAL,
            BillDetailsStatusMappedFlow(BillInfoHandler().statusFlow(), this),
            OrderAttribute(null, null, vehicleId, vehicleId?.let { getVehicle(it) }?.displayName)
        )
    }

    /**
     * Undoes showRentalEmpty: detaches the empty state and lets the screen scroll again.
     */
    private fun detachRentalEmptyAndEnableScroll() {
        router.detachRentalEmpty()
        reducer.updateScrollEnabled(true)
    }

    private fun checkTelteTia(
        interruption: BookingInterruption.ErrorCodeState,
        orderNew: NewOrder
    ): Single<Boolean> {
        // The alert is deferred, so it is shown on each subscription rather than when
        // checkTelteTia is called.
        return Single.defer {
            showFareUpdatedAlert(interruption, this, orderNew)
        }
    }

    /**
     * The old fare comes from the interrupted order and the new one from the refetched order. Any
     * error code other than 453 sets the clock-difference flag, and the dialog emits whether the
     * user accepts the new fare.
     */
    private fun showFareUpdatedAlert(interruption: BookingInterruption.ErrorCodeState, interactor: ReviewDetailInteractor, orderNew: NewOrder): SingleSource<Boolean> {
        val isFareExpiredDueToClockDifference = interruption.errorCode != 453
        return interactor.fareUpdatedAlert.show(interruption.order.fare.fare, orderNew.fare.fare, isFareExpiredDueToClockDifference)
    }

    /**
     * Attaches the wallet connect flow in the booking flow type with the given route state; its
     * outcomes come back through PaytmAddMoneyListenerImpl.
     */
    private fun attachIxroTro(dorreNoState: DorreNoState) {
        val ixroTro = DorreNoParams(
            paytmRepo = paytmRepo,
            paytmRoute = dorreNoState,
            source = FlowType.BOOKING_FLOW
        )
        router.attachConnectPaytm(
            ixroTro,
            PaytmAddMoneyListenerImpl()
        )
    }

    private fun showExceptionMessage(throwable: Throwable) {
        showExceptionMessage.invoke(throwable)
    }

    /**
     * bindBookBtnData deduplicates on this model, so its equality decides when the book button is
     * re-derived.
     */
    private fun buildOrderModel(orderData: OrderState) = BookingInfo(
        goodsInfo = orderData.goodsInfo,
        sender = orderData.sender,
        paymentMode = orderData.paymentMode,
        vehicleInfo = orderData.vehicleInfo,
        fare = orderData.selectedFare()
    )

    /**
     * The map gets the vehicle list chosen by the order kind at setup.
     */
    private fun attachMap2() {
        val mapConfig = vehicleList()
        router.attachMap(mapConfig)
    }

    /**
     * The booking error is shown and then swallowed by onErrorComplete, so this Completable always
     * completes. The loader is shown on subscribe and dismissed in doFinally after success, error
     * or disposal. Because of defer, vehiclePos is read from orderRepo at subscribe time, not when
     * placeOrder is called.
     */
    fun placeOrder(order: NewOrder) = Completable.defer {
        // vehiclePos is read from the order when the Completable is subscribed. On success
        // AttemptBookingResultHandler receives this interactor, the order and the result; on error
        // the exception message is shown.
        orderBookingUseCases.attemptBooking(order, orderRepo.value.vehiclePos)
            .doOnSuccess { AttemptBookingResultHandler(this, order)(it) }
            .doOnError { showExceptionMessage(it) }
            .doOnSubscribe { uiUtility.showLoader() }
            .doFinally { uiUtility.dismissLoader() }
            .ignoreElement()
            .onErrorComplete()
    }.asComputationCompletable()

    /**
     * Used by showExceptionMessage to present booking and connect errors.
     */
    lateinit var showExceptionMessage: ErrorMessageShower

    lateinit var accountHistoryRepo: AccountHistoryRepo

    /**
     * Its show call returns a SingleSource<Boolean> telling whether the new fare was accepted.
     */
    lateinit var fareUpdatedAlert: FareUpdatedDialog

    lateinit var appConfigBookingRepo: AppConfigStore

    lateinit var couponsRepo: CouponsRepo

    /**
     * Suspends while the all-vehicles-restricted alert is shown; handleGoBack runs only after it
     * returns.
     */
    lateinit var allVehiclesRestrictedAlert: SuspendAction

    lateinit var evbeLorRepo: EvbeLorRepo

    lateinit var getContactForPlace: GetContactForPlace

    lateinit var labourUseCases: LabourOrderPrefs

    lateinit var bookingService: ReviewApi

    lateinit var geoRegionBookingRepo: GeoRegionSwitchRepo

    /**
     * Each refresh takes a CouponAction and returns a Single, which callers either await or
     * subscribe to and forget.
     */
    lateinit var reviewDataRefreshHandler: ReviewRefresher

    /**
     * attemptBooking takes the order and the vehicle position and returns a Single result that
     * placeOrder handles.
     */
    lateinit var orderBookingUseCases: BookingAttemptor

    lateinit var restrictionsBookingRepo: RestrictionsSwitchRepo

    lateinit var prideFenRepo: WalletHistoryRepository

    override lateinit var stringProvider: StringLocalizer


    /**
     * Invoked only when PnM labour is unavailable, to decide whether the helper services alert
     * asks for consent.
     */
    lateinit var shouldAskHelperServiceConsent: LabourOrderGate

    lateinit var miraRexRepo: MiraRexRepo

    lateinit var fenraZoRepo: FenraZoRepo

    // This screen has no shared interactor.
    override val sharedInteractor: HasParent?
        get() = null


    object BookingRestrictedPredicate : (Any) -> Boolean {
        override fun invoke(it: Any): Boolean = it is OrderState.RentalBooking
    }

    object RestrictionStateCast : (Any) -> Any {
        override fun invoke(it: Any): Any = it as OrderState.RentalBooking
    }

    // Emits the bill details of each holder, skipping holders without any.
    private class BillDetailsFlow(
        private val flow: Flow<ReviewDetailVM>
    ) : Flow<BillDetailsVM> {
        override suspend fun collect(collector: FlowCollector<BillDetailsVM>) =
            flow.collect(BillDetailsCollector(collector))

        private class BillDetailsCollector(
            private val collector: FlowCollector<BillDetailsVM>
        ) : FlowCollector<ReviewDetailVM> {
            override suspend fun emit(value: ReviewDetailVM) {
                value.billDetailsVM?.let {
                    collector.emit(it)
                }
            }
        }
    }

    /**
     * Filters the upstream values with FareChangeEventFilterCollector before collecting.
     */
    private class PayableAmountFlow(
        private val flow: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) = flow.collect(FareChangeEventFilterCollector(collector))
    }

    // Maps each fare to its payable amount.
    private class FareChangeFlow(
        private val flow: Flow<Any>
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) = flow.collect(FareChangeCollector(collector))

        private class FareChangeCollector(
            private val collector: FlowCollector<String>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Throws ClassCastException unless every upstream value is a LoadedBillDetailsVM, so
                // the source must be filtered first.
                collector.emit((value as BillDetailsVM.LoadedBillDetailsVM).payableAmount)
            }
        }
    }

    /**
     * Sends each payable amount string to analytics as a fare change event.
     */
    private class FareChangeTracker(
        private val interactor: ReviewDetailInteractor
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) = interactor.analytics.trackFareChangeEvent(value)
    }

    private object SamePlaceAndRegionComparator : (OrderState, OrderState) -> Boolean {
        /**
         * Returning true marks the orders as the same, so distinctUntilChanged skips the second
         * one. For example, changing only the vehicle keeps fromPlace and region equal and skips a
         * coupon fetch.
         */
        override fun invoke(prev: OrderState, new: OrderState) =
            prev.fromPlace == new.fromPlace && prev.geoRegionId == new.geoRegionId
    }

    private object UsePrideFenSelector : (OrderState) -> Boolean {
        override fun invoke(it: OrderState): Boolean = it.usePrideFen
    }

    // Turns every upstream value into a payment mode picker request for the current order.
    private class PaymentModeFlow(
        private val flow: Flow<Any?>,
        private val interactor: ReviewDetailInteractor
    ) : Flow<PaymentModePickerRequest> {
        override suspend fun collect(collector: FlowCollector<PaymentModePickerRequest>) =
            flow.collect(PaymentModeCollector(collector, interactor))

        private class PaymentModeCollector(
            private val collector: FlowCollector<PaymentModePickerRequest>,
            private val interactor: ReviewDetailInteractor
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                collector.emit(interactor.useCases.toPaymentModePickerRequest(interactor.orderRepo.value))
            }
        }
    }


    // Fetches coupons matching the kind of the current order.
    private class OrderStateCollector(
        private val interactor: ReviewDetailInteractor,
        private val coupons: CouponFetcher
    ) : FlowCollector<OrderState?> {
        override suspend fun emit(orderState: OrderState?) {
            // The coupon kind and arguments come from the repo's current order rather than the
            // emitted item, so a newer order already in the repo is the one fetched for.
            val state = interactor.orderRepo.value
            if (state is OrderState.OnDemandBooking) {
                coupons.fetchOnDemandCouponsFor(state)
            }
            if (state is OrderState.RentalBooking) {
                coupons.fetchRentalCouponsFor(state)
            }
        }
    }

    private object RentalVehiclesSelector : (RentalPackagesData) -> List<RentalVehicleData> {
        override fun invoke(it: RentalPackagesData): List<RentalVehicleData> = it.rentalVehicleData
    }

    /**
     * Collectors chain order states to vehicle ids to refreshRestrictionMessage;
     * VehicleChangeComparator treats two orders as the same when both the vehicle id and fromPlace
     * match.
     */
    internal class RestrictionMessageHandler {

        class VehicleIdMapCollector(private val collector: FlowCollector<Int?>) : FlowCollector<OrderState> {
            override suspend fun emit(value: OrderState) {
                collector.emit(value.vehicleId)
            }
        }

        class VehicleIdMapFlow(private val flow: Flow<OrderState>) : Flow<Int?> {
            override suspend fun collect(collector: FlowCollector<Int?>) {
                flow.collect(VehicleIdMapCollector(collector))
            }
        }

        class VehicleIdSink(private val interactor: ReviewDetailInteractor) : FlowCollector<Int?> {
            override suspend fun emit(value: Int?) {
                interactor.refreshRestrictionMessage(value)
            }
        }

        object VehicleChangeComparator : Function2<OrderState, OrderState, Boolean> {
            override fun invoke(first: OrderState, second: OrderState): Boolean {
                return first.vehicleId == second.vehicleId &&
                        first.fromPlace == second.fromPlace
            }
        }
    }

    internal class BillInfoListenerImpl {

        class BillDetailsPageRequestCoroutine(private val interactor: ReviewDetailInteractor) {
            suspend fun run() = interactor.attachBillDetails()
        }
    }

    /**
     * Builds the booking error text from the throwable's message, which appears as "null" when the
     * throwable has none.
     */
    internal class BookingErrorMessage(private val throwable: Throwable) : () -> String {
        override fun invoke(): String {
            return "Something went wrong while booking: ${throwable.message}"
        }
    }

    /**
     * Applies a picker result through handlePaymentModeUpdates in a coroutine; flagOne is passed
     * as usePrideFen and flagTwo as the changed flag.
     */
    private inner class PaymentModePickerListener {

        fun handlePaymentModePickerResult(
            paymentMode: PaymentMode,
            flagOne: Boolean,
            flagTwo: Boolean
        ) {
            launch {
                handlePaymentModeUpdates(paymentMode, flagOne, flagTwo)
            }
        }
    }
}
