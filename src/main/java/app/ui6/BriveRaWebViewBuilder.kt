/*
 * Assembles a BriveRaWebViewInteractor from caller-supplied collaborators plus a dispatcher
 * connector that it creates itself. That one connector is passed to the interactor as its
 * dispatchers, and its stateDispatcher is used to build the reducer, so within one build the
 * interactor and reducer share the same connector. The reducer is the back-press view model,
 * imported under the CustomerUtilityWebViewReducer alias. Every other argument is handed to the
 * interactor constructor as received.
 */
package app.ui6

import app.customer.utility.BriveRaStateMapper
import app.customer.utility.WebViewController
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import app.webview.bridge.DownloadEWayBillUseCase
import app.webview.bridge.ShareEWayBill
import `in`.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor
import nudge6.NudgeWebConfig
import ui.backpress.BackPressViewModel as CustomerUtilityWebViewReducer
import landania.StateDispatcherFactory

class BriveRaWebViewBuilder {

    /**
     * Each call builds a fresh interactor. nudgeJsInterface only feeds the state mapper, and
     * appLanguageRepo is passed on unchanged.
     */
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WebViewController,
        params: BriveRaWebViewParams,
        listener: DismissListener,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController,
        downloadEWayBill: DownloadEWayBillUseCase,
        briveRaWebViewAnalytics: BriveRaWebViewAnalytics,
        shareEWayBill: ShareEWayBill,
        nudgeJsInterface: NudgeWebConfig
    ): BriveRaWebViewInteractor {
        // A new connector is made on each call, so interactors from separate builds never share
        // one.
        val connector = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Named arguments bind each collaborator to its constructor parameter regardless of order.
        return BriveRaWebViewInteractor(
            dispatchers = connector,
            exceptionHandler = exceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = CustomerUtilityWebViewReducer(connector.stateDispatcher),
            vmMapper = BriveRaStateMapper(nudgeJsInterface),
            presenter = presenter,
            params = params,
            listener = listener,
            uiUtility = uiUtility,
            downloadEWayBill = downloadEWayBill,
            briveRaWebViewAnalytics = briveRaWebViewAnalytics,
            shareEWayBill = shareEWayBill
        )
    }

}
