/*
 * Drives a bottom sheet's interactions: on activation it records a start time, attaches a
 * note-action child through the router, and listens to cross-button taps and dismissals from the
 * presenter. Each outcome reaches the listener, and for PodInfo sheets it is also logged to
 * analytics with the seconds elapsed since the start time. Only the PodInfo type records time or
 * logs events.
 */
package `in`.porter.customerapp.shared.lansalio

import app.analytics.events7.PodInfoAnalytics
import app.pelnoria.NoteActionListener
import app.dismissal2.DismissEvents
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import app.lansalio.ProofOfDeliveryHandler
import app.duration2.DateTimeUtils
import app.flux.InteractorCoroutineExceptionHandler
import app.time.TimeSource
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LansaLioInteractor(
    dispatchers: CoroutineDispatcher,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    private val listener: LansaLioListener,
    private val params: LansaLioParams,
    private val presenter: DismissEvents,
    private val dateTimeUtility: TimeSource,
    private val analytics: PodInfoAnalytics
) : BaseInteractor2(interactorDispatcher = dispatchers, exceptionHandler = exceptionHandler) {

    /**
     * Must be assigned before didBecomeActive, because PelnoRiaHandler reads it;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var router: ProofOfDeliveryHandler
    /**
     * Null until TimeSpentHandler runs for a PodInfo sheet; getTimeSpent reports -1 while it stays
     * null.
     */
    private var startTime: DateTimeUtils? = null

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The start time is stamped in the outer coroutine first, and only then do the router
        // attach and the two presenter streams start as concurrent child coroutines.
        launch {
            // The start time is recorded before any handler can report time spent
            TimeSpentHandler()()
            launch { PelnoRiaHandler()() }
            launch { CrossButtonClickHandler()() }
            launch { DismissClickHandler()() }
        }
    }

    private inner class CrossButtonClickHandler {
        /**
         * Each cross tap logs the PodInfo event, if any, and then asks the listener to dismiss;
         * other sheet types only dismiss.
         */
        suspend operator fun invoke() = presenter.didTapCrossButton().collectSafeForeground {
            maybeRecordCrossClickedEvent()
            listener.onDismiss()
        }

        private suspend fun maybeRecordCrossClickedEvent() {
            when (val bottomSheetParams = params.type) {
                is BottomSheetState.PodInfo -> {
                    val vehicleId = bottomSheetParams.vehicleId
                    val time = getTimeSpent()
                    analytics.logPodInfoCrossClicked(vehicleId = vehicleId, timeSpent = time)
                }
                else -> Unit
            }
        }
    }

    private inner class DismissClickHandler {
        /**
         * A dismissal follows the same path as a cross tap but logs the sheet-closed event
         * instead.
         */
        suspend operator fun invoke() = presenter.didDismiss().collectSafeForeground {
            maybeRecordBottomSheetClosedEvent()
            listener.onDismiss()
        }

        private suspend fun maybeRecordBottomSheetClosedEvent() {
            when (val bottomSheetParams = params.type) {
                is BottomSheetState.PodInfo -> {
                    val vehicleId = bottomSheetParams.vehicleId
                    val time = getTimeSpent()
                    analytics.logPodInfoBottomSheetClosed(vehicleId = vehicleId, timeSpent = time)
                }
                else -> Unit
            }
        }
    }

    private inner class TimeSpentHandler {
        suspend operator fun invoke() {
            when (params.type) {
                is BottomSheetState.PodInfo -> startTime = dateTimeUtility.now()
                else -> Unit
            }
        }
    }

    private inner class PelnoRiaHandler {
        /**
         * Because this when is the function's result, it must be exhaustive, so any added
         * BottomSheetState case needs a branch here.
         */
        suspend operator fun invoke() = when (val bottomSheetParams = params.type) {
            is BottomSheetState.PodInfo -> router.attachPelnoRia(
                PelnoRiaListenerImpl(bottomSheetParams)
            )
        }
    }

    /**
     * Subtracts startTime from the current time and converts the seconds of the difference to Int.
     * A start 42 seconds ago gives 42, and with no recorded start the result is -1, which is
     * distinct from a real 0.
     */
    suspend fun getTimeSpent(): Int {
        val now = dateTimeUtility.now()
        return startTime?.let { now.minus(it).seconds.toInt() }
            ?: -1 // no start time was recorded
    }

    private inner class PelnoRiaListenerImpl(
        private val type: BottomSheetState.PodInfo
    ) : NoteActionListener {
        override fun onAdd() {
            // Logging runs in its own coroutine, so the listener call below happens at once and
            // may act before the event is sent.
            launch {
                val time = getTimeSpent()
                analytics.logPodInfoAddClicked(vehicleId = type.vehicleId, timeSpent = time)
            }
            listener.onPrimaryActionBtnTap()
        }

        override fun onCancel() {
            launch {
                val time = getTimeSpent()
                analytics.logPodInfoCancelClicked(vehicleId = type.vehicleId, timeSpent = time)
            }
            listener.onSecondaryActionBtnTap()
        }
    }
}
