package `in`.porter.customerapp.shared.loggedin.booking.home

import booking.home.state.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.promotions.model.Promotion
import app.rewards2.RewardsBannerVisibilityConfig

internal class HomeInteractor {

    fun pickupPlaceAvailableStream(source: Flow<HomeState>): Flow<Boolean> {
        return source.map { it.isPickUpPlaceAvailable }
    }

    private inner class PromoReposHandler {

        private val defaultPromotionCardsFlow: Flow<List<PromoCardItem>> by mutation(
            retainValue = false,
            initialValue = emptyList()
        )

        suspend fun onPromotionsLoaded(promotions: List<Promotion>) {
            // An empty promotions list marks promotions as unavailable. The cards and the unseen
            // count are still updated from that same empty list.
            homeServicesUpdater.setPromotionsAvailable(promotions.isNotEmpty())
            updatePromosCardItems(promotions = promotions)
            updateUnSeenPromoCount(promotions = promotions)
        }

        private fun updatePromosCardItems(promotions: List<Promotion>) {
            mutation(defaultPromotionCardsFlow) {
                // One card per promotion, in the same order, so an empty list clears the cards.
                val newPromoCardItems = promotions
                    .map { promotion ->
                        // Empty tag texts are shown as no tag
                        val tagText = promotion.getTagText()?.takeIf(String::isNotEmpty)
                        PromoCardItem(
                            tagText,
                            promotion.label,
                            promotion.primaryImageUrl,
                            promotion.coupon,
                            promotion.promoSeenMetaData
                        )
                    }
                newPromoCardItems
            }
        }

        private fun updateUnSeenPromoCount(promotions: List<Promotion>) {
            mutation(homeServicesUpdater.unseenPromoCount) {
                // Only unseen promotions count. For example, 3 promotions with 1 already seen give
                // 2, and an empty list gives 0.
                promotions.count { !it.isAlreadySeen() }
            }
        }
    }

    private inner class PromoVisibilityHandler {

        fun canShowPromotionsFlow(source: Flow<HomeState>): Flow<Boolean> {
            return source.map(::canShowPromotions)
        }

        inner class PromoVisibilityCollector : FlowCollector<Boolean> {
            /**
             * Records the promo card visibility and updates whether promotions can be shown
             */
            override suspend fun emit(value: Boolean) {
                // Recording runs in its own coroutine, so setCanShowPromotions does not wait for
                // it to finish.
                launch {
                    recordPromoCardVisibility(isVisible = value)
                }
                homeServicesUpdater.setCanShowPromotions(value)
            }
        }
    }

    private inner class PromotionsBannerTapHandler {

        suspend fun onPromotionsBannerTap() {
            // A missing banner config throws IllegalStateException, so neither the deep link nor
            // the click analytics runs.
            val config = params.getHomeScreenBannerConfig()
                ?: error("Promotions banner home config not found")
            router.handleDeepLink(config.deeplink)
            handleClickSessionAndAnalytics(config.campaignName)
        }
    }

    private inner class RewardCoinsBannerVisibilityHandler {

        fun rewardCoinsBannerStateFlow(source: Flow<HomeState>): Flow<RewardsBannerVisibilityConfig> {
            return source.map {
                RewardsBannerVisibilityConfig(
                    canShowBookingAction = it.canShowBookingAction,
                    isUnserviceableError = it.isUnserviceableError(),
                    isAnyGoldActive = it.porterGoldShown
                )
            }
        }

        fun rewardCoinsVisibilityFlow(
            source: Flow<RewardsBannerVisibilityConfig>
        ): Flow<Boolean> {
            return source.map(::canShowRewardsBanner)
        }
    }

    private inner class RewardCoinsBannerTapHandler {

        suspend fun onRewardCoinsBannerTap() {
            val deeplink =
                params.porterRewardRepo.lastValue?.deeplink

            // Routing happens only when the last reward value has a deeplink.
            deeplink?.let { router.onPorterRewardCoinsRequest(it) }
            // The click is still recorded when the deeplink is null, with null as its source.
            launch {
                recordRewardsBannerClicked(source = deeplink)
            }
        }
    }

}
