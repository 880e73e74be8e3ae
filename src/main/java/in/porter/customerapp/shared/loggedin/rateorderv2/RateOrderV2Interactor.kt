/*
 * Runs a rating screen's logic once the screen becomes active. It subscribes to the order refresh
 * stream and to the presenter's rating, comment, option-toggle, skip and submit events, each in
 * its own coroutine. For the first five, every emitted value is handed to a newly built handler
 * that receives this interactor. On submit, the handler hides the keyboard and logs the click. It
 * then sends the current rating, options and comment to the rating service while a loader shows.
 * On success it shows a toast and notifies the listener; on any exception it marks the rating as
 * failed in the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import rateorder.RateOrderAnalytics
import rateorder.RateOrderStrings
import rateorder2.RateOrderV2ViewModel as RateOrderV2Reducer
import rateorder2.RateOrderV2State
import rateorder.RateOrderV2Params
import rateorder.RatingCallback as RateOrderV2Listener
import app.rating2.RateOrderV2Mapper as RateOrderV2VMMapper
import app.rating2.RateOrderV2VM
import app.rating2.RatingScreenInteractor as RateOrderV2Presenter
import landania.ViewModelDispatchers
import app.ui.controls.UiController as UIUtility
import app.payment.initiate.PaymentInitiator
import ratingservice.RateOrderService
import rateorder.EldaRenHandler
import trip.detail.TripDetailApi

class RateOrderV2Interactor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val params: RateOrderV2Params,
    internal val reducer: RateOrderV2Reducer,
    private val vmMapper: RateOrderV2VMMapper,
    private val presenter: RateOrderV2Presenter,
    internal val listener: RateOrderV2Listener,
    internal val analytics: RateOrderAnalytics,
    internal val uiUtility: UIUtility,
    private val rateOrderService: RateOrderService,
    internal val tripDetailApi: TripDetailApi,
    internal val postTripPaymentRepo: PaymentInitiator
) : BaseStateVMInteractor<RateOrderV2Params, RateOrderV2State, RateOrderV2VM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    lateinit var router: EldaRenHandler

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Builds a new handler for every value, so handlers keep no state between emissions;
        // anything shared must live in this interactor or its state.
        launch { params.refreshOrderStream.collectSafeForeground { RefreshOrderStreamCoroutine(this@RateOrderV2Interactor).invoke(it) } }
        launch { presenter.onRatingChanged().collectSafeForeground { RatingChangeCoroutine(this@RateOrderV2Interactor).invoke(it) } }
        launch { presenter.onRatingCommentChanged().collectSafeForeground { RatingCommentChangeCoroutine(this@RateOrderV2Interactor).invoke(it) } }
        launch { presenter.onRatingToggle().collectSafeForeground { RatingOptionsChangeCoroutine(this@RateOrderV2Interactor).invoke(it) } }
        launch { presenter.didTapSkipBtn().collectSafeForeground { SkipTapCoroutine(this@RateOrderV2Interactor).invoke(it) } }
        // This collects submit taps for the interactor's lifetime, so it suspends inside its own
        // launch like the other subscriptions.
        launch { SubmitTapHandler().invoke() }
    }

    inner class SubmitTapHandler {

        suspend fun invoke() {
            presenter.didTapSubmit()
                .collectSafeForeground {
                    uiUtility.hideKeyboard()
                    // The rating is captured here only for analytics, which sends 0f when no
                    // rating is set. The service call reads currState again later.
                    val currentRating = currState.rating
                    analytics.trackSubmitButtonClick(
                        rating = currentRating ?: 0f,
                        vehicleId = params.vehicleTypeId.toString(),
                        geoRegionId = currState.order.geoRegionId
                    )
                    // If the rating is null, the rating!! in rateOrderViaService throws, so the
                    // catch block below runs and the rating is marked as failed.
                    try {
                        // The response exists only if the service call returns normally. An
                        // exception skips the toast and the listener call.
                        val response: RateOrderResponse = uiUtility.withLoader {
                            rateOrderViaService()
                        }
                        uiUtility.showToast(
                            vmMapper.stringProvider.getString(
                                RateOrderStrings.ratedOrderMessage
                            )
                        )
                        // The listener is called only after a successful response, with the order
                        // number read from the state at that moment.
                        listener.handleRatingDone(currState.order.crnNumber, response)
                    } catch (e: Exception) {
                        // Every exception sets the same failure flag, so a null rating and a
                        // service error look the same to the reducer.
                        reducer.updateRatingFailed(true)
                    }
                }
        }

    }

    /**
     * Reads currState when called, so the comment and options sent are the ones current at the time
     * of the request.
     */
    private suspend fun rateOrderViaService(): RateOrderResponse {
        return rateOrderService.rateDriver(
            currState.order.crnNumber,
            currState.rating!!,
            currState.selectedRatingOptions.toList(),
            currState.ratingComment
        )
    }
}
