/*
 * Creates the rewards web view interactor. It reads the coroutine exception handler and the web
 * view header source from the rewards dependency and forwards them, with the caller's listener and
 * params, to PorterRewardsWebViewInteractorFactory.
 */
package rewards.webview.flow

import app.rewards.webview.PorterRewardsWebViewInteractorFactory
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener
import `in`.porter.customerapp.shared.loggedin.profile.porterrewardswebview.PorterRewardsWebViewInteractor

object RewardsInteractorFactory {
    fun build(
        dependency: RewardsBuilder.RewardsDependency,
        listener: WebViewListener,
        params: PorterRewardsWebViewParams
    ): PorterRewardsWebViewInteractor {

        // A new factory instance is constructed on each call, and this object keeps no state
        // between calls.
        return PorterRewardsWebViewInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            getHeadersForWebView = dependency.getHeadersForWebView()
        )
    }
}
