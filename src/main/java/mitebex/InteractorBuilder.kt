/*
 * Assembles the shared MiteBex interactor by handing the view, listener, flow source and services
 * taken from the dependency component to MiteBexInteractorFactory.
 */
package mitebex

import addmoney.FlowType
import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.dorreno.mitebex.MiteBexInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexView
import paytm.profile.MiteBexInteractorFactory
import paytm.profile.MiteBexListener
import paytm.profile.MiteBexParams

object InteractorBuilder {
    /**
     * This builds the shared interactor. MiteBexBuilder wraps it in the view-side
     * MiteBexInteractor and later sets its router.
     */
    fun build(
        view: MiteBexView,
        dependency: MiteBexBuilder.MiteBexDependency,
        listener: MiteBexListener,
        source: FlowType
    ): MiteBexInteractor {
        // Arguments are positional, so their order must match the factory's build signature;
        // paytmRepo and source travel together in MiteBexParams, and the analytics manager is
        // wrapped in an AnalyticsAdapter.
        return MiteBexInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            view,
            AnalyticsAdapter(dependency.analyticsManager()),
            listener,
            dependency.uiUtilityMP(),
            MiteBexParams(dependency.paytmRepo(), source),
            dependency.appLanguageRepo()
        )
    }
}
