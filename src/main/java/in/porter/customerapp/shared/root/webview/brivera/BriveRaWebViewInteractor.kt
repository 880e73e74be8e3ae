/*
 * Hosts a web view screen that loads a URL from its params and turns the events the presenter
 * emits into app actions. On activation it logs the URL with analytics, loads the page once, then
 * starts one coroutine per presenter flow. Dismiss and back-to-home events go to the listener, web
 * events go to analytics, and e-way bill requests go to the download and share use cases.
 * Back-press capability flows into the reducer's state, and handleBackPress reads that state later
 * to decide who consumes a back press.
 */
package `in`.porter.customerapp.shared.root.webview.brivera

import app.ui.res.CrashExceptionHandler
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import app.webview.bridge.DownloadEWayBillUseCase
import app.webview.bridge.ShareEWayBill
import `in`.porter.customerapp.shared.root.webview.brivera.exception.EWayBillDownloadException
import `in`.porter.customerapp.shared.root.webview.brivera.exception.EWayBillShareException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.fileshare.result.Either2
import app.ui.controls.UiController
import ui.backpress.BackPressViewModel
import ui.backpress.BriveRaWebViewState
import app.customer.utility.BriveRaStateMapper
import app.customer.utility.BriveRaWebViewVM
import app.customer.utility.WebViewController
import app.ui6.BriveRaWebViewAnalytics
import app.ui6.BriveRaWebViewParams
import app.ui6.DismissListener

/**
 * The dispatchers, exception handler and locale values are only passed to the base interactor. The
 * other dependencies stay as public properties used by the handlers below.
 */
public class BriveRaWebViewInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    public val reducer: BackPressViewModel,
    public val vmMapper: BriveRaStateMapper,
    public val presenter: WebViewController,
    public val params: BriveRaWebViewParams,
    public val listener: DismissListener,
    public val uiUtility: UiController,
    public val downloadEWayBill: DownloadEWayBillUseCase,
    public val briveRaWebViewAnalytics: BriveRaWebViewAnalytics,
    public val shareEWayBill: ShareEWayBill,
) : BaseStateVMInteractor<BriveRaWebViewParams, BriveRaWebViewState, BriveRaWebViewVM>(
        dispatchers,
        exceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {

    /**
     * super runs first so the base interactor is set up before any handler starts. Collecting a
     * flow suspends until the flow ends, so each collecting handler gets its own launch. Run one
     * after another, the first collector would stop every later one from starting.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        val url = params.url
        briveRaWebViewAnalytics.trackURL(url = url)
        // Loading is a single non-suspending call, unlike the collectors that follow.
        launchSafeForeground {
            LoadUrlHandler().invoke()
        }
        launch {
            DismissHandler().invoke()
        }
        launch {
            BackToHomeHandler().invoke()
        }
        launch {
            DownloadEWayBillHandler().invoke()
        }
        launch {
            WebEventsHandler().invoke()
        }
        launch {
            ShareEWayBillHandler().invoke()
        }
        launch {
            UpdateBackPressHandler().invoke()
        }
    }

    /**
     * Returns true only when the web view has reported it can go back, and in that case the
     * presenter handles the press. Returning false leaves the press to the caller. The back press
     * is tracked in both cases.
     */
    public fun handleBackPress(): Boolean {
        if (currState.canHandleBackPress) {
            presenter.handleBackPress()
        }
        briveRaWebViewAnalytics.trackBackPressed()
        return currState.canHandleBackPress
    }

    /**
     * Permission failures get their own message, while service and invalid-URL failures share the
     * generic error message.
     */
    private fun handleEWayBillDownloadException(e: EWayBillDownloadException) {
        when (e) {
            is EWayBillDownloadException.PermissionException ->
                uiUtility.showToast(message = vmMapper.getPermissionErrorMessage())
            is EWayBillDownloadException.DownloadServiceException ->
                uiUtility.showToast(message = vmMapper.getErrorMessage())
            is EWayBillDownloadException.InvalidUrlException ->
                uiUtility.showToast(message = vmMapper.getErrorMessage())
        }
    }

    /**
     * Both share failure kinds show the same generic error message.
     */
    private fun handleShareEWayBillException(e: EWayBillShareException) {
        when (e) {
            is EWayBillShareException.DownloadServiceException ->
                uiUtility.showToast(message = vmMapper.getErrorMessage())
            is EWayBillShareException.InvalidUrlException ->
                uiUtility.showToast(message = vmMapper.getErrorMessage())
        }
    }

    inner class LoadUrlHandler() {
        operator fun invoke() {
            presenter.load(params.url, params.additionalHeaders)
        }
    }

    inner class DismissHandler() {
        suspend operator fun invoke() {
            // Every dismiss emission notifies the listener, so repeated emissions call onDismiss
            // repeatedly.
            presenter.didDismiss().collectSafeBackground {
                listener.onDismiss()
            }
        }
    }

    inner class WebEventsHandler() {
        suspend operator fun invoke() {
            presenter.onSendWebEvents().collectSafeBackground { webEvent ->
                briveRaWebViewAnalytics.trackWebEvent(name = webEvent)
            }
        }
    }

    inner class BackToHomeHandler() {
        suspend operator fun invoke() {
            presenter.onBackToHome().collectSafeBackground {
                listener.onBackToHome()
            }
        }
    }

    inner class UpdateBackPressHandler() {
        suspend operator fun invoke() {
            // Each emitted flag replaces canHandleBackPress in the reducer's state, which is the
            // value handleBackPress reads.
            presenter.updateCanHandleBackPress().collectSafeBackground { canHandleBackPress ->
                reducer.updateCanHandleBackPress(canHandleBackPress = canHandleBackPress)
            }
        }
    }

    inner class ShareEWayBillHandler() {
        suspend operator fun invoke() {
            presenter.onShareEWayBillReq().collectSafeBackground { information ->
                try {
                    // Only EWayBillShareException is caught here. Any other exception leaves this
                    // block and goes to collectSafeBackground.
                    shareEWayBill.invoke(information = information)
                } catch (e: EWayBillShareException) {
                    // Report the failure before telling the user
                    CrashExceptionHandler.invoke(exception = e)
                    // The crash report is sent before the toast, so the error is recorded even if
                    // showing the toast fails.
                    handleShareEWayBillException(e)
                }
            }
        }
    }

    inner class DownloadEWayBillHandler() {
        suspend operator fun invoke() {
            // In this result Right carries the failure and Left means success. For example, a
            // Right holding PermissionException shows the permission message, and any Left shows
            // the downloaded message.
            presenter.onDownloadEWayBillReq().collectSafeBackground { information ->
                when (val result = downloadEWayBill.invoke(fileInformation = information)) {
                    is Either2.Right -> handleEWayBillDownloadException(result.b)
                    is Either2.Left -> uiUtility.showToast(message = vmMapper.getEWayBillDownloadedMessage())
                }
            }
        }
    }
}
