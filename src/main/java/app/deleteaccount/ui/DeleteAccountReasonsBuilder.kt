/*
 * Wires the delete-account reasons screen. One dispatcher factory feeds both the view model and
 * the interactor. Each build call creates a new view model, mapper and analytics tracker, while
 * the caller supplies the listener, presenter, params and platform services.
 */
package app.deleteaccount.ui

import analytics7.EventRecorder
import app.deleteaccount5.DeleteAccountReasonsViewModel
import app.feedback3.DeleteAccountReasonsMapper
import app.feedback3.FeedbackView2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor
import landania.StateDispatcherFactory

class DeleteAccountReasonsBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: DeleteAccountReasonListener,
        params: DeleteAccountReasonsParams,
        presenter: FeedbackView2,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController,
        eventRecorder: EventRecorder
    ): DeleteAccountReasonsInteractor {
        // The same factory is reused, so the view model's state dispatcher and the interactor's
        // dispatchers come from one source.
        val dispatcherFactory = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val viewModel: DeleteAccountReasonsViewModel =
            DeleteAccountReasonsViewModel(dispatcherFactory.stateDispatcher)

        val mapper: DeleteAccountReasonsMapper = DeleteAccountReasonsMapper()
        // The view model is passed in as the reducer, and the analytics tracker wraps the given
        // recorder.
        return DeleteAccountReasonsInteractor(
            dispatchers = dispatcherFactory,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = viewModel,
            vmMapper = mapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            uiUtility = uiUtility,
            analytics = DeleteAccountAnalytics(eventRecorder)
        )
    }
}
