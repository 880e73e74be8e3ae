/*
 * Gives the screen state-driven behaviour by handing its params, reducer, view-model mapper,
 * locale values and a ScreenSize presenter to BaseStateVMInteractor, then adds one step on
 * activation. The presenter is passed to the base class and also kept as a property, so
 * didBecomeActive can read the screen height and set a height from it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationsexpanded

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.miberen.expanded.MibeRenLocationsExpandedParams
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import screen.MibeRenLocationsExpandedMapper
import screen.MibeRenLocationsExpandedViewModel
import screen.ScreenSize
import state.MibeRenLocationsExpandedReducer
import state.MibeRenLocationsExpandedState
import landania.ViewModelDispatchers

/**
 * Only appLanguageRepo.values reaches the base class; the repository itself is not kept.
 */
class MibeRenLocationsExpandedInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: MibeRenLocationsExpandedParams,
    reducer: MibeRenLocationsExpandedReducer,
    vmMapper: MibeRenLocationsExpandedMapper,
    appLanguageRepo: LocaleSettings,
    val presenter: ScreenSize,
) : BaseStateVMInteractor<MibeRenLocationsExpandedParams, MibeRenLocationsExpandedState, MibeRenLocationsExpandedViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        // The base activation runs before the resize coroutine is started.
        super.didBecomeActive()
        // The height is read and set inside a coroutine on Dispatchers.Main, so both presenter
        // calls run on the main thread.
        launch(Dispatchers.Main) {
            // Peek at two thirds of the screen height; the cast truncates, so 1000 gives 666.
            presenter.setHeight((presenter.getScreenHeight() * 0.6666666666666666).toInt())
        }
    }

}
