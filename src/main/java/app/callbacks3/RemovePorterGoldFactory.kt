/*
 * Builds a RemovePorterGoldInteractor from services the caller passes in, plus objects created
 * here: a dispatcher set, screen view strings, a SubscriptionStore reducer, a view-model mapper,
 * an HTTP-backed cancel service and an analytics wrapper. Each build call creates its own set of
 * these objects, so interactors from separate calls do not share them.
 */
package app.callbacks3

import analytics.AnalyticsTracker
import app.dialog3.ConfirmationDialogActions
import app.dialog3.RemovePorterGoldMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.review.removeportergold.RemovePorterGoldInteractor
import `in`.porter.customerapp.shared.loggedin.review.removeportergold.view.RemovePorterGoldViewStrings
import landania.StateDispatcherFactory
import subscription.store.SubscriptionStore
import network.HttpClientAdapter

class RemovePorterGoldFactory {

    fun build(coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
              httpClientProvider: HttpClientProvider,
              uiUtility: UiController,
              params: RemovePorterGoldParams,
              presenter: ConfirmationDialogActions,
              listener: CompletionCallback,
              analyticsManager: AnalyticsTracker,
              appLanguageRepo: LocaleSettings,
              appStringsRepo: AppStringRepo
    ): RemovePorterGoldInteractor {
        // The reducer below is built on this same set's stateDispatcher, so the interactor and its
        // reducer use one dispatcher set.
        val interactorDependencies = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The strings for RemoveGoldScreen are fetched once per build and handed to the mapper.
        val viewStrings = appStringsRepo.getScreenViewStrings<RemovePorterGoldViewStrings>(Screen2.RemoveGoldScreen)
        return RemovePorterGoldInteractor(
                dispatchers = interactorDependencies,
                coroutineExceptionHandler = coroutineExceptionHandler,
                params = params,
                reducer = SubscriptionStore(interactorDependencies.stateDispatcher),
                vmMapper = RemovePorterGoldMapper(viewStrings),
                appLanguageRepo = appLanguageRepo,
                uiUtility = uiUtility,
                cancelSubscriptionService = HttpClientAdapter(httpClientProvider),
                presenter = presenter,
                listener = listener,
                analytics = RemovePorterGoldAnalytics(analyticsManager)
        )
    }

}
