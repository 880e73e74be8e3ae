package vehicleselection

import androidx.compose.runtime.internal.StabilityInferred
import app.vehicleselection.VehicleSelectionInteractorBuilder
import app.vehicleselection.VehicleSelectionListener
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams

@StabilityInferred(parameters = 1)
object VehicleSelectionInteractorFactory {
  /**
   * Parameter names differ from the getters. featureEnabled takes proof-of-delivery eligibility,
   * newVehicleAnimationSource comes from newVehicleFrequencyRepo, and animationHandler comes from
   * updateNewVehicleFrequencyRepo.
   */
  fun build(
    dependency: VehicleSelectionBuilder.VehicleSelectionDependencies,
    view: VehicleSelectionView,
    params: VehicleSelectionParams,
    listener: VehicleSelectionListener
  ): VehicleSelectionInteractor {
    // A new VehicleSelectionInteractorBuilder is created on every call, so nothing is shared
    // between builds.
    return VehicleSelectionInteractorBuilder().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      view = view,
      nativeListener = listener,
      params = params,
      appLanguageRepo = dependency.appLanguageRepo(),
      analyticsEventPublisher = dependency.analyticsEventPublisher(),
      eventRecorder = dependency.eventRecorder(),
      featureEnabled = dependency.isProofOfDeliveryFeatureEnabled(),
      appConfigRepo = dependency.appConfigRepo(),
      newVehicleAnimationSource = dependency.newVehicleFrequencyRepo(),
      animationHandler = dependency.updateNewVehicleFrequencyRepo(),
      countryRepo = dependency.countryRepo(),
      canShowNetFareWithoutGST = dependency.canShowNetFareWithoutGST()
    )
  }
}
