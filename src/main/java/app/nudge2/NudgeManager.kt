/*
 * Fetches a nudge flow for a region and plays its pop-up steps in order, but only when the remote
 * config flag allows it. init starts the view stream and launches initNudge in this class's scope.
 * initNudge fetches the flow, waits the nudge's delay, and hands the steps to trackSteps. For each
 * step, processStep waits for the anchor view on the top screen, records a Shown event, shows the
 * pop-up on the main thread, and records Clicked or Dismissed. The view stream is shut down once
 * runSafely returns.
 */
package app.nudge2

import app.appupdate.RemoteConfigRepository
import app.duration2.DateTimeUtils
import app.stream.StreamHandler
import customerapp.base.runSafely
import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nudge4.NudgeFlow
import nudge4.NudgeParams
import nudge4.Step
import nudge5.NudgeRepository
import kotlin.coroutines.CoroutineContext

class NudgeManager(
    private val nudgeService: NudgeRepository,
    private val viewStreamProvider: StreamHandler,
    private val displayNudge: NudgeStepHandler,
    private val remoteConfigRepo: RemoteConfigRepository,
    coroutineContext: CoroutineContext
): CoroutineScope {
    /**
     * launch calls in this class run in this scope, because coroutineContext below delegates to
     * it.
     */
    private val scope = CoroutineScope(coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun init(nudgeParams: NudgeParams) {
        // When the flag is off, nothing starts, not even the view stream.
        if (!remoteConfigRepo.remoteConfig.canUseCustomNudgeManager)
            return
        // The stream must be initialized before getAnchorViewId opens new streams on it.
        viewStreamProvider.init()
        launch {
            initNudge(nudgeParams.geoRegionId)
        }
    }

    suspend fun initNudge(geoRegionId: Int?) {
        runSafely(
            doSomething = {
                val nudge = nudgeService.fetchNudge(geoRegionId)
                if (nudge != null) {
                    processNudgeFlow(nudge)
                }

            },
            // A failed fetch is only logged and reported by runSafely.
            handler = { }
        )
        viewStreamProvider.shutdown()
    }

    suspend fun processNudgeFlow(flow: NudgeFlow) {
        val nudge = flow.nudge
        // The whole flow waits once, before its first step, not before each step.
        delay(nudge.delay.millisecondsLong)
        trackSteps(flow.flowUUID, nudge.steps)
    }

    // Waits until the step's anchor view is reported on the top screen
    suspend fun getAnchorViewId(step: Step): Int? {
        val androidViewId = step.displayDetail.viewId
        val resId = displayNudge.getResIdByViewId(androidViewId)
        // Each call opens a new stream, which is closed here only on a match. If the stream ends
        // without a match, the method returns null and processStep returns false.
        val stream = viewStreamProvider.getNewStream()
        for (receivedId in stream) {
            // The id and the screen must both match. A matching view id reported while a different
            // screen is on top is skipped.
            if (resId == receivedId.viewId && step.displayDetail.screenId == viewStreamProvider.getTopScreenTag()) {
                viewStreamProvider.closeStream(stream)
                return receivedId.viewId
            }
        }

        return null
    }

    suspend fun processStep(step: Step, flowUUID: String): Boolean {
        val viewId = getAnchorViewId(step) ?: return false

        // The time is taken before launching, so the record shows when the pop-up appeared rather
        // than when the coroutine ran.
        val shownAt = DateTimeUtils.now()
        launch {
            nudgeService.recordPopUpEvent(PopUpEvent.Shown, flowUUID, step.uuid, shownAt)
        }

        // The interactor's context runs on Dispatchers.Default; the pop-up is shown on the main thread.
        val shown = withContext(Dispatchers.Main) { displayNudge(step.displayDetail, viewId) }

        // A true result from the handler is recorded as a click; anything else counts as a
        // dismissal and ends the flow in trackSteps.
        val event = if (shown) PopUpEvent.Clicked else PopUpEvent.Dismissed
        val eventAt = DateTimeUtils.now()
        launch {
            nudgeService.recordPopUpEvent(event, flowUUID, step.uuid, eventAt)
        }
        return shown
    }

    // Runs the steps in order and stops at the first one that is not clicked
    suspend fun trackSteps(stepName: String, steps: List<Step>) {
        for (step in steps) {
            // The flow UUID arrives here as stepName and is passed on as processStep's flowUUID.
            if (!processStep(step, stepName))
                break
        }
    }

}
