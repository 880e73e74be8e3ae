/*
 * Drives the rental empty screen. Once it becomes active, it starts two coroutines. One passes
 * each packages state from the params flow to the reducer. The other reacts to change-location
 * taps from the presenter by logging analytics and notifying the listener. The base interactor
 * receives the reducer, view model mapper, localized values and presenter, which it uses to
 * produce the screen's view model.
 */
package `in`.porter.customerapp.shared.loggedin.review.rental.empty

import rental.empty.builder.RentalEmptyAnalytics
import rental.empty.builder.RentalEmptyListener
import rental.empty.builder.RentalEmptyParams
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import rental.packages.RentalEmptyState as RentalPackagesState
import rental.packages.RentalPackagesViewModel
import app.location9.RentalEmptyMapper
import app.location9.LocationEvents as RentalEmptyPresenter
import app.location9.RentalEmptyVM as RentalEmptyViewModel
import landania.ViewModelDispatchers

class RentalEmptyInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: RentalEmptyParams,
    private val reducer: RentalPackagesViewModel,
    vmMapper: RentalEmptyMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: RentalEmptyPresenter,
    private val listener: RentalEmptyListener,
    private val rentalEmptyAnalytics: RentalEmptyAnalytics
) : BaseStateVMInteractor<RentalEmptyParams, RentalPackagesState, RentalEmptyViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        // The base activation runs first, and only then do the two collectors start.
        super.didBecomeActive()
        // Each handler gets its own launch, so one suspended collection does not hold up the
        // other.
        launch { PackagesStateUpdateHandler().invoke() }
        launch { ChangeLocationTapHandler().invoke() }
    }

    private inner class PackagesStateUpdateHandler {
        suspend operator fun invoke() {
            // Each emitted packages state is handed to the reducer unchanged, with no filtering or
            // merging here.
            collectSafeForeground(params.packagesStateFlow) {
                reducer.updatePackagesState(it)
            }
        }
    }

    private inner class ChangeLocationTapHandler {
        suspend operator fun invoke() {
            // Every tap logs analytics first and then asks the listener to handle the location
            // change; this interactor updates no state itself.
            collectSafeForeground(presenter.didTapChangeLocation()) {
                rentalEmptyAnalytics.logChangeLocationTap()
                listener.onChangeLocationRequest()
            }
        }
    }
}
