/*
 * Builds the shared-module locations interactor by forwarding the build arguments, together with
 * services taken from the parent component, to the aliased PMibeRenLocationsBuilder.
 */
package solvilin

import analytics2.AnalyticsAdapter
import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.MibeRenLocationsInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import app.miberen.locations.MibeRenLocationsParams
import app.miberen.locations.MibeRenLocationsBuilder as PMibeRenLocationsBuilder
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsView

/**
 * Stateless. Every call returns a new shared-module interactor, which the builder then wraps in
 * the Android MibeRenLocationsInteractor of the same simple name.
 */
@StabilityInferred(parameters = 1)
object MibeRenLocationsInteractorFactory {
    /**
     * The view doubles as the presenter. The analytics manager is wrapped in an AnalyticsAdapter
     * before it is handed over, while the exception handler, language repo and event recorder pass
     * through unchanged.
     */
    fun build(
        view: MibeRenLocationsView,
        dependency: MibeRenLocationsBuilder.ParentComponent,
        params: MibeRenLocationsParams,
        listener: LocationsListener,
    ): MibeRenLocationsInteractor = PMibeRenLocationsBuilder().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        params = params,
        presenter = view,
        listener = listener,
        analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
        appLanguageRepo = dependency.appLanguageRepo(),
        eventRecorder = dependency.eventRecorder(),
    )
}
