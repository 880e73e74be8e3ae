/*
 * Assembles a PnmOrderDetailsInteractor from caller-supplied services plus a few collaborators
 * created here. build makes one state dispatcher shared by the interactor and its state reducer,
 * and it builds a support handler from the configuration's latest value. It also creates a fresh
 * state mapper. The remaining arguments are handed straight to the interactor, some under
 * different parameter names.
 */
package app.order2

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.alertdialog.DialogPresenter
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.orderstate.PnmOrderDetailsMapper
import app.orderstate.PnmOrderDetailsPresenter
import app.payments3.PaymentSdkApi
import app.pnm.state.PnmOrderDetailsStateReducer
import app.screens.SupportHandler
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor
import orders.PnmOrderRepository
import landania.StateDispatcherFactory
import telephony.CallPhone

/**
 * Holds no state; each build call returns a new interactor with its own dispatcher, reducer,
 * mapper and support handler.
 */
class PnmOrderDetailsBuilder() {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PnmOrderDetailsPresenter,
        params: PnmOrderDetailsParams,
        listener: PnmOrderDetailsListener,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController,
        pnmOrderDetailsService: PnmOrderRepository,
        callPhone: CallPhone,
        paymentManager: PaymentSdkApi,
        eventPublisher: AnalyticsEventPublisher,
        appConfigRepo: AppConfigRepository,
        customerProfileRepo: TaxDocumentRefresher,
        alertDialog: DialogPresenter,
        eventRecorder: EventRecorder
    ): PnmOrderDetailsInteractor {

        // The interactor receives this object and the reducer its stateDispatcher property, so
        // both work against the same dispatcher instance.
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        // Receives appConfigRepo.lastValue as read at build time, not the repository itself.
        val supportHandler = SupportHandler(
            appConfig = appConfigRepo.lastValue,
            urlBuilder = HostUrlResolver(HttpUrlBuilder())
        )

        // Arguments mostly pass through by role, with two renames: appLanguageRepo becomes locale,
        // and customerProfileRepo becomes outstandingDuesRepository.
        return PnmOrderDetailsInteractor(
            stateDispatcher = stateDispatcher,
            coroutineExceptionHandler = exceptionHandler,
            presenter = presenter,
            reducer = PnmOrderDetailsStateReducer(stateDispatcher = stateDispatcher.stateDispatcher),
            params = params,
            listener = listener,
            stateMapper = PnmOrderDetailsMapper(),
            locale = appLanguageRepo,
            uiUtility = uiUtility,
            pnmOrderDetailsService = pnmOrderDetailsService,
            callPhone = callPhone,
            paymentManager = paymentManager,
            eventPublisher = eventPublisher,
            supportHandler = supportHandler,
            outstandingDuesRepository = customerProfileRepo,
            alertDialog = alertDialog,
            eventRecorder = eventRecorder
        )
    }
}
