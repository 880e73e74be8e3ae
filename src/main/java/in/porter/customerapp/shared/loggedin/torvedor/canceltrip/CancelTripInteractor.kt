/*
 * Runs the cancel-trip screen. When it becomes active it records load analytics and starts one
 * collector per presenter stream: reason selection, comment edits, submit, back and dismiss. The
 * selected reason index and the comment live in the reducer's state and are read back through
 * currState. A throttled submit branches on the order's type in the latest trips snapshot.
 * Unallocated orders are refreshed and checked again before cancelling; not-started allocated
 * orders go through interception or a reallocation check, and a positive answer hands off to the
 * listener instead of cancelling. An OrderException from these calls is logged and passed to the
 * listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip

import app.allocation.CancelNotStartedOrderAlertVMMapper
import app.allocation.TripPredicate
import app.analytics3.AnalyticsRecorder
import app.appupdate.ThrottleMechanismProvider
import app.cancel2.CancelTripState
import app.cancel2.CancelTripViewModel
import app.cancelreason.CancelReasonListener
import app.cancelreason.CancelTripAnalytics
import app.cancelreason.CancelTripParams
import app.canceltrip.ui.CancelTripPresenter
import app.canceltrip.ui.CancelTripVM
import app.canceltrip.ui.CancelTripVMMapper
import campaign2.CampaignAction
import app.customer.toKMP
import app.duration2.DateTimeUtils
import app.fare3.TripOrder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.logger2.logger
import app.state9.exponentialThrottle
import app.trip.AttributionService
import app.trip.Reallocator
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases.AttributionApiChecker
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases.WriteCancelledTripIdUseCase
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

/**
 * Every handler reads from params: the CRN, the trips repository, the reason list, the ETA and the
 * cached driver location; the reducer holds the editable selection and comment.
 */
class CancelTripInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: CancelTripParams,
    private val reducer: CancelTripViewModel,
    private val vmMapper: CancelTripVMMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: CancelTripPresenter,
    private val listener: CancelReasonListener,
    private val canReallocateService: Reallocator,
    private val cancelNotStartedOrderAlert: TripPredicate,
    private val cancelNotStartedOrderAlertVMMapper: CancelNotStartedOrderAlertVMMapper,
    private val uiUtility: UiController,
    private val analytics: CancelTripAnalytics,
    private val fetchSubscriptionAvailableRepoUseCase: CampaignAction,
    private val writeCancelledTripIdUseCase: WriteCancelledTripIdUseCase,
    private val cancellationAttributionService: AttributionService,
    private val canUseAttributionAPI: AttributionApiChecker,
    private val getExponentialThrottleConfig: ThrottleMechanismProvider,
    private val porterAlvotiaEventManager: AnalyticsRecorder
) : BaseStateVMInteractor<CancelTripParams, CancelTripState, CancelTripVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    companion object

    // The trip being cancelled, looked up by its CRN in the latest trips snapshot
    private fun currOrder(): TripOrder? =
        params.tripsRepo.lastValue?.trips?.firstOrNull { it.crn == params.crn }

    /**
     * Throws IllegalStateException when the CRN is not in the current snapshot. Otherwise it
     * launches the two load events as separate coroutines, so one tracking call does not wait on
     * the other.
     */
    private fun cancelTripLoaded() {
        currOrder()?.let { order ->
            launch { analytics.trackCancelTripLoaded(order) }
            launch { analytics.trackCancelReasonLoaded(order) }
        } ?: error("currOrder can not be null")
    }

    /**
     * Clears the keyboard and any loader before the base class tears down, so UI left by an
     * in-flight withLoader call does not outlive the screen.
     */
    override fun willResignActive() {
        uiUtility.hideKeyboard()
        uiUtility.dismissLoader()
        super.willResignActive()
    }

    /**
     * Each handler runs in its own coroutine because its collector suspends for as long as its
     * stream runs; awaiting them one after another in a single coroutine would stop later handlers
     * from ever starting.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { cancelTripLoaded() }
        launch { ReasonSelectionHandler().invoke() }
        launch { CommentChangesHandler().invoke() }
        launch { SubmitTapHandler().invoke() }
        launch { BackTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    private inner class ReasonSelectionHandler {

        suspend operator fun invoke() {
            // The emitted index is used directly as a position in params.info.reasons. Tracking is
            // launched separately, so the state update is not delayed by analytics.
            collectSafeForeground(presenter.didSelectReason()) { index ->
                launch {
                    val reason = params.info.reasons[index]
                    analytics.trackCancelReason(currOrder(), reason.name)
                }
                reducer.updateSelectedReasonIndex(index)
            }
        }
    }

    private inner class BackTapHandler {

        suspend operator fun invoke() {
            // The last selected reason is read from state before the listener is told; if no
            // reason was chosen, the name passed to analytics is null.
            collectSafeForeground(presenter.didTapBack()) {
                analytics.trackGoBackTap(params.crn)
                launch {
                    val index = currState.selectedReasonIndex
                    val lastSelectedReason = index?.let { params.info.reasons[it].name }
                    analytics.goBackClicked(currOrder(), lastSelectedReason)
                }
                listener.onBackTap()
            }
        }
    }

    private inner class CommentChangesHandler {

        suspend operator fun invoke() {
            collectSafeForeground(presenter.commentChanged()) {
                reducer.updateComment(it)
            }
        }
    }

    private inner class DismissHandler {

        suspend operator fun invoke() {
            collectSafeForeground(presenter.didDismiss()) {
                listener.done()
            }
        }
    }

    private inner class SubmitTapHandler {

        suspend operator fun invoke() {
            // Submit taps pass through an exponential throttle whose config comes from the
            // provider lambda, so rapid repeated taps do not start overlapping cancellations.
            collectSafeForeground(
                presenter.didTapSubmit().exponentialThrottle(
                    configSupplier = { getExponentialThrottleConfig() }
                )
            ) {
                val selectedReasonIndex = currState.selectedReasonIndex
                // With no reason selected, the user gets a toast and no tracking or cancellation
                // happens.
                if (selectedReasonIndex == null) {
                    uiUtility.showToast(vmMapper.selectReasonTxt)
                } else {
                    this@CancelTripInteractor.launch { trackSubmitTapEvent(selectedReasonIndex) }
                    analytics.trackCancelOrderSubmit(params.crn, selectedReasonIndex, comment = currState.comment)
                    // Only unallocated and not-started orders move on. Started, ended, cancelled
                    // or draft orders, or an order missing from the snapshot, end the tap
                    // silently.
                    when (currOrder()) {
                        is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> {
                            handleUnAllocatedOrderCancellation(selectedReasonIndex)
                        }
                        is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> {
                            handleAllocatedOrderCancellation(selectedReasonIndex)
                        }
                        is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder,
                        is TripOrder.ClosedTripOrder.EndedTripsOrder,
                        is TripOrder.ClosedTripOrder.CancelledTripsOrder,
                        is TripOrder.ActiveTripOrder.DraftTripsOrder,
                        null -> Unit // Do nothing
                    }
                }
            }
        }

        /**
         * Returns the flag only when the attribution service answers with the Reallocate variant;
         * any other response gives null, which the caller treats as a stop. An
         * IllegalStateException from building the request is not an OrderException, so it is not
         * caught here.
         */
        private suspend fun canReallocate(reason: CancellationReason): Boolean? {
            try {
                val cancellationAttributionRequest = buildCancellationAttributionRequest(reason)
                val response = uiUtility.withLoader {
                    cancellationAttributionService.getAttribution(cancellationAttributionRequest)
                }
                if (response is CancellationAttributionResponse.Reallocate) {
                    return response.canReallocate
                }
                return null
            } catch (exception: OrderException) {
                logger().error(
                    exception,
                    message = { "Invalid order state while checking reallocation" },
                    tag = "CancelTripInteractor"
                )
                listener.onInvalidOrderState(exception)
            }
            return null
        }

        /**
         * Asks the reallocator with the CRN, the reason id and the current comment. On
         * OrderException it logs, informs the listener and returns null, so the caller does
         * nothing more.
         */
        private suspend fun shouldReallocate(reason: CancellationReason): Boolean? {
            try {
                return uiUtility.withLoader {
                    canReallocateService.canReallocate(params.crn, reason.id, currState.comment)
                }
            } catch (exception: OrderException) {
                logger().error(
                    exception,
                    message = { "Invalid order state while checking reallocation" },
                    tag = "CancelTripInteractor"
                )
                listener.onInvalidOrderState(exception)
            }
            return null
        }

        /**
         * Stamps the request with the current Unix time and the ETA from params. The driver
         * location may be absent and becomes null, but a missing pickup location throws.
         */
        private fun buildCancellationAttributionRequest(reason: CancellationReason): CancellationAttributionRequest {
            val currentLocation = params.cachedFireStoreDriverLocationRepo.driverLocation

            return CancellationAttributionRequest(
                orderId = params.crn,
                cancellationIntentTime = DateTimeUtils.nowUnixLong(),
                cancellationReasonId = reason.id,
                source = "customer",
                customerEtaAtCancellation = params.eta,
                driverLocation = currentLocation?.location?.let { it.toKMP() },
                pickupLocation = currOrder()?.routeDetails?.pickup?.place?.location?.toKMP()
                    ?: error("Pickup location can not be null")
            )
        }

        /**
         * Reached when a refresh shows that a driver was assigned after the screen opened. If the
         * user confirms the alert (true), the allocated-order flow runs; a false or null answer
         * closes the screen through listener.done without cancelling.
         */
        private suspend fun handleOrderAllocationAfterRefresh(index: Int) {
            val alert = cancelNotStartedOrderAlertVMMapper.map()
            when (cancelNotStartedOrderAlert.invoke(alert)) {
                true -> {
                    handleAllocatedOrderCancellation(index)
                }
                false, null -> {
                    listener.done()
                }
            }
        }

        /**
         * The cancel call and every follow-up step run inside one withLoader block. If the cancel
         * throws OrderException, the subscription refresh, the cancelled-id write and the event
         * record are all skipped.
         */
        private suspend fun cancelTrip(index: Int) {
            val selectedReason = params.info.reasons[index]
            try {
                uiUtility.withLoader {
                    params.tripsRepo.cancelTrip(
                        params.crn,
                        selectedReason,
                        currState.comment
                    )
                    // refresh the subscriptions list after trip cancellation
                    fetchSubscriptionAvailableRepoUseCase.execute(coroutineContext)?.refresh()
                    // The CRN is taken from the snapshot again, so the id is written only while
                    // the order is still listed there.
                    currOrder()?.crn?.let { writeCancelledTripIdUseCase.execute(it) }
                    porterAlvotiaEventManager.recordCancelTripEvent(
                        params.crn,
                        selectedReason.name
                    )
                    // Completion tracking is launched on the interactor's scope, so the loader
                    // does not wait for it; if the order has left the snapshot by then, nothing is
                    // tracked.
                    this@CancelTripInteractor.launch {
                        val reasonName = selectedReason.name
                        val currentTrip = currOrder()
                        if (currentTrip != null) {
                            analytics.trackCancellationCompleted(currentTrip, reasonName)
                        }
                    }
                }
            } catch (exception: OrderException) {
                logger().error(
                    exception,
                    message = { "Invalid order state while cancelling trip ${params.crn} for reason ${selectedReason.name}" },
                    tag = "CancelTripInteractor"
                )
                listener.onInvalidOrderState(exception)
            }
        }

        /**
         * A reason that has interception data goes to the listener first, which skips both the
         * reallocation check and the cancel. Otherwise the flag picks the attribution check or the
         * reallocator, and a null result returns early. True hands off via onVelvaNixRequest;
         * false cancels the trip.
         */
        private suspend fun handleAllocatedOrderCancellation(index: Int) {
            val selectedReason = params.info.reasons[index]
            selectedReason.cancellationInterception?.let {
                listener.onCancellationInterceptionRequest(
                    params.info,
                    selectedReason,
                    params.crn,
                    currState.comment,
                )
                return
            }
            val reallocate = when (canUseAttributionAPI.invoke()) {
                true -> canReallocate(selectedReason)
                false -> shouldReallocate(selectedReason)
            } ?: return

            when (reallocate) {
                true -> {
                    listener.onVelvaNixRequest(selectedReason, currState.comment)
                }
                false -> {
                    cancelTrip(index)
                }
            }
        }

        /**
         * The order is refreshed first because it may have been allocated since the snapshot was
         * taken. For example, if the snapshot said unallocated but the refresh shows not-started,
         * the alert path runs instead of a direct cancel.
         */
        private suspend fun handleUnAllocatedOrderCancellation(index: Int) {
            uiUtility.withLoader { params.tripsRepo.refresh(params.crn) }
            when (currOrder()) {
                is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> {
                    cancelTrip(index)
                }
                is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> {
                    handleOrderAllocationAfterRefresh(index)
                }
                is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder,
                is TripOrder.ClosedTripOrder.EndedTripsOrder,
                is TripOrder.ClosedTripOrder.CancelledTripsOrder,
                is TripOrder.ActiveTripOrder.DraftTripsOrder,
                null -> Unit
            }
        }

        /**
         * Looks up the reason name at once, so a later change of index cannot change the tracked
         * name, then launches the tracking.
         */
        private fun trackSubmitTapEvent(index: Int) {
            val reasonName = params.info.reasons[index].name
            this@CancelTripInteractor.launch { trackSubmitTap(reasonName) }
        }

        /**
         * Throws when the order is not in the snapshot; otherwise the two submit events are
         * launched independently.
         */
        private fun trackSubmitTap(reasonName: String) {
            currOrder()?.let { order ->
                this@CancelTripInteractor.launch { analytics.trackSubmitClicked(order, reasonName, params.trueDemandFulExp) }
                this@CancelTripInteractor.launch { analytics.trackReasonSubmitClicked(order, reasonName) }
            } ?: error("currOrder can not be null")
        }
    }
}
