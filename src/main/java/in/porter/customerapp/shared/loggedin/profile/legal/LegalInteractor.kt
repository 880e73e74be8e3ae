/*
 * Runs a legal-documents screen by reacting to taps that the presenter streams. On becoming active
 * it records a screen-load event and starts three collectors: one for back taps, one for terms
 * taps and one for privacy taps. Back taps are passed to the listener. A terms or privacy tap logs
 * a click and then picks a URL. If the config's new-TNC flag is on, the URL is a viewer link built
 * from a consent document. Otherwise it is a link from params. The router opens that URL in a web
 * view, and `router` must be assigned before any such tap arrives.
 */
package `in`.porter.customerapp.shared.loggedin.profile.legal

import app.config.repo.AppConfigRepository
import app.consent.ConsentDocument
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import legal.LegalAnalytics
import legal.LegalParams
import app.referral2.WebViewBackListener
import legal.WebViewRouter
import app.extras.RatingStore as LegalReducer
import app.extras.ComposeMarker as LegalState
import landania.ViewModelDispatchers
import app.terms.LegalMapper
import app.terms.LegalVm
import app.terms.TermsScreenEvents
import app.animation.state.TncDocsUseCase
import webview.UrlChangeListener

class LegalInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val params: LegalParams,
    reducer: LegalReducer,
    private val vmMapper: LegalMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: TermsScreenEvents,
    private val listener: WebViewBackListener,
    private val analytics: LegalAnalytics,
    private val appConfigRepo: AppConfigRepository,
    private val getConsentDataUsecase: TncDocsUseCase,
) : BaseStateVMInteractor<LegalParams, LegalState, LegalVm>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so a terms
     * tap, a privacy tap or a web-view dismiss before assignment fails.
     */
    lateinit var router: WebViewRouter


    /**
     * Each collector runs in its own coroutine, so the screen handles back, terms and privacy taps
     * concurrently rather than one stream at a time.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.trackScreenLoaded() }
        launch { BackTapHandler().invoke() }
        launch { TermsAndConditionsTapHandler().invoke() }
        launch { PrivacyPolicyTapHandler().invoke() }
    }

    inner class BackTapHandler {

        suspend fun invoke() = collectSafeForeground(
            flow = presenter.didTapBack(),
        ) {
            // The interactor does not change any state on back; the listener decides what happens.
            listener.onBackTap()
        }
    }

    inner class PrivacyPolicyTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = presenter.didTapPrivacyPolicy(),
            ) {
                // Tracking runs in its own coroutine, so the click event does not hold up opening
                // the document.
                launch {
                    analytics.trackPrivacyPolicyClick()
                }
                // The flag is read from the config's latest value on each tap, so a config change
                // applies from the next tap onward.
                if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) {
                    // If the use case returns null, has no consent docs, or has no
                    // PrivacyPolicyDoc, error throws IllegalStateException inside the collector
                    // and no web view opens. When there are duplicates, the first match wins.
                    val privacyPolicy =
                        getConsentDataUsecase()?.consentDocs?.firstOrNull { it is ConsentDocument.PrivacyPolicyDoc }
                            ?: error("Privacy Policy document should be present")
                    // The document is opened through the Google Docs viewer
                    val pdfUrl = "https://docs.google.com/gview?embedded=true&url=${privacyPolicy.docUrl}"
                    // Each open gets a fresh UrlChangeHandler, and its dismiss detaches the web
                    // view through the same router.
                    router.attachWebView(
                        title = vmMapper.privacyPolicyTxt,
                        url = pdfUrl,
                        isDeepLinkEnabled = true,
                        listener = UrlChangeHandler()
                    )
                } else {
                    // On the legacy path a null link makes the tap a no-op apart from the click
                    // event already sent.
                    val link = params.loginTnC.privacyPolicyLink
                    if (link != null) {
                        router.attachWebView(
                            title = vmMapper.privacyPolicyTxt,
                            url = link,
                            isDeepLinkEnabled = true,
                            listener = UrlChangeHandler()
                        )
                    }
                }
            }
        }
    }

    inner class TermsAndConditionsTapHandler {

        suspend operator fun invoke() {
            collectSafeForeground(
                flow = presenter.didTapTermsAndConditions(),
            ) {
                launch {
                    analytics.trackTnCClick()
                }
                if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) {
                    // This mirrors the privacy flow but looks for a TncDoc, so a missing terms
                    // document throws in the same way.
                    val tnc =
                        getConsentDataUsecase()?.consentDocs?.firstOrNull { it is ConsentDocument.TncDoc }
                            ?: error("TNC document should be present")
                    // The document is opened through the Google Docs viewer
                    val pdfUrl = "https://docs.google.com/gview?embedded=true&url=${tnc.docUrl}"
                    router.attachWebView(
                        title = vmMapper.termsAndConditionsTxt,
                        url = pdfUrl,
                        isDeepLinkEnabled = true,
                        listener = UrlChangeHandler()
                    )
                } else {
                    // On the legacy path the terms-of-service link comes from the screen params,
                    // and null skips opening.
                    val link = params.loginTnC.termsOfServiceLink
                    if (link != null) {
                        router.attachWebView(
                            title = vmMapper.termsAndConditionsTxt,
                            url = link,
                            isDeepLinkEnabled = true,
                            listener = UrlChangeHandler()
                        )
                    }
                }
            }
        }
    }

    /**
     * One listener type serves both documents, and its only reaction is closing the web view when
     * it is dismissed.
     */
    inner class UrlChangeHandler() : UrlChangeListener {

        override fun onDismiss() {
            router.detachWebView()
        }
    }
}
