/*
 * Builds the delete-account confirmation interactor from collaborators passed in by the caller,
 * plus a few it creates itself. Each build creates one state dispatcher and gives it to both the
 * interactor and its view model, so the two work over the same state. The mapper and the analytics
 * wrapper are also created new on every call.
 */
package app.deleteaccount4

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.account.AccountDeletionRepository
import app.accountdeletion2.AccountDeletionView
import app.accountdeletion2.DeleteAccountConfirmationMapper
import app.language4.LocaleSettings
import app.ui.controls.UiController
import account3.AccountDeletionViewModel
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor
import landania.StateDispatcherFactory
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(1)
class DeleteAccountConfirmationBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: DeleteAccountCallbacks,
        params: DeleteAccountConfirmationParams,
        uiUtility: UiController,
        presenter: AccountDeletionView,
        appLanguageRepo: LocaleSettings,
        deleteAccountRequestService: AccountDeletionRepository,
        analyticsManager: AnalyticsTracker
    ): DeleteAccountConfirmationInteractor {
        // A new dispatcher is created on every call, so two interactors built here never share a
        // dispatcher.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return DeleteAccountConfirmationInteractor(
            dispatcher,
            coroutineExceptionHandler,
            params,
            uiUtility,
            AccountDeletionViewModel(dispatcher.stateDispatcher),
            DeleteAccountConfirmationMapper(),
            appLanguageRepo,
            presenter,
            listener,
            deleteAccountRequestService,
            DeleteAccountAnalytics(analyticsManager)
        )
    }
}
