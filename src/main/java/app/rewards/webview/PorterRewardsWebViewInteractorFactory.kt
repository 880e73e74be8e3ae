/*
 * Assembles a PorterRewardsWebViewInteractor from the caller's exception handler, listener, params
 * and header source. It adds a state dispatcher obtained from StateDispatcherFactory and a fresh
 * UrlParamExtractor on every build call. The factory keeps no state between calls.
 */
package app.rewards.webview

import app.common4.GetHeadersForWebView
import app.flux.InteractorCoroutineExceptionHandler
import app.loggedin.usecases.UrlParamExtractor
import `in`.porter.customerapp.shared.loggedin.profile.porterrewardswebview.PorterRewardsWebViewInteractor
import landania.StateDispatcherFactory

class PorterRewardsWebViewInteractorFactory() {

    fun build( coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
                      listener: RewardsWebViewListener,
                      params: PorterRewardsWebViewParams,
                      getHeadersForWebView: GetHeadersForWebView): PorterRewardsWebViewInteractor {

        return PorterRewardsWebViewInteractor(StateDispatcherFactory.createStateVMInteractorDispatcher().stateDispatcher,
            coroutineExceptionHandler, params, listener,
            UrlParamExtractor(), getHeadersForWebView)

    }
}
