/*
 * Runs a vehicle animation view: once active, it marks the animation as shown and logs a load
 * event. It also listens to the presenter's dismiss and okay-button streams. Both streams end the
 * same way. Each logs an analytics event tagged with the vehicle detail from params, the
 * BottomSheet variant and the stored shown count, then calls the dismiss listener. The three jobs
 * run in separate launches, so no stream waits on another.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra

import app.dismiss2.DismissHandler as DismissListener
import app.dismiss2.FendaTraRouting
import app.dismiss2.FendaTraParams
import app.common3.InitialStateStore
import app.common3.StabilityMarker
import app.flux.InteractorCoroutineExceptionHandler
import app.velbenix.NewVehicleAnimationHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import newvehicle.NewVehicleAnimationSource
import landania.ViewModelDispatchers
import variant.Variant
import app.analytics.vehicle.VehicleAnimationAnalytics
import vehicledetails.FendaTraMapper
import vehicledetails.FendaTraVM
import vehicledetails.Presenter

class FendaTraInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    vmMapper: FendaTraMapper,
    reducer: InitialStateStore,
    private val params: FendaTraParams,
    private val presenter: Presenter,
    private val listener: DismissListener,
    private val analytics: VehicleAnimationAnalytics,
    private val updateNewVehicleFrequencyRepo: NewVehicleAnimationHandler,
    private val newVehicleFrequencyRepo: NewVehicleAnimationSource
) : BaseStateVMInteractor<FendaTraParams, StabilityMarker, FendaTraVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Assigned from outside; being lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: FendaTraRouting

    private fun recordScreenLoaded() {
        // The count is null when getNewVehicleAnimationInfo returns null, and that null goes to
        // analytics unchanged.
        analytics.recordAnimationLoaded(
            vehicleDetail = params.fendaTra,
            variantInfo = Variant.BottomSheet,
            animationCount = newVehicleFrequencyRepo.getNewVehicleAnimationInfo()?.animationShownCount
        )
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            // Runs before recordScreenLoaded in the same coroutine, so the logged count is read
            // after this update has finished.
            updateNewVehicleFrequencyRepo.onAnimationShown()
            recordScreenLoaded()
        }
        // Each handler's collect suspends for as long as its stream lasts, so sharing one
        // coroutine would stop the second handler from starting.
        launch {
            DismissHandler().invoke()
        }
        launch {
            OkayBtnTapHandler().invoke()
        }
    }

    inner class OkayBtnTapHandler {
        private fun recordOkayBtnClickedEvent() {
            analytics.recordOkayBtnClicked(
                vehicleDetail = params.fendaTra,
                variantInfo = Variant.BottomSheet,
                animationCount = newVehicleFrequencyRepo.getNewVehicleAnimationInfo()?.animationShownCount
            )
        }

        suspend operator fun invoke() {
            // Every emission logs the click and then dismisses, so a repeated tap logs and
            // dismisses again.
            presenter.didTapOkayBtn().collectSafeBackground {
                recordOkayBtnClickedEvent()
                listener.onDismiss()
            }
        }
    }

    inner class DismissHandler {
        private fun recordBottomSheetDismissedEvent() {
            analytics.recordAnimationDismissed(
                vehicleDetail = params.fendaTra,
                variantInfo = Variant.BottomSheet,
                animationCount = newVehicleFrequencyRepo.getNewVehicleAnimationInfo()?.animationShownCount
            )
        }

        suspend operator fun invoke() {
            // Each dismiss emission is logged before the listener is told, so the event is
            // recorded even if onDismiss tears the view down.
            presenter.didDismiss().collectSafeBackground {
                recordBottomSheetDismissedEvent()
                listener.onDismiss()
            }
        }
    }
}
