package `in`.porter.customerapp.shared.loggedin.booking.home

import app.analytics9.ScreenStateEventTracker
import app.banner2.BlackListInfoStream
import app.home.analytics.HomeAnalyticsTracker
import app.home.analytics.HomeEvents
import app.home.analytics.HomeScreenTracker
import app.home.analytics.PromoCardToggleFlow
import app.home.analytics.PromoCardVisibilityFlow
import app.belnetra.OblaNoListener
import booking.home.state.HomeState
import app.home.HomeVM
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTor.CalnoTorActions
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logger2.logger
import ixdavo.ServiceRequestListener
import app.cards.VelviFenParams
import app.promotions7.PromoCardItem
import app.promotions.model.Promotion
import app.promotions.model.Promotion.PromotionDisplayDetails
import app.navigation.ServiceItem.TrucksItem

class HomeInteractor(
    override val dependencies: HomeParams,
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {
    val listener: HomeEvents = dependencies.router
    val analytics: HomeAnalyticsTracker = dependencies.analytics
    val maybeGetBlackListInfoStream: BlackListInfoStream = dependencies.stream

    val homeAnalytics: HomeScreenTracker = dependencies.homeScreenAnalytics

    // Whether the promotions card should currently be attached.
    val loaderState = MutableStateFlow(value = false)

    // Number of promotions the user has not seen yet.
    val pickupPlaceEvents = MutableSharedFlow<Int>()

    /**
     * Set true after the promotions card is attached and false after it is detached.
     */
    var isHomeLoaded = false
    val lifecycleHelper = ScreenStateEventTracker()

    inner class LoaderCollector {
        suspend operator fun invoke() {
            // distinctUntilChanged passes the collector only values that differ from the previous
            // one.
            collectSafeBackground(
                dependencies.showLoaderStream.stream.distinctUntilChanged(),
                LoadingStreamCoroutine(),
            )
        }
    }

    inner class LocationErrorCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.locationServiceErrorRepo.values.distinctUntilChanged(),
                LocationServiceErrorCoroutine(),
            )
        }
    }

    inner class BackgroundCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                maybeGetBlackListInfoStream
                    .invoke()
                    .distinctUntilChanged(),
                BlackListInfoCollector(),
            )
        }
    }

    inner class InitLocationCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.initLocationRepo.location.distinctUntilChanged(),
                InitialLocationCollector(),
            )
        }
    }

    inner class IxdaVoCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                getAppUpdateStatusStream.invoke().distinctUntilChanged(),
                AppUpdateInfoCollector(),
            )
        }
    }

    inner class HomeOrderCollector {
        suspend operator fun invoke() {
            // Mapping to pickupPlace before distinctUntilChanged means other changes to the home
            // order do not re-trigger the collector.
            collectSafeForeground(
                dependencies
                    .homeRepo
                    .homeOrderRepo
                    .values
                    .map { homeOrder -> homeOrder.pickupPlace }
                    .distinctUntilChanged(),
                PickupPlaceStreamCoroutine(),
            )
        }
    }

    inner class HomeCardListener : ServiceRequestListener {
        override fun onCompactRequest() {
            listener.onCompactRequest()
        }

        override fun onIxdaVoLoad() {
            // The listener callback cannot suspend, so the suspending updater runs in a new
            // coroutine.
            launch {
                IxdaVoLoadedUpdater().invoke()
            }
        }

        override fun onHouseShiftingRequest() {
            // The config is read at click time, so the deeplink reflects the latest config value.
            val houseShiftingCardConfig = dependencies.appConfigRepo.lastValue.houseShiftingCardConfig
            homeAnalytics.trackHouseShiftingCardClick()
            homeAnalytics.trackHouseShiftingURL(url = houseShiftingCardConfig.deeplink)
            listener.handleDeepLink(deeplink = houseShiftingCardConfig.deeplink)
        }

        override fun onTwoWheelerRequest() {
            listener.onTwoWheelerRequest()
        }

        override fun onTruckRequest() {
            dependencies
                .appConfigRepo
                .lastValue
                .services
                .filterIsInstance<TrucksItem>()
                .firstOrNull()
                ?.services
                ?.let { trucks ->
                    when {
                        // Two or more truck services open the service list; a single service goes
                        // straight to the truck request. Without a TrucksItem, or with null
                        // services, nothing is called.
                        trucks.size >= 2 -> listener.onRenmeLorRequest(trucks)
                        else -> listener.onTruckRequest()
                    }
                }
        }

        override fun onPartTruckLoadRequest() {
            // The config is read at click time, so the deeplink reflects the latest config value.
            val intercityCourierConfig = dependencies.appConfigRepo.lastValue.intercityCourierConfig
            homeAnalytics.trackPartTruckLoadClick()
            listener.handleDeepLink(deeplink = intercityCourierConfig.deepLinkUri)
        }
    }

    inner class CalnoTorListener : CalnoTorActions {
        override fun onPickupSearchRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }
    }

    inner class PayClickListener : OblaNoListener {
        override fun onPayClick(amount: Double) {
            listener.onPayRequest(amount = amount)
        }
    }

    inner class PromoCardHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                loaderState,
            ) { shouldShow ->
                if (shouldShow) {
                    attachVelviFen()
                } else {
                    detachPromosCardIfAttached()
                }
            }
        }

        private suspend fun attachVelviFen() {
            // Analytics is launched separately so that tracking does not delay attaching the card.
            launch { recordVelviFenShown() }
            val promoCardParams = VelviFenParams(
                promotionsStream = promoCardItemsStream(),
                pickupPlaceStream = pickupPlaceEvents.asSharedFlow(),
                showHome3Point0 = dependencies.appConfigRepo.lastValue.showHome3Point0,
                isPromoCardVisibleStream = PromoCardVisibilityFlow(stateStream),
                lifecycleHelper = lifecycleHelper,
            )
            router.attachVelviFen(promoCardParams, StateReducer())
            // This flag records that the promotions card is attached. Only PromoCardHandler sets
            // it, and detach checks it.
            isHomeLoaded = true
        }

        private suspend fun detachPromosCardIfAttached() {
            // The first value collected from loaderState is its initial false, so this guard keeps
            // a detach and its analytics event from firing before any attach has happened.
            if (!isHomeLoaded) return
            // Analytics is launched separately so that tracking does not delay detaching the card.
            launch { recordVelviFenDetached() }
            router.detachVelviFen()
            isHomeLoaded = false
        }

        private fun recordVelviFenShown() {
            logger(this).debug {
                "Promotions card shown"
            }
            analytics.trackVelviFenShown()
        }

        private fun recordVelviFenDetached() {
            logger(this).debug {
                "Promotions card detached"
            }
            analytics.trackVelviFenDetached()
        }
    }

    inner class PromoCardVisibilityCollector {
        suspend operator fun invoke() {
            // combine waits until both streams have emitted at least once. The card is wanted only
            // when the toggle is on and there is at least one item, so an empty list hides it even
            // with the toggle on.
            promoCardItemsStream()
                .combine(PromoCardToggleFlow(stateStream).distinctUntilChanged()) { promoItems, isPromoCardVisible ->
                    isPromoCardVisible && promoItems.isNotEmpty()
                }
                .collect { shouldShowPromoCard ->
                    logger(this@PromoCardVisibilityCollector).debug {
                        "Promo card visibility evaluated"
                    }
                    // The comparison skips an emit when loaderState already holds this value, so
                    // PromoCardHandler attaches or detaches only when visibility actually flips.
                    if (loaderState.value != shouldShowPromoCard) {
                        loaderState.tryEmit(shouldShowPromoCard)
                    }
                }
        }
    }

    inner class StartupCollectors {
        suspend fun run() {
            launch { NudgeRepoStartupAction() }
            launch { PartnerNudgeFlow() }
            launch { MapCenterFlowCoroutine() }
            launch { ServicePickFlowCoroutine() }
        }
    }

    inner class PromoCardItemsHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.promotionsRepo.values.map { it.promotions }.distinctUntilChanged(),
            ) { promotions ->
                updateUnSeenPromoCount(promotions)
                // Runs after the unseen count, on the same promotions list, so both are derived
                // from one snapshot.
                updatePromosCardItems(promotions)
            }
        }

        /**
         * Counts promotions whose isSeen is false. For example, five promotions with two seen emit
         * 3.
         */
        private fun updateUnSeenPromoCount(unSeenPromos: List<Promotion>) {
            unSeenPromos
                .filter { promo -> promo.isSeen.not() }
                .size.also { size ->
                    pickupPlaceEvents.tryEmit(size)
                }
        }

        private fun updatePromosCardItems(promos: List<Promotion>) {
            // A promotion with no resolvable subtitle is dropped. ImageWithText and TextOnly fall
            // back to the text title when promoTitle is null, but ImageOnly has no fallback. For
            // example, three promotions where one is ImageOnly with a null promoTitle give two
            // items.
            val promotionItems = promos.mapNotNull { p ->
                val subtitle = when (val details = p.displayDetails) {
                    is PromotionDisplayDetails.ImageOnly -> details.promoTitle
                    is PromotionDisplayDetails.ImageWithText -> details.promoTitle
                        ?: details.textDetails.title
                    is PromotionDisplayDetails.TextOnly -> details.promoTitle
                        ?: details.textDetails.title
                } ?: return@mapNotNull null
                PromoCardItem(
                    subtitle = subtitle,
                    isSeen = p.isSeen,
                    displayDetails = p.cardDisplayDetails,
                )
            }
            // The item count is logged and tracked in its own coroutine, so it does not hold up
            // emitting the items.
            launch {
                recordPromoCardItems(promotionItems.size)
            }
            promoCardItems.tryEmit(promotionItems)
        }

        private fun recordPromoCardItems(count: Int) {
            logger(this).debug {
                "Promo items $count displayed on promo card"
            }
            analytics.trackPromoItems(count = count)
        }
    }

    companion object
}
