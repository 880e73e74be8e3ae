package app.promotions8

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The promotions card strip as its interactor sees it: it renders the cards, shows a card by
 * position and reports taps, drags, the card in view and auto-slide toggles as streams.
 */
interface PromoCardView : Renderer2<VelviFenVM> {
    fun toggleAutoSlideStream(): Flow<Boolean>

    fun currentCardItemStream(): Flow<Int>

    fun showPromo(pos: Int)

    fun didTapViewAll(): Flow<Unit>

    fun didTapCard(): Flow<Unit>

    fun didDragPromoCard(): Flow<Unit>
}
