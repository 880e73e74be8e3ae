package `in`.porter.customerapp.shared.loggedin.successalert

import successalert.SuccessAlertEventRecorder
import successalert.SuccessAlertListener
import successalert.SuccessAlertParams
import app.dismiss.DismissableScreen
import app.dismiss.SuccessAlert
import app.dismiss.SuccessAlertMapper
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.compose.marker.ComposeStabilityMarker
import app.compose.marker.MibeRenStore

class SuccessAlertInteractor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  appLanguageRepo: LocaleSettings,
  reducer: MibeRenStore,
  vmMapper: SuccessAlertMapper,
  params: SuccessAlertParams,
  private val listener: SuccessAlertListener,
  private val presenter: DismissableScreen,
  private val analytics: SuccessAlertEventRecorder
) : BaseStateVMInteractor<SuccessAlertParams?, ComposeStabilityMarker, SuccessAlert?>(
  dispatchers, coroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params
) {
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch {
      analytics.recordScreenLoaded()
    }
    // Dismiss events are collected in their own coroutine, so recording the screen load never
    // waits on this collection.
    launch {
      DismissHandler().invoke()
    }
  }

  // Forwards presenter dismiss events to analytics and the listener.
  inner class DismissHandler {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.onDismiss()) {
        // Each dismiss is recorded in analytics before the listener is told, so the event is
        // counted first.
        analytics.recordAlertDismissed()
        listener.onDismiss()
      }
    }
  }
}
