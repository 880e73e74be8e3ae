/*
 * Creates the RemovePorterGold interactor with a fresh RemovePorterGoldFactory. The factory gets
 * the caller's params, presenter and completion callback, plus services read from the parent
 * dependency.
 */
package rateorder.removeportergold

import analytics2.AnalyticsAdapter
import app.callbacks3.CompletionCallback
import app.callbacks3.RemovePorterGoldFactory
import app.callbacks3.RemovePorterGoldParams
import app.dialog3.ConfirmationDialogActions
import `in`.porter.customerapp.shared.loggedin.review.removeportergold.RemovePorterGoldInteractor

object RemovePorterGoldInteractorBuilder {

    /**
     * The view that RemovePorterGoldBuilder passes in is accepted as the ConfirmationDialogActions
     * presenter. This builder differs from MimeTroInteractorBuilder in three ways: it uses the
     * gateway HTTP client, it adds a strings repo, and it wraps the parent's analytics manager in
     * a new AnalyticsAdapter on each call.
     */
    fun build(
        dependency: RemovePorterGoldBuilder.RemovePorterGoldDependency,
        presenter: ConfirmationDialogActions,
        params: RemovePorterGoldParams,
        listener: CompletionCallback
    ): RemovePorterGoldInteractor = RemovePorterGoldFactory()
        .build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            uiUtility = dependency.uiUtilityMP(),
            httpClientProvider = dependency.gatewayHttpClientProvider(),
            params = params,
            presenter = presenter,
            listener = listener,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            appLanguageRepo = dependency.appLanguageRepo(),
            appStringsRepo = dependency.appStringsRepo()
        )
}
