/*
 * Builds the interactor for the delete-account-reasons screen from the collaborators the caller
 * passes in, plus a few it creates itself. Each build makes one dispatcher bundle. That bundle
 * goes to the interactor, and its stateDispatcher also goes to the DeleteAccountReasonsViewModel
 * used as the reducer, so both share one dispatcher set. The mapper and the analytics wrapper
 * around eventRecorder are made fresh on each call.
 */
package account.deletion

import app.deleteaccount.ui.DeleteAccountAnalytics
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.account.AccountDeletionRepository
import app.deleteaccount5.DeleteAccountReasonsViewModel
import app.feedback3.DeleteAccountReasonsMapper
import app.feedback3.FeedbackView2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import analytics7.EventRecorder
import app.ui.controls.UiController
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor

internal class DeleteAccountReasonsInteractorFactory {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    listener: DeleteAccountReasonListener,
    params: DeleteAccountReasonsParams,
    presenter: FeedbackView2,
    appLanguageRepo: LocaleSettings,
    uiUtility: UiController,
    deleteAccountRequestService: AccountDeletionRepository,
    eventRecorder: EventRecorder
  ): DeleteAccountReasonsComposeInteractor {
    // This is created once per build and used twice below. Creating it again for the reducer would
    // give the reducer and the interactor separate dispatcher objects.
    val dependencies =
      StateDispatcherFactory.createStateVMInteractorDispatcher()
    // This forwards the caller's arguments unchanged, apart from eventRecorder, which is used only
    // to build DeleteAccountAnalytics.
    return DeleteAccountReasonsComposeInteractor(
      dispatchers = dependencies, coroutineExceptionHandler = coroutineExceptionHandler,
      params = params,
      reducer = DeleteAccountReasonsViewModel(dependencies.stateDispatcher),
      vmMapper = DeleteAccountReasonsMapper(),
      appLanguageRepo = appLanguageRepo,
      presenter = presenter,
      listener = listener,
      uiUtility = uiUtility,
      deleteAccountRequestService = deleteAccountRequestService,
      analytics = DeleteAccountAnalytics(eventRecorder)
    )
  }
}
