/*
 * Assembles the shared VehicleSelectionInteractor. It hands a fresh builder the view as presenter,
 * along with the listener, the params, and repositories and analytics hooks pulled from the
 * dependency component. VehicleSelectionBuilder.build calls this after inflating the view, and
 * then wraps the result for Android.
 */
package vehicleselection

import androidx.compose.runtime.internal.StabilityInferred
import app.vehicleselection.VehicleSelectionInteractorBuilder
import app.vehicleselection.VehicleSelectionListener
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams

@StabilityInferred(parameters = 1)
object VehicleSelectionInteractorFactory {
  fun build(
    dependency: VehicleSelectionBuilder.VehicleSelectionDependencies,
    view: VehicleSelectionView,
    params: VehicleSelectionParams,
    listener: VehicleSelectionListener
  ): VehicleSelectionInteractor {
    // Several of these accessors, such as interactorCoroutineExceptionHandler, appLanguageRepo,
    // analyticsEventPublisher, eventRecorder and countryRepo, are not declared in
    // VehicleSelectionDependencies. They come through its AppComponent supertype.
    return VehicleSelectionInteractorBuilder().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      presenter = view,
      listener = listener,
      params = params,
      appLanguageRepo = dependency.appLanguageRepo(),
      eventPublisher = dependency.analyticsEventPublisher(),
      eventRecorder = dependency.eventRecorder(),
      isPodFeatureEnabled = dependency.isProofOfDeliveryFeatureEnabled(),
      appConfigRepo = dependency.appConfigRepo(),
      newVehicleFrequencyRepo = dependency.newVehicleFrequencyRepo(),
      updateNewVehicleFrequencyRepo = dependency.updateNewVehicleFrequencyRepo(),
      countryRepo = dependency.countryRepo(),
      canShowNetFareWithoutGST = dependency.canShowNetFareWithoutGST()
    )
  }
}
