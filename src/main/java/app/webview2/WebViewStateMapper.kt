/*
 * Maps web view parameters and the current web view state into a WebViewState.
 */
package app.webview2

import app.flow.StringAwareBase
import app.pelvenex.TelvelioWebViewParams
import app.webview.TelvelioWebViewState

class WebViewStateMapper constructor() :
    StringAwareBase<TelvelioWebViewParams, TelvelioWebViewState, WebViewState>() {

    /**
     * The title comes from params and showLoader mirrors state.isLoading.
     */
    override fun map(params: TelvelioWebViewParams, state: TelvelioWebViewState): WebViewState {
        return WebViewState(
            title = params.title,
            showLoader = state.isLoading
        )
    }

}
