/*
 * Drives a bottom sheet where the user accepts or rejects an order location update. When active,
 * it starts one coroutine each for the presenter's accept, reject and dismiss events. Accept and
 * reject send the choice, with order id, persona and flow UUID from params, to an
 * OrderLocationApprover, then track it and notify the listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet

import androidx.compose.runtime.internal.StabilityInferred
import app.consent.dialog.ConsentDialogListener
import app.consent.dialog.UpdateOrderEldeNoMapper
import app.consent.dialog.UpdateOrderEldeNoVM
import app.consent2.ConsentEvents
import app.consent2.UpdateOrderEldeNoParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.orderlocation.OrderLocationApprover
import app.stability2.PresenterStateStore
import app.stability2.StabilityMarker
import app.util.supplier.ValueSupplier
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import eldeno.EldeNoTracker
import landania.ViewModelDispatchers

@StabilityInferred(parameters = 0)
class UpdateOrderEldeNoInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val presenter: ConsentEvents,
    private val listener: ConsentDialogListener,
    private val params: UpdateOrderEldeNoParams,
    private val updateOrderEldeNoRepoProvider: ValueSupplier<OrderLocationApprover>,
    reducer: PresenterStateStore,
    vmMapper: UpdateOrderEldeNoMapper,
    private val analytics: EldeNoTracker,
    appLanguageRepo: LocaleSettings,
) : BaseStateVMInteractor<UpdateOrderEldeNoParams, StabilityMarker, UpdateOrderEldeNoVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine, so the three event streams are listened to at the
        // same time.
        launch { AcceptClickHandler()() }
        launch { RejectClickHandler()() }
        launch { DismissClickHandler()() }
        // launch returns without waiting, so this is tracked as soon as the handlers start, not
        // after any event.
        analytics.trackBottomSheetShown()
    }

    fun onBackPressed() {
        launch {
            listener.onBackTap()
        }
        // Tracked outside the launch, so it may run before onBackTap; DismissClickHandler tracks
        // the same event.
        analytics.trackBottomSheetDismissed()
    }

    inner class AcceptClickHandler {
        suspend operator fun invoke() = collectSafeForeground(
            presenter.didAccept(),
        ) {
            // The approver is fetched from the supplier on each click; true marks acceptance. If
            // this throws, the tracking and onAcceptTap below are skipped.
            updateOrderEldeNoRepoProvider.get().approveUpdateOrderLocation(params.orderId, true, params.userPersona, params.flowUUID)
            analytics.trackBottomSheetCTAClicked(true)
            listener.onAcceptTap()
        }
    }

    inner class RejectClickHandler {
        suspend operator fun invoke() = collectSafeForeground(
            presenter.didReject(),
        ) {
            // Same as accept but passes false.
            updateOrderEldeNoRepoProvider.get().approveUpdateOrderLocation(params.orderId, false, params.userPersona, params.flowUUID)
            analytics.trackBottomSheetCTAClicked(false)
            listener.onRejectTap()
        }
    }

    inner class DismissClickHandler {
        suspend operator fun invoke() = collectSafeForeground(
            presenter.didDismiss(),
        ) {
            analytics.trackBottomSheetDismissed()
            listener.onDismiss()
        }
    }
}
