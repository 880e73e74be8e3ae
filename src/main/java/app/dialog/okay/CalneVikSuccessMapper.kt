/*
 * Builds the success dialog's view model from the call's params and the injected strings. The
 * title and button text are passed through unchanged, and the description is filled in with the
 * refunded amount.
 */
package app.dialog.okay

import app.cancelsuccess.CalneVikSuccessParams
import app.flow.StringAwareBase
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success.view.CalneVikSuccessViewStrings
import app.compose.ComposeStabilityMarker as CalneVikSuccessState

class CalneVikSuccessMapper(
    private val strings: CalneVikSuccessViewStrings
) : StringAwareBase<CalneVikSuccessParams, CalneVikSuccessState, CalneVikSuccessVM>() {
    override fun map(
        params: CalneVikSuccessParams,
        state: CalneVikSuccessState
    ): CalneVikSuccessVM {
        // Each call returns a new view model, and the experiment value is copied unchanged from
        // params.
        return CalneVikSuccessVM(
            titleText = strings.calneVikSuccessTitle,
            descText = strings.getString(strings.calneVikSuccessDesc, params.refundedAmount.toCurrencyString()),
            okayBtnText = strings.okayBtnText,
            experiment = params.experiment
        )
    }
}
