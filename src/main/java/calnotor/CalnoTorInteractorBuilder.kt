/*
 * Gathers the interactor's collaborators from the builder's dependencies and passes them, in one
 * positional call, to a new CalnoTorInteractorFactory. The result is the shared
 * CalnoTorInteractor, which CalnoTorBuilder then wraps. Helper objects such as the analytics
 * adapter, the prompt handler and its Play Store launcher are created fresh on each build call.
 */
package calnotor

import address.mapping.toMP
import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import app.errors.CalnoTorInteractorFactory
import app.intent.PlayStoreLauncher
import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorView
import app.update.prompt.HardUpdatePromptHandler

object CalnoTorInteractorBuilder {
    fun build(
        view: CalnoTorView,
        dependency: CalnoTorBuilder.CalnoTorDependencies,
        params: CalnoTorParams,
        listener: CalnoTorActions
    ): CalnoTorInteractor {
        return CalnoTorInteractorFactory()
            .build(
                dependency.interactorCoroutineExceptionHandler(),
                view,
                params,
                dependency.appLanguageRepo(),
                listener,
                AnalyticsAdapter(dependency.analyticsManager()),
                dependency.eventRecorder(),
                HardUpdatePromptHandler(dependency.hardAppUpdate(), PlayStoreLauncher(dependency.activity())),
                dependency.rootPrefs(),
                dependency.connectivityProvider(),
                dependency.customerWrapper().customerAuth?.toMP(),
                dependency.analyticsEventPublisher(),
                dependency.exponentialThrottleConfig
            )
    }
}
