/*
 * Runs the refer-and-earn screen by turning the presenter's tap streams into tracking calls,
 * navigation and share actions. When it becomes active, it logs a screen view and starts one
 * coroutine for each tap handler. Each handler collects its presenter stream and, for every tap,
 * launches two tracker calls before acting. Learn-more attaches a web view through router, and
 * WebViewListener detaches it on dismiss. The share paths build a message under a loader, log it,
 * then pass it to a share target.
 */
package `in`.porter.customerapp.shared.loggedin.referandearn

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import referdata.ReferRepository
import app.referral.ui.ReferAndEarnViewModel
import app.referral.ui.ReferralScreenState
import app.referral.ui.ReferralStateMapper
import app.referral2.ReferAndEarnParams
import app.referral2.ReferAndEarnTracker
import app.referral2.WebViewBackListener
import app.referral2.WebViewHost
import share.ShareProvider
import app.share2.ShareOnWhatsAppUseCase
import app.ui.controls.UiController
import app.ui.stability.DeleteAccountStability
import app.ui.stability.EmptyStateViewModel
import app.share.params.WhatsAppParams
import auth2.SessionTokenRefresher
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import webview.UrlChangeListener

class ReferAndEarnInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: ReferAndEarnParams,
    reducer: EmptyStateViewModel,
    private val vmMapper: ReferralStateMapper,
    appLanguageRepo: LocaleSettings,
    @JvmField val tracker: ReferAndEarnTracker,
    private val presenter: ReferAndEarnViewModel,
    private val listener: WebViewBackListener,
    val referRepo: ReferRepository,
    private val shareProvider: ShareProvider,
    private val shareOnWhatsApp: ShareOnWhatsAppUseCase,
    private val copyTextToClipboard: SessionTokenRefresher,
    private val uiUtility: UiController
) : BaseStateVMInteractor<ReferAndEarnParams, DeleteAccountStability, ReferralScreenState>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Must be assigned before the first learn-more tap or web view dismissal, since reading an
     * unset lateinit property throws.
     */
    lateinit var router: WebViewHost

    inner class LearnMoreTapHandler {
        suspend operator fun invoke() {
            presenter.didTapLearnMore().collectSafeForeground {
                // Both tracker calls are launched rather than awaited, so attaching the web view
                // does not wait on logging.
                launch { tracker.logLearnMoreTap() }
                launch { tracker.trackLearnMoreClick() }
                router.attachWebView(
                    vmMapper.termsAndConditionsTxt,
                    params.referParams.tncUrl, WebViewListener()
                )

            }
        }
    }

    inner class CopyTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCopy().collectSafeForeground {
                val referralCode = params.referParams.referralCode
                launch { tracker.logCopyReferralCodeTap(referralCode) }
                launch { tracker.trackCopyReferralCodeClick() }
                // Copies the code from params rather than from screen state, so the copied text
                // always matches what is tracked above.
                copyTextToClipboard(referralCode, null, false)
                // The confirmation text comes from vmMapper, the same mapper given to the base
                // class.
                uiUtility.showMessage(vmMapper.referralCodeCopiedMsg)
            }
        }
    }

    inner class ShareTapHandler {
        suspend operator fun invoke() {
            presenter.didTapShare().collectSafeForeground {
                launch { tracker.logShareReferralTap() }
                launch { tracker.trackShareClickedClick() }
                // Building the share text happens inside withLoader, so the loader stays up while
                // it runs; logging and sharing wait for the finished message.
                val message = uiUtility.withLoader { ShareTextSuspendLambda(this@ReferAndEarnInteractor)() }
                tracker.logShareReferralCode(message)
                shareProvider.share(message)
            }
        }
    }

    inner class ShareOnWhatsAppTapHandler {
        suspend operator fun invoke() {
            presenter.didTapShareOnWhatsApp().collectSafeForeground {
                launch { tracker.logShareReferralOnWhatsAppTap() }
                launch { tracker.trackWhatsAppShareClickedClick() }
                val message = uiUtility.withLoader { ShareOnWhatsAppTextSuspendLambda(this@ReferAndEarnInteractor)() }
                tracker.logShareReferralCode(message)
                // The message is wrapped as a Text content type before it reaches the WhatsApp use
                // case.
                shareOnWhatsApp(WhatsAppParams(WhatsAppParams.ContentType.Text(message)))
            }
        }
    }


    inner class BackTapHandler {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground {
                // Back taps go straight to listener, with no tracking, unlike the other handlers.
                listener.onBackTap()
            }
        }
    }

    inner class WebViewListener : UrlChangeListener {
        override fun onDismiss() {
            // Closes the web view that LearnMoreTapHandler attached.
            router.detachWebView()
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            tracker.trackScreenViewed()
        }
        // Each handler gets its own launch because its invoke suspends for as long as its stream
        // is collected; calling them one after another in a single coroutine would never start the
        // later ones.
        launch { BackTapHandler()() }
        launch { LearnMoreTapHandler()() }
        launch { CopyTapHandler()() }
        launch { ShareOnWhatsAppTapHandler()() }
        launch { ShareTapHandler()() }
    }
}
