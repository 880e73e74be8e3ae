package rateorder.removeportergold

import analytics2.AnalyticsAdapter
import app.callbacks3.CompletionCallback
import app.callbacks3.RemovePorterGoldFactory
import app.callbacks3.RemovePorterGoldParams
import app.dialog3.ConfirmationDialogActions
import `in`.porter.customerapp.shared.loggedin.review.removeportergold.RemovePorterGoldInteractor

/**
 * Gathers the interactor's collaborators from the dependency graph. A new factory is created on
 * every call.
 */
object RemovePorterGoldInteractorBuilder {

    fun build(
        dependency: RemovePorterGoldBuilder.RemovePorterGoldDependency,
        presenter: ConfirmationDialogActions,
        params: RemovePorterGoldParams,
        listener: CompletionCallback
    ): RemovePorterGoldInteractor = RemovePorterGoldFactory()
        .build(
            exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            uiController = dependency.uiUtilityMP(),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            params = params,
            presenter = presenter,
            listener = listener,
            analyticsAdapter = AnalyticsAdapter(dependency.analyticsManager()),
            appLanguageRepo = dependency.appLanguageRepo(),
            appStringRepo = dependency.appStringsRepo()
        )
}
