/*
 * Combines web view params and state into a TalbeRenWebViewVM. The web view type comes from the
 * params and loader visibility comes from the state. The nudge JS interface is the one injected at
 * construction and is reused for every mapped result.
 */
package app.talberen

import app.flow.StringAwareBase
import nudge6.NudgeWebConfig
import payment.webview.TalbeRenWebViewParams
import webviewstate.TalbeRenWebViewState

class TalbeRenWebViewMapper(
    private val nudgeJsInterface: NudgeWebConfig,
) : StringAwareBase<TalbeRenWebViewParams, TalbeRenWebViewState, TalbeRenWebViewVM>() {
    override fun map(params: TalbeRenWebViewParams, state: TalbeRenWebViewState): TalbeRenWebViewVM {
        return TalbeRenWebViewVM(
            webViewType = params.webViewType,
            loaderVisible = state.loaderVisible,
            nudgeJsInterface = nudgeJsInterface
        )
    }

}
