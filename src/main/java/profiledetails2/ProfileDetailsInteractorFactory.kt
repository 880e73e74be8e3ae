/*
 * Adapts ProfileDetailsBuilder2's parent component to ProfileDetailsBuilder.build. It pulls each
 * dependency from the component and passes the view, listener and params through unchanged.
 */
package profiledetails2

import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor
import app.profile.details.ProfileDetailsBuilder
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams

object ProfileDetailsInteractorFactory {

    fun build(
        view: ProfileDetailsViewCompose,
        dependency: ProfileDetailsBuilder2.ProfileDetailsParentComponent,
        params: ProfileDetailsParams,
        listener: ProfileDetailsListener
    ): ProfileDetailsInteractor {
        // Arguments are positional and must follow the order of ProfileDetailsBuilder.build. Each
        // call wraps analyticsManager in a new AnalyticsAdapter, and exponentialThrottleConfig is
        // read as a property.
        return ProfileDetailsBuilder().build(
            dependency.interactorCoroutineExceptionHandler(),
            dependency.uiUtilityMP(),
            view,
            listener,
            params,
            dependency.omsHttpClientProvider(),
            dependency.appLanguageRepo(),
            AnalyticsAdapter(dependency.analyticsManager()),
            dependency.eventRecorder(),
            dependency.exponentialThrottleConfig,
            dependency.remoteConfigRepo()
        )
    }
}
