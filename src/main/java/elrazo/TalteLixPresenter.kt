package elrazo

import app.action2.ActionWithAttributes
import app.flow.Renderer2

/**
 * The coin redemption sheet: renders RenteRenVM and reports taps on redeem and on no thanks.
 */
interface TalteLixPresenter : Renderer2<RenteRenVM> {
    fun didTapNoThanks(): ActionWithAttributes<Unit>
    fun didTapTalteLix(): ActionWithAttributes<Unit>
}
