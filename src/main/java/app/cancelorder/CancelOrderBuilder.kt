/*
 * Wires a CancelOrderInteractor for one cancellation screen. One dispatcher set is created per
 * build and shared: the interactor gets the whole set while CancelOrderStore gets its
 * stateDispatcher, so store and interactor act on the same state channel. The same params reach
 * both, and analytics wrap the supplied event recorder.
 */
package app.cancelorder

import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor
import app.cancellation.CancellationStateMapper
import app.cancellation.SupportChatEvents
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import cancelorder2.CancelOrderStore
import landania.StateDispatcherFactory

class CancelOrderBuilder {

  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: SupportChatEvents,
    params: CancelOrderParams,
    listener: CancelOrderCallback,
    appLanguageRepo: LocaleSettings,
    eventRecorder: EventRecorder
  ): CancelOrderInteractor {
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // Only the first and fourth arguments are named, so the positional ones depend on the
    // interactor's declared parameter order.
    return CancelOrderInteractor(
      dispatchers = stateVMInteractorDispatcher,
      exceptionHandler,
      appLanguageRepo,
      reducer = CancelOrderStore(stateVMInteractorDispatcher.stateDispatcher, params),
      vmMapper = CancellationStateMapper(),
      presenter,
      params,
      listener,
      CancelOrderAnalytics(eventRecorder)
    )
  }
}
