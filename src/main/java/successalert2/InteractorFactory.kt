/*
 * Builds the shared success-alert interactor from the screen, params and listener, plus a
 * coroutine exception handler, language repo and event recorder taken from the builder's
 * Dependency.
 */
package successalert2

import app.dismiss.DismissableScreen
import `in`.porter.customerapp.shared.loggedin.successalert.SuccessAlertInteractor
import successalert.SuccessAlertFactory
import successalert.SuccessAlertListener
import successalert.SuccessAlertParams

object InteractorFactory {
  fun build(
    presenter: DismissableScreen,
    dependency: SuccessAlertBuilder.Dependency,
    params: SuccessAlertParams,
    listener: SuccessAlertListener
  ): SuccessAlertInteractor {
    // A new SuccessAlertFactory is created on each call, so no factory instance is shared between
    // builds.
    return SuccessAlertFactory().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      presenter = presenter,
      listener = listener,
      appLanguageRepo = dependency.appLanguageRepo(),
      eventRecorder = dependency.eventRecorder(),
      params = params
    )
  }
}
