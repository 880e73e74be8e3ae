/*
 * Holds the home screen's state as one immutable value; the updater in this package changes it by
 * copying with a single field altered, so a snapshot never changes once built.
 */
package booking.home.state

import app.customer.Place2 as Place
import app.booking.options.IllustrationType
import app.pickup.model.Serviceability
import app.rewards2.BannerItem
import appupdate.AppUpdateInfo
import subscription.model.SubscriptionState

/**
 * As a data class, copy() rebuilds it with named fields changed and the rest kept, and equality
 * compares all 29 properties; appUpdateInfo and serviceabilityStatus must always be set, while the
 * nullable ones may be absent.
 */
data class HomeState(
    val canShowFullLoader: Boolean,
    val canShowCroppedLoader: Boolean,
    val pickupAddress: Place?,
    val isPickUpPlaceAvailable: Boolean,
    val subscriptionInfo: SubscriptionState?,
    val isIxdaVoAttached: Boolean,
    val canShowBookingAction: Boolean,
    val illustration: IllustrationType?,
    val porterRewardCoins: Int?,
    val shouldShowLoader: Boolean,
    val isIxdaVoLoaded: Boolean,
    val shouldShowOffersCarousel: Boolean,
    val appUpdateInfo: AppUpdateInfo,
    val isBlacklisted: Boolean,
    val serviceabilityStatus: Serviceability,
    val isLocationPermissionError: Boolean,
    val isLocationServiceError: Boolean,
    val isInitialLocationPresent: Boolean,
    val isPickupPlaceError: Boolean,
    val isPickUpPlaceServiceable: Boolean,
    val isPromotionsAvailable: Boolean,
    val canShowPromotions: Boolean,
    val isUnserviceableError: Boolean,
    val isPromotionsVisible: Boolean,
    val isHomeScreenScrolled: Boolean,
    val porterGoldShown: Boolean,
    val rewardsBannerDetails: BannerItem.BannerDetailsDM?,
    val canShowPromotionsBanner: Boolean,
    val bannerAnimationPath: String?
)
