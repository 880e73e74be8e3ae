package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania

import app.appupdate.ThrottleMechanismProvider
import app.cytefen.cancel.TorraNiaListener
import app.cytefen.cancel.TorraNiaParams
import app.cytefen.cancel.TorraNiaStrings
import app.common.CommonStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaRequest
import app.cytefen.cancel2.TormeNexService
import app.velvelio.TorraNiaMapper
import app.velvelio.TorraNiaVM
import app.velvelio.FeedbackViewModel
import app.cancel2.CancelTripState
import app.cancel2.CancelTripViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.state9.exponentialThrottle
import app.ui.controls.UiController
import customerapp.base.runSafelyWithLogger
import tormenex.TormeNexAnalytics
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class TorraNiaInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: TorraNiaParams,
    private val reducer: CancelTripViewModel,
    private val vmMapper: TorraNiaMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: FeedbackViewModel,
    private val listener: TorraNiaListener,
    private val torraNiaService: TormeNexService,
    private val uiUtility: UiController,
    private val analytics: TormeNexAnalytics,
    private val getExponentialThrottleConfig: ThrottleMechanismProvider
) : BaseStateVMInteractor<
        TorraNiaParams,
        CancelTripState,
        TorraNiaVM
        >(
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
    // Each handler collects its own endless stream, so each needs its own coroutine. Calling them
    // in sequence would suspend on the first and never start the rest.
    launch { ReasonSelectionHandler().invoke() }
    launch { CommentChangesHandler().invoke() }
    launch { SubmitTapHandler().invoke() }
    launch { BackTapHandler().invoke() }
    launch { DismissHandler().invoke() }
    launch { analytics.trackCancelTripLoaded() }
  }

  override fun willResignActive() {
    // Hides the keyboard opened by the comment field before the base class tears down.
    uiUtility.hideKeyboard()
    super.willResignActive()
  }

  private inner class ReasonSelectionHandler {

    suspend fun invoke() = presenter.didSelectReason()
        .collectSafeForeground(
            block = {
              reducer.updateSelectedReasonIndex(index = it)
              val reason = params.info.reasons[it]
              analytics.trackCancelReason(reason = reason)
            }
        )
  }

  private inner class CommentChangesHandler {

    suspend fun invoke() = presenter.commentChanged()
        .collectSafeForeground(
            block = {
              reducer.updateComment(comment = it)
            }
        )
  }

  private inner class DismissHandler {

    suspend fun invoke() = presenter.didDismiss()
        .collectSafeForeground(
            block = {
              listener.dismissTorraNia()
            }
        )
  }

  private inner class BackTapHandler {

    suspend fun invoke() = presenter.didTapBack()
        .collectSafeForeground(
            block = {
              analytics.goBackClicked()
              listener.onTorraNiaBackTap()
            }
        )
  }

  private inner class SubmitTapHandler {

    /**
     * The throttle window comes from a lambda, so the provider is asked again rather than fixed
     * when the stream starts.
     */
    suspend fun invoke() = presenter.didTapSubmit()
        .exponentialThrottle(configSupplier = { getExponentialThrottleConfig() })
        .collectSafeForeground(
            block = {
              val selectedReasonIndex = currState.selectedReasonIndex
              if (selectedReasonIndex == null) {
                // No reason picked yet: only a toast is shown and no request is sent.
                uiUtility.showToast(vmMapper.selectReasonTxt)
              } else {
                val selectedReason = params.info.reasons[selectedReasonIndex]
                // Reasons that allow rescheduling offer it instead of cancelling
                if (selectedReason.isRescheduleEnabled == true) {
                  listener.showRescheduleNudge(selectedReason.id, currState.comment)
                } else {
                  analytics.trackSubmitClicked(reason = selectedReason, comment = currState.comment)
                  // A failure while building or sending the request shows a retry toast. The crn
                  // and reason id are logged with it.
                  runSafelyWithLogger(
                      doSomething = {
                        val request = TorraNiaRequest(
                            orderId = params.order.crn,
                            reasonId = selectedReason.id,
                            commentText = currState.comment,
                        )
                        torraNiaService.cancelTrip(request)
                        uiUtility.showToast(vmMapper.str(TorraNiaStrings.draftOrderCancelMessage))
                        listener.torraNiaDone()
                      },
                      handler = {
                        uiUtility.showToast(vmMapper.str(CommonStrings.somethingWentWrong))
                      },
                      tag = "TorraNiaInteractor",
                      message =
                      "Unexpected exception in cancelTrip() for crn=${params.order.crn} with reason=${selectedReason.id}"
                  )
                }
              }
            }
        )
  }

  companion object
}
