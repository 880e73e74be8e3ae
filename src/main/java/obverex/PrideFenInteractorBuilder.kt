/*
 * Builds the shared PrideFen interactor. It passes the view as presenter, and takes the coroutine
 * exception handler, language repository and strings repository from the parent dependency. The
 * analytics tracker is wrapped in an AnalyticsAdapter before it is passed in.
 */
package obverex

import analytics2.AnalyticsAdapter
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenView
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenInteractor
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenListener
import pridefen.PrideFenInteractorFactory
import pridefen.PrideFenParams
import obverex.PrideFenBuilder.PrideFenParentDependency

object PrideFenInteractorBuilder {
    fun build(
        view: PrideFenView,
        dependency: PrideFenParentDependency,
        params: PrideFenParams,
        listener: PrideFenListener
    ): PrideFenInteractor =
        PrideFenInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            appStringsRepo = dependency.appStringsRepo()
        )
}
