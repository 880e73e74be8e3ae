/*
 * Defines a closed hierarchy of failure outcomes, so a when over Failure can be exhaustive.
 * Location problems form a nested sealed group that can be matched as one case or one by one.
 */
package app.failure

import appupdate.AppDisplayDetails
import app.blacklist.rib.BlacklistRibInfo
import placeerror.PlaceError
import `in`.porter.customerapp.shared.model.AppConfig

sealed class Failure {
  data object ApiFailure : Failure()

  data object NoInternet : Failure()

  data class HardAppUpdate(val displayDetails: AppDisplayDetails) : Failure()

  /**
   * The background colour is nullable, so an unserviceable failure may carry no colour.
   */
  data class Unserviceable(val msg: AppConfig.ErrorMessage, val unserviceableBackground: ThemeColor?) : Failure()

  data class BlackListed(
      val info: BlacklistRibInfo,
      val type: BlackListType,
      val isOnlinePaymentEnabled: Boolean
  ) : Failure() {
    enum class BlackListType {
      AccountSuspension,
      PaymentDue
    }
  }

  sealed class LocationFailure : Failure() {
    data object NoLocationPermission : LocationFailure()

    data object NoDeviceLocation : LocationFailure()

    data object NoPickupLocation : LocationFailure()

    data class NoPickupPlace(val error: PlaceError) : LocationFailure()
  }
}
