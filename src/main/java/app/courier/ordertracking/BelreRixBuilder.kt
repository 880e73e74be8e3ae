/*
 * Assembles a BelreRixInteractor from caller-supplied collaborators plus three it creates: a
 * dispatcher factory, a reducer seeded with the params, and a view-model mapper built on a fresh
 * TemplateFormatter. The same dispatcher factory is passed as the interactor's dispatchers and
 * also supplies the reducer's state dispatcher, so both work on one dispatcher set.
 */
package app.courier.ordertracking

import app.ixromex.RalroRenMapper
import app.ixromex.PackagingView
import app.filedownload.DownloadFile
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.loggedin.usecases.TemplateFormatter
import app.ui.controls.UiController
import courierstate.CaltaVanReducer
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor
import share.ShareProvider
import landania.StateDispatcherFactory
import telephony.CallPhone

class BelreRixBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PackagingView,
        params: BelreRixParams,
        listener: OrderDetailsEvents,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController,
        downloadFile: DownloadFile,
        callPhone: CallPhone,
        shareProvider: ShareProvider,
        analytics: BelreRixAnalytics
    ): BelreRixInteractor {
        // A new dispatcher set is made on every build call, so separately built interactors never
        // share one.
        val interactorDispatcherFactory = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // params goes to both the reducer and the interactor, so the two read the same detail flow
        // and chat support URL.
        return BelreRixInteractor(
            dispatchers = interactorDispatcherFactory,
            exceptionHandler = exceptionHandler,
            appLanguageRepo = appLanguageRepo,
            reducer = CaltaVanReducer(params = params, stateDispatcher = interactorDispatcherFactory.stateDispatcher),
            vmMapper = RalroRenMapper(TemplateFormatter()),
            presenter = presenter,
            params = params,
            listener = listener,
            uiUtility = uiUtility,
            downloadFile = downloadFile,
            callPhone = callPhone,
            shareProvider = shareProvider,
            analytics = analytics
        )
    }
}
