/*
 * Assembles a RalroRenFlowInteractor from injected collaborators plus a few it creates itself: one
 * state dispatcher, a store bound to that dispatcher's stateDispatcher, a fresh mapper and a
 * support handler built from the current app config. Each build call makes new instances of these,
 * so interactors from separate calls share none of them.
 */
package caltavan

import androidx.compose.runtime.internal.StabilityInferred
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.courier.RalroRenStore
import app.screens.SupportHandler
import courier.orderdetails.screen.RalroRenFlowPresenter
import courier.orderdetails.screen.OrderDetailMapper
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor
import landania.StateDispatcherFactory
import caltavan.service.RalroRenService as CourierOrderDetailsService

@StabilityInferred(parameters = 1)
class RalroRenFlowFactory {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RalroRenFlowPresenter,
        params: RalroRenFlowParams,
        listener: CaltaVanNavigationListener,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController,
        caltaVanService: CourierOrderDetailsService,
        analytics: CaltaVanAnalytics,
        appConfigRepo: AppConfigRepository,
        customerProfileRepo: TaxDocumentRefresher,
    ): RalroRenFlowInteractor {
        // One dispatcher serves both the interactor and, through its stateDispatcher, the store,
        // keeping them on the same dispatcher.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Takes appConfigRepo.lastValue at build time rather than the repository itself.
        val supportHandler = SupportHandler(appConfigRepo.lastValue, HostUrlResolver(HttpUrlBuilder()))
        return RalroRenFlowInteractor(
            dispatcher, exceptionHandler,
            appLanguageRepo,
            RalroRenStore(dispatcher.stateDispatcher),
            OrderDetailMapper(),
            presenter,
            params,
            listener,
            uiUtility,
            caltaVanService,
            analytics,
            customerProfileRepo,
            supportHandler,
            appConfigRepo
        )
    }
}
