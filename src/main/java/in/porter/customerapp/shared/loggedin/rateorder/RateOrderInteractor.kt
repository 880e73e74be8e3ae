/*
 * Runs the order-rating screen: it reacts to the screen's rating, comment, option, skip, submit,
 * pay and bill-details events, keeps the reducer's state in step, and calls the rating,
 * trip-detail, cash and payment services. The base interactor supplies currState and stateStream,
 * and most steps read the order, rating and amount from currState when they run rather than
 * capturing them earlier. didBecomeActive starts one coroutine per event stream or state observer,
 * so all of them run at the same time. A pay tap either records cash directly or opens the MimeTro
 * child through router, whose result leads to a trip refresh or to Muneemji or Razorpay
 * collection. router must be assigned before any pay, MimeTro or bill-details path reaches it.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

import app.reducer.RateOrderState
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import app.trip4.ServiceType
import billdetails.BillDetailsState as BillDetailsStatus
import app.cashpayment.BackPressListener
import app.cashpayment.MimeTroParams
import cashpayment.HttpCashPaymentService
import app.ui.res.CrashExceptionHandler
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import app.fare.FareRevisedStateMapper
import `in`.porter.customerapp.shared.loggedin.entities.EndedOrderDetailsAM
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.fileshare.result.Either2 as Either
import `in`.porter.kmputils.commons.arrow.orThrow
import app.fileshare.result.right
import `in`.porter.kmputils.commons.arrow.toUnitLeft
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.logger2.logger
import app.status.NetworkResult
import app.order.OrderAttribute
import app.datetime.toOrderStatus
import app.payment.WalletStateHolder
import `in`.porter.kmputils.payments.utils.PaymentUseCase as PaymentContext
import payment4.PaymentResult
import app.payments3.PaymentSdkApi
import app.payment.initiate.PaymentInitiator
import app.rateorder2.OrderRatingAnalytics
import app.rateorder2.PaymentDetailsListener
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import ratingservice.RateOrderService
import app.reducer.RateOrderViewModel
import app.rating.RateOrder
import app.rating.RateOrderStateMapper
import app.rating.RatingEvents
import app.payment.razorpay.SuspendValidator as FareRevisedAlert
import app.payment.razorpay.RazorpayOrderPayment
import order.payment.state.OrderPaymentResponse2
import order.payment.state.AmountEvent
import order.payment.state.OrderPaymentStatus as RazorpayPaymentStatus
import app.payment.model.TransactionResponse
import app.screens2.ScreenName
import app.feedback7.ResultListener
import app.fare3.toDM
import torvedor.TorveDorService
import app.ui.controls.UiController
import app.order.vas.isCodRequested
import app.order.vas.isDeliveryNoteEnabled
import `in`.porter.customerapp.shared.root.entities.Vehicle

/**
 * The constructor hands the reducer, state mapper, language values, presenter and params to
 * BaseStateVMInteractor, and the inherited currState and stateStream used below come from there.
 */
class RateOrderInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: RateOrderParams,
    internal val reducer: RateOrderViewModel,
    private val vmMapper: RateOrderStateMapper,
    private val appLanguageRepo: LocaleSettings,
    private val presenter: RatingEvents,
    private val listener: RatingListener,
    internal val analytics: OrderRatingAnalytics,
    private val razorpayOrderPayment: RazorpayOrderPayment,
    private val fareRevisedAlert: FareRevisedAlert,
    private val fareRevisedVMMapper: FareRevisedStateMapper,
    private val rateOrderService: RateOrderService,
    internal val torveDorService: TorveDorService,
    internal val uiUtility: UiController,
    private val resultToast: ResultListener,
    internal val cashPaymentService: HttpCashPaymentService,
    private val paymentManager: PaymentSdkApi,
    private val postTripPaymentRepo: PaymentInitiator,
    private val paymentAvailabilityRepo: WalletStateHolder,
) : BaseStateVMInteractor<RateOrderParams, RateOrderState, RateOrder>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    /**
     * This is lateinit, so the first pay tap, MimeTro callback or bill-details tap that reaches it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: PaymentDetailsListener

    /**
     * The CRN is read from the current state and the trip is fetched with a loader shown. State is
     * updated only when the returned order is an EndedOrder, so any other order type is ignored
     * silently, and service exceptions pass to the caller.
     */
    suspend fun fetchTripDetails() {
        val crnNumber = currState.order.crnNumber
        val endedOrderResponse = uiUtility.withLoader {
            torveDorService.fetchTripDetail(crnNumber).order as? TripOrderResponse.EndedOrder
        }
        if (endedOrderResponse != null)
            reducer.updateOrder(endedOrderResponse)
    }

    /**
     * Logs the screen-shown event once each time the interactor becomes active, using the order
     * built from params.
     */
    private inner class ScreenShownTracker {
        operator fun invoke() {
            analytics.trackRateOrderScreenShown(endedTripsOrder, parentScreen = params.parentScreen)
        }
    }

    /**
     * The order is rebuilt from params.order and params.vehicle on every access and never from
     * currState, so it reflects the order as passed in and not later refreshes or payment updates.
     */
    private val endedTripsOrder
        get() = params.order.toDM(params.vehicle, null, null)

    private inner class RatingChangedHandler {

        suspend operator fun invoke() {
            presenter.onRatingChanged().collectSafeForeground { rating ->
                reducer.updateRating(rating)
                mayBeHideKeyboard(rating)
            }
        }

        // The keyboard is hidden only at or above the order's low-rating threshold; with a
        // threshold of 3, a rating of 4 hides it and a rating of 2 leaves it open.
        private fun mayBeHideKeyboard(rating: Float) {
            if (rating >= params.order.lowRatingThreshold)
                uiUtility.hideKeyboard()
        }
    }

    private inner class RatingCommentHandler {

        suspend operator fun invoke() {
            presenter.onRatingCommentChanged().collectSafeBackground { ratingComment ->
                reducer.updateRatingComment(ratingComment)
            }
        }
    }

    private inner class RatingToggleHandler {

        suspend operator fun invoke() {
            presenter.onRatingToggle().collectSafeBackground { selectedRatingOption ->
                reducer.toggleRatingOptions(selectedRatingOption)
            }
        }
    }

    private inner class SkipHandler {

        suspend operator fun invoke() {
            presenter.didTapSkipBtn().collectSafeForeground {
                SkipTapSideEffects().invoke()
            }
        }
    }

    private inner class SubmitHandler {

        suspend operator fun invoke() {
            // A tap while no rating is set is dropped.
            RatingFlow(presenter.didTapSubmit())
                .collectSafeForeground { rating ->
                    SubmitTapSideEffects().invoke(rating)
                }
        }
    }

    /**
     * A failure anywhere in the call, including the toast and listener steps in onRatingSubmitted,
     * sets the rating-failed flag and passes the exception to CrashExceptionHandler instead of
     * rethrowing it.
     */
    suspend fun rateOrder(rating: Float) {
        try {
            val rateOrderResponse = uiUtility.withLoader {
                rateOrderViaService()
            }
            onRatingSubmitted(rating, rateOrderResponse)
        } catch (e: Exception) {
            reducer.updateRatingFailed(true)
            CrashExceptionHandler(e)
        }
    }

    /**
     * currState.rating is non-null-asserted, so a call made while no rating is set throws; the
     * submit path filters null ratings out beforehand, and rateOrder catches the exception.
     */
    internal suspend fun rateOrderViaService(): RateOrderResponse {
        return rateOrderService.rateDriver(
            currState.order.crnNumber,
            currState.rating!!,
            currState.selectedRatingOptions.toList(),
            currState.ratingComment
        )
    }

    /**
     * The delivery-note and COD flags come from the params-built order, while the CRN comes from
     * current state; the listener gets the service response after the success toast is shown.
     */
    private fun onRatingSubmitted(rating: Float, rateOrderResponse: RateOrderResponse) {
        val order = endedTripsOrder
        val hasDeliveryNote: Boolean = order.valueAddedServices.isDeliveryNoteEnabled()
        val hasCodRequested: Boolean = order.valueAddedServices.isCodRequested()
        analytics.trackDriverRated(
            currState.order.crnNumber,
            rating,
            params.order.vehicleId,
            hasDeliveryNote,
            hasCodRequested
        )
        uiUtility.showToast(vmMapper.strings.ratedOrderMessage)
        listener.handleRatingDone(currState.order.crnNumber, rateOrderResponse)
    }

    private inner class ViewBillDetailsHandler {

        suspend operator fun invoke() {
            presenter.didTapViewBillDetails()
                .collectSafeBackground {
                    attachBillDetails()
                }
        }

        /**
         * The status stream is derived from stateStream, so the bill-details child keeps receiving
         * a fresh Live status after every later order update, while orderAttribute is fixed from
         * the params-built order when it is attached.
         */
        private suspend fun attachBillDetails() {
            val updatedDataStream = stateStream
                .map { it.order }
                .map { getLiveBillDetailsStatus(it) }

            val billDetailsParams = BillDetailsParams(
                parent = ServiceType.RATE_ORDER,
                statusStream = updatedDataStream,
                orderAttribute = with(endedTripsOrder) {
                    OrderAttribute(
                        orderId = crn,
                        orderStatus = toOrderStatus(),
                        vehicleId = vehicle.id,
                        vehicleName = vehicle.displayName,
                    )
                }
            )
            router.attachBillDetails(
                params = billDetailsParams,
                listener = BillDetailsListener(),
            )
        }

        /**
         * Only the completed fare's bill details and the breach message are passed; the two middle
         * arguments are always null here.
         */
        private fun getLiveBillDetailsStatus(order: TripOrderResponse.EndedOrder): BillDetailsStatus =
            BillDetailsStatus.Live(
                order.completedFareDetails.billDetails,
                null,
                null,
                order.breachMessage,
            )
    }

    inner class PayTapHandler {

        suspend operator fun invoke() {
            presenter.didTapPay().collectSafeForeground {
                handleTap()
            }
        }

        /**
         * With online payment enabled, the MimeTro child is attached and payment continues in its
         * listener; otherwise cash is recorded at once with no child screen.
         */
        internal suspend fun handleTap() {
            if (params.paymentConfigRepo.isOnlinePaymentEnabled()) {
                val mimeTroParams =
                    MimeTroParams(currState.order.crnNumber)
                router.attachMimeTro(
                    params = mimeTroParams,
                    listener = MimeTroListener()
                )
            } else {
                recordCashPayment()
            }
        }

        /**
         * The trip is refetched after recording so that state picks up the new payment status; if
         * recording throws, the refetch does not run.
         */
        suspend fun recordCashPayment() {
            val crnNumber = currState.order.crnNumber
            uiUtility.withLoader {
                cashPaymentService.recordCashPayment(crnNumber)
            }
            fetchTripDetails()
        }
    }

    /**
     * The callbacks are not suspending, so each one launches a coroutine in the interactor's scope
     * to reach the suspending router and payment code.
     */
    private inner class MimeTroListener : BackPressListener {

        override fun onBackPress() {
            launch {
                router.detachMimeTro()
            }
        }

        override fun done(value: Boolean) {
            launch { handleCashPaymentUpdate(value) }
        }

        /**
         * The choice is tracked and the child detached before anything else; a confirmed cash
         * choice only refreshes the trip, and a declined one moves on to online collection.
         */
        private suspend fun handleCashPaymentUpdate(isCashPaymentConfirmed: Boolean) {
            analytics.trackCashPaymentSelection(isCashPaymentConfirmed)
            router.detachMimeTro()
            if (isCashPaymentConfirmed) {
                fetchTripDetails()
            } else {
                routePayment()
            }
        }
    }

    /**
     * done detaches the bill-details child, and both gold callbacks are deliberately empty, so
     * those requests have no effect on this screen.
     */
    private inner class BillDetailsListener : PorterGoldCallbacks {
        override fun done() {
            launch { router.detachBillDetails() }
        }

        override fun onPorterGoldPageRequest() {}

        override fun onRemovePorterGoldRequest() {}
    }

    private inner class RefreshOrderHandler {

        /**
         * Every emission of params.refreshOrderStream triggers a separate trip refetch.
         */
        suspend operator fun invoke() {
            params.refreshOrderStream
                .collectSafeBackground {
                    fetchTripDetails()
                }
        }
    }

    /**
     * The gateway is chosen from the current order's shouldCollectPaymentViaMuneemji flag on each
     * call, so after a fare revision the retry may use a different gateway.
     */
    private suspend fun routePayment() {
        if (currState.order.shouldCollectPaymentViaMuneemji)
            attemptMuneemjiPayment()
        else
            attemptRazorpayPayment()
    }

    /**
     * The attempt is tracked with the amount as a string. An unavailable wallet state ends it as a
     * failure before any payment is initiated. Otherwise, the initiated merchant reference id goes
     * to the payment SDK under the PostTrip context. A SimpleApiException shows its own message
     * and flags failure; any other exception shows the generic payment-failure text and is
     * rethrown.
     */
    private suspend fun attemptMuneemjiPayment() {

        try {
            analytics.trackPaymentAttempt(currState.order.crnNumber, "muneemji", currState.order.cashPayable.toString())

            if (!paymentAvailabilityRepo.value.isAvailable()) {
                logger().error { "Post trip payment is not available" }
                handleMuneemjiPaymentFailure()
                return
            }

            val merchantRefId = uiUtility.withLoader {
                postTripPaymentRepo.initiatePayment(currState.order.crnNumber, currState.order.cashPayable)
            }
            // The when covers PaymentSuccess and PaymentInitial; success refreshes the order, and
            // PaymentInitial is treated as a failure.
            when (val result: PaymentResult = paymentManager.collectPayment(merchantRefId, PaymentContext.PostTrip)) {
                is PaymentResult.PaymentSuccess -> handleMuneemjiPaymentSuccess()
                PaymentResult.PaymentInitial -> handleMuneemjiPaymentFailure()
            }
        } catch (e: Exception) {
            analytics.trackPaymentFailure(currState.order.crnNumber, "muneemji")
            when (e) {
                is SimpleApiException -> {
                    resultToast.showFailure(e.message)
                    reducer.updatePaymentFailure(true)
                }
                else -> {
                    resultToast.showFailure(vmMapper.strings.paymentFailure)
                    throw e
                }
            }

        }
    }

    private suspend fun handleMuneemjiPaymentFailure() {
        analytics.trackPaymentFailure(currState.order.crnNumber, "muneemji")
        resultToast.showFailure(vmMapper.strings.paymentFailure)
        reducer.updatePaymentFailure(true)
    }

    /**
     * The success toast appears before the refetch, and the failure flag is cleared even when the
     * refetched order is not an EndedOrder, in which case the order in state is left unchanged.
     */
    private suspend fun handleMuneemjiPaymentSuccess() {
        analytics.trackPaymentSuccess(currState.order.crnNumber, "muneemji")
        resultToast.showSuccess(vmMapper.strings.paymentSuccess)
        val tripDetailResponse = uiUtility.withLoader {
            torveDorService.fetchTripDetail(currState.order.crnNumber)
        }
        reducer.updatePaymentFailure(false)
        val endedOrder = tripDetailResponse.order as? TripOrderResponse.EndedOrder ?: return
        reducer.updateOrder(endedOrder)
    }

    /**
     * Each step handles its own failures and state flags and returns Left, so this method proceeds
     * only along Right results and does nothing more on a Left.
     */
    private suspend fun attemptRazorpayPayment() {

        analytics.trackPaymentAttempt(currState.order.crnNumber, "razorpay", currState.order.cashPayable.toString())

        val orderDetailsResponse: Either<Unit, TransactionResponse> = createRazorpayOrder()

        if (orderDetailsResponse is Either.Right) {
            val paymentResponse = launchRazorpay(orderDetailsResponse.b)

            if (paymentResponse is Either.Right) {
                updatePaymentSuccessState(paymentResponse.b)
            }
        }
    }

    /**
     * handles all failures setting reducer states accordingly
     * @return Either.Left(Unit) if some error occurred, Either.Right along with the TransactionResponse
     * for a valid result
     */
    private suspend fun createRazorpayOrder(): Either<Unit, TransactionResponse> {

        // The current CRN and cash payable amount are sent, with the rating screen's name passed
        // as the version.
        val orderDetailsResponse = razorpayOrderPayment.createOrderTransaction(
            orderId = currState.order.crnNumber,
            amount = currState.order.cashPayable,
            version = ScreenName.Rating.screenName,
        )
        // A server failure carries an AmountEvent: a failed Razorpay order or a settled amount
        // updates the order, a revised amount prompts the user and may retry, and an unchanged
        // amount only flags failure. IO and throwable failures show the generic error.
        return when (orderDetailsResponse) {
            is Either.Left -> {
                analytics.trackPaymentFailure(currState.order.crnNumber, "razorpay")
                when (val errorResult = orderDetailsResponse.a) {
                    is NetworkResult.ServerFailure -> {
                        when (val exception = errorResult.exception) {
                            is AmountEvent.RazorpayOrderFailed -> handleRazorpayOrderCreationException(exception.orderDetails.order)
                            is AmountEvent.AmountRevised -> handleAmountRevisedException(exception.orderDetails.order)
                            is AmountEvent.AmountSettled -> handleAmountSettled(exception.orderDetails.order)
                            AmountEvent.AmountUnchanged -> reducer.updatePaymentFailure(true)
                        }
                    }
                    is NetworkResult.IoFailure, is NetworkResult.ThrowableFailure -> {
                        uiUtility.showToast(vmMapper.strings.genericError)
                        reducer.updatePaymentFailure(true)
                    }
                }
                // Every failure branch ends with the same Unit Left, so callers only learn that it
                // failed; the details have already been applied to state.
                Unit.toUnitLeft()
            }
            is Either.Right -> orderDetailsResponse.b.right()
        }
    }

    /**
     * handles all failure cases and sets the reducer accordingly
     * @return Either.Left(Unit) if the payment failed, else Either.Right with the EndedOrderDetailsAM
     */
    private suspend fun launchRazorpay(transactionResponse: TransactionResponse): Either<Unit, EndedOrderDetailsAM> {
        // Any exception from launching Razorpay or unwrapping its result is tracked, flags failure
        // and goes to CrashExceptionHandler, after which control falls through to the Left return.
        try {
            val orderDetailsResponse = razorpayOrderPayment.launchRazorpay(transactionResponse = transactionResponse)

            return handleRazorpayPaymentResult(orderDetailsResponse.orThrow())

        } catch (e: Exception) {
            analytics.trackPaymentFailure(currState.order.crnNumber, "razorpay")
            reducer.updatePaymentFailure(true)
            CrashExceptionHandler(e)
        }
        return Unit.toUnitLeft()
    }

    private suspend fun handleRazorpayPaymentResult(paymentResult: Either<NetworkResult<RazorpayPaymentStatus>, OrderPaymentResponse2>): Either<Unit, EndedOrderDetailsAM> {
        return when (paymentResult) {
            is Either.Left -> {
                analytics.trackPaymentFailure(currState.order.crnNumber, "razorpay")
                when (val error = paymentResult.a) {
                    is NetworkResult.IoFailure, is NetworkResult.ThrowableFailure -> {
                        uiUtility.showToast(vmMapper.strings.genericError)
                        reducer.updatePaymentFailure(true)
                    }
                    is NetworkResult.ServerFailure -> {
                        // A pending payment clears the failure flag instead of setting it; for
                        // example, PaymentPending gives false, and any other server status gives
                        // true.
                        reducer.updatePaymentFailure(error.exception !is RazorpayPaymentStatus.PaymentPending)
                    }
                }
                Unit.toUnitLeft()
            }
            is Either.Right -> {
                paymentResult.b.orderDetails.right()
            }
        }
    }

    /**
     * The success is tracked with the CRN of the returned order, and that order replaces the one
     * in state.
     */
    private suspend fun updatePaymentSuccessState(orderDetails: EndedOrderDetailsAM) {

        analytics.trackPaymentSuccess(orderDetails.order.crnNumber, "razorpay")
        reducer.updatePaymentFailure(false)
        reducer.updateOrder(orderDetails.order)
    }

    private suspend fun handleRazorpayOrderCreationException(endedOrder: TripOrderResponse.EndedOrder) {
        reducer.updatePaymentFailure(true)
        reducer.updateOrder(endedOrder)
    }

    /**
     * The failure flag is set first, then a fare-revised alert built from the returned order is
     * shown. A false answer leaves the flag set and the old order in state. Otherwise the revised
     * order is stored before routePayment runs again, because routing reads the amount and gateway
     * flag from currState; another revision would repeat this cycle.
     */
    private suspend fun handleAmountRevisedException(endedOrder: TripOrderResponse.EndedOrder) {
        reducer.updatePaymentFailure(true)
        val telteTiaState = fareRevisedVMMapper.map(endedOrder, appLanguageRepo.values)

        val ifTelteTiaNotPossible = !fareRevisedAlert(telteTiaState)

        if (ifTelteTiaNotPossible)
            return

        reducer.updateOrder(endedOrder)

        routePayment()
    }

    /**
     * A settled amount clears the failure flag and stores the returned order.
     */
    private suspend fun handleAmountSettled(endedOrder: TripOrderResponse.EndedOrder) {
        reducer.updatePaymentFailure(false)
        reducer.updateOrder(endedOrder)
    }

    /**
     * super runs first, and each handler is launched in its own coroutine so that one handler's
     * suspension never blocks another.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { ScreenShownTracker().invoke() }
        launch { RefreshOrderHandler().invoke() }
        launch { RatingChangedHandler().invoke() }
        launch { RatingToggleHandler().invoke() }
        launch { RatingCommentHandler().invoke() }
        launch { SkipHandler().invoke() }
        launch { SubmitHandler().invoke() }
        launch { PayTapHandler().invoke() }
        launch { ViewBillDetailsHandler().invoke() }
        launch { StateObserver().invoke() }
        launch { PaymentStatusObserver().invoke() }
    }

    /**
     * The dismissal event is sent before super.willResignActive, using the params-built order and
     * its delivery-note and COD flags.
     */
    override fun willResignActive() {
        with(endedTripsOrder) {
            val hasDeliveryNote: Boolean = valueAddedServices.isDeliveryNoteEnabled()
            val hasCodRequested: Boolean = valueAddedServices.isCodRequested()
            analytics.trackRateOrderScreenDismissed(
                order = this,
                isPod = hasDeliveryNote,
                isCod = hasCodRequested
            )
        }
        super.willResignActive()
    }

    private inner class StateObserver {

        suspend operator fun invoke() {
            // State is mapped to isFareUpdated and only true values pass; nothing de-duplicates
            // them here, so every true value that reaches the collector is tracked again.
            FareUpdatedFilterFlow(FareUpdatedMapFlow(stateStream))
                .collectSafeBackground { isFareUpdated ->
                    FareUpdatedTrackEffect().invoke(isFareUpdated)
                }
        }
    }

    private inner class PaymentStatusObserver {

        /**
         * Only these three statuses count; BothAcknowledged, and any other status, never triggers
         * tracking.
         */
        private fun canTrackRemainingAmountTxt(status: PaymentDetailsAM.PaymentStatus) = (
            status == PaymentDetailsAM.PaymentStatus.NoneAcknowledged ||
                status == PaymentDetailsAM.PaymentStatus.OnlyPartnerAcknowledged ||
                status == PaymentDetailsAM.PaymentStatus.OnlyCustomerAcknowledged
            )

        suspend operator fun invoke() {
            // Null statuses are dropped, then statuses outside the three, then repeats; for
            // example, NoneAcknowledged, NoneAcknowledged, OnlyPartnerAcknowledged gives two
            // events.
            stateStream
                .map { rateOrderState -> rateOrderState.order.paymentDetails.paymentStatus }
                .mapNotNull { paymentStatus -> paymentStatus?.takeIf(this::canTrackRemainingAmountTxt) }
                .distinctUntilChanged()
                .collectSafeBackground {
                    analytics.trackRemainingAmountTextShown()
                }
        }
    }


  companion object {
    /**
     * True for every status but BothAcknowledged, that is while a payment is not yet acknowledged by both.
     */
    private fun canTrackRemainingAmountTxt(paymentStatus: PaymentDetailsAM.PaymentStatus): Boolean {
      return paymentStatus != PaymentDetailsAM.PaymentStatus.BothAcknowledged
    }
  }

  data class Params(val vehicle: Vehicle)

  /**
   * Inside this class the call resolves to the companion rule, which lets every status but
   * BothAcknowledged through, unlike PaymentStatusObserver's three-status check.
   */
  private inner class RemainingAmountFilterFlow(
    private val flow: Flow<PaymentDetailsAM.PaymentStatus>
  ) : Flow<PaymentDetailsAM.PaymentStatus> {
    override suspend fun collect(collector: FlowCollector<PaymentDetailsAM.PaymentStatus>) {
      flow.collect {
        if (canTrackRemainingAmountTxt(it)) {
          collector.emit(it)
        }
      }
    }
  }

  private inner class RemainingAmountMapFlow(
    private val flow: Flow<RateOrderState>
  ) : Flow<PaymentDetailsAM.PaymentStatus> {
    override suspend fun collect(collector: FlowCollector<PaymentDetailsAM.PaymentStatus>) {
      flow.collect {
        // Each state is mapped to its payment status with no filtering or de-duplication.
        collector.emit(it.order.paymentDetails.paymentStatus)
      }
    }
  }

  private class FareUpdatedFilterFlow(
    private val flow: Flow<Boolean>
  ) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      flow.collect {
        // Only true values are passed on, and false values are dropped without being emitted.
        if (it) {
          collector.emit(it)
        }
      }
    }
  }

  private class FareUpdatedMapFlow(
    private val flow: Flow<RateOrderState>
  ) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      // Each state emission becomes one Boolean taken from the order's isFareUpdated.
      flow.collect {
        collector.emit(it.order.isFareUpdated)
      }
    }
  }

  // Emits the current rating on each event, skipping events while no rating is set.
  private inner class RatingFlow(
    private val flow: Flow<Unit>
  ) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
      // The rating is read from current state at the moment of each tap, not from the event
      // itself.
      flow.collect {
        val rating = currState.rating
        if (rating != null) {
          collector.emit(rating)
        }
      }
    }
  }

  private inner class FareUpdatedTrackEffect {
    suspend operator fun invoke(isFareUpdated: Boolean) {
      // The argument is not read here; the upstream filter means this only runs for true values.
      analytics.trackFareUpdatedTxtShown()
    }
  }

  /**
   * The keyboard is hidden and the click tracked with the vehicle id as a string and the region id
   * before rateOrder makes the network call.
   */
  private inner class SubmitTapSideEffects {
    suspend operator fun invoke(rating: Float) {
      uiUtility.hideKeyboard()
      analytics.trackSubmitButtonClick(
        currState.order.crnNumber,
        rating,
        params.vehicle.id.toString(),
        currState.order.geoRegionId
      )
      rateOrder(rating)
    }
  }

  /**
   * A skip makes no network call; the keyboard is hidden, the tap tracked, and the listener told
   * the CRN.
   */
  private inner class SkipTapSideEffects {
    suspend operator fun invoke() {
      uiUtility.hideKeyboard()
      analytics.trackSkipButtonClick(currState.order.crnNumber)
      listener.handleRatingSkipped(currState.order.crnNumber)
    }
  }
}
