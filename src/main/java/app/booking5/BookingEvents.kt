package app.booking5

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The delivery-time sheet as its interactor sees it: it renders a DeliveryTimeVM and reports the
 * option taps and the book tap.
 */
interface BookingEvents : Renderer2<DeliveryTimeVM> {
    fun didSelectStandardOption(): Flow<Unit>

    fun didSelectGroupedOption(): Flow<Unit>

    fun didTapBook(): Flow<Unit>
}
