/*
 * Maps retry params and state to the error-screen model. Title, subtitle and button label are
 * fixed texts from ErrorStrings. Retry enablement comes from state, and dismiss visibility from
 * params.
 */
package app.errorscreen

import app.flow.StringAwareBase
import app.retry.RetryParams
import retry.RetryState

class RetryMapper : StringAwareBase<RetryParams, RetryState, RetryVM>() {

    override fun map(params: RetryParams, state: RetryState): RetryVM {
        val errorStrings = ErrorStrings.instance
        return RetryVM(title = str(errorStrings.titleTxt),
                subtitle = str(errorStrings.subtitleTxt),
                retryLabel = str(errorStrings.retryBtnTxt),
                enableRetryBtn = state.enableRetry,
                dismissButton = params.showDismissButton)
    }
}
