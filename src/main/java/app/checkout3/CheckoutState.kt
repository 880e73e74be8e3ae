/*
 * Bundles a quotation, vehicle info and a rewards model with the current selections and display
 * flags for services, goods type, payment mode, coupon, reward coins, delivery time, special
 * handling and GST into one immutable value. Every property is a val, so an update is made by
 * calling copy with the changed fields, which yields a new instance. Because it is a data class,
 * equality and hashCode compare every constructor property.
 */
package app.checkout3

import app.booking.options.ValueAddedServices
import app.booking.options.VasState
import app.booking4.BookingAccountType
import app.fare2.DeliveryConfig
import app.fare2.FareDisplayMode
import app.gstdetails.GstBannerState
import app.gstdetails.GstData
import app.velnovo.GoodsInfo2
import app.order.vas.ValueAddedService
import app.rewards3.PorterRewardsDM
import subscription.model.SubscriptionState
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.AssignmentTimeOption

/**
 * Only isCoinRemoved has a default, so callers may omit it and get false. Every other property
 * must be passed, and nullable ones such as appliedCoupon, appliedRewardCoins or gstData accept
 * null.
 */
data class CheckoutState(
    val isLoading: Boolean,
    val selectedLoaderVas: VasState?,
    val selectedVas: Set<ValueAddedService>,
    val subscriptionInfo: SubscriptionState?,
    val deliveryInstruction: String?,
    val selectedGoodsType: GoodsInfo2?,
    val selectedPaymentMode: BookingAccountType?,
    val quotation: Quotation,
    val vehicleInfo: VehicleInfo,
    val usePrideFen: Boolean,
    val businessOrderTripComment: String?,
    val appliedCoupon: String?,
    val appliedRewardCoins: Int?,
    val canFetchCoins: Boolean,
    val shouldShowAnimation: Boolean,
    val rewardsDM: PorterRewardsDM,
    val standardZenriNixSelected: Boolean,
    val customZenriNixSelected: Boolean,
    val selectedZenriNixOption: AssignmentTimeOption?,
    val isConsentGiven: Boolean,
    val showNewPodTag: Boolean,
    val demandElasticityConfig: DeliveryConfig?,
    val selectedDeliveryTimeOption: FareDisplayMode,
    val deliveryTimeConfig: DeliveryConfig.DeliveryTimeConfig?,
    val showConsentText: Boolean,
    val specialHandlingConfig: AppConfig.SpecialHandlingFeatureConfig?,
    val showSpecialHandlingVASSection: Boolean,
    val isSpecialHandlingSelected: Boolean,
    val availableValueAddedService: List<ValueAddedServices>,
    val isLoggedRewardsCardLoaded: Boolean,
    val gstBannerState: GstBannerState?,
    val gstData: GstData?,
    val canShowGstSection: Boolean,
    val canShowGstTicker: Boolean,
    val isCoinRemoved: Boolean = false
)
