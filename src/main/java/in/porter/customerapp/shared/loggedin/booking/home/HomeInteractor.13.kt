package `in`.porter.customerapp.shared.loggedin.booking.home

import appupdate.AppUpdateInfo
import childstate.ChildStateUpdater
import crashreporting.recordException
import files.GetLocalFilePath
import homecore.HomeAnalytics
import homecore.HomeListener
import homecore.RewardsBannerAnalytics
import booking.home.state.HomeState
import homestate.HomeStateUpdater
import homeview.HomePresenter
import homeview.HomeVMState
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.home.exceptions.AnimationFileNotFoundException
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logger2.logger
import offers.OfferDetailsListener
import offersui.OfferUiModel
import ixdavo.ServiceRequestListener
import app.cards.CardTapListener
import promotionplatform.IsPromotionPlatformEnabled
import promotionplatformconfig.PromotionPlatformConfigRepo
import promotions.PromotionsBannerStream
import remoteconfig.RemoteConfigProvider

@Suppress(
    "TooManyFunctions",
    "LargeClass"
)
/**
 * Home screen interactor. Each inner collector feeds one stream into HomeState through
 * homeStateUpdater, and the listener classes forward UI requests to the HomeListener.
 */
internal class HomeInteractor(
    val params: HomeParams,
    val homeStateUpdater: HomeStateUpdater,
    val presenter: HomePresenter,
    val listener: HomeListener,
    val analytics: HomeAnalytics,
    val promotionsBannerStream: PromotionsBannerStream,
    val rewardsBannerAnalytics: RewardsBannerAnalytics,
    val remoteConfigProvider: RemoteConfigProvider,
    val isPromotionPlatformEnabled: IsPromotionPlatformEnabled,
    val promotionPlatformConfigRepo: PromotionPlatformConfigRepo,
    val getLocalFilePath: GetLocalFilePath,
    val childStateUpdater: ChildStateUpdater
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVMState>(params) {

    companion object {
        /**
         * Directory passed to getLocalFilePath together with the file name taken from the banner
         * url.
         */
        private const val ANIMATIONS_DIRECTORY = "animations/"
    }

    private inner class PromotionsCollector {

        suspend operator fun invoke() {
            collectSafeBackground(
                upstream = promotionsStream().distinctUntilChanged(),
                action = { promotions ->
                    homeStateUpdater.updatePromotions(promotions)
                }
            )
        }
    }

    private inner class PromotionsBannerCollector {

        suspend operator fun invoke() {
            collectSafeBackground(
                upstream = promotionsBannerStream().distinctUntilChanged(),
                action = { promotionsBanner ->
                    homeStateUpdater.updatePromotionsBanner(promotionsBanner)
                }
            )
        }
    }

    private inner class InitLocationCollector {

        suspend operator fun invoke() {
            collectSafeBackground(
                upstream = params.homeRepo.initLocationRepo.location
                    .distinctUntilChanged(),
                action = { location ->
                    homeStateUpdater.updateLocation(location)
                }
            )
        }
    }

    private inner class LocationServiceErrorCollector {

        suspend operator fun invoke() {
            collectSafeBackground(
                upstream = params.homeRepo.locationServiceErrorRepo.values
                    .distinctUntilChanged(),
                action = { error ->
                    homeStateUpdater.updateLocationServiceError(error)
                }
            )
        }
    }

    private inner class HomeOrderCollector {

        suspend operator fun invoke() {
            collectSafeForeground(
                upstream = params.homeRepo.homeOrderRepo.values
                    .map { it.orders }
                    .distinctUntilChanged(),
                action = { orders ->
                    homeStateUpdater.updateOrders(orders)
                }
            )
        }
    }

    private inner class PromotionsBannerVisibilityHandler {

        private suspend fun canShowPromotionsBanner(
            config: AppConfig,
            canShowHomePromotionsBanner: Boolean
        ): Boolean {
            val promotionsBannerManager = params.promotionsBannerManager
            // The remote config switch only matters when the caller does not already allow the banner
            val canFeatureBeShown = canShowHomePromotionsBanner ||
                remoteConfigProvider.remoteConfig.canShowPromotionsBannerHome
            val bannerConfig = params.getHomeScreenBannerConfig()
            val canPnShowImpressionOnHome = when (bannerConfig) {
                null -> {
                    analytics.recordBannerConfigIsNull()
                    false
                }
                else -> {
                    val currentSessionCount =
                        promotionsBannerManager.impressionCount
                    val maxImpressionCount = bannerConfig.maxImpressionCount
                    analytics.recordBannerImpressionsData(
                        campaignId = bannerConfig.campaignName,
                        currentSessionCount = currentSessionCount,
                        maxImpressionCount = maxImpressionCount
                    )
                    // Shows only while under the cap. For example, with a max of 3, counts 0 to 2
                    // allow the banner and 3 blocks it.
                    currentSessionCount < maxImpressionCount
                }
            }

            val shouldShowBanner = canFeatureBeShown &&
                config.showNewHome3Point1 &&
                canPnShowImpressionOnHome

            // Promotion platform banners resolve the animation from the config url. Otherwise the
            // banner manager supplies the path.
            val bannerAnimationFilePath = when {
                canShowHomePromotionsBanner -> maybeGetAnimationFilePathForPromotionPlatform(
                    url = bannerConfig?.url
                )
                else -> params.promotionsBannerManager
                    .getBannerAnimationFilePath()
            }

            // The path is stored even when the banner will not be shown.
            homeStateUpdater.updateBannerAnimationPath(
                bannerAnimationPath = bannerAnimationFilePath
            )

            // A banner that passes every other check is still hidden when no animation file was
            // found.
            val canShowPromo =
                shouldShowBanner && bannerAnimationFilePath != null
            analytics.recordBannerEligibilityEvent(
                isFeatureEnabled = canFeatureBeShown,
                isImpressionCountAvailable = canPnShowImpressionOnHome,
                is3Point1Enabled = shouldShowBanner,
                isBannerPathPresent = bannerAnimationFilePath != null,
                canShow = canShowPromo
            )
            return canShowPromo
        }

        private suspend fun handlePromotionsBannerVisibility(
            shouldShowBanner: Boolean
        ) {
            // Written before the early return so that a false result also hides the banner in
            // state.
            homeStateUpdater.updateCanShowPromotionsBanner(
                canShow = shouldShowBanner
            )
            if (!shouldShowBanner) return

            // A null config already makes canShowPromotionsBanner return false, so this throws
            // only if this second lookup returns null after the first did not.
            val promotionsBannerHomeConfig =
                params.getHomeScreenBannerConfig()
                    ?: error("Promotions banner home config not found")
            val promotionsBannerManager =
                params.promotionsBannerManager
            // An impression is counted once per session. Marking the session stale first keeps
            // later emissions in the same session from counting it again.
            if (promotionsBannerManager.getIsNewImpressionSession()) {
                val campaignName =
                    promotionsBannerHomeConfig.campaignName
                promotionsBannerManager.markStaleImpressionSession()
                promotionsBannerManager.maybeUpdateBannerInfo(campaignName, false)
                promotionsBannerManager.incrementImpressionCount()
            }

            analytics.trackPromotionsBannerShown(
                campaignId = promotionsBannerHomeConfig.campaignName,
                currentSessionImpressionCount = promotionsBannerManager.impressionCount,
                totalImpressionCount = promotionsBannerManager.totalImpressionCount
            )
            childStateUpdater.updateChildState(
                mapOf(
                    "top_banner_loaded" to true,
                    "top_banner_campaign_id" to promotionsBannerHomeConfig.campaignName,
                    "top_banner_campaign_impression_count" to
                        promotionsBannerManager.impressionCount,
                    "top_banner_count" to promotionsBannerManager.totalImpressionCount
                )
            )
        }

        /**
         * Looks up the local animation file named by the last path segment of [url].
         * Returns null when there is no url or the file is not found.
         */
        suspend fun maybeGetAnimationFilePathForPromotionPlatform(url: String?): String? {
            return try {
                val fileName =
                    url?.substringAfterLast("/") ?: return null
                getLocalFilePath(ANIMATIONS_DIRECTORY, fileName)
            } catch (e: FileNotFoundException) {
                this@HomeInteractor.recordException(
                    AnimationFileNotFoundException(url, e)
                )
                logger().error(
                    message = { "Animation file not found: $url" },
                    tag = "PromotionsBannerVisibilityHandler"
                )
                null
            }
        }

        suspend operator fun invoke() {
            // In the promotion platform path every distinct config runs the full check and handler
            // again, including impression bookkeeping. The other path deduplicates the Boolean
            // result, so the handler runs only when visibility flips.
            if (isPromotionPlatformEnabled()) {
                collectSafeBackground(
                    upstream = promotionPlatformConfigRepo.values.distinctUntilChanged(),
                    action = { appConfig: AppConfig ->
                        val shouldShowPromotionsBanner =
                            canShowPromotionsBanner(
                                config = appConfig,
                                canShowHomePromotionsBanner = true
                            )
                        handlePromotionsBannerVisibility(
                            shouldShowBanner = shouldShowPromotionsBanner
                        )
                    }
                )
            } else {
                // The check runs inside map, before distinctUntilChanged, so its analytics and the
                // animation path update fire for every app config emission.
                collectSafeBackground(
                    upstream = params.appConfigRepo.values
                        .map { appConfig: AppConfig ->
                            canShowPromotionsBanner(
                                config = appConfig,
                                canShowHomePromotionsBanner = false
                            )
                        }
                        .distinctUntilChanged(),
                    action = { shouldShowPromotionsBanner ->
                        handlePromotionsBannerVisibility(
                            shouldShowBanner = shouldShowPromotionsBanner
                        )
                    }
                )
            }
        }
    }

    private inner class RewardsBannerTapCollector {

        suspend operator fun invoke() {
            collectSafeForeground(
                upstream = presenter.didTapRewardsBanner(),
                action = {
                    recordRewardsBannerClicked(entryPoint = it)
                }
            )
        }

        /**
         * Null when the rewards repo has no last value, and then the V2 click event gets null
         * coins.
         */
        private inline val lastReward: Int? get() = params.porterRewardRepo.lastValue?.coins

        private fun recordRewardsBannerClicked(entryPoint: String) {
            rewardsBannerAnalytics.trackRewardsBannerClick(entryPoint = entryPoint)
            rewardsBannerAnalytics.trackRewardsBannerClickV2(coins = lastReward)
        }
    }

    private inner class PromotionsBannerTapCollector {

        private fun handleClickSessionAndAnalytics(
            stateUpdateHandler: String?
        ) {
            val promotionsBannerManager =
                params.promotionsBannerManager
            // Runs the click analytics in its own coroutine, so the click state update that
            // follows does not wait for it.
            launch {
                analytics.trackPromotionsBannerClicked(
                    campaignId = stateUpdateHandler,
                    currentSessionImpressionCount = promotionsBannerManager
                        .impressionCount
                )
            }
        }

        suspend operator fun invoke() {
            collectSafeForeground(
                upstream = presenter.didTapPromotionsBanner(),
                action = {
                    handleClickSessionAndAnalytics(it)
                    homeStateUpdater.updatePromotionsBannerClick()
                }
            )
        }
    }

    private inner class PromotionsStateCollector {

        /**
         * Promotions need availability, a resolved pickup place, no pickup, permission, service or
         * blacklist error, and no GeneralInfo app update prompt. Any one failing hides them.
         */
        private inline fun canShowPromotions(f: HomeState): Boolean =
            when {
                !f.isPromotionsAvailable -> false
                else ->
                    listOf(
                        f.isPickUpPlaceAvailable,
                        !f.isPickupPlaceError,
                        !f.isLocationPermissionError,
                        !f.isLocationServiceError,
                        !f.isBlacklisted,
                        f.appUpdateInfo !is AppUpdateInfo.Update.GeneralInfo
                    )
                        .all { it }
            }

        private fun recordPromoCardVisibility(canShowVelviFen: Boolean) {
            logger().debug { "canShowVelviFen: $canShowVelviFen" }
            analytics.recordPromoCardVisibility(canShowVelviFen)
        }

        suspend operator fun invoke() {
            // Deduplicating the derived Boolean means the visibility analytics and the state
            // update run only when the result changes, not on every state emission.
            stateStream
                .map { f ->
                    canShowPromotions(f)
                }
                .distinctUntilChanged()
                .collect { canShow ->
                    recordPromoCardVisibility(canShowVelviFen = canShow)
                    homeStateUpdater.updateCanShowPromotions(canShow)
                }
        }
    }

    private inner class PromoCardListener : CardTapListener {

        override fun onCardTap() {
            listener.onPromoCardRequest()
        }
    }

    private inner class OfferDetailsPageListener : OfferDetailsListener {

        override fun onOfferDetailsPageRequest(bottomSheetDetails: OfferUiModel.OffersBottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    private inner class PayClickListener : ServiceRequestListener {
        override fun onPayClick(orderId: Double) {
            listener.onPayRequest(orderId)
        }
    }

    private inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
        override fun onPickupSearchRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }
    }
}
