/*
 * Turns JalteRoParams into the view model for a restricted or unavailable vehicle error, without
 * reading the ComposeStability state. The illustration follows the error type, while the title and
 * description use the texts from params when they are present and fall back to localized strings
 * otherwise.
 */
package app.milero

import app.flow.StringAwareBase
import app.marker2.ComposeStability
import app.jaltero.JalteRoParams
import app.jaltero.VehicleStrings

class JalteRoStateMapper : StringAwareBase<JalteRoParams, ComposeStability, JalteRoVM>() {
  override fun map(
    params: JalteRoParams,
    state: ComposeStability
  ): JalteRoVM {
    val errorType = params.errorType
    val jalteRoImageName = when (errorType) {
      JalteRoParams.ErrorType.VEHICLE_RESTRICTED -> JalteRoVM.JalteRoIllustration.RESTRICTED
      JalteRoParams.ErrorType.VEHICLE_NOT_AVAILABLE -> JalteRoVM.JalteRoIllustration.NOT_AVAILABLE
    }
    // The fallback title is the same not-available title for both error types.
    val errorTitleTxt = params.errorTitle ?: str(VehicleStrings.vehicleNotAvailableTitle)
    // For example, a restricted vehicle with no description falls back to vehicleRestrictionMsg.
    val errorDescMsg = params.errorDescription ?: when (errorType) {
      JalteRoParams.ErrorType.VEHICLE_RESTRICTED -> str(VehicleStrings.vehicleRestrictionMsg)
      JalteRoParams.ErrorType.VEHICLE_NOT_AVAILABLE -> str(VehicleStrings.vehicleNotAvailableMsg)
    }
    // The close icon and the new-selection flags both come from canShowNewVehicleSelection, so
    // they always match.
    return JalteRoVM(
      jalteRoIllustration = jalteRoImageName,
      errorTitleTxt = errorTitleTxt,
      errorDescMsg = errorDescMsg,
      gotItCtaTxt = str(VehicleStrings.gotIt),
      canShowCloseIcon = params.canShowNewVehicleSelection,
      canShowNewJalteRo = params.canShowNewVehicleSelection,
    )
  }
}
