/*
 * Runs a cancellation confirmation screen. On activation it logs the screen view and starts three
 * coroutines. One sends interception nudges to the record service. The other two collect cancel
 * and keep-order taps from the presenter, log the tapped button's current text, and route each tap
 * to the listener method that matches params.nudgeSource.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation

import canceltrip.confirmation.CancellationConfirmationParams
import canceltrip.confirmation.CancellationListener
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import cancelinterceptionrepo.ValviLinRecorder as CancellationInterceptionRecordService
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.fenlania.NudgeContent
import app.fenlania.NudgeContentMapper
import app.fenlania.OrderCancelPrompt
import landania.ViewModelDispatchers
import stability2.ComposeStabilityMarker as CancellationState
import tripdetails.store.TalteDexStore
import renmevik.analytics.RenmeVikAnalytics

/**
 * The parameters that are not private (dispatchers, exception handler, reducer, mapper, locale
 * repo) are only passed to the base class, and the locale stream comes from
 * appLanguageRepo.values.
 */
class CancellationConfirmationInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: TalteDexStore,
    vmMapper: NudgeContentMapper,
    private val params: CancellationConfirmationParams,
    private val presenter: OrderCancelPrompt,
    private val listener: CancellationListener,
    private val analytics: RenmeVikAnalytics,
    private val cancellationInterceptionRecordService: CancellationInterceptionRecordService,
) : BaseStateVMInteractor<CancellationConfirmationParams, CancellationState, NudgeContent>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    params = params,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.onScreenShown()
        // Each handler runs in its own launch, so a suspended record call never holds up the two
        // button collectors.
        launch { InterceptionRecordHandler().invoke() }
        launch { CancelBtnHandler().invoke() }
        launch { KeepOrderBtnHandler().invoke() }
    }

    inner class CancelBtnHandler {
        suspend fun invoke() {
            presenter.didTapCancelOrder().collectSafeForeground {
                // The label is read from the latest view model when the tap happens, so analytics
                // logs the text shown at that moment.
                analytics.onButtonClicked(buttonText = vmStream.value.cancelBtnText)
                // Interception nudges pass their reason, comment and order CRN to the listener,
                // while partner-on-the-way nudges send a bare tap.
                when (val nudgeSource = params.nudgeSource) {
                    is NudgeSource.InterceptionNudge -> listener.interceptionNudgeCancelBtnTap(
                        cancellationReason = nudgeSource.cancellationReason,
                        cancellationComment = nudgeSource.cancellationComment,
                        orderCRN = params.orderCRN
                    )
                    is NudgeSource.PartnerOnTheWayNudge -> {
                        listener.onCancelBtnTap()
                    }
                }
            }
        }
    }

    inner class KeepOrderBtnHandler {
        suspend fun invoke() {
            presenter.didTapKeepOrder().collectSafeForeground {
                analytics.onButtonClicked(buttonText = vmStream.value.keepOrderBtnText)
                // Routes taps the same way as the cancel handler, but neither branch passes nudge
                // data.
                when (val nudgeSource = params.nudgeSource) {
                    is NudgeSource.InterceptionNudge -> listener.interceptionNudgeKeepOrderBtnTap()
                    is NudgeSource.PartnerOnTheWayNudge -> listener.onKeepOrderBtnTap()
                }
            }
        }
    }

    // Only interception nudges are recorded with the service.
    inner class InterceptionRecordHandler {
        suspend fun invoke() {
            val nudgeSource = params.nudgeSource
            // Partner-on-the-way nudges make no service call, and this coroutine finishes at once.
            if (nudgeSource !is NudgeSource.InterceptionNudge) return
            // Only the reason's id is sent, together with the vehicle id from params.
            cancellationInterceptionRecordService.invoke(
                reasonId = nudgeSource.cancellationReason.id,
                vehicleId = params.vehicleId
            )
        }
    }
}
