/*
 * Builds the interactor by passing the listener, params and view, plus services from the parent
 * dependency, into a new VehicleVariantSelectionInteractorFactory. Only the geo region repo comes
 * from Dependency's own method; the coroutine exception handler, language repo, event recorder and
 * last location repo come through AppComponent.
 */
package vehicle.selection

import app.vehicleselection3.VehicleVariantSelectionInteractorFactory
import app.vehicleselection4.VehicleVariantListener
import app.vehicleselection4.VehicleVariantSelectionParams
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionView
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionInteractor

internal object VehicleVariantSelectionInteractorBuilder {
    fun build(
        dependency: VehicleVariantSelectionBuilder.Dependency,
        view: VehicleVariantSelectionView,
        params: VehicleVariantSelectionParams,
        listener: VehicleVariantListener
    ): VehicleVariantSelectionInteractor {
        // A new factory is created on each call. The last three arguments are named, while the
        // first five are positional.
        return VehicleVariantSelectionInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            dependency.appLanguageRepo(),
            listener,
            params,
            view,
            eventRecorder = dependency.eventRecorder(),
            geoRegionSwitchRepo = dependency.geoRegionBookingRepo(),
            lastLocationRepoMP =  dependency.lastLocationRepoMP(),
        )
    }
}
