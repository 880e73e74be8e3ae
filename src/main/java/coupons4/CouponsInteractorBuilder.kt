/*
 * Builds the coupons interactor by taking its collaborators from the parent component and passing
 * them, with the caller's presenter, params and listener, to a CouponsInteractorFactory.
 */
package coupons4

import analytics2.AnalyticsAdapter
import app.coupons.CouponsInteractorFactory
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.coupons.CouponsView2
import `in`.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor

object CouponsInteractorBuilder {
    fun build(
        dependency: CouponsBuilder.CouponsParentComponent,
        presenter: CouponsView2,
        params: CouponsParams,
        listener: CouponsListener
    ): CouponsInteractor {
        // A new factory is created on each call, and the parent's analytics manager is wrapped in
        // AnalyticsAdapter before being passed on.
        return CouponsInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            presenter = presenter,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            uiUtility = dependency.uiUtilityMP(),
            appLanguageRepo = dependency.appLanguageRepo(),
            eventRecorder = dependency.eventRecorder(),
        )
    }
}
