package com.zenrevan.android.customerapp.loggedin.review.detail

import carousel.VehiclePosition
import alrorel.CouponsListener
import category.ServiceCategory
import codamount.CodAmountListener
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.data.getValueAddedServices
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountInteractor
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor
import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverInteractor
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.model.toMP
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import common.CashAmount
import common.SharedFlowFactory
import confirmation.ConfirmationType
import contract.ReviewDetailContract
import country.CountryProvider
import coupons.CouponRequest
import dependency.ReviewDetailDependency
import `in`.porter.customerapp.shared.model.PorterContact
import io.ConfirmationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import lifecycle.LifecycleEvent
import pagerequest.PorterGoldCallback
import pickup.PickupLocation
import place.Contact
import place.Place
import place.toMP
import place.toPlatform
import mirarex.TalteLixConfig
import resources.R
import services.ServiceType
import stream.EventStream
import stream.PorterGoldStreamHolder
import subscription.SubscriptionLinkHelper
import tripinfo.TripInfoListener
import vas.ValueAddedService
import vehicleinfo.VehicleInfoDone
import vehicleinfo.VehicleInfoRequest
import vehicleinfotype.VehicleInfoCategory
import viewmodel.ReviewDetailVM

@Suppress("TooManyFunctions")
class ReviewDetailInteractor : BaseViewInteractor(), ReviewDetailContract {
    lateinit var reviewDetailDependency: ReviewDetailDependency

    /**
     * Vehicle positions from the carousel are pushed here without suspending.
     */
    private val eventFlow: MutableSharedFlow<VehiclePosition> = SharedFlowFactory.newMutableSharedFlow()

    /**
     * Replay of 1 keeps the last sender contact, so collectors that subscribe later still receive
     * it.
     */
    private val contactChanges: MutableSharedFlow<PorterContact> = MutableSharedFlow(replay = 1)

    inner class RentalPickupAddressHandler {
        // Service type, category and non-future booking are fixed here. This request always
        // describes a rental truck pickup.
        private fun buildConfirmationRequest(
                pickupPlace: Place,
                type: ConfirmationType
        ): ConfirmationRequest = ConfirmationRequest(
                confirmationType = type,
                addonRestriction = restrictionsBookingRepo.getLastValue(),
                fromPlace = PickupLocation.Selected(pickupPlace.toMP()),
                fromPlaceContact = getContactForPlace(pickupPlace.toMP()).toPlatform(),
                serviceType = ServiceType.TRUCKS,
                serviceCategory = ServiceCategory.RENTAL,
                serviceConfig = null,
                services = appConfigBookingRepo.getLastValue().getServices(),
                isFutureBooking = false
        )

        private suspend fun attachConfirmation2() {
            // The pickup is taken from the current order's fromPlace. Auto-select is off and the
            // not-now switch is shown.
            val request: ConfirmationRequest =
                    buildConfirmationRequest(
                            type = ConfirmationType.Params(
                                    geoRegion = geoRegionBookingRepo.getLastValue(),
                                    showNotNowModeSwitchBtn = true,
                                    autoSelectPickup = false
                            ),
                            pickupPlace = orderRepo.getValue().fromPlace
                    )
            (router as ReviewDetailRouter).attachConfirmation(request = request, listener = ConfirmationListenerImpl())
        }

        // This suspends for as long as the tap flow is collected, and attaches a fresh
        // confirmation on every tap.
        suspend operator fun invoke() {
            presenter.didTapRentalPickupAddress()
                    .collect { attachConfirmation2() }
        }
    }

    inner class VehicleSelectionHandler : VehicleCarouselInteractor.Callback,
            RentalInteractor.Callback {
        // Creates the DIL for the chosen vehicle, tied to the interactor's lifetime.
        private fun createDilForVehicle(vehicleId: Int) {
            // If the vehicle stream has no value yet, or no vehicle matches the id, no DIL is
            // created and nothing is reported.
            val vehicles = vehicleInfoRepo.getStream().value()
            if (vehicles != null) {
                val selectedVehicle: VehicleInfo? = vehicles.find { it.vehicleId == vehicleId }
                if (selectedVehicle != null) {
                    bookingService
                            .createDIL(didUuid = selectedVehicle.getDidUuid())
                            .to(com.uber.autodispose.g_2(this@ReviewDetailInteractor))
                            .subscribe()
                }
            }
        }

        override fun handleRentalPackageChanged(uuid: String) {
            orderRepo.updateRentalPackageUuid(uuid = uuid)
        }

        override fun showVehicleDetails(vehicle: Vehicle) {
            val request = VehicleInfoRequest(
                    serviceConfig = orderRepo.getValue().getValueAddedServices(),
                    vehicle = vehicle.toMP(),
                    serviceCategory = VehicleInfoCategory.RENTAL,
                    intlServiceConfig = null,
                    outStationServiceConfig = null
            )
            (router as ReviewDetailRouter).attachVehicleInfo(request = request, listener = VehicleInfoDoneHandler())
        }

        override fun handleTapRentalRateCardMsg() {
            // With no vehicle chosen yet, the tap does nothing.
            val vehicleId = orderRepo.getValue().vehicleId ?: return
            val vehicle = vehicleConfigBookingRepo
                    .getLastValue()
                    .toPlatform()
                    .getRentalVehicles()
                    .find { it.getId() == vehicleId }
            // The rate card opens only if the chosen id is among the rental vehicles of the latest
            // vehicle config.
            vehicle?.let { (router as ReviewDetailRouter).attachRentalRateCard(vehicle = it) }
        }

        override fun handleVehicleSelected(vehicleId: Int) {
            orderRepo.updateVehicleId(vehicleId = vehicleId)
            // The vehicle id is written first, then international value-added services are reset,
            // and only then is the DIL created for the new vehicle.
            orderRepo.resetValueAddedServiceForInternational()
            createDilForVehicle(vehicleId)
        }

        /**
         * Auto-selection only creates the DIL. It does not write the vehicle id or reset services
         * in the order.
         */
        override fun handleVehicleAutoSelection(vehicleId: Int) {
            createDilForVehicle(vehicleId)
        }

        override fun handleSelectedVehicleIndexChange(position: Int) {
            orderRepo.updateVehiclePos(position = position)
        }

        override fun onAllVehiclesRestricted(restrictionMsg: String) {
            // The view model is built synchronously, and displaying it is handed to a coroutine.
            val vm = reducer.getAllVehiclesRestrictedVM(restrictionMsg = restrictionMsg)
            launch(block = AllVehiclesRestrictedAction(this@ReviewDetailInteractor, vm))
        }

        override fun handleSelectedVehiclePosition(position: VehiclePosition) {
            eventFlow.tryEmit(value = position)
        }
    }

    inner class VehicleInfoDoneHandler : VehicleInfoDone {
        override fun done() {
            uiUtility.backPressed()
        }
    }

    inner class TripInfoHandler : TripInfoListener {
        override fun proceed(tripInfo: String) {
            (router as ReviewDetailRouter)
                    .goBack()
            subscribeOrderCompletable(orderRepo.updateTripInfo(tripInfo = tripInfo))
        }
    }

    inner class CouponApplyHandler : ReviewDiscountInteractor.CouponApplyListener {
        private fun buildCouponRequest(vehicleId: Int): CouponRequest = CouponRequest(
                vehicleId = vehicleId,
                selectedCoupon = orderRepo.stream.value().appliedCoupon(),
                couponsRepo = couponsRepo,
                accountHistoryRepo = accountHistoryRepo
        )

        override fun handleTapApplyCoupon() {
            // If the order has no vehicle id, the missing-id event is recorded, a retry message is
            // shown, and the coupon picker is not opened.
            val vehicleId = orderRepo.stream.value().vehicleId
                    ?: run {
                        analytics.recordVehicleIdMissingEvent()
                        uiUtility.showMessage(msg = resourceProvider.getString(R.string.try_again_msg))
                        return
                    }
            // Tracking is started before the picker is attached. Both happen on each tap.
            launch(block = ApplyCouponTrackingCoroutine(this@ReviewDetailInteractor, vehicleId))
            val request = buildCouponRequest(vehicleId = vehicleId)
            (router as ReviewDetailRouter).attachCouponsPicker(request = request, listener = CouponsListenerImpl())
        }
    }

    inner class VmStreamSubscriber {
        operator fun invoke() {
            // The subscription is bound to the interactor's lifetime and logs book-button
            // visibility for each view-model emission.
            reducer
                    .vmStreamReadOnly
                    .to(com.uber.autodispose.j_2(this@ReviewDetailInteractor))
                    .subscribe(BookBtnVisibilityLogger(this@ReviewDetailInteractor))
        }
    }

    inner class PageRequestHandler : PorterGoldCallback {
        override fun onBillDetailsPageRequest() {
            launch(block = BillDetailsPageRequestCoroutine(this@ReviewDetailInteractor))
        }

        override fun onPorterGoldPageRequest() {
            val subscriptionURL = SubscriptionLinkHelper.getSubscriptionDeepLinkURL(
                    country = CountryProvider.getCountry()
            )
            // The deep link is resolved from the current country on every request.
            listener.handleDeepLink(deepLink = subscriptionURL)
        }

        override fun onRenteRenRequest() {
            (router as ReviewDetailRouter).attachRenteRen(
                    config = TalteLixConfig(),
                    listener = MiraRexListenerImpl()
            )
        }
    }

    inner class BillDetailsDetachedCollector {
        suspend operator fun invoke() {
            presenter.onBillDetailsDetached()
                    .collect(ResetBillDetailsCollector(this@ReviewDetailInteractor))
        }
    }

    inner class AlroRelContinueHandler(
            private val alroRelLimit: Double
    ) : CouponsListener {
        override fun onContinueClick(amount: CashAmount) {
            launch(
                    block = CodAmountContinueCoroutine(
                            amount,
                            this@ReviewDetailInteractor,
                            this
                    )
            )
        }

        override fun onDismiss() {
            uiUtility.backPressed()
        }
    }

    inner class CashOnDeliveryHandler(
            private val alroRelLimit: Double
    ) : CodAmountListener {
        override fun onConfirmClick(cashOnDeliveryVAS: ValueAddedService.CodVasSelection) {
            // The screen closes right after the coroutine is started, without waiting for it to
            // finish.
            launch(block = ConfirmClickCoroutine(this@ReviewDetailInteractor, cashOnDeliveryVAS))
            uiUtility.backPressed()
        }

        override fun onEditAmountClick(amount: CashAmount) {
            launch(
                    block = EditAmountClickCoroutine(
                            this@ReviewDetailInteractor,
                            amount,
                            this
                    )
            )
        }

        override fun onDismiss() {
            uiUtility.backPressed()
        }
    }

    inner class FareLoadingCollector {
        suspend operator fun invoke() {
            orderRepo.stream
                    .asFlow()
                    .map(BillDetailsMapper)
                    .combine(useCases.toFareLoading().asFlow(), BillDetailsCombiner)
                    .collect(BillDetailsUpdateCollector(this@ReviewDetailInteractor))
        }
    }

    inner class AlroRelCollector {
        suspend operator fun invoke() {
            orderRepo.stream
                    .asFlow()
                    .map(::CashOnDelivery)
                    .distinctUntilChanged()
                    .collect(ResetCollector(this@ReviewDetailInteractor))
        }
    }

    inner class DistinctPickDropCollector {
        suspend operator fun invoke() {
            orderRepo.stream
                    .asFlow()
                    .distinctUntilChanged(PickDropCollector)
                    .map(ResetAvailabilityModel::create)
                    .collect(ResetAvailabilityCollector(this@ReviewDetailInteractor))
        }
    }

    inner class OrderStreamCollector {
        suspend operator fun invoke() {
            orderRepo.stream
                    .asFlow()
                    .map(OnDemandMapper::create)
                    .map(OnDemandMapper::toOnDemandList)
                    .distinctUntilChanged(OnDemandChangeComparator)
                    .collect(OnDemandListEmitCollector(this@ReviewDetailInteractor))
        }
    }

    inner class SenderReceiverCallback : SenderReceiverInteractor.Callback {
        override fun done() {
            uiUtility.backPressed()
        }

        override fun handleContactChanged(contact: Contact) {
            // The contact is emitted before the order is updated and before the screen is closed.
            // Because the flow replays one value, a collector that starts later still gets the
            // most recent contact.
            contactChanges.tryEmit(contact.toMP())
            orderRepo.updateSender(contact)
            uiUtility.backPressed()
        }
    }

    @Suppress("ComplexInterface")
    interface ReviewDetailPresenter {
        fun initWhatsAppConsent(isChecked: Boolean)
        fun setVMStream(
                streamHolder: PorterGoldStreamHolder<ReviewDetailVM>,
                autoDisposable: com.uber.autodispose.i_2<LifecycleEvent>
        )
        fun didTapBillDetails(): Flow<Unit>
        fun onBillDetailsDetached(): Flow<Unit>
        fun whatsAppConsentChanged(): Flow<Boolean>
        fun didTapGoodsTypeAbsent(): EventStream<Any>
        fun didTapGoodsType(): EventStream<Any>
        fun didTapPaymentMethod(): EventStream<Any>
        fun didTapPaymentModeAbsent(): EventStream<Any>
        fun didTapSenderContactAbsent(): EventStream<Any>
        fun didTapSenderContact(): EventStream<Any>
        fun didTapBook(): EventStream<Any>
        fun didTapRentalPickupAddress(): Flow<Unit>
        fun didTapBack(): Flow<Unit>
    }
}
