/*
 * Creates the inner profile details interactor by passing the view, listener, params and services
 * drawn from the dependency to app.profile.details.ProfileDetailsBuilder.
 * ProfileDetailsBuilder.build calls this before making its component, then wraps the result in the
 * app-side interactor.
 */
package profiledetails

import analytics2.AnalyticsAdapter
import androidx.compose.runtime.internal.StabilityInferred
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsView
import `in`.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor

@StabilityInferred(parameters = 1)
internal object ProfileDetailsInteractorBuilder {
    fun build(
        view: ProfileDetailsView,
        dependency: ProfileDetailsBuilder.Dependency,
        params: ProfileDetailsParams,
        listener: ProfileDetailsListener
    ): ProfileDetailsInteractor {
        // with(dependency) lets each service call resolve on the dependency. The argument order
        // must match that builder's build parameters, and analyticsManager is wrapped in
        // AnalyticsAdapter rather than passed directly.
        return with(dependency) {
            app.profile.details.ProfileDetailsBuilder().build(
                interactorCoroutineExceptionHandler(),
                uiUtilityMP(),
                view,
                listener,
                params,
                omsHttpClientProvider(),
                appLanguageRepo(),
                AnalyticsAdapter(analyticsManager()),
                eventRecorder(),
                exponentialThrottleConfig,
                remoteConfigRepo()
            )
        }
    }
}
