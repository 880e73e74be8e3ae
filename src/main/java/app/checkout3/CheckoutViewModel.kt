/*
 * Keeps the checkout screen's CheckoutState by building a starting state from CheckoutParams and
 * then handing the inherited updateState one transformation per public method, each copying the
 * current state with one or a few fields replaced. Most methods pass an inline lambda, while the
 * delivery-time and GST banner updates pass CheckoutStateReducer and GstBannerReducer instead.
 * Fields written by two methods, such as canShowGstTicker, hold whichever update ran last, so
 * callers must order those calls.
 */
package app.checkout3

import androidx.compose.runtime.internal.StabilityInferred
import app.booking.options.ValueAddedServices
import app.booking.options.VasState
import app.booking4.BookingAccountType
import app.checkout5.CheckoutParams
import app.fare2.DeliveryConfig
import app.fare2.FareDisplayMode
import app.flow.StateViewModel
import app.gstdetails.GstBannerState
import app.gstdetails.GstData
import app.velnovo.GoodsInfo2
import app.order.vas.ValueAddedService
import app.rewards3.PorterRewardsDM
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import kotlinx.coroutines.CoroutineDispatcher
import subscription.model.SubscriptionState

@StabilityInferred(parameters = 0)
class CheckoutViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    checkoutParams: CheckoutParams,
) : StateViewModel<CheckoutState>(coroutineDispatcher) {

    /**
     * Built once at construction inside with(checkoutParams), so unqualified names like quotation
     * and initGoodsInfo are looked up on the params first; every other field starts empty, false,
     * null or NONE.
     */
    override val initState: CheckoutState = with(checkoutParams) {
        // appliedCoupon is seeded from the quotation's fare and is null when fare is null;
        // canShowGstTicker takes the config's flag, falling back to false when gstCheckoutConfig
        // or the flag is null.
        CheckoutState(
            isLoading = false,
            selectedLoaderVas = null,
            selectedVas = emptySet(),
            subscriptionInfo = null,
            deliveryInstruction = null,
            selectedGoodsType = initGoodsInfo,
            selectedPaymentMode = null,
            quotation = quotation,
            vehicleInfo = vehicleInfo,
            usePrideFen = false,
            businessOrderTripComment = null,
            appliedCoupon = quotation.fare?.appliedCoupon,
            appliedRewardCoins = null,
            canFetchCoins = false,
            shouldShowAnimation = false,
            rewardsDM = PorterRewardsDM.EmptyRewardsDM,
            standardZenriNixSelected = false,
            customZenriNixSelected = false,
            selectedZenriNixOption = null,
            isConsentGiven = false,
            showNewPodTag = false,
            demandElasticityConfig = null,
            selectedDeliveryTimeOption = FareDisplayMode.NONE,
            deliveryTimeConfig = null,
            showConsentText = false,
            specialHandlingConfig = null,
            showSpecialHandlingVASSection = false,
            isSpecialHandlingSelected = false,
            availableValueAddedService = emptyList(),
            isLoggedRewardsCardLoaded = false,
            gstBannerState = null,
            gstData = null,
            canShowGstSection = false,
            canShowGstTicker = appConfigBookingRepo.lastValue.gstCheckoutConfig?.canShowGstTicker ?: false
        )
    }

    /**
     * Replaces quotation, vehicle info and the service list in one transformation so the three
     * change together; appliedCoupon is left as it was and is not re-read from the new quotation's
     * fare.
     */
    suspend fun updateQuotationInfo(
        quotation: Quotation,
        vehicleInfo: VehicleInfo,
        availableValueAddedServices: List<ValueAddedServices>
    ) = updateState {
        it.copy(
            quotation = quotation,
            vehicleInfo = vehicleInfo,
            availableValueAddedService = availableValueAddedServices
        )
    }

    suspend fun updateZenriNixSelection(zenriNixSelection: AssignmentTimeOption) =
        updateState { it.copy(selectedZenriNixOption = zenriNixSelection) }

    /**
     * Stores the visibility flag and its feature config together, so a null config is stored as
     * null even while shouldShow is true.
     */
    suspend fun updateCanShowSpecialHandlingSection(
        shouldShow: Boolean,
        specialHandlingFeatureConfig: AppConfig.SpecialHandlingFeatureConfig?
    ) =
        updateState {
            it.copy(showSpecialHandlingVASSection = shouldShow, specialHandlingConfig = specialHandlingFeatureConfig)
        }

    suspend fun updateSpecialHandlingSelection(isSelected: Boolean) =
        updateState { it.copy(isSpecialHandlingSelected = isSelected) }

    /**
     * Whether coins were selected is stored as canFetchCoins.
     */
    suspend fun updateCoinsActionState(didSelectCoins: Boolean) =
        updateState { it.copy(canFetchCoins = didSelectCoins) }

    /**
     * Sets canShowGstTicker directly, but updateGstBannerState also writes this field from its
     * isCollapsed argument, so a later banner update overrides the value set here.
     */
    suspend fun updateShowGSTTicker(showGstTicker: Boolean) =
        updateState { it.copy(canShowGstTicker = showGstTicker) }

    suspend fun updateShowNewPodTag(showNewPodTag: Boolean) =
        updateState { it.copy(showNewPodTag = showNewPodTag) }

    suspend fun updateSelectedLoaderVas(v: VasState?) =
        updateState { it.copy(selectedLoaderVas = v) }

    suspend fun updateSelectedGoodsType(v: GoodsInfo2) =
        updateState { it.copy(selectedGoodsType = v) }

    /**
     * Stored apart from appliedRewardCoins, which this call does not reset.
     */
    suspend fun updateDidRemoveCoins(didRemoveCoins: Boolean) =
        updateState { it.copy(isCoinRemoved = didRemoveCoins) }

    suspend fun updateIsLoading(isLoading: Boolean) =
        updateState { it.copy(isLoading = isLoading) }

    /**
     * Replaces the whole selection set rather than adding to it, so callers pass the full set; an
     * empty set clears every selected service.
     */
    suspend fun updateSelectedVas(v: Set<ValueAddedService>) =
        updateState { it.copy(selectedVas = v) }

    suspend fun updateRewardCoinsApplied(v: Int?) =
        updateState { it.copy(appliedRewardCoins = v) }

    suspend fun updateSubscriptionInfo(v: SubscriptionState) =
        updateState { it.copy(subscriptionInfo = v) }

    suspend fun updateSelectedPaymentMode(v: BookingAccountType) =
        updateState { it.copy(selectedPaymentMode = v) }

    suspend fun updateIsLoggedRewardsCardLoaded(v: Boolean) =
        updateState { it.copy(isLoggedRewardsCardLoaded = v) }

    suspend fun updateRewards(v: PorterRewardsDM) =
        updateState { it.copy(rewardsDM = v) }

    /**
     * Null clears a previously stored config; the delivery-time config is kept separately through
     * updateDeliveryTimeConfig.
     */
    suspend fun updateDemandElasticityConfig(demandElasticityConfig: DeliveryConfig?) =
        updateState {
            it.copy(demandElasticityConfig = demandElasticityConfig)
        }

    /**
     * Delegates to CheckoutStateReducer, which changes selectedDeliveryTimeOption and nothing
     * else; NONE is the starting value.
     */
    suspend fun updateSelectedDeliveryTimeOption(deliveryTimeOption: FareDisplayMode) =
        updateState(CheckoutStateReducer(deliveryTimeOption))

    suspend fun updateDeliveryTimeConfig(deliveryTimeConfig: DeliveryConfig.DeliveryTimeConfig?) =
        updateState { it.copy(deliveryTimeConfig = deliveryTimeConfig) }

    /**
     * Arguments map onto differently named fields: gstBannerAction goes to gstData and
     * showGstBanner to canShowGstSection. The reducer also overwrites the ticker flag, so this
     * call and updateShowGSTTicker must be ordered with that in mind.
     */
    suspend fun updateGstBannerState(
        gstBannerState: GstBannerState?,
        gstBannerAction: GstData?,
        showGstBanner: Boolean,
        isCollapsed: Boolean
    ) =
        updateState(
            GstBannerReducer(
                gstBannerState = gstBannerState,
                gstBannerAction = gstBannerAction,
                showGstBanner = showGstBanner,
                isCollapsed = isCollapsed
            )
        )

    suspend fun updateIsConsentGiven(isConsentGiven: Boolean) =
        updateState { it.copy(isConsentGiven = isConsentGiven) }

    suspend fun updateShowConsentText(showConsentText: Boolean) =
        updateState { it.copy(showConsentText = showConsentText) }

    /**
     * Writes the same list that updateQuotationInfo sets, for when only the services change and
     * the quotation stays.
     */
    suspend fun updateAvailableValueAddedService(availableValueAddedServices: List<ValueAddedServices>) =
        updateState {
            it.copy(availableValueAddedService = availableValueAddedServices)
        }

    suspend fun updateBusinessOrderTripComment(businessOrderTripComment: String?) =
        updateState {
            it.copy(businessOrderTripComment = businessOrderTripComment)
        }

    /**
     * Null removes any applied coupon, including one seeded from the quotation at construction.
     */
    suspend fun updateCouponApplied(couponCode: String?) =
        updateState {
            it.copy(appliedCoupon = couponCode)
        }

    suspend fun updateUsePrideFen(usePrideFen: Boolean) =
        updateState {
            it.copy(usePrideFen = usePrideFen)
        }
}
