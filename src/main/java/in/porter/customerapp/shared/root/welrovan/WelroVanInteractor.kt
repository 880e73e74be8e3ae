/*
 * Hands the dispatchers, exception handler, reducer, mapper, the locale settings' values,
 * presenter and params to BaseStateVMInteractor, and on activation records the
 * scheduled-maintenance screen-loaded event.
 */
package `in`.porter.customerapp.shared.root.welrovan

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.config.marker.ReferrerStateStore
import app.config.marker.StabilityMarker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.maintenance.ScheduledMaintenanceAnalytics
import app.maintenance.WelroVanParams
import app.state.lists.ItemListState
import app.state.lists.MaintenanceBlockerMapper
import app.state.lists.WelroVanVM
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

/**
 * Only analytics is kept as a property; every other parameter is used only to build the base
 * class.
 */
class WelroVanInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: ReferrerStateStore,
    presenter: ItemListState,
    params: WelroVanParams,
    private val analytics: ScheduledMaintenanceAnalytics,
    vmMapper: MaintenanceBlockerMapper
) : BaseStateVMInteractor<WelroVanParams, StabilityMarker,
        WelroVanVM>(dispatchers, coroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Launching makes activation return without waiting for the tracking call.
        launch { analytics.trackScheduledMaintenanceScreenLoaded() }
    }
}
