/*
 * Holds the offers carousel state and changes it through the base class's updateState. Each update
 * copies the current state, so fields not passed keep their values.
 */
package offers.carousel

import app.flow.StateViewModel
import app.offers4.OffersCarousel
import kotlinx.coroutines.CoroutineDispatcher

class OffersCarouselViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateViewModel<OffersState>(stateDispatcher) {

    override val initState: OffersState = OffersState(
        offersCarousel = null,
        visibleCardIndex = 0,
        pageIndicatorVisible = false,
    )

    /**
     * Sets the content and indicator visibility but leaves visibleCardIndex as it was, so a new
     * carousel does not reset it to 0.
     */
    suspend fun updateOffersCarousel(offersCarousel: OffersCarousel, pageIndicatorVisible: Boolean) = updateState {
        it.copy(
            offersCarousel = offersCarousel,
            pageIndicatorVisible = pageIndicatorVisible,
        )
    }

    suspend fun updateVisibleCardIndex(visibleCardIndex: Int) = updateState {
        it.copy(
            visibleCardIndex = visibleCardIndex,
        )
    }
}
