/*
 * Drives a promotions list. It copies the promotions repository into reducer state, and it
 * collects the ids of unseen promos that were fully visible while the list was idle, then marks
 * them seen in the repository and passes them to the impression job. When the interactor becomes
 * active, it launches one coroutine per inner handler, and each handler collects a single stream:
 * repository values, scroll states, taps, app-stop events or optional streams from the params. The
 * handlers share seenPromoIds. PromoImpressionLoggingHandler fills it, and three paths drain it:
 * the sampled flush, willResignActive and the app-stop event.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import landania.ViewModelDispatchers
import app.duration2.Duration2
import app.flux.InteractorCoroutineExceptionHandler as IExceptionHandler
import app.callback.StringListCallback as RecordPromoImpressionJob
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import app.language4.LocaleSettings as AppLanguageRepository
import app.state.values.AppLifecycleState
import app.state.values.StateReader as AppLifeCycleEventStream
import app.promolist.PromoListView
import app.promolist.PromotionsVM
import app.promolist.PromotionsViewStateMapper
import app.promotions.model.Promotion
import app.promotions5.PromotionsViewModel as PromotionsReducer
import app.promotions5.PromotionsState
import app.promotions.PromoItemTapListener
import app.promotions.PromotionsAnalytics
import app.promotions.PromotionsParams
import promotionsservice.PromotionsService
import app.insets.ScrollState

class PromotionsInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: IExceptionHandler,
    private val params: PromotionsParams,
    internal val reducer: PromotionsReducer,
    vmMapper: PromotionsViewStateMapper,
    appLanguageRepo: AppLanguageRepository,
    private val promotionsService: PromotionsService,
    private val recordPromoImpressionJob: RecordPromoImpressionJob,
    private val appLifeCycleEventStream: AppLifeCycleEventStream,
    internal val presenter: PromoListView,
    private val listener: PromoItemTapListener,
    @JvmField internal val analytics: PromotionsAnalytics,
) : BaseStateVMInteractor<PromotionsParams, PromotionsState, PromotionsVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    companion object {
        /**
         * Sampling period for the impression flush, so pending ids are marked and recorded at most
         * once per 15 seconds while the list keeps going idle.
         */
        val RECORD_PROMO_IMPRESSION_INTERVAL = Duration2.fromSeconds(15)
    }

    /**
     * Ids seen on screen but not yet marked or recorded. Because it is a set, an id that shows up
     * across several idle events is stored once.
     */
    internal val seenPromoIds = HashSet<String>()

    /**
     * Flushes at once, without waiting for the sampler. The job runs inline here, not in a
     * launched coroutine. Only the copied ids are removed, so any id added after the copy stays
     * pending.
     */
    internal fun flushSeenPromos() {
        if (seenPromoIds.isEmpty()) return

        val ids = seenPromoIds.toList()
        params.mutablePromotionsRepo.markPromoItemsSeen(ids)
        recordPromoImpressionJob.execute(ids)
        seenPromoIds.removeAll(ids)
    }

    /**
     * The hidden count is written before the idle flag turns true, so both values are current when
     * idle is raised.
     */
    suspend fun handleScrollState(scrollState: ScrollState) {
        when (scrollState) {
            ScrollState.Scrolling -> reducer.updateIsPromoListIdle(false)
            is ScrollState.Idle -> {
                reducer.updateHiddenPromoCount(scrollState.hiddenItemCount)
                reducer.updateIsPromoListIdle(true)
            }
        }
    }

    override fun willResignActive() {
        // The flush runs before the base class handles resigning, while the repository and job are
        // still used from this interactor.
        flushSeenPromos()
        super.willResignActive()
    }

    override fun didBecomeActive() {
        // The base class activates first, then each handler is launched as its own coroutine, so
        // one long-running collection does not block the others.
        super.didBecomeActive()
        launch { PromotionsRepoHandler().invoke() }
        launch { ScrollStateHandler().invoke() }
        launch { PromoImpressionLoggingHandler().invoke() }
        launch { RefreshSeenPromosHandler().invoke() }
        launch { AppLifecycleHandler().invoke() }
        launch { PromoItemTapHandler().invoke() }
        launch { MoreItemsTapHandler().invoke() }
        launch { ScrollToTopHandler().invoke() }
        launch { NewTagVisibilityHandler().invoke() }
    }

    private inner class PromotionsRepoHandler {

        suspend operator fun invoke() {
            // On each repository emission, the action URIs are tracked and the reducer's
            // promotions are replaced.
            collectSafeForeground(params.mutablePromotionsRepo.values.map { it.promotions }) { promos ->
                promos.map { it.actionDetails?.uri }.filterNotNull()
                    .let { analytics.trackPromotionsUrl(it) }
                reducer.updatePromotions(promos)

                // Unseen ids are seeded only while the current set is empty, so later emissions
                // keep the existing set until RefreshSeenPromosHandler replaces it.
                if (currState.unSeenPromoIds.isEmpty()) {
                    reducer.updateUnSeenPromoIds(promos.filter { !it.isSeen }.map { it.id })
                }

                if (promos.isNotEmpty()) {
                    analytics.logPromotionsImpression(
                        promos.asSequence().map { it.id }.joinToString(", ")
                    )
                } else {
                    analytics.logPromotionsHidden()
                }

                // The list must finish redrawing before idleScrollState is read, or the hidden
                // count would describe the previous items.
                presenter.waitTillListUpdates()
                handleScrollState(presenter.idleScrollState)
            }
        }
    }

    private inner class ScrollStateHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.promoListScrollStateStream()) { handleScrollState(it) }
        }
    }

    private inner class PromoImpressionLoggingHandler {

        /**
         * Positions are indexes into the repository's latest promotion list, so they must be in
         * range for that list. For example, positions {0, 2} where promo 2 is already seen add
         * only the id of promo 0.
         */
        private fun collectUnseenVisibleIds(completelyVisibleItemsPositions: Set<Int>) {
            if (completelyVisibleItemsPositions.isEmpty()) return

            val visibleItems = completelyVisibleItemsPositions.map { params.mutablePromotionsRepo.lastValue.promotions[it] }
            // Keep only items that are not seen yet
            val unseenIds = visibleItems.filter { !it.isSeen }.map { it.id }
            seenPromoIds.addAll(unseenIds)
        }

        suspend operator fun invoke() {
            //Add initial values to the seen set
            if (params.trackPromotionsOnScreenLoad) {
                // Launched separately so that waiting for the first layout does not delay the
                // stream setup below.
                launch {
                    presenter.waitTillListUpdates()
                    collectUnseenVisibleIds(presenter.completelyVisibleItemsPositions)
                }
            }
            // Adding a one-shot emission of the current idle state means the visible items are
            // captured once even if the user never scrolls.
            val scrollState = merge(presenter.promoListScrollStateStream(), flow {
                emit(presenter.idleScrollState)
            })
            // Each idle event adds ids immediately. The sampler forwards the latest idle event at
            // most once per interval, and only if one arrived during that interval.
            val impressionFlow = scrollState.filterIsInstance<ScrollState.Idle>()
                .onEach { collectUnseenVisibleIds(it.completelyVisibleItemsPositions) }
                .sample(RECORD_PROMO_IMPRESSION_INTERVAL.millisecondsLong)
            // The filter skips the flush when nothing is pending.
            collectSafeBackground(impressionFlow.filter { seenPromoIds.isNotEmpty() }) {
                val ids = seenPromoIds.toList()
                params.mutablePromotionsRepo.markPromoItemsSeen(ids) //Mark all the seen promos
                // The ids are marked seen in the repository first. Recording is launched so that
                // it does not hold up removing the flushed ids.
                launch {
                    recordPromoImpressionJob.execute(ids)
                }
                seenPromoIds.removeAll(ids)
            }
        }
    }

    private inner class AppLifecycleHandler {

        suspend operator fun invoke() {
            // When the app stops, as it does on going to the background or before being killed,
            // flush at once, since the sampler may not fire again.
            collectSafeBackground(appLifeCycleEventStream.values.filterIsInstance<AppLifecycleState.Stopped>()) {
                flushSeenPromos()
            }
        }
    }

    private inner class PromoItemTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapPromoItem()) { promoItem ->
                // Early return if the tapped promotion is not present
                val promotion = currState.promotions.firstOrNull { it.id == promoItem.uuid } ?: return@collectSafeForeground

                val actionUri = promotion.actionDetails?.uri
                // Picks the label sent with the tap record: the image URL for image-only promos,
                // and the text title for the other two display types.
                val actionTitle = when (val displayDetails = promotion.displayDetails) {
                    is Promotion.PromotionDisplayDetails.ImageOnly -> {
                        displayDetails.imageDetails.url
                    }

                    is Promotion.PromotionDisplayDetails.ImageWithText -> {
                        displayDetails.textDetails.title
                    }

                    is Promotion.PromotionDisplayDetails.TextOnly -> {
                        displayDetails.textDetails.title
                    }
                }

                // Analytics and the listener run at once, and the service call runs in its own
                // coroutine, so navigation never waits for it.
                analytics.logPromoItemTap(promoItem, actionUri)
                launch {
                    promotionsService.recordPromoItemTap(promoItem, actionTitle)
                }
                listener.onPromoItemTap(actionUri)
            }
        }
    }

    private inner class MoreItemsTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapMoreItemsBtn()) { listener.onMoreItemsTap() }
        }
    }

    private inner class ScrollToTopHandler {
        suspend operator fun invoke() {
            // The scroll-to-top, refresh and new-tag streams are optional. When one is null, its
            // handler returns immediately and collects nothing.
            params.scrollToTopStream?.let { collectSafeForeground(it) { presenter.scrollPromoListToTop() } }
        }
    }

    internal inner class RefreshSeenPromosHandler {

        /**
         * Recomputed from the repository's latest value rather than from reducer state.
         */
        internal fun getUnSeenPromoIds(): List<String> =
            params.mutablePromotionsRepo.lastValue.promotions.filter { !it.isSeen }.map { it.id }

        suspend operator fun invoke() {
            params.refreshSeenPromos?.let {
                // Unlike the repository handler, this replaces the unseen set even when it is not
                // empty.
                collectSafeForeground(it) { reducer.updateUnSeenPromoIds(getUnSeenPromoIds()) }
            }
        }
    }

    private inner class NewTagVisibilityHandler {
        suspend operator fun invoke() {
            params.newTagVisibilityStream?.let { collectSafeForeground(it) { isVisible -> reducer.updateNewTagVisibility(isVisible) } }
        }
    }
}
