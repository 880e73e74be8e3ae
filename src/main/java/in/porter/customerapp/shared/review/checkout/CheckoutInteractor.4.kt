package `in`.porter.customerapp.shared.review.checkout

import androidx.compose.runtime.internal.StabilityInferred
import app.config.repo.AppConfigRepository
import app.booking4.BookingAccountType
import app.booking.options.VasState
import bookingoptions.toValueAddedService
import bookingtype.BookingType
import garlatro.GetGarlaTro
import app.checkout5.CheckoutParams
import app.booking.strings.CheckoutScreenState
import app.booking.strings.ReviewBookingMapper
import app.checkout3.CheckoutState
import coroutineutils.runSafely
import customer.PorterPlace
import gst.GstDetails
import `in`.porter.customerapp.shared.loggedin.model.toAM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BusinessOrderInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.ZenriNixConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logger2.logger
import app.payment.paytm.PaymentModeParams
import paymentsource.PaymentModeSource
import app.appupdate.RemoteConfigRepository
import lorderex.LordeRexListener
import alert.LordeRexParams
import route.RouteAddress
import app.ui.controls.UiController

/**
 * Each inner handler class ties one checkout action stream to a router step or state update,
 * collected while the screen is in the foreground.
 */
@StabilityInferred(parameters = 0)
class CheckoutInteractor(
    val params: CheckoutParams,
    val checkoutMessages: ReviewBookingMapper,
    val getGarlaTro: GetGarlaTro,
    val keyboardController: UiController,
    val remoteConfigProvider: RemoteConfigRepository,
    val appConfigRepo: AppConfigRepository,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    // Feeds the retry alert with the pickup place to retry for.
    val retryPlaceFlow: MutableSharedFlow<Pair<PorterPlace, Boolean>> = MutableSharedFlow()

    inner class LordeRexHandler : LordeRexListener {
        override suspend fun onBackTap() {
            router.detachLordeRex()
        }

        // This override is not suspending, so the detach and refresh run in a launched coroutine.
        override fun onRetry(porterPlace: PorterPlace) {
            launch {
                // The alert is detached before the refresh, so a later failure can attach a fresh
                // one. The request is rebuilt from params and current state, not from the tapped
                // place.
                router.detachLordeRex()
                refreshQuotationsWithRetry()
            }
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.didTapBack()
            ) { handleBackTap() }
        }
    }

    /**
     * Shows the loader while [block] runs. On success the loader is hidden only when
     * [hideLoaderOnSuccess] is set; on failure it is always hidden and the exception rethrown.
     */
    private suspend fun doWithLoader(block: suspend () -> Unit, hideLoaderOnSuccess: Boolean) {
        checkoutRepository.updateIsLoading(true)
        try {
            block()
            // When this is false, the loader stays visible after success and the caller must hide
            // it later.
            if (hideLoaderOnSuccess) {
                checkoutRepository.updateIsLoading(false)
            }
        } catch (e: Exception) {
            logger().debug { "unable to hide loading, exception is $e" }
            checkoutRepository.updateIsLoading(false)
            // The loader is hidden before rethrowing, so a failed block never leaves it showing.
            throw e
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.onAddGstTapFromDetailsSection()
            ) { router.attachAddOrEditGst(GstMode.ADD) }
        }
    }

    inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.onAddGstTap()
            ) { router.attachAddOrEditGst(GstMode.ADD) }
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.onEditGstTapFromDetailsSection()
            ) { router.attachAddOrEditGst(GstMode.EDIT) }
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.onChangeGoodsTypeTap()
            ) { router.attachPickItemsSection() }
        }
    }

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.didTapActionButton()
            ) { tapActionButton() }
        }
    }

    inner class DistinctStateObserver {
        suspend operator fun invoke() {
            // This only fires when the applied coupon actually changes. Other state emissions with
            // the same coupon do not trigger it.
            collectSafeForeground(
                stateStream.map { it.appliedCoupon }.distinctUntilChanged()
            ) { updateAppliedCouponOffPrediction() }
        }
    }

    private fun buildQuotationsRequest(vasOption: VasState?): QuotationsRequest {
        val vehicleId = params.quotation.vehicleId
        val customerProfile = params.customerProfileRepo.lastValue
        val storedAddresses = params.routeAddresses
        val useCredits = currState.usePrideFen
        // With no VAS option the list passed below is empty, not a list holding null.
        val vasVal = vasOption?.toValueAddedService()?.toAM()
        // This is null for customers without business details, so only business customers send
        // order info.
        val businessDetails = customerProfile.businessCustomerDetails?.run {
            BusinessOrderInfo(
                customer.uuid,
                customer.account.uuid
            )
        }
        return quotationsRequest.invoke(
            listOf(vehicleId),
            storedAddresses,
            useCredits,
            listOfNotNull(vasVal),
            currState.selectedPaymentMode ?: BookingAccountType.CashAccount,
            businessDetails,
            vehicleId,
        )
    }

    private suspend fun attachPaymentMode() {
        val amountPayable = currState.quotation.billDetails?.amountPayable
        val garlaTro = getGarlaTro.invoke(
            amountPayable,
            params.vehicle,
            checkoutMessages.getVehicleNotAvailableForGarlaTroMsg(params.vehicle.displayName),
        )
        router.attachPaymentMode(
            PaymentModeParams(
                currState.selectedPaymentMode,
                currState.usePrideFen,
                garlaTro,
                BookingType.ON_DEMAND,
                currState.quotation.billDetails?.netFare,
                params.prideFenRepo,
                params.paytmRepo,
                params.paymentConfigRepo,
                params.featureConfigBookingRepo,
                params.accountHistoryRepo,
                params.countryRepo,
                params.appLanguageRepo,
                params.paymentAvailabilityRepo,
                PaymentModeSource.BOOKING_FLOW,
                params.vehicle.id,
            ),
            PaymentModeCallback(),
        )
    }

    private suspend fun attachLordeRex() {
        // This throws if routeAddresses has no Pickup, so a pickup must always be present.
        val pickup = params.routeAddresses.filterIsInstance<RouteAddress.Pickup>().first()
        retryPlaceFlow.tryEmit(pickup.address.place to true)
        router.attachLordeRex(LordeRexParams(retryPlaceFlow, false), LordeRexHandler())
    }

    private fun attachSpecialHandlingBottomSheet() {
        val specialHandlingFeatureConfig = appConfigRepo.lastValue.specialHandlingFeatureConfig
        // The sheet is attached only when the config defines special handling. It is launched
        // because this function is not suspending.
        if (specialHandlingFeatureConfig != null) {
            launch {
                router.attachSpecialHandlingBottomSheet(specialHandlingFeatureConfig)
            }
        }
    }

    private suspend fun attachWebView(title: String, url: String?) {
        // The keyboard is hidden even when url is null and no web view opens.
        keyboardController.hideKeyboard()
        if (url != null) {
            router.attachWebView(title, url, true, WebViewCallback())
        }
    }

    private fun getCanShowGstTicker(config: AppConfig.GstCheckoutConfig?, gstDetails: GstDetails?): Boolean {
        // A null config counts as not allowed.
        val canShowGstTickerFromConfig = config?.canShowGstTicker ?: false
        val showConsentText = currState.showConsentText
        val canEnableGstTicker = remoteConfigProvider.remoteConfig.ixroVelCheckoutConfig.canEnableGstTicker
        val isGoodsTypeMissing = params.vehicle.isGoodsTypeRequired && currState.selectedGoodsType == null
        val isPaymentModeMissing = currState.selectedPaymentMode == null
        val canShowGstTicker = currState.canShowGstTicker
        logger.info(
            msg = {
                "config: $config, gstDetails: $gstDetails, showConsentText: $showConsentText, " +
                    "canEnableGstTicker: $canEnableGstTicker, canShowGstTickerFromConfig: $canShowGstTickerFromConfig, " +
                    "isGoodsTypeMissing: $isGoodsTypeMissing, isPaymentModeMissing: $isPaymentModeMissing, " +
                    "canShowGstTicker: $canShowGstTicker"
            },
            methodName = "getCanShowGstToolTip",
        )
        // All conditions must hold. For example, a required but unchosen goods type, no payment
        // mode, visible consent text or null gstDetails each hide the ticker.
        return canShowGstTicker && !isGoodsTypeMissing && !isPaymentModeMissing && !showConsentText &&
            canEnableGstTicker && gstDetails != null && canShowGstTickerFromConfig
    }

    private fun getZenriNixConfig(): ZenriNixConfig =
        params.appConfigBookingRepo.lastValue.zenriNixConfig

    /**
     * This is 0.0 when the quotation has no bill details.
     */
    private fun getNetFare(): Double = currState.quotation.billDetails?.netFare ?: 0.0

    /**
     * This is 0 when no reward coins value is stored.
     */
    private fun getRewardCoinsBalance(): Int = rewardCoinsRepo.lastValue?.coins ?: 0

    private suspend fun handleRemoveDiscount() {
        // This builds the same quotations request as a refresh, so the repriced quote keeps the
        // selected loader VAS.
        val request = buildQuotationsRequest(currState.selectedLoaderVas)
        val appliedCoupon = currState.appliedCoupon
        val applyDiscountRequest = ApplyDiscountRequest(
            ApplyDiscountRequest.ApplicableDiscountRequest(false, getCouponCodes(appliedCoupon)),
            params.vehicle.id,
            request,
        )
        doWithLoader({ removeDiscount(applyDiscountRequest) }, true)
    }

    /**
     * Only the presence of schedule data marks the order as scheduled.
     */
    private fun isScheduledOrder(): Boolean = params.scheduleBookingData != null

    /**
     * Any single Waypoint makes this a waypoint order.
     */
    private fun isWaypointOrder(): Boolean =
        params.routeAddresses.filterIsInstance<RouteAddress.Waypoint>().isNotEmpty()

    private fun mayBeLogPodNoteAddOnLoadedEvent() {
        // Both the feature flag and the loaded POD add-on are required. The tracker update is
        // launched, while the analytics event is logged right away.
        if (isPodNoteAddOnEnabled.invoke() && checkoutMessages.isPodAddOnLoaded) {
            launch {
                screenLoadTracker.updateChildState(mapOf("pod_loaded_flag" to true))
            }
            analytics.logPodAddOnLoaded(params.vehicle.id)
        }
    }

    private fun recordScreenLoaded() {
        // Every child flag starts false before the parent is opened. Later updates, such as the
        // POD one above, set individual flags to true.
        screenLoadTracker.updateChildState(
            mapOf(
                "vas_loaded_flag" to false,
                "rewardscard_loaded_flag" to false,
                "la_bottomsheet_loaded_flag" to false,
                "pod_loaded_flag" to false,
                "cardinal_order_list" to emptyList<Any>(),
                "gst_price_sensitization_nudge_shown" to false,
                "gst_price_sensitization_nudge_cta_shown" to false,
                "gst_section_shown" to false,
                "gst_available" to false,
                "gst_price_sensitization_ticker_shown" to false,
            )
        )
        screenLoadTracker.onParentOpened()
        val coins = getRewardCoinsBalance()
        analytics.recordScreenLoaded(coins, params.vehicle.id, params.vehicle.displayName)
        analytics.recordScreenLoadedV2(params.vehicle.id, params.vehicle.displayName, params.isRecommendedVehicle)
    }

    private suspend fun refreshQuotations() {
        val request = buildQuotationsRequest(currState.selectedLoaderVas)
        doWithLoader({ fetchQuotations(request) }, true)
    }

    private suspend fun refreshQuotationsWithRetry() {
        runSafely({ refreshQuotations() }, { attachLordeRex() })
    }
}
