/*
 * Turns clicks on the feedback sheet into a stored feedback value, a toast, analytics events and a
 * listener callback. Activation starts two coroutines: one collects agree and disagree clicks
 * merged into one Boolean stream, the other collects dismiss clicks. Both read the pending order
 * from params, using its orderCrn to key the submission and its message as the analytics reason.
 * Within one click, the repo submission runs before the toast, analytics and listener steps.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.drarelix

import androidx.compose.runtime.internal.StabilityInferred
import app.analytics.cancellation.DrareLixRecorder
import app.cancellation.feedback.DrareLixMapper
import app.cancellation.feedback.DrareLixInteractions
import app.cancellation.feedback.LandeVoVM
import app.drarelix.DrareLixRepo
import app.landevo.LandeVoParams
import app.landevo.FeedbackListener
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.state3.SheetState
import app.state3.SheetStateStore
import app.ui.controls.UiController
import app.util.supplier.ValueSupplier
import app.util.time.viewClicksThrottle
import landania.ViewModelDispatchers
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLix
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Drives the cancellation-feedback sheet: an agree, disagree or dismiss click sends the matching
 * DrareLix for the pending order, then records analytics and notifies the listener.
 */
@StabilityInferred(parameters = 0)
class LandeVoInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: SheetStateStore,
    private val vmMapper: DrareLixMapper,
    private val params: LandeVoParams,
    private val presenter: DrareLixInteractions,
    private val listener: FeedbackListener,
    private val uiUtility: UiController,
    private val drareLixRepo: ValueSupplier<DrareLixRepo>,
    private val analytics: DrareLixRecorder
) : BaseStateVMInteractor<LandeVoParams, SheetState, LandeVoVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Separate launches let each handler collect its own clicks independently, so neither
        // blocks the other.
        launch { FeedbackSubmitHandler()() }
        launch { DismissHandler()() }
        // Recorded on each activation, with the same message later used as the completion or
        // dismissal reason.
        analytics.recordFeedbackShown(params.cancelFeedbackPendingOrder.message)
    }

    private inner class FeedbackSubmitHandler {
        suspend operator fun invoke() {
            // Agree clicks map to true, disagree clicks to false
            collectSafeForeground(
                flow = merge(
                    presenter.onAgreeClicked().map { true },
                    presenter.onDisagreeClicked().map { false }
                ).viewClicksThrottle()
            ) { isAgreed ->
                drareLixRepo.get().submitDrareLix(
                    params.cancelFeedbackPendingOrder.orderCrn,
                    when {
                        // Example: an agree click arrives as true and is stored as AGREE, while
                        // false falls through to DISAGREE.
                        isAgreed -> DrareLix.AGREE
                        else -> DrareLix.DISAGREE
                    }
                )
                // The toast text is chosen with the same Boolean, so the message matches the value
                // just submitted.
                uiUtility.showToast(
                    message = when {
                        isAgreed -> vmMapper.getDrareLixAgreedMsg()
                        else -> vmMapper.getDrareLixDisagreedMsg()
                    }
                )
                // wantToProceed takes the raw Boolean, so an agree click counts as wanting to
                // proceed.
                analytics.recordFeedbackCompleted(
                    wantToProceed = isAgreed,
                    reason = params.cancelFeedbackPendingOrder.message
                )
                // Called last, after submission, toast and analytics for this click.
                listener.onFeedbackSubmitted()
            }
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() {
            // Unlike the feedback stream, dismiss clicks are not passed through
            // viewClicksThrottle.
            collectSafeForeground(flow = presenter.onDismissClicked()) {
                // Stores DISMISSED for the same order, and this path shows no toast.
                drareLixRepo.get().submitDrareLix(
                    params.cancelFeedbackPendingOrder.orderCrn,
                    DrareLix.DISMISSED
                )
                analytics.recordFeedbackDismissed(params.cancelFeedbackPendingOrder.message)
                // Uses the dismiss callback rather than onFeedbackSubmitted, so the listener can
                // tell the outcomes apart.
                listener.onDismissClicked()
            }
        }
    }
}
