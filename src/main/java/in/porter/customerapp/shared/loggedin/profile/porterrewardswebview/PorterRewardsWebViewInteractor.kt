/*
 * Once active, this interactor reads "url" and "title" from the query string of the incoming
 * params URL and, only when both are non-empty, asks the router to attach a web view. The request
 * carries headers built for that extracted url. The attached web view reports back through an
 * inner listener: a dismiss becomes a back tap, and URL changes that carry a known event become
 * deep links sent to the outer listener. The router must be assigned before activation, because
 * attaching reads it.
 */
package `in`.porter.customerapp.shared.loggedin.profile.porterrewardswebview

import app.country3.CountryRepo
import app.common4.GetHeadersForWebView
import app.deeplink3.DeepLinks
import app.deeplink3.ProfileSection
import app.flux.InteractorCoroutineExceptionHandler
import app.loggedin.usecases.UrlParamExtractor
import app.rewards.webview.RewardsWebViewListener as PorterRewardsWebViewListener
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.WebViewAttacher as PorterRewardsWebViewRouter
import app.rewards.webview.TrackingEvent
import app.webview.security.WebViewListener as PorterWebViewListener
import app.webview.security.PorterWebViewParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PorterRewardsWebViewInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val params: PorterRewardsWebViewParams,
    val listener: PorterRewardsWebViewListener,
    val getQueryParamFromUrl: UrlParamExtractor,
    val getHeadersForWebView: GetHeadersForWebView
) : BaseInteractor2(dispatchers, coroutineExceptionHandler) {

    companion object {}

    /**
     * Lateinit, so reading it before it is set throws UninitializedPropertyAccessException instead
     * of failing silently.
     */
    lateinit var router: PorterRewardsWebViewRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs in the interactor's coroutine scope, so the exception handler passed to the
        // constructor handles failures from header building or attaching.
        launch {
            InitHandler().invoke()
        }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            val url = getQueryParamFromUrl.invoke(params.url, "url")
            val title = getQueryParamFromUrl.invoke(params.url, "title")
            // If either value is null or empty, no web view is attached and no listener callback
            // fires.
            if (!url.isNullOrEmpty() && !title.isNullOrEmpty())
                attachWebView(
                    url = url, title = title,
                    hideHeader = params.hideHeader,
                    pfeCustomer = params.pfeCustomer
                )
        }

        suspend fun attachWebView(
            url: String,
            title: String,
            hideHeader: Boolean,
            pfeCustomer: Boolean
        ) {
            // Headers are requested for the extracted target url, not for the wrapping params.url.
            val param = PorterWebViewParams(
                title = title,
                url = url,
                hideHeader = hideHeader,
                pfeCustomer = pfeCustomer,
                customerUUID = params.customerUUID,
                headers = getHeadersForWebView.invoke(url)
            )
            router.attachWebView(param, WebViewListener())
        }

        inner class WebViewListener : PorterWebViewListener {
            override fun onDismiss() {
                listener.onBackTap()
            }

            // The web page signals navigation requests through an "event" query param.
            override fun onUrlChanged(url: String) {
                val event = getQueryParamFromUrl.invoke(url, "event")
                if (!event.isNullOrEmpty()) {
                    // Matching is exact string equality, so any other event value, such as a
                    // differently cased name, is ignored.
                    if (event == TrackingEvent.BookNow.event)
                        listener.handleDeeplink(
                            DeepLinks.getDeepLinkURL(
                                ProfileSection.Home, CountryRepo.country
                            )
                        )
                    else if (event == TrackingEvent.PrideFen.event)
                        // The PrideFen event maps to the PorterCredit profile section, not to a
                        // section with a matching name.
                        listener.handleDeeplink(
                            DeepLinks.getDeepLinkURL(
                                ProfileSection.PorterCredit, CountryRepo.country
                            )
                        )
                }
            }

        }
    }
}
