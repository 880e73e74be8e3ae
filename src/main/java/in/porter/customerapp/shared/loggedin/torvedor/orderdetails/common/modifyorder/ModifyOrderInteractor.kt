/*
 * Routes the modify-order presenter's close and collapse events to a RefreshListener. Once active,
 * it starts two coroutines, and each one collects one presenter stream. A close tap dismisses and
 * then refreshes, while a collapse only dismisses.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.state6.StabilityHolder
import app.state6.StateStore
import app.ui.refresh.ModifyOrderParams
import app.ui.refresh.RefreshListener
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import modifyorder.ModifyOrderMapper
import modifyorder.ModifyOrderPresenter
import modifyorder.ModifyOrderVM
import landania.ViewModelDispatchers

class ModifyOrderInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: StateStore,
    vmMapper: ModifyOrderMapper,
    val presenter: ModifyOrderPresenter,
    params: ModifyOrderParams,
    val listener: RefreshListener
) : BaseStateVMInteractor<ModifyOrderParams, StabilityHolder, ModifyOrderVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own launch because collecting a stream suspends until that stream
        // ends, so running them one after the other would block the second handler.
        launch { DismissHandler().invoke() }
        launch { CloseTapHandler().invoke() }
    }

    inner class CloseTapHandler {
        suspend operator fun invoke() {
            presenter
                .didTapClose()
                .collectSafeBackground {
                    // On every close tap, the dismiss callback runs before the refresh callback.
                    listener.onDismissOrCollapse()
                    listener.onRefresh()
                }
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            presenter
                .didCollapse()
                .collectSafeBackground { listener.onDismissOrCollapse() }
        }
    }
}
