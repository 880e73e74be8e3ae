package checkout2

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The checkout payment screen as its interactor sees it: it renders the header and amount, and
 * reports back taps.
 */
interface CheckoutPaymentRenderer : Renderer2<CheckoutPaymentVM> {
    fun didBackButtonTapped(): Flow<Unit>
}
