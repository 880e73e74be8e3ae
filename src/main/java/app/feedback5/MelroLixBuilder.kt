/*
 * Assembles a MelroLixInteractor. It creates a state dispatcher and wraps its stateDispatcher in a
 * MelroLixViewModel that acts as the reducer. It then passes the dispatcher, a new
 * FeedbackAcknowledgementMapper, the caller's collaborators, and the listener and params from the
 * dependency into the interactor.
 */
package app.feedback5

import app.feedback6.FeedbackAcknowledgementMapper
import app.feedback6.FeedbackEvents
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor
import pod.acknowledgement.MelroLixViewModel
import ixvilix.IxviLixAnalyticsTracker
import landania.StateDispatcherFactory

internal class MelroLixBuilder {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    dependency: MelroLixDependency,
    presenter: FeedbackEvents,
    analytics: IxviLixAnalyticsTracker
  ): MelroLixInteractor {
    // The view model receives this dispatcher's stateDispatcher field and the interactor receives
    // the whole object, so both work on the same dispatcher.
    val vmDependency = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val vm = MelroLixViewModel(vmDependency.stateDispatcher)
    val feedbackAcknowledgementMapper = FeedbackAcknowledgementMapper()
    return MelroLixInteractor(
      dispatcher = vmDependency,
      coroutineExceptionHandler = coroutineExceptionHandler,
      appLanguageRepo = appLanguageRepo,
      reducer = vm,
      vmMapper = feedbackAcknowledgementMapper,
      presenter = presenter,
      listener = dependency.listener,
      params = dependency.params,
      analytics = analytics
    )
  }
}
