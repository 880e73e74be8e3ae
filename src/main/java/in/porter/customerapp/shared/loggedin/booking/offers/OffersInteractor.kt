/*
 * Drives an offers carousel: once active, it runs several concurrent collectors that push
 * repository carousel data into the reducer, log analytics, forward card taps to the listener,
 * track the visible card index, and start or stop an auto-slide loop. The tap, drag and auto-slide
 * handlers all read the reducer's current state (currState) for the visible index and the card
 * list. Auto-slide runs only while the toggle is on, offers are visible and the details sheet is
 * hidden. It advances one card per interval and wraps to the first card.
 */
package `in`.porter.customerapp.shared.loggedin.booking.offers

import app.coroutines.mainDispatcher
import app.duration2.Duration2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.offers.OfferDetailsListener
import app.offers.OffersAnalytics
import app.offers.OffersParams
import app.offers5.OffersPresenter
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import offer.carousel.OfferCarouselView
import offer.carousel.OffersVM
import offer.carousel.OffersVMMapper
import offers.carousel.OffersCarouselViewModel
import offers.carousel.OffersState
import landania.ViewModelDispatchers

class OffersInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: OffersCarouselViewModel,
    vmMapper: OffersVMMapper,
    appLanguageRepo: LocaleSettings,
    private val params: OffersParams,
    private val listener: OfferDetailsListener,
    private val presenter: OfferCarouselView,
    private val analytics: OffersAnalytics,
    private val offersRepo: OffersPresenter,
) : BaseStateVMInteractor<OffersParams, OffersState, OffersVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
  /**
   * Base activation runs first, then each stream gets its own coroutine so that one suspended
   * collector never blocks the others.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch { analytics.offersSectionLoaded() }
    launch { OfferCardItemsStreamHandler().invoke() }
    launch { CardTapHandler().invoke() }
    launch { CurrentCardItemStreamHandler().invoke() }
    launch { ToggleAutoSlideStreamHandler().invoke() }
    launch { OfferCardDragHandler().invoke() }
  }

  private inner class OfferCardItemsStreamHandler {
    suspend operator fun invoke() {
      offersRepo.values.collectSafeForeground { carousel ->
        val carouselSize = carousel.offerCarouselCards.size
        val calloutList = carousel.offerCarouselCards.map { it.bottomSheetDetails.callOut }
        // The flag is true only for more than one card: a carousel of 1 card passes false.
        reducer.updateOffersCarousel(carousel, carouselSize > 1)
        analytics.logOfferCards(carouselSize, calloutList)
      }
    }
  }

  private inner class CardTapHandler {
    suspend operator fun invoke() {
      presenter.didTapCard().collectSafeForeground {
        analytics.logCardTap(
          currState.visibleCardIndex,
          maybeGetCurrentOfferCardLabel()
        )
        // Each safe call makes the tap do nothing when no carousel has been loaded yet.
        currState.offersCarousel?.offerCarouselCards?.get(currState.visibleCardIndex)?.bottomSheetDetails?.let {
          listener.onOfferDetailsPageRequest(it)
        }
      }
    }
  }

  private inner class CurrentCardItemStreamHandler {
    suspend operator fun invoke() {
      presenter.currentCardItemStream().collectSafeForeground { position ->
        reducer.updateVisibleCardIndex(position)
      }
    }
  }

  private inner class ToggleAutoSlideStreamHandler {
    /**
     * Holds the running loop so a second true value starts no duplicate, and a false value has
     * something to cancel.
     */
    var autoSlideJob: Job? = null

    suspend operator fun invoke() {
      combine(
        presenter.toggleAutoSlideStream(),
        params.offersVisibilityStream,
        params.offerDetailsVisibilityStream
      ) { toggle, offersVisible, bottomSheetVisible ->
        toggle && offersVisible && !bottomSheetVisible
      }.distinctUntilChanged().collectSafeForeground { shouldAutoSlide ->
        if (shouldAutoSlide) {
          // Together with distinctUntilChanged, this null check keeps at most one auto-slide loop
          // alive.
          if (autoSlideJob == null) {
            autoSlideJob = launchSafeBackground { AutoSlideOffersHandler().invoke() }
          }
        } else {
          // Clearing the reference after cancelling lets the next true value start a fresh loop.
          autoSlideJob?.cancel()
          autoSlideJob = null
        }
      }
    }
  }

  private inner class OfferCardDragHandler {
    suspend operator fun invoke() {
      presenter.didDragOfferCard().collectSafeForeground {
        analytics.logCardSwipe(
          currState.visibleCardIndex,
          maybeGetCurrentOfferCardLabel()
        )
      }
    }
  }

  // the following is not the exact logic -> if the there is gesture detection
  // between time stamp (T0) and (T0 + $autoSlideInterval ms), still the next offer is shown.
  internal inner class AutoSlideOffersHandler {
    suspend operator fun invoke() {
      // Runs until the job is cancelled, which takes effect at the delay inside showNextOffer.
      // Logging happens before that delay, so each log names the card shown before the advance.
      repeat(Int.MAX_VALUE) {
        analytics.logAutoScroll(
          currState.visibleCardIndex,
          maybeGetCurrentOfferCardLabel()
        )
        showNextOffer()
      }
    }

    private suspend fun showNextOffer() {
      delay(autoSlideInterval.millisecondsLong)
      val currentCardIndex = currState.visibleCardIndex
      val offerCount = currState.offersCarousel?.offerCarouselCards?.size ?: 0
      // With 3 cards, index 2 wraps to 0 and index 0 moves to 1. With no carousel, offerCount is
      // 0, so index 0 yields 1.
      val nextCarouselItemPosition = if (currentCardIndex + 1 == offerCount) 0 else currentCardIndex + 1
      // The loop runs on a background dispatcher, so the presenter call is switched to the main
      // dispatcher.
      withContext(mainDispatcher) {
        presenter.showOffer(
          nextCarouselItemPosition,
          currState.offersCarousel?.offerCarouselCards?.size ?: 0
        )
      }
    }
  }

  /**
   * Returns null when no carousel is loaded. Otherwise it returns the callout of the visible card.
   */
  private fun maybeGetCurrentOfferCardLabel(): String? =
    currState.offersCarousel?.let { it.offerCarouselCards[currState.visibleCardIndex].bottomSheetDetails.callOut }

  companion object {
    /**
     * Time between automatic slides; the wait comes before each advance.
     */
    val autoSlideInterval = Duration2.fromSeconds(3)
  }
}
