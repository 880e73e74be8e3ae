/*
 * Creates the shared bill info interactor through a new BillInfoInteractorFactory. It takes the
 * coroutine exception handler and the language, strings and MiraRex repositories from the parent
 * dependency. It also wraps the dependency's analytics tracker in an AnalyticsAdapter, and passes
 * the view as presenter along with the caller's params and listener.
 */
package billinfo2

import analytics2.AnalyticsAdapter
import app.billinfo.vm.GoldPromoView
import app.rewards.BillInfoInteractorFactory
import app.rewards.BillInfoParams
import app.rewards.RewardsNavigator
import `in`.porter.customerapp.shared.loggedin.review.billinfo.BillInfoInteractor

object BillInfoInteractorBuilder {

    fun build(
        dependency: BillInfoBuilder.BillInfoDependency,
        presenter: GoldPromoView,
        params: BillInfoParams,
        listener: RewardsNavigator
    ): BillInfoInteractor = BillInfoInteractorFactory().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        params = params,
        presenter = presenter,
        listener = listener,
        analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
        appLanguageRepo = dependency.appLanguageRepo(),
        miraRexRepo = dependency.miraRexRepo(),
        appStringsRepo = dependency.appStringsRepo()
    )
}
