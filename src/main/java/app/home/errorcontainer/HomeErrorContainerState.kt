package app.home.errorcontainer

import app.blacklist.rib.BlacklistRibInfo
import app.pickup.model.Serviceability
import app.porter.placeerror.PorterPlaceError
import appupdate.AppDisplayDetails

/**
 *  Data class representing the contract params for home error container
 */
data class HomeErrorContainerState(
  val appUpdateDisplayDetails: AppDisplayDetails?,
  val blacklistInfo: BlacklistRibInfo?,
  val serviceabilityStatus: Serviceability,
  val locationPermissionError: Boolean,
  val locationServiceError: Boolean,
  val initLocationError: Boolean,
  val pickupPlaceError: PorterPlaceError?,
  val isNetworkConnected: Boolean,
  val errorScreenAttached: Boolean,
)
