package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.rest.model.toPlatform
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

// Part of the ReviewDetailInteractor class. It holds the nested listeners, collectors and
// coroutine helpers that deal with bill details, coupons, labour services, WhatsApp consent,
// cash carry limits and order locations.
// Members used here and declared elsewhere in the class:
//   private var cachedFlag: Boolean?
//   val selectableItems: MutableSharedFlow<List<SelectableItem>>
//   private val contactChanges: MutableSharedFlow<PorterContact>
//   fun refreshReviewData()
//   fun buildSelectableItems(orderData: OrderState): List<SelectableItem>
//   val couponsRepo: CouponsRepo
//   val listener: ReviewDetailListener
//   val orderRepo: OrderRepo
//   val presenter: ReviewDetailPresenter
//   val reducer: ReviewDetailReducer
//   val reviewDataRefreshHandler: ReviewDataRefreshHandler
//   val uiUtility: UiUtility
//   val useCases: UseCases
//   val evbeLorRepo: EvbeLorRepository
//   inner class RouteAddressListenerImpl
//   inner class MiraRexListenerImpl

class ReviewDetailInteractor : BaseViewInteractor(), InteractorBase {

    lateinit var reviewRequest: ReviewRequest

    /*
     Callback from confirm location screen
   */
    inner class ConfirmationListenerImpl : ConfirmationInteractor.ConfirmationListener {
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri)
        }

        override fun handleTapBack() { refreshOrderFlow() }

        override fun onConfirm(contactAddress: PorterContact.ContactLocation) {
            throw IllegalStateException()
        }

        override fun onConfirmLocation(place: PPlace, geoRegionInfo: GeoRegionInfo?) {
            val geoRegionId = geoRegionInfo?.geoRegion?.id
            // A region whose id is missing is only reported, and the pickup is left unchanged.
            // When geoRegionInfo itself is null, the change still goes ahead with a null id.
            if (geoRegionInfo != null && geoRegionId == null) {
                recordException(this@ReviewDetailInteractor, buildPickupChangeError(place))
            } else {
                launch { handleRentalPickupLocationChanged(place, geoRegionId) }
            }
        }

        /**
         * The steps run in order. The geo region update is awaited before both refreshes, so they
         * see the new region.
         */
        private suspend fun handleRentalPickupLocationChanged(place: PPlace, geoRegionId: Int?) {
            reducer.updateRentalPickupAddress(place.address)
            savePickupPlace(place)
            listener.onPickupLocationConfirmed(place.toMP())
            // A null id leaves the order's current geo region untouched.
            geoRegionId?.let { updateGeoRegionId2(it) }
            refreshOrderFlow()
            refreshReviewData()
        }

        private suspend fun updateGeoRegionId2(geoRegionId: Int) {
            orderRepo.updateGeoRegionId(geoRegionId).await()
        }

        private fun savePickupPlace(place: PPlace) {
            orderRepo.updatePickupPlace(place)
        }

        private fun refreshOrderFlow() {
            // The refresh is fire-and-forget, so callers return before awaitRefreshOrderJob
            // finishes.
            launch { awaitRefreshOrderJob() }
        }

        private fun buildPickupChangeError(place: PPlace): Exception =
            IllegalStateException("Rental pickup location change attempt : initial geo_region_id = ${orderRepo.value.geoRegionId} \t||\t new geo_region_id = null\tlat = ${place.location.lat}\tlng = ${place.location.lng}")
    }

    inner class CouponsListenerImpl : CouponsPresenter.CouponsListener {
        override suspend fun onApplyCoupon(couponCode: String) {
            reviewDataRefreshHandler.refresh(CouponRefreshRequest(couponCode)).await()
        }

        override fun done() {
            (router as ReviewDetailRouter).detachCouponsPicker()
        }

        override fun onBackTap() { uiUtility.backPressed() }

        override fun onCouponItemTap(uri: String) {
            listener.handleDeepLink(uri)
        }
    }

    inner class GoodsSelectionListenerImpl : GoodsPickerListener {
        override fun handleSelected(index: Int, goodsInfo: GoodsInfo) {
            // Goods info is applied only while the order's vehicle still matches the selected one.
            orderRepo.value.let {
                if (it.vehicleId == index) {
                    orderRepo.updateGoodsInfo(goodsInfo.toPlatform())
                }
            }
            (router as ReviewDetailRouter).goBack()
        }

        override fun onBackTap() {
            (router as ReviewDetailRouter).goBack()
        }
    }

    inner class AlroRelContinueHandler(private val alroRelLimit: Double) : CodAmountPresenter.CodAmountListener {

        override fun onContinueClick(amount: Amount) {
            launch {
                // An amount equal to the limit is accepted. Anything above it opens the validation
                // help link instead, and nothing is recorded.
                if (amount.value <= alroRelLimit) {
                    onValidCodCarryAmount(amount.value)
                } else {
                    listener.handleDeepLink(CASH_CARRY_VALIDATION_HELP_URL)
                }
            }
        }

        override fun onDismiss() { uiUtility.backPressed() }
    }

    inner class LabourCallbacks : LabourPresenter.LabourCallbacks {
        override fun onLabourVasAdditionRequest(service: LabourService) {
            launch {
                // Non-labour services are cleared before the labour service is added. The screen
                // only closes once the repository update has completed.
                removeNonLabourVas()
                orderRepo.updateLabourAdditionalService(service).await()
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


    inner class PageRequestHandler : BillDetailsPresenter.BillDetailsListener {
        override fun onBillDetailsPageRequest() {
            launch {
                // If the order has no fare estimate yet, nothing happens. The pending fare info is
                // marked expanded before the reducer receives the bill details, and it is skipped
                // when pendingFareInfo returns null.
                val billDetails = orderRepo.lastValue?.fareEstimate?.billDetails
                billDetails?.let {
                    reviewDataRefreshHandler.pendingFareInfo(it)?.isExpanded = true
                    reducer.updateFareEstimate(it, promoBalanceText = orderRepo.value.promo?.balanceText)
                }
            }
        }

        override fun onPorterGoldPageRequest() {
            listener.handleDeepLink(SubscriptionLinkHelper.getSubscriptionDeepLinkURL(CountryProvider.getCountry()))
        }

        override fun onRenteRenRequest() {
            (router as ReviewDetailRouter).attachRenteRen(TalteLixConfig(), MiraRexListenerImpl())
        }
    }

    interface ReviewDetailListener {
        fun handleDeepLink(uri: String, params: Map<String, String> = emptyMap())
        fun handleGoBack()
        fun handleBookingSuccess(response: CreateTripResponse)
        fun onPickupLocationChanged(contactAddress: ContactAddress)
        fun onPickupLocationConfirmed(pickupLocation: PickupLocation)
        fun showAddStopScreen(items: List<SelectableItem>, serviceType: ServiceType?, isPickup: Boolean)
        fun onWhatsAppConsentChange(isGranted: Boolean)
    }

    inner class BillDetailsDetachedCollector {
        suspend operator fun invoke() {
            presenter.onBillDetailsDetached().collect(ResetBillDetailsCollector(this@ReviewDetailInteractor))
        }
    }

    /**
     * Fetches the coupons for the order whenever the order stream emits a distinct order.
     */
    inner class CouponFetcher {

        suspend operator fun invoke() {
            // The comparator drops consecutive orders it treats as equal, so coupons are fetched
            // again only when the order differs by its measure.
            orderRepo.stream.asFlow()
                .distinctUntilChanged(SamePlaceAndRegionComparator)
                .collect(OrderStateCollector(this@ReviewDetailInteractor, this))
        }

        suspend fun fetchOnDemandCouponsFor(order: OrderState.PaymentModePickerResult) {
            couponsRepo.fetchOnDemandCoupons(
                geoRegionId = order.geoRegionId,
                pickupLocation = order.fromPlace.location.toMP(),
                dropLocation = order.toPlace.location.toMP()
            )
        }

        suspend fun fetchRentalCouponsFor(order: OrderState.PackageOrder) {
            couponsRepo.fetchRentalCoupons(
                geoRegionId = order.geoRegionId,
                pickupLocation = order.fromPlace.location.toMP()
            )
        }
    }

    inner class FareLoadingCollector {
        suspend operator fun invoke() {
            // Nothing is emitted until both the order stream and the fare-loading stream have
            // produced a value. After that, a change in either one re-emits.
            orderRepo.stream.asFlow()
                .combine(useCases.toFareLoading().asFlow(), BillDetailsCombiner())
                .collect(BillDetailsUpdateCollector(this@ReviewDetailInteractor))
        }
    }

    /**
     * Observes the reducer's view-model stream, narrowed down to its fare-related values,
     * and reacts only when those values change.
     */
    inner class ReducerStreamCollector {
        suspend operator fun invoke() {
            reducer.vmStreamReadOnly.asFlow()
                .billDetails()
                .payableAmount()
                .fareChange()
                .distinctUntilChanged()
                .collect(FareChangeTracker(this@ReviewDetailInteractor))
        }
    }

    inner class ReviewRequestHandler {
        suspend operator fun invoke() {
            when (reviewRequest) {
                is ReviewRequest.WithService -> {
                    // The items are emitted before the locations screen is attached. It receives
                    // the same shared flow.
                    val items = buildSelectableItems(orderRepo.value)
                    selectableItems.tryEmit(items)
                    val config = BriveTorConfig(
                        selectableItems = selectableItems,
                        selectedService = (reviewRequest as ReviewRequest.WithService).selectedService,
                        contactChanges = contactChanges,
                        false
                    )
                    (router as ReviewDetailRouter).attachBriveTor(config, RouteAddressListenerImpl())
                }
                is ReviewRequest.Other -> {

                }
            }
        }
    }

    /*
    Check if whatsapp consent is required and prepare the State
     */
    inner class WhatsAppConsentHandler {
        suspend operator fun invoke() {
            // When resolveConsent gives null, this returns early and cachedFlag keeps its previous
            // value. The UI init runs on the main dispatcher.
            when (resolveConsent() ?: return) {
                true -> {
                    cachedFlag = true
                    withContext(context = mainDispatcher) { initWhatsAppConsent(true) }
                }
                false -> {
                    cachedFlag = false
                    withContext(context = mainDispatcher) { initWhatsAppConsent(false) }
                }
            }
        }

        private fun resolveConsent(): Boolean? {
            // `?.consent` gives null when no value has arrived, so it goes to the null branch.
            // NotGranted maps to true, Denied to false, and Granted or no value to null, which
            // means nothing to prepare.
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
}
