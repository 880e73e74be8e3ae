/*
 * Runs a promotion card carousel. When activated, it starts eight concurrent collectors that feed
 * the params streams and the presenter's events into the reducer, the analytics and the tap
 * listener. Every handler reads the shared currState, so the visible index and card list written
 * by one handler are what the others see next. Auto-sliding runs in a separate background job that
 * the presenter's toggle stream starts and cancels; each step advances the index through the
 * reducer and then asks the presenter to show that card on the main dispatcher.
 */
package `in`.porter.customerapp.shared.loggedin.booking.velvifen

import app.cards.CardTapListener
import app.cards.VelviFenAnalytics
import app.cards.VelviFenParams
import app.coroutines.mainDispatcher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.promotions7.PromoCardItem
import app.promotions7.VelviFenState
import app.promotions7.PromotionsViewModel
import app.promotions8.PromoCardView
import app.promotions8.VelviFenMapper
import app.promotions8.VelviFenVM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.duration2.Duration2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landania.ViewModelDispatchers

/**
 * The params, reducer, mapper, language values and presenter are also passed to the base
 * interactor, so the same reducer instance backs currState here.
 */
class VelviFenInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    val params: VelviFenParams,
    val reducer: PromotionsViewModel,
    vmMapper: VelviFenMapper,
    appLanguageRepo: LocaleSettings,
    val presenter: PromoCardView,
    val listener: CardTapListener,
    val analytics: VelviFenAnalytics,
) : BaseStateVMInteractor<
    VelviFenParams,
    VelviFenState,
    VelviFenVM
>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    // Each handler gets its own coroutine because each one suspends in its collector for as long
    // as its stream lasts, so a single launch would block every handler after the first.
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            PromotionsVisibilityHandler()()
        }

        launch {
            PromosCardItemsStreamHandler()()
        }

        launch {
            UnseenPromoCountStreamHandler()()
        }

        launch {
            CardTapHandler()()
        }

        launch {
            CurrentCardItemStreamHandler()()
        }

        launch {
            ToggleAutoSlideStreamHandler()()
        }

        launch {
            PromoCardDragHandler()()
        }

        launch {
            ViewAllTapHandler()()
        }
    }

    override fun willResignActive() {
        // The auto-swipe count is reported only when the promotion is visible on the home screen,
        // and it is read before the base class is told to resign.
        if (currState.isPromotionVisibleOnHomeScreen) {
            analytics.trackPromotionAutoSwiped(currState.uniqueVisiblePromoCount)
        }
        super.willResignActive()
    }

    inner class PromotionsVisibilityHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged runs before the filter, so true, false, true still emits twice.
            // The filter lets only true through when cards exist, which makes it always true
            // inside the collector.
            params.isPromotionsVisibleOnHomeScreen
                .distinctUntilChanged()
                .filter { it && currState.promoCardItems.isNotEmpty() }
                .collectSafeForeground {
                    reducer.updatePromoCardVisibleOnHome(it)

                    // The index is read from state at emission time, so the loaded event names
                    // whichever card is visible then.
                    val currentCardItem = currState.promoCardItems[currState.visiblePromoIdx]
                    val childStateAttributes = getChildStateAttributes(currentCardItem)
                    // Launched separately so a slow tracker update does not hold up the analytics
                    // call below.
                    launch { params.screenStateEventTracker.updateChildState(childStateAttributes) }
                    analytics.trackPromotionLoaded(currState.visiblePromoIdx, currentCardItem.title)
                }
        }

        private fun getChildStateAttributes(currentCardItem: PromoCardItem): Map<String, Any> = mapOf(
            "announcement_card_loaded" to true,
            "announcement_card_loaded_card_text" to currentCardItem.title,
            "announcement_card_loaded_card_position" to currState.visiblePromoIdx
        )
    }

    inner class ViewAllTapHandler {
        suspend operator fun invoke() {
            presenter.didTapViewAll()
                .collectSafeForeground {
                    launch { analytics.logCardTap() }
                    launch { analytics.trackViewAllClicked() }
                    listener.onCardTap()
                }
        }
    }

    inner class CardTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCard()
                .collectSafeForeground {
                    launch { analytics.logCardTap() }
                    // The title and position are read when this coroutine runs, which is after the
                    // tap was collected.
                    launch { logCardTap() }
                    listener.onCardTap()
                }
        }

        private fun logCardTap() = with(currState.promoCardItems[currState.visiblePromoIdx]) {
            analytics.trackPromotionClicked(currState.visiblePromoIdx, title)
        }
    }

    inner class PromoCardDragHandler {
        suspend operator fun invoke() {
            presenter.didDragPromoCard()
                .collectSafeForeground {
                    launch { analytics.logCardSwipe() }
                    launch { analytics.trackPromotionManualSwiped(currState.uniqueVisiblePromoCount) }
                }
        }
    }

    inner class CurrentCardItemStreamHandler {
        suspend operator fun invoke() {
            presenter.currentCardItemStream()
                .collectSafeForeground {
                    val newIndex = it
                    // The presenter reports the index directly, as happens after a manual swipe,
                    // and the reducer is given the current card count with it.
                    reducer.updateVisiblePromoIdx(newIndex, promoSize = currState.promoCardItems.size)
                }
        }
    }

    inner class ToggleAutoSlideStreamHandler {

        /**
         * Only one auto-slide loop should run at a time; this holds its job so a later false can
         * cancel it.
         */
        var autoSlideJob: Job? = null

        suspend operator fun invoke() {
            presenter
                .toggleAutoSlideStream()
                .distinctUntilChanged()
                .collectSafeForeground {
                    handleAutoSlideToggle(it)
                }
        }

        private fun handleAutoSlideToggle(isAutoSliderRunning: Boolean) {
            autoSlideJob = when {
                isAutoSliderRunning -> when {
                    // A repeated start while the loop is alive returns before the assignment, so
                    // the running job is kept rather than replaced.
                    autoSlideJob?.isActive == true -> return
                    else -> launchSafeBackground { AutoSlidePromoHandler().invoke() }
                }

                else -> {
                    // Stopping cancels the loop during its delay and clears the reference so the
                    // next true launches a fresh job.
                    autoSlideJob?.cancel()
                    null
                }
            }
        }
    }

    inner class AutoSlidePromoHandler {
        suspend operator fun invoke() {
            // The loop runs until its job is cancelled or the visible promo has no delay. The
            // interval is read again on every pass, so each promo waits for its own delay.
            repeat(Int.MAX_VALUE) {
                val interval = promoSlideInterval ?: return
                delay(interval)
                showNextPromo()
            }
        }

        suspend fun showNextPromo() {
            // Wraps around to the first promo after the last one
            val newIndex = (currState.visiblePromoIdx + 1)
                .let { idx -> if (idx == currState.promoCardItems.size) 0 else idx }

            // For example, with a shown count of 3 and a newIndex of 2 the result stays 3, and
            // with a newIndex of 4 it becomes 4.
            val promoCountIfSeen = newIndex.uniqueVisibleCampaignCount

            reducer.updateVisiblePromoIdx(newIndex, promoCountIfSeen)

            // The loop runs in a background job, so the view call is switched onto the main
            // dispatcher.
            withContext(mainDispatcher) { presenter.showPromo(newIndex) }
        }
    }

    inner class UnseenPromoCountStreamHandler {
        suspend operator fun invoke() {
            params.unSeenPromoCountStream
                .collectSafeForeground {
                    reducer.updateUnSeenPromoCount(it)
                }
        }
    }

    inner class PromosCardItemsStreamHandler {
        suspend operator fun invoke() {
            params.promosCardItemsStream.collectSafeForeground {
                // The card list is replaced in state first, so later index reads see the new
                // items.
                reducer.updatePromoCardItems(it)
                analytics.logCardLoaded()
            }
        }
    }

    // Delay of the currently visible promo in milliseconds, null when it has none
    private val promoSlideInterval: Long?
        get() = currState
            .promoCardItems
            .getOrNull(currState.visiblePromoIdx)
            ?.cardDisplayDetails
            ?.delay
            ?.let { Duration2.fromSeconds(it).millisecondsLong }

    // The count never drops below the number of promos already shown
    private val Int.uniqueVisibleCampaignCount: Int
        get() = maxOf(this, currState.uniqueVisiblePromoCount)
}
